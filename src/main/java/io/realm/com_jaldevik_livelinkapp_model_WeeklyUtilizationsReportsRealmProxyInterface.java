/*
 * Declares get and set pairs for five scalar properties and five list properties of a weekly
 * report. The list accessors use raw RealmList, so element types are not checked at compile time,
 * and a caller can pass a list holding any model.
 */
package io.realm;

/**
 * Accessors of the WeeklyUtilizationsReports model (com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxyInterface {
    String realmGet$vin();
    /**
     * pdfView is a boxed Boolean, so unlike a primitive it can also be null.
     */
    Boolean realmGet$pdfView();
    String realmGet$machineType();
    String realmGet$type();
    String realmGet$premiumFlag();
    RealmList realmGet$fuelGraphs();
    RealmList realmGet$performanceGraphs();
    RealmList realmGet$utilizationGraphs();
    RealmList realmGet$machineFuelDataList();
    RealmList realmGet$machineEngineDataList();
    void realmSet$vin(String vin);
    void realmSet$pdfView(Boolean pdfView);
    void realmSet$machineType(String machineType);
    void realmSet$type(String type);
    void realmSet$premiumFlag(String premiumFlag);
    void realmSet$fuelGraphs(RealmList fuelGraphs);
    void realmSet$performanceGraphs(RealmList performanceGraphs);
    void realmSet$utilizationGraphs(RealmList utilizationGraphs);
    void realmSet$machineFuelDataList(RealmList machineFuelDataList);
    void realmSet$machineEngineDataList(RealmList machineEngineDataList);
}
