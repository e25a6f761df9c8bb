/*
 * Implemented by the CurrentVersion proxy, which routes these four calls to the android and ios
 * columns.
 */
package io.realm;

/**
 * Two String fields, android and ios, each with a getter and setter.
 */
public interface com_jaldevik_livelinkapp_model_CurrentVersionRealmProxyInterface {
    String realmGet$android();
    String realmGet$ios();
    void realmSet$android(String value);
    void realmSet$ios(String value);
}
