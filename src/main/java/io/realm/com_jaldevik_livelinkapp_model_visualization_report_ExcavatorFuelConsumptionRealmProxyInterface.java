/*
 * Declares just two get/set pairs: date as a String and totalFuelUsed as a boxed Double, which can
 * be null.
 */
package io.realm;

/**
 * Accessors of the ExcavatorFuelConsumption model (com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);
    Double realmGet$totalFuelUsed();
    void realmSet$totalFuelUsed(Double totalFuelUsed);
}
