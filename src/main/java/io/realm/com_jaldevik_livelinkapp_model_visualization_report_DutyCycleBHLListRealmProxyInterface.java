/*
 * Declares a get/set pair for each of six properties: date as a String, and attachment, idling,
 * excavation, loading and roading as Double. The getter and setter of each pair always share a
 * type, so values copy across directly.
 */
package io.realm;

/**
 * Accessors of the DutyCycleBHLList model (com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);
    Double realmGet$attachment();
    void realmSet$attachment(Double attachment);
    Double realmGet$idling();
    void realmSet$idling(Double idling);
    Double realmGet$excavation();
    void realmSet$excavation(Double excavation);
    Double realmGet$loading();
    void realmSet$loading(Double loading);
    Double realmGet$roading();
    void realmSet$roading(Double roading);
}
