/*
 * Declares an empty final class with no fields or members.
 */
package com.jaldevik.livelinkapp.modelV2;

public final class EmptyMarker {
}
