/*
 * Declares the read and write calls for an alert record's text fields: its identity, profile,
 * alert kind, fault nature, model, description, location and the dealer's name and number. It
 * holds no state and sets no call order. Each getter returns whatever the implementing class
 * stores for that field, and each setter replaces it.
 */
package io.realm;

/**
 * Nine String properties, each with a realmGet$ and realmSet$ accessor; an implementing class must
 * supply all eighteen methods.
 */
public interface com_jaldevik_livelinkapp_model_AlertRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public String realmGet$alertType();
    public void realmSet$alertType(String value);
    public String realmGet$natureOfFault();
    public void realmSet$natureOfFault(String value);
    public String realmGet$modelName();
    public void realmSet$modelName(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$dealerName();
    public void realmSet$dealerName(String value);
    public String realmGet$dealerNumber();
    public void realmSet$dealerNumber(String value);
}
