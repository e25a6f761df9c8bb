/*
 * Declares getter and setter pairs for a date string and a nullable cumulative weight.
 */
package io.realm;

public interface CumulativeLoadedWeightRealmInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$cumulativeLoadedWeight();
    public void realmSet$cumulativeLoadedWeight(Double value);
}
