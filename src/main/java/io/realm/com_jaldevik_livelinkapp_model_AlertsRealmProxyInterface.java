/*
 * Declares the accessors that a proxy for the alerts model must implement. There is a realmGet$
 * and realmSet$ pair for the single alertCount link, and one pair for each of the four alert
 * lists, each typed as a RealmList of its alert class. A class that implements it must supply all
 * ten methods, so adding a property here means adding both accessors there too.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertCount;
import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

/**
 * Accessors that the proxy for this model implements. alertCount is a single link, and the four
 * alert kinds are RealmList properties.
 */
public interface com_jaldevik_livelinkapp_model_AlertsRealmProxyInterface {
    public AlertCount realmGet$alertCount();
    public void realmSet$alertCount(AlertCount value);
    public RealmList<SecurityAlert> realmGet$securityAlerts();
    public void realmSet$securityAlerts(RealmList<SecurityAlert> value);
    public RealmList<HealthAlert> realmGet$healthAlerts();
    public void realmSet$healthAlerts(RealmList<HealthAlert> value);
    public RealmList<LocationAlert> realmGet$locationAlerts();
    public void realmSet$locationAlerts(RealmList<LocationAlert> value);
    public RealmList<UtilizationAlert> realmGet$utilizationAlerts();
    public void realmSet$utilizationAlerts(RealmList<UtilizationAlert> value);
}
