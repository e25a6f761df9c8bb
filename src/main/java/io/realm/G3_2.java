package io.realm;

/**
 * Accessors of the WeekelyDutyCycle model (com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle), which implements them over its own fields.
 */
public interface G3_2 {
    String realmGet$date();
    void realmSet$date(String value);
    Double realmGet$cumulativeLoadedWeight();
    void realmSet$cumulativeLoadedWeight(Double value);
}
