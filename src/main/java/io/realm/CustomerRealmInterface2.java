/*
 * Declares the accessor pairs for a customer: a customerName string, one linked CustomerInfo and a
 * RealmList of Machine.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

public interface CustomerRealmInterface2 {
  public String realmGet$customerName();
  public CustomerInfo realmGet$customerInfo();
  public void realmSet$customerName(String value);
  public void realmSet$customerInfo(CustomerInfo value);
  public RealmList<Machine> realmGet$machines();
  public void realmSet$machines(RealmList<Machine> value);
}
