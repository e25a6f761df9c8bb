/*
 * Declares getter and setter pairs linking one CustomerInfo to a RealmList of Machine objects.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

public interface CustomerMachinesRealmInterface {
    public CustomerInfo realmGet$customerInfo();
    public void realmSet$customerInfo(CustomerInfo value);
    public RealmList<Machine> realmGet$machines();
    public void realmSet$machines(RealmList<Machine> value);
}
