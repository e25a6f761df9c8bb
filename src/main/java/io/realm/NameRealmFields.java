/*
 * Declares the getter and setter for a single String name field.
 */
package io.realm;

public interface NameRealmFields {
    public String realmGet$name();
    public void realmSet$name(String value);
}
