package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;

/**
 * Accessors of the DealerUtilizationAlert model (com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert), which implements them over its own fields.
 */
public interface y0_2 {
    RealmList realmGet$alert();
    void realmSet$alert(RealmList alert);
    CustomerInfo realmGet$customerInfo();
    void realmSet$customerInfo(CustomerInfo customerInfo);
}
