/*
 * Declares ten getter and setter pairs, one per String property, that a proxy class implements so
 * that every read and write of id, email, firstName, lastName, address, phoneNumber, timeZone,
 * smsLanguage, userType and name goes through its methods. Each setter replaces the whole String,
 * and nothing here orders the calls or ties one property to another.
 */
package io.realm;

/**
 * String accessors shared by the model and its proxy. Every field is a String, and each getter and
 * setter pair has to stay matched by name for the proxy to implement it.
 */
public interface com_jaldevik_livelinkapp_model_CustomerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public String realmGet$smsLanguage();
    public void realmSet$smsLanguage(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
