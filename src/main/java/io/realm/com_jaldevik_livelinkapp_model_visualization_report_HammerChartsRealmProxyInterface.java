/*
 * Declares getter and setter pairs for a date string and two Double measurements, which the
 * HammerCharts proxy implements so that field access can go through a stored row.
 */
package io.realm;

/**
 * Both numeric fields are Double, so null is possible and hammerAbuseCount can hold fractions.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$hammerUsedTimeHrs();
    public void realmSet$hammerUsedTimeHrs(Double value);
    public Double realmGet$hammerAbuseCount();
    public void realmSet$hammerAbuseCount(Double value);
}
