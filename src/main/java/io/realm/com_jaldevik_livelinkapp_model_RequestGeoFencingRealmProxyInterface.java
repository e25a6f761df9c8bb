/*
 * Lists the vin, centerLatitude, centerLongitude and radius accessor pairs that c() reads when
 * building a row and that f() calls to fill a detached RequestGeoFencing.
 */
package io.realm;

/**
 * Every field is a boxed type, so each getter may return null for an empty cell.
 */
public interface com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface {
    public String realmGet$vin();
    public void realmSet$vin(String value);
    public Double realmGet$centerLatitude();
    public void realmSet$centerLatitude(Double value);
    public Double realmGet$centerLongitude();
    public void realmSet$centerLongitude(Double value);
    public Integer realmGet$radius();
    public void realmSet$radius(Integer value);
}
