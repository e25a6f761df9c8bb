package com.jaldevik.livelinkapp.dealer_new.model;

/**
 * The Class AnalysisMachineUtilization. This class is currently empty.
 */
public class AnalysisMachineUtilization {
}
