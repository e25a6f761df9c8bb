/*
 * Four raw-typed members: alert carries no element type, so its items are read as Object, while
 * customerInfo is a single typed CustomerInfo reference.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;

/**
 * Accessors of the DealerUtilizationAlert model (com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxyInterface {
    RealmList realmGet$alert();
    void realmSet$alert(RealmList alert);
    CustomerInfo realmGet$customerInfo();
    void realmSet$customerInfo(CustomerInfo customerInfo);
}
