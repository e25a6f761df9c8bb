/*
 * Declares paired get and set accessors for twenty-three fields of a visualization report: twenty
 * RealmList fields and three String fields (message, reportName and vin). Each getter has a setter
 * with the same spelling and type, so a value read through one can be written back through the
 * other unchanged. The RealmList types are raw, so the element type of each list is not checked at
 * compile time, and a caller that reads an element must cast it.
 */
package io.realm;

/**
 * Accessors of the VisualizationReport model (com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxyInterface {
    /**
     * Names are matched exactly between getter and setter, including the leading capitals of
     * FuelConsumptiondutyCycle, FuelConsumptionexcavator, HammerAbuseEventCount and
     * HammerUsedHours.
     */
    RealmList realmGet$FuelConsumptiondutyCycle();
    RealmList realmGet$FuelConsumptionexcavator();
    RealmList realmGet$HammerAbuseEventCount();
    RealmList realmGet$HammerUsedHours();
    RealmList realmGet$advanceReportData();
    RealmList realmGet$averageFuelConsumption();
    RealmList realmGet$averageRoadings();
    RealmList realmGet$compactionFuelConsumption();
    RealmList realmGet$dutyCycleBHLList();
    RealmList realmGet$excavationModesList();
    RealmList realmGet$excavatorFuelConsumption();
    RealmList realmGet$gearTimeSpentBHLList();
    RealmList realmGet$machineCompassBHLList();
    /**
     * message, reportName and vin are the only non-list fields, and each is a plain String that
     * may hold null.
     */
    String realmGet$message();
    RealmList realmGet$powerBand();
    RealmList realmGet$powerModes();
    String realmGet$reportName();
    RealmList realmGet$roadingDistances();
    RealmList realmGet$telehandlerFuelConsumption();
    RealmList realmGet$travelAndSwingTime();
    String realmGet$vin();
    RealmList realmGet$wlsFuelConsumption();
    RealmList realmGet$wlsGearUtilization();
    void realmSet$FuelConsumptiondutyCycle(RealmList realmList);
    void realmSet$FuelConsumptionexcavator(RealmList realmList);
    void realmSet$HammerAbuseEventCount(RealmList realmList);
    void realmSet$HammerUsedHours(RealmList realmList);
    void realmSet$advanceReportData(RealmList realmList);
    void realmSet$averageFuelConsumption(RealmList realmList);
    void realmSet$averageRoadings(RealmList realmList);
    void realmSet$compactionFuelConsumption(RealmList realmList);
    void realmSet$dutyCycleBHLList(RealmList realmList);
    void realmSet$excavationModesList(RealmList realmList);
    void realmSet$excavatorFuelConsumption(RealmList realmList);
    void realmSet$gearTimeSpentBHLList(RealmList realmList);
    void realmSet$machineCompassBHLList(RealmList realmList);
    void realmSet$message(String str);
    void realmSet$powerBand(RealmList realmList);
    void realmSet$powerModes(RealmList realmList);
    void realmSet$reportName(String str);
    void realmSet$roadingDistances(RealmList realmList);
    void realmSet$telehandlerFuelConsumption(RealmList realmList);
    void realmSet$travelAndSwingTime(RealmList realmList);
    void realmSet$vin(String str);
    void realmSet$wlsFuelConsumption(RealmList realmList);
    void realmSet$wlsGearUtilization(RealmList realmList);
}
