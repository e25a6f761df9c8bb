/*
 * Declares the accessor pairs for two strings, ios and android.
 */
package io.realm;

public interface VersionRealmProxyInterface {
    String realmGet$ios();

    void realmSet$ios(String ios);

    String realmGet$android();

    void realmSet$android(String android);
}
