/*
 * Declares a get/set pair for date (String) and for economyModeHrs, powerModeHrs and activeModeHrs
 * (Double). Every setter accepts the boxed type its getter returns, so null can be both stored and
 * read.
 */
package io.realm;

/**
 * Accessors of the ExcavationModesList model (com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);
    Double realmGet$economyModeHrs();
    void realmSet$economyModeHrs(Double economyModeHrs);
    Double realmGet$powerModeHrs();
    void realmSet$powerModeHrs(Double powerModeHrs);
    Double realmGet$activeModeHrs();
    void realmSet$activeModeHrs(Double activeModeHrs);
}
