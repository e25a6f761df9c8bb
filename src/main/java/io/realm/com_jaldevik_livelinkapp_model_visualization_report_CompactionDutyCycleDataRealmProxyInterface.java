/*
 * Declares three get/set pairs over boxed Double values, one pair per property. Each setter takes
 * exactly the type its getter returns, so a value read from one object can be handed straight to
 * another's setter.
 */
package io.realm;

/**
 * Accessor pairs com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy implements; all three values are nullable Double.
 */
public interface com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxyInterface {
  public Double realmGet$highVibration();
  public void realmSet$highVibration(Double value);
  public Double realmGet$staticPass();
  public void realmSet$staticPass(Double value);
  public Double realmGet$lowVibration();
  public void realmSet$lowVibration(Double value);
}
