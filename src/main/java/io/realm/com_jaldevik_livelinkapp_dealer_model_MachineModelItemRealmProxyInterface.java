/*
 * Declares getter and setter pairs for three String fields, count, percentage and platform, each
 * setter taking its getter's type.
 */
package io.realm;

/**
 * Accessors for three String fields: count, percentage and platform.
 */
public interface com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxyInterface {

  String realmGet$count();
  void realmSet$count(String value);
  String realmGet$percentage();
  void realmSet$percentage(String value);
  String realmGet$platform();
  void realmSet$platform(String value);
}
