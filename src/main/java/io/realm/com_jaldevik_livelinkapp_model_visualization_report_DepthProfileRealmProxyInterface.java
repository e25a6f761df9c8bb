/*
 * Pairs a getter and a setter for date (String) and for three Integer values,
 * targetDepthBand1Perct through targetDepthBand3Perct. Each setter takes the type its getter
 * returns, and the boxed Integer lets each value be null.
 */
package io.realm;

/**
 * Accessors of the DepthProfile model (com.jaldevik.livelinkapp.model.visualization_report.DepthProfile), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxyInterface {
    String realmGet$date();
    void realmSet$date(String date);
    Integer realmGet$targetDepthBand1Perct();
    void realmSet$targetDepthBand1Perct(Integer targetDepthBand1Perct);
    Integer realmGet$targetDepthBand2Perct();
    void realmSet$targetDepthBand2Perct(Integer targetDepthBand2Perct);
    Integer realmGet$targetDepthBand3Perct();
    void realmSet$targetDepthBand3Perct(Integer targetDepthBand3Perct);
}
