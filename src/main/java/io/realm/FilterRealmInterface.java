/*
 * Declares the getter and setter for one string property, filter.
 */
package io.realm;

public interface FilterRealmInterface {
  public String realmGet$filter();
  public void realmSet$filter(String value);
}
