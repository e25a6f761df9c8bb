/*
 * Groups four per-customer alert lists (health, location, security and utilization) into one Realm
 * object, which Gson fills from the JSON keys of the same four names. writeToParcel writes the
 * lists in a fixed order, and the creator reads them back in that order, so the two must always
 * change together. Every read and write goes through a realmGet$/realmSet$ pair, which a managed
 * Realm proxy overrides to reach the database. The constructor stores a fixed serialVersionUID
 * value through its setter.
 */
package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerAlerts extends RealmObject implements Serializable, com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxyInterface {

    /**
     * Rebuilds an instance from a parcel. Each list is created empty first, because
     * Parcel.readList appends into the list it is given rather than allocating one.
     */
    public static final Parcelable.Creator<DealerAlerts> CREATOR = new Parcelable.Creator<DealerAlerts>() {
        @Override
        public DealerAlerts createFromParcel(Parcel in) {
            DealerAlerts instance = new DealerAlerts();
            instance.realmSet$healthAlerts(new RealmList<DealerHealthAlert>());
            instance.realmSet$locationAlerts(new RealmList<DealerLocationAlert>());
            instance.realmSet$securityAlerts(new RealmList<DealerSecurityAlert>());
            instance.realmSet$utilizationAlerts(new RealmList<DealerUtilizationAlert>());
            // The reads must follow the write order of writeToParcel: health, location, security,
            // utilization. Swapping two lines here would put one category's entries into another
            // category's list.
            in.readList(instance.realmGet$healthAlerts(), (HealthAlert.class.getClassLoader()));
            in.readList(instance.realmGet$locationAlerts(), (LocationAlert.class.getClassLoader()));
            in.readList(instance.realmGet$securityAlerts(), (SecurityAlert.class.getClassLoader()));
            in.readList(instance.realmGet$utilizationAlerts(), (UtilizationAlert.class.getClassLoader()));
            return instance;
        }

        @Override
        public DealerAlerts[] newArray(int size) {
            return (new DealerAlerts[size]);
        }

    };
    /**
     * An instance field that the constructor sets to a fixed value, read and written through the
     * realm accessors at the bottom of the class.
     */
    public long serialVersionUID;
    @Expose
    @SerializedName("health")
    public RealmList<DealerHealthAlert> healthAlerts;
    @Expose
    @SerializedName("location")
    public RealmList<DealerLocationAlert> locationAlerts;
    @Expose
    @SerializedName("security")
    public RealmList<DealerSecurityAlert> securityAlerts;
    @Expose
    @SerializedName("utilization")
    public RealmList<DealerUtilizationAlert> utilizationAlerts;

    public DealerAlerts() {
        // A Realm proxy subclass needs its object context injected before any accessor runs; a
        // plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Goes through the setter rather than the field, so a managed proxy stores the value in
        // the database.
        realmSet$serialVersionUID(3762403423260049009L);
    }

    /**
     * Writes the four lists in the order the creator reads them back; any new list must be added
     * at the same position on both sides.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(realmGet$healthAlerts());
        dest.writeList(realmGet$locationAlerts());
        dest.writeList(realmGet$securityAlerts());
        dest.writeList(realmGet$utilizationAlerts());
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * On an unmanaged instance each accessor in this block only touches its field; Realm's proxy
     * overrides them to read and write stored data.
     */
    @Override
    public RealmList realmGet$healthAlerts() {
        return healthAlerts;
    }

    @Override
    public void realmSet$healthAlerts(RealmList healthAlerts) {
        this.healthAlerts = healthAlerts;
    }

    @Override
    public RealmList realmGet$locationAlerts() {
        return locationAlerts;
    }

    @Override
    public void realmSet$locationAlerts(RealmList locationAlerts) {
        this.locationAlerts = locationAlerts;
    }

    @Override
    public RealmList realmGet$securityAlerts() {
        return securityAlerts;
    }

    @Override
    public void realmSet$securityAlerts(RealmList securityAlerts) {
        this.securityAlerts = securityAlerts;
    }

    @Override
    public RealmList realmGet$utilizationAlerts() {
        return utilizationAlerts;
    }

    @Override
    public void realmSet$utilizationAlerts(RealmList utilizationAlerts) {
        this.utilizationAlerts = utilizationAlerts;
    }

    @Override
    public long realmGet$serialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public void realmSet$serialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

}
