package io.realm;

/**
 * Accessor pairs L2_2 implements; all three values are nullable Double.
 */
public interface M2_2 {
  public Double realmGet$highVibration();
  public void realmSet$highVibration(Double value);
  public Double realmGet$staticPass();
  public void realmSet$staticPass(Double value);
  public Double realmGet$lowVibration();
  public void realmSet$lowVibration(Double value);
}
