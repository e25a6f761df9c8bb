/*
 * Fixes the accessor types: customerInfo uses the CustomerInfo from the dealer_new.model package,
 * and machines is a RealmList typed to Machine, so callers get Machine items back without casts.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

/**
 * Getter and setter pairs for customerName, customerInfo and the machines list.
 */
public interface com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxyInterface {
    String realmGet$customerName();
    CustomerInfo realmGet$customerInfo();
    RealmList<Machine> realmGet$machines();
    void realmSet$customerName(String customerName);
    void realmSet$customerInfo(CustomerInfo customerInfo);
    void realmSet$machines(RealmList<Machine> machines);
}
