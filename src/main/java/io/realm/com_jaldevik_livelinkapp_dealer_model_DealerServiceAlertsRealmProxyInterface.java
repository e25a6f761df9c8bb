/*
 * Both types come from the modelV2 packages imported above, so an implementation must use exactly
 * those classes in these four signatures.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

/**
 * Accessors for a single CustomerInfo link and a list of ServiceAlert links. Both the model and
 * its proxy implement them.
 */
public interface com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxyInterface {
    public CustomerInfo realmGet$customerInfo();
    public void realmSet$customerInfo(CustomerInfo value);
    public RealmList<ServiceAlert> realmGet$serviceAlert();
    public void realmSet$serviceAlert(RealmList<ServiceAlert> value);
}
