package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.SecurityAlert;

/**
 * Getter and setter pairs for the alert and customerInfo fields.
 */
public interface u0_2 {
    X_2<SecurityAlert> realmGet$alert();
    CustomerInfo realmGet$customerInfo();
    void realmSet$alert(X_2<SecurityAlert> value);
    void realmSet$customerInfo(CustomerInfo value);
}
