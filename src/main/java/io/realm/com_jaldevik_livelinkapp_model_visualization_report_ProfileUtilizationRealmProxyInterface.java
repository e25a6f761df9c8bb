/*
 * Pairs each realmGet$ with a realmSet$ of the same type for the date and the three percentage
 * columns. The proxy in this package implements every one of them against its bound row.
 */
package io.realm;

/**
 * Accessors shared by ProfileUtilization and its proxy. The three percentages are boxed so that a
 * null cell reads as null and not 0.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Integer realmGet$profileDepthUtilPerct();
    public void realmSet$profileDepthUtilPerct(Integer value);
    public Integer realmGet$profileReachUtilPerct();
    public void realmSet$profileReachUtilPerct(Integer value);
    public Integer realmGet$profileSlopeUtilPerct();
    public void realmSet$profileSlopeUtilPerct(Integer value);
}
