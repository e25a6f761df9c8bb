/*
 * Declares get and set pairs for date and the three float properties; each setter takes the same
 * type that its getter returns.
 */
package io.realm;

/**
 * The boxed Float accessors allow null for idle, off and working.
 */
public interface com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxyInterface {

  String realmGet$date();
  void realmSet$date(String value);
  Float realmGet$idle();
  void realmSet$idle(Float value);
  Float realmGet$off();
  void realmSet$off(Float value);
  Float realmGet$working();
  void realmSet$working(Float value);
}
