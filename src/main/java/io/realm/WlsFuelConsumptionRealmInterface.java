/*
 * Accessor contract for a date string and nullable totalFuelUsed and fuelAverage doubles.
 */
package io.realm;

public interface WlsFuelConsumptionRealmInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$totalFuelUsed();
    public void realmSet$totalFuelUsed(Double value);
    public Double realmGet$fuelAverage();
    public void realmSet$fuelAverage(Double value);
}
