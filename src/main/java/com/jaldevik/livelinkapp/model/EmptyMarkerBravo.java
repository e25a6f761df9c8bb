/*
 * Declares an empty final class with no fields or methods.
 */
package com.jaldevik.livelinkapp.model;

public final class EmptyMarkerBravo {

}
