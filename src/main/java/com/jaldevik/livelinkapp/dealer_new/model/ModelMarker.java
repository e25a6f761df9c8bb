/*
 * An empty final class; it has only the default public constructor.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

public final class ModelMarker {
}
