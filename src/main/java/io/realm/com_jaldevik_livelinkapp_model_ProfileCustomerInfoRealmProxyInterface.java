/*
 * Declares getter and setter pairs for three String properties, address, ownerName and
 * phoneNumber, with no order required between the calls.
 */
package io.realm;

/**
 * Accessors of the ProfileCustomerInfo model (com.jaldevik.livelinkapp.model.ProfileCustomerInfo), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxyInterface {
    String realmGet$address();
    String realmGet$ownerName();
    String realmGet$phoneNumber();
    void realmSet$address(String address);
    void realmSet$ownerName(String ownerName);
    void realmSet$phoneNumber(String phoneNumber);
}
