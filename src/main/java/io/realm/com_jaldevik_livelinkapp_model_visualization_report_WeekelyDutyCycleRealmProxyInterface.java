/*
 * Getter and setter pairs for a dated weekly duty cycle record: the day as a String and the
 * cumulative loaded weight as a nullable Double.
 */
package io.realm;

/**
 * Accessors of the WeekelyDutyCycle model (com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String value);
    Double realmGet$cumulativeLoadedWeight();
    void realmSet$cumulativeLoadedWeight(Double value);
}
