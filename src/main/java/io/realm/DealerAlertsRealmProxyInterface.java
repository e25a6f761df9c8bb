/*
 * Declares the accessor pairs for dealer alert data: a long serialVersionUID and four RealmList
 * properties holding location, health, security and utilization alerts.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert;

public interface DealerAlertsRealmProxyInterface {
    /**
     * Every implementing class must offer each pair with this exact name and type, so renaming one
     * here breaks those classes.
     */
    long realmGet$serialVersionUID();

    void realmSet$serialVersionUID(long serialVersionUID);

    RealmList<DealerLocationAlert> realmGet$locationAlerts();

    void realmSet$locationAlerts(RealmList<DealerLocationAlert> locationAlerts);

    RealmList<DealerHealthAlert> realmGet$healthAlerts();

    void realmSet$healthAlerts(RealmList<DealerHealthAlert> healthAlerts);

    RealmList<DealerSecurityAlert> realmGet$securityAlerts();

    void realmSet$securityAlerts(RealmList<DealerSecurityAlert> securityAlerts);

    RealmList<DealerUtilizationAlert> realmGet$utilizationAlerts();

    void realmSet$utilizationAlerts(RealmList<DealerUtilizationAlert> utilizationAlerts);
}
