/*
 * Declares the realmGet$/realmSet$ pairs that a proxy class implements, so each property is read
 * and written through the proxy. The details property is typed as an X_2 of MachineModelItem, and
 * serialVersionUID is a long with its own accessor pair.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MachineModelItem;

/**
 * Accessor pairs for five properties: two strings, a long, an int, and a MachineModelItem list.
 */
public interface com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxyInterface {
  public long realmGet$serialVersionUID();
  public void realmSet$serialVersionUID(long value);
  public String realmGet$totalMachines();
  public void realmSet$totalMachines(String value);
  public String realmGet$nonCommunicatingMachines();
  public void realmSet$nonCommunicatingMachines(String value);
  public int realmGet$percentage();
  public void realmSet$percentage(int value);
  public X_2<MachineModelItem> realmGet$details();
  public void realmSet$details(X_2<MachineModelItem> value);
}
