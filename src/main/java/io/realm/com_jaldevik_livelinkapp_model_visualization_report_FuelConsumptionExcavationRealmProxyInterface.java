/*
 * Declares getters for date (String) and six Double values, then a setter for each in the same
 * order: economyMode, plusMode and standardMode, each followed by its Percentage counterpart.
 * Every setter takes its getter's type, so an object's values can be copied field by field, nulls
 * included.
 */
package io.realm;

/**
 * Accessors of the FuelConsumptionExcavation model (com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxyInterface {
    String realmGet$date();
    Double realmGet$economyMode();
    Double realmGet$economyModePercentage();
    Double realmGet$plusMode();
    Double realmGet$plusModePercentage();
    Double realmGet$standardMode();
    Double realmGet$standardModePercentage();
    void realmSet$date(String date);
    void realmSet$economyMode(Double economyMode);
    void realmSet$economyModePercentage(Double economyModePercentage);
    void realmSet$plusMode(Double plusMode);
    void realmSet$plusModePercentage(Double plusModePercentage);
    void realmSet$standardMode(Double standardMode);
    void realmSet$standardModePercentage(Double standardModePercentage);
}
