/*
 * Realm-stored record that pairs a customer, given both as a CustomerInfo and as a name, with a
 * RealmList of Machine objects. Every public getter and setter goes through a realmGet$ or
 * realmSet$ method. A managed Realm proxy that overrides those methods can therefore read and
 * write the database, while an unmanaged instance just uses the plain fields.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import com.jaldevik.livelinkapp.model.Machine;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;

public class AllMachines extends RealmObject implements com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxyInterface {
  private CustomerInfo customerInfo;

  String customerName;

  private RealmList<Machine> machines;

  public AllMachines() {
    // Managed proxies need their Realm context set up on construction.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Returns the field only for an unmanaged object; for a managed proxy, its override of
   * realmGet$customerInfo supplies the stored value instead.
   */
  public CustomerInfo getCustomerInfo() {
    return realmGet$customerInfo();
  }

  public String getCustomerName() {
    return realmGet$customerName();
  }

  public RealmList<Machine> getMachines() {
    return realmGet$machines();
  }

  public void setCustomerInfo(CustomerInfo customerInfo) {
    realmSet$customerInfo(customerInfo);
  }

  public void setCustomerName(String customerName) {
    realmSet$customerName(customerName);
  }

  public void setMachines(RealmList<Machine> machines) {
    realmSet$machines(machines);
  }

  @Override
  public CustomerInfo realmGet$customerInfo() {
    return this.customerInfo;
  }

  @Override
  public String realmGet$customerName() {
    return this.customerName;
  }

  /**
   * Declared with a raw RealmList to match the proxy interface; getMachines hands it out as
   * RealmList<Machine> without a checked conversion.
   */
  @Override
  public RealmList realmGet$machines() {
    return this.machines;
  }

  @Override
  public void realmSet$customerInfo(CustomerInfo value) {
    this.customerInfo = value;
  }

  @Override
  public void realmSet$customerName(String value) {
    this.customerName = value;
  }

  @Override
  public void realmSet$machines(RealmList value) {
    this.machines = value;
  }
}
