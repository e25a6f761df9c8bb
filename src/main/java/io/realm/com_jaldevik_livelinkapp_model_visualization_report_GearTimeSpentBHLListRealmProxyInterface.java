/*
 * Declares getter and setter pairs for a date string and four Double gear values. A proxy class
 * implements these pairs so that the model's fields are read and written through realmGet$ and
 * realmSet$ methods rather than directly.
 */
package io.realm;

/**
 * Accessors for the five GearTimeSpentBHLList columns. The names must match com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy, including
 * secoundGear.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$firstGear();
    public void realmSet$firstGear(Double value);
    public Double realmGet$secoundGear();
    public void realmSet$secoundGear(Double value);
    public Double realmGet$thirdGear();
    public void realmSet$thirdGear(Double value);
    public Double realmGet$forthGear();
    public void realmSet$forthGear(Double value);
}
