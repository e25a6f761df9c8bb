/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.jaldevik.livelinkapp.screens;

public final class ReportsMarkerC {}
