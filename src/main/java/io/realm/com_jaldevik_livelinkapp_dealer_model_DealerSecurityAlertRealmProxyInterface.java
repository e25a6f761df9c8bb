/*
 * Typed accessors: the alert list is fixed to SecurityAlert elements and customerInfo to one
 * CustomerInfo, each read and replaced as a whole through its own getter and setter.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.SecurityAlert;

/**
 * Getter and setter pairs for the alert and customerInfo fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxyInterface {
    RealmList<SecurityAlert> realmGet$alert();
    CustomerInfo realmGet$customerInfo();
    void realmSet$alert(RealmList<SecurityAlert> value);
    void realmSet$customerInfo(CustomerInfo value);
}
