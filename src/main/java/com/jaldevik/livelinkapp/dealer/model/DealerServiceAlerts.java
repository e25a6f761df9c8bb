/*
 * Holds one customer and that customer's list of service alerts as a Realm object, with no Parcel
 * support. Only the alert list carries @Expose, mapped from the JSON key serviceAlert. With a Gson
 * configured to honour @Expose only, the customer must therefore be supplied through
 * setCustomerInfo. The getters and setters go through the realmGet$/realmSet$ pair so a managed
 * proxy can redirect them.
 */
package com.jaldevik.livelinkapp.dealer.model;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerServiceAlerts extends RealmObject implements com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxyInterface {

    @Expose
    @SerializedName("serviceAlert")
    private RealmList<ServiceAlert> serviceAlert;
    private CustomerInfo customerInfo;

    /**
     * Injects the Realm object context when the instance is a proxy.
     */
    public DealerServiceAlerts() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // A new instance starts with a null list rather than an empty one, so callers must
        // null-check getServiceAlert before iterating.
        realmSet$serviceAlert(null);
    }

    public RealmList<ServiceAlert> getServiceAlert() {
        return realmGet$serviceAlert();
    }

    public void setServiceAlert(RealmList<ServiceAlert> serviceAlert) {
        realmSet$serviceAlert(serviceAlert);
    }

    public CustomerInfo getCustomerInfo() {
        return realmGet$customerInfo();
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        realmSet$customerInfo(customerInfo);
    }

    /**
     * Accessor pairs that a Realm proxy overrides to read and write stored data; on a plain
     * instance they only touch the fields.
     */
    @Override
    public RealmList realmGet$serviceAlert() {
        return serviceAlert;
    }

    @Override
    public void realmSet$serviceAlert(RealmList serviceAlert) {
        this.serviceAlert = serviceAlert;
    }

    @Override
    public CustomerInfo realmGet$customerInfo() {
        return customerInfo;
    }

    @Override
    public void realmSet$customerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

}
