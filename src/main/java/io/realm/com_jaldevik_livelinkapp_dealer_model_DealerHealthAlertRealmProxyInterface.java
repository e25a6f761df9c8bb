/*
 * Declares a get and set pair for an alert list and another for a CustomerInfo reference. The list
 * is a raw RealmList, so its elements come back as Object.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;

/**
 * Accessors of the DealerHealthAlert model (com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxyInterface {
    RealmList realmGet$alert();
    void realmSet$alert(RealmList alert);
    CustomerInfo realmGet$customerInfo();
    void realmSet$customerInfo(CustomerInfo customerInfo);
}
