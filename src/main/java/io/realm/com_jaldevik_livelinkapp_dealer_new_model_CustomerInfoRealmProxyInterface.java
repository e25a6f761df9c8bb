/*
 * Declares the accessor contract for realm-backed CustomerInfo objects, where each getter has a
 * setter of the same name and type. All fields are single values with no links or lists. Callers
 * that read machineCount must handle a null result before unboxing it to an int.
 */
package io.realm;

/**
 * Seven getter and setter pairs. machineCount is a boxed Integer so it can hold null, while every
 * other field is a String.
 */
public interface com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxyInterface {
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public Integer realmGet$machineCount();
    public void realmSet$machineCount(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
}
