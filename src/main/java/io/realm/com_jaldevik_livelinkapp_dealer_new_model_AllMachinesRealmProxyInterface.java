/*
 * Declares accessors whose machines list is a raw RealmList, so items come back untyped and need
 * casts, and whose customerInfo is the CustomerInfo from the dealer_new.modelV2 package.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;

/**
 * Accessors of the AllMachines model (com.jaldevik.livelinkapp.dealer_new.model.AllMachines), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxyInterface {
    CustomerInfo realmGet$customerInfo();
    String realmGet$customerName();
    RealmList realmGet$machines();
    void realmSet$customerInfo(CustomerInfo value);
    void realmSet$customerName(String value);
    void realmSet$machines(RealmList value);
}
