/*
 * Getter and setter pairs for a date string and a nullable speedDistance value.
 */
package io.realm;

public interface AverageRoadingRealmInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$speedDistance();
    public void realmSet$speedDistance(Double value);
}
