/*
 * Declares the four getters, then the four setters, for highVibration, lowVibration, staticPass
 * and date. The Double ones match the DOUBLE columns and date matches the STRING column in the
 * proxy's schema.
 */
package io.realm;

/**
 * Implemented by com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy. The Double properties are boxed so that they can hold null.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxyInterface {
    Double realmGet$highVibration();
    Double realmGet$lowVibration();
    Double realmGet$staticPass();
    String realmGet$date();
    void realmSet$highVibration(Double highVibration);
    void realmSet$lowVibration(Double lowVibration);
    void realmSet$staticPass(Double staticPass);
    void realmSet$date(String date);
}
