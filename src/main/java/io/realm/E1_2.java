/*
 * Declares a getter and setter for one boxed, nullable Integer field.
 */
package io.realm;

public interface E1_2 {

  Integer realmGet$values();
  void realmSet$values(Integer value);
}
