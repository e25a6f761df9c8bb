/*
 * Defines the String accessor pairs that copy reads and createDetachedCopy calls. In the proxy's
 * setters, a null argument goes to setNull.
 */
package io.realm;

/**
 * Accessors the RecentVersion proxy implements, one getter and setter per string column.
 */
public interface com_jaldevik_livelinkapp_model_RecentVersionRealmProxyInterface {
    public String realmGet$android();
    public void realmSet$android(String value);
    public String realmGet$ios();
    public void realmSet$ios(String value);
}
