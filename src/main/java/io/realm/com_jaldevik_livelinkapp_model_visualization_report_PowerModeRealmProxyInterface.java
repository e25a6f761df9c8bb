/*
 * Declares matching realmGet$ and realmSet$ pairs for a date and four band values. Each setter
 * takes exactly the type its getter returns, so any value read can be written back unchanged.
 */
package io.realm;

/**
 * Implemented by com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy. The four bands are Double, so null is a legal value, and date is a String.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxyInterface {
    String realmGet$date();
    Double realmGet$gBand();
    Double realmGet$hBand();
    Double realmGet$hPlusBand();
    Double realmGet$lBand();
    void realmSet$date(String value);
    void realmSet$gBand(Double value);
    void realmSet$hBand(Double value);
    void realmSet$hPlusBand(Double value);
    void realmSet$lBand(Double value);
}
