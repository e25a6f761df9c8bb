/*
 * Declares one getter and one setter per property. isActive alone uses the primitive boolean, so
 * it cannot hold null, while any of the String properties can.
 */
package io.realm;

/**
 * Accessor pairs for six properties: five strings and a boolean.
 */
public interface com_jaldevik_livelinkapp_model_MachineAlertsRealmProxyInterface {
  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$eventType();
  public void realmSet$eventType(String value);
  public String realmGet$eventLevel();
  public void realmSet$eventLevel(String value);
  /**
   * The generated time is kept as a String, so nothing here parses or orders it.
   */
  public String realmGet$eventGeneratedTime();
  public void realmSet$eventGeneratedTime(String value);
  public boolean realmGet$isActive();
  public void realmSet$isActive(boolean value);
}
