/*
 * Declares realmGet$ and realmSet$ pairs for four raw RealmList fields (health, location, security
 * and utilization alerts) and for a long serialVersionUID.
 */
package io.realm;

/**
 * Accessors of the DealerAlerts model (com.jaldevik.livelinkapp.dealer.model.DealerAlerts), which implements them over its own fields.
 */
public interface com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxyInterface {
    RealmList realmGet$healthAlerts();
    void realmSet$healthAlerts(RealmList healthAlerts);
    RealmList realmGet$locationAlerts();
    void realmSet$locationAlerts(RealmList locationAlerts);
    RealmList realmGet$securityAlerts();
    void realmSet$securityAlerts(RealmList securityAlerts);
    RealmList realmGet$utilizationAlerts();
    void realmSet$utilizationAlerts(RealmList utilizationAlerts);
    long realmGet$serialVersionUID();
    void realmSet$serialVersionUID(long serialVersionUID);
}
