/*
 * Pairs one customer with that customer's list of location alerts, as a Realm object that can also
 * be sent through a Parcel. writeToParcel writes the customer and then the list, and the creator
 * reads them in that same order. Changing one side without the other would misread the parcel. The
 * getters and setters go through the realmGet$/realmSet$ pair so that a managed proxy can serve
 * them from the database.
 */
package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.LocationAlert;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DealerLocationAlert extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxyInterface {

    public static final Parcelable.Creator<DealerLocationAlert> CREATOR = new Parcelable.Creator<DealerLocationAlert>() {
        @Override
        public DealerLocationAlert createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes: the customer, then the alerts.
            DealerLocationAlert instance = new DealerLocationAlert();
            // A null customer written by writeValue comes back as null. The cast only holds if a
            // CustomerInfo was written first.
            instance.realmSet$customerInfo((CustomerInfo) in.readValue(CustomerInfo.class.getClassLoader()));
            // Starts from an empty list because readList appends into the list passed to it.
            instance.realmSet$alert(new RealmList<LocationAlert>());
            in.readList(instance.realmGet$alert(), LocationAlert.class.getClassLoader());
            return instance;
        }

        @Override
        public DealerLocationAlert[] newArray(int size) {
            return new DealerLocationAlert[size];
        }
    };

    RealmList<LocationAlert> alert;
    CustomerInfo customerInfo;

    /**
     * Injects the Realm object context for a proxy. A plain instance keeps null fields until a
     * setter or the creator fills them.
     */
    public DealerLocationAlert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public RealmList<LocationAlert> getAlerts() {
        return realmGet$alert();
    }

    public void setAlerts(RealmList<LocationAlert> alerts) {
        realmSet$alert(alerts);
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (customer, then alerts) is the order createFromParcel relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$customerInfo());
        dest.writeList(realmGet$alert());
    }

    public CustomerInfo getCustomerInfo() {
        return realmGet$customerInfo();
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        realmSet$customerInfo(customerInfo);
    }

    /**
     * getAlerts and setAlerts delegate to this pair, which a Realm proxy overrides so that reads
     * and writes reach the stored list.
     */
    @Override
    public RealmList realmGet$alert() {
        return alert;
    }

    @Override
    public void realmSet$alert(RealmList alert) {
        this.alert = alert;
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
