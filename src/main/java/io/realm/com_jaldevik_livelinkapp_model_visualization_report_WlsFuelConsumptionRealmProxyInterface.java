/*
 * Getter and setter pairs for a dated fuel record: the day as a String, then total fuel used and
 * fuel average, each a nullable Double.
 */
package io.realm;

/**
 * Accessors of the WlsFuelConsumption model (com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String value);
    Double realmGet$totalFuelUsed();
    void realmSet$totalFuelUsed(Double value);
    Double realmGet$fuelAverage();
    void realmSet$fuelAverage(Double value);
}
