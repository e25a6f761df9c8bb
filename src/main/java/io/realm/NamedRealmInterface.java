/*
 * Accessor pair for a single string name property.
 */
package io.realm;

public interface NamedRealmInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
