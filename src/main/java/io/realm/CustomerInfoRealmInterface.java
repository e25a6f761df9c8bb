/*
 * Accessor contract for a customer info object and its list of machines, kept as paired realmGet$
 * and realmSet$ methods.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

public interface CustomerInfoRealmInterface {
    public CustomerInfo realmGet$customerInfo();
    public void realmSet$customerInfo(CustomerInfo customerInfo);
    public RealmList<Machine> realmGet$machines();
    public void realmSet$machines(RealmList<Machine> machines);
}
