/*
 * Declares accessors for a String date and four band values. The bands are typed as boxed Double,
 * so each one can be read or set as null.
 */
package io.realm;

public interface PowerBandRealmFields {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$idlePowerBand();
    public void realmSet$idlePowerBand(Double value);
    public Double realmGet$lowPowerBand();
    public void realmSet$lowPowerBand(Double value);
    public Double realmGet$mediumPowerBand();
    public void realmSet$mediumPowerBand(Double value);
    public Double realmGet$highPowerBand();
    public void realmSet$highPowerBand(Double value);
}
