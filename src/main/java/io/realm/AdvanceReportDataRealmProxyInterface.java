/*
 * Declares one string property, label, as a getter and setter pair for the model to implement.
 */
package io.realm;

/**
 * Accessors of the AdvanceReportData model (com.jaldevik.livelinkapp.model.AdvanceReportData), which implements them over its own fields.
 */
public interface AdvanceReportDataRealmProxyInterface {
    String realmGet$label();
    void realmSet$label(String value);
}
