/*
 * Declares the accessor pairs a proxy implements for one CustomerInfo link and a list of
 * LocationAlert objects.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.LocationAlert;

public interface LocationAlertRealmFields {
    public CustomerInfo realmGet$customerInfo();
    public void realmSet$customerInfo(CustomerInfo value);
    public RealmList<LocationAlert> realmGet$alert();
    public void realmSet$alert(RealmList<LocationAlert> value);
}
