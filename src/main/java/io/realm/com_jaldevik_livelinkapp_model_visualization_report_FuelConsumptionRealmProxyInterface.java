/*
 * Declares the getter and setter pair for the single totalFuelUsed value, held as a boxed Double
 * so it can be null.
 */
package io.realm;

/**
 * Accessors of the FuelConsumption model (com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxyInterface {
    Double realmGet$totalFuelUsed();
    void realmSet$totalFuelUsed(Double totalFuelUsed);
}
