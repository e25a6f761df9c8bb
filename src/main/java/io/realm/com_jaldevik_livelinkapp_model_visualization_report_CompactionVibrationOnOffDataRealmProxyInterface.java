/*
 * Declares a getter and a setter for each of date (String), vibrationOffHrs and vibrationOnHrs
 * (both Double). The getters come first, then the setters, and each setter takes the type its
 * getter returns.
 */
package io.realm;

/**
 * Accessors of the CompactionVibrationOnOffData model (com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxyInterface {
    String realmGet$date();
    Double realmGet$vibrationOffHrs();
    Double realmGet$vibrationOnHrs();
    void realmSet$date(String date);
    void realmSet$vibrationOffHrs(Double vibrationOffHrs);
    void realmSet$vibrationOnHrs(Double vibrationOnHrs);
}
