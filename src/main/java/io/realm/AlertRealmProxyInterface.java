/*
 * Declares nine string properties, each with a realmGet$ reader and a realmSet$ writer of the same
 * name. Adding a property means adding both halves, because the model implements this whole
 * interface.
 */
package io.realm;

/**
 * Accessors of the Alert model (com.jaldevik.livelinkapp.model.Alert), which implements them over its own fields.
 */
public interface AlertRealmProxyInterface {
    String realmGet$alertType();
    String realmGet$dealerName();
    String realmGet$dealerNumber();
    String realmGet$description();
    String realmGet$location();
    String realmGet$name();
    String realmGet$profile();
    String realmGet$natureOfFault();
    String realmGet$modelName();
    /**
     * The setters follow the getters in the same order.
     */
    void realmSet$alertType(String value);
    void realmSet$dealerName(String value);
    void realmSet$dealerNumber(String value);
    void realmSet$description(String value);
    void realmSet$location(String value);
    void realmSet$name(String value);
    void realmSet$profile(String value);
    void realmSet$natureOfFault(String value);
    void realmSet$modelName(String value);
}
