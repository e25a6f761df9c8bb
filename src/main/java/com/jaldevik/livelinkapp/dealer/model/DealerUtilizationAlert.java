package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Pairs one customer with that customer's utilization alerts. Neither field is initialized, so
 * both stay null until set or loaded by Realm.
 */
public class DealerUtilizationAlert extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxyInterface {

    public static final Parcelable.Creator<DealerUtilizationAlert> CREATOR = new Parcelable.Creator<DealerUtilizationAlert>() {
        @Override
        public DealerUtilizationAlert createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes: the customer, then the alerts.
            DealerUtilizationAlert instance = new DealerUtilizationAlert();
            instance.realmSet$customerInfo((CustomerInfo) in.readValue(CustomerInfo.class.getClassLoader()));
            instance.realmSet$alert(new RealmList<UtilizationAlert>());
            in.readList(instance.realmGet$alert(), UtilizationAlert.class.getClassLoader());
            return instance;
        }

        @Override
        public DealerUtilizationAlert[] newArray(int size) {
            return new DealerUtilizationAlert[size];
        }
    };

    RealmList<UtilizationAlert> alert;
    CustomerInfo customerInfo;

    public DealerUtilizationAlert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    /**
     * The plural accessor names map onto the single field alert; the Realm accessors keep the
     * field name.
     */
    public RealmList<UtilizationAlert> getAlerts() {
        return realmGet$alert();
    }

    public void setAlerts(RealmList<UtilizationAlert> alerts) {
        realmSet$alert(alerts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
