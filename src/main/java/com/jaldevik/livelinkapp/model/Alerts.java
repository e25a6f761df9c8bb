/*
 * Holds a device's alert lists for health, location, security and utilization, plus an alert
 * count, filled from JSON by Gson through the @SerializedName keys. It is stored in Realm and
 * passed between Android components as a Parcelable. writeToParcel writes the four lists and then
 * the count, and CREATOR reads them back in that same order into fresh lists. Parceling goes
 * through the realmGet$/realmSet$ accessors, which a Realm proxy subclass can override, instead of
 * touching the fields directly.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_AlertsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

@Data
public class Alerts  extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_AlertsRealmProxyInterface{
    @SerializedName("health")
    @Expose
    public RealmList<HealthAlert> healthAlerts;
    @SerializedName("location")
    @Expose
    public RealmList<LocationAlert> locationAlerts;
    @SerializedName("security")
    @Expose
    public RealmList<SecurityAlert> securityAlerts;
    @SerializedName("utilization")
    @Expose
    public RealmList<UtilizationAlert> utilizationAlerts;
    @SerializedName("alertCount")
    @Expose
    public AlertCount alertCount;

    /**
     * Builds an instance whose four lists and alert count are all null until Gson, the parcel
     * creator or a setter fills them.
     */
    public Alerts(){
        // Realm proxy instances need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an Alerts from a parcel, reading fields in exactly the order writeToParcel wrote
     * them; reordering either side makes lists land in the wrong fields or fail to read.
     */
    public static final Creator<Alerts> CREATOR = new Creator<Alerts>() {
        @Override
        public Alerts createFromParcel(Parcel in) {
            Alerts i = new Alerts();
            // Each list is set to an empty RealmList first because Parcel.readList appends into
            // the list it is given, so a list written as null comes back empty rather than null.
            i.realmSet$healthAlerts(new RealmList<HealthAlert>());
            i.realmSet$locationAlerts(new RealmList<LocationAlert>());
            i.realmSet$securityAlerts(new RealmList<SecurityAlert>());
            i.realmSet$utilizationAlerts(new RealmList<UtilizationAlert>());
            in.readList(i.realmGet$healthAlerts(), HealthAlert.class.getClassLoader());
            in.readList(i.realmGet$locationAlerts(), LocationAlert.class.getClassLoader());
            in.readList(i.realmGet$securityAlerts(), SecurityAlert.class.getClassLoader());
            in.readList(i.realmGet$utilizationAlerts(), UtilizationAlert.class.getClassLoader());
            // The count goes through readValue, which uses the type tag written by writeValue, so
            // a null count comes back null and the cast checks the stored type.
            i.realmSet$alertCount((AlertCount) in.readValue(UtilizationAlert.class.getClassLoader()));
            return i;
        }

        @Override
        public Alerts[] newArray(int size) {
            return new Alerts[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is health, location, security, utilization, then count, and must match
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(realmGet$healthAlerts());
        dest.writeList(realmGet$locationAlerts());
        dest.writeList(realmGet$securityAlerts());
        dest.writeList(realmGet$utilizationAlerts());
        dest.writeValue(realmGet$alertCount());
    }

    /**
     * The accessors below read and write the fields directly, with raw RealmList types as the
     * Realm proxy interface declares them.
     */
    @Override
    public AlertCount realmGet$alertCount() {
        return alertCount;
    }

    @Override
    public RealmList realmGet$healthAlerts() {
        return healthAlerts;
    }

    @Override
    public RealmList realmGet$locationAlerts() {
        return locationAlerts;
    }

    @Override
    public RealmList realmGet$securityAlerts() {
        return securityAlerts;
    }

    @Override
    public RealmList realmGet$utilizationAlerts() {
        return utilizationAlerts;
    }

    @Override
    public void realmSet$alertCount(AlertCount alertCount) {
        this.alertCount = alertCount;
    }

    @Override
    public void realmSet$healthAlerts(RealmList healthAlerts) {
        this.healthAlerts = healthAlerts;
    }

    @Override
    public void realmSet$locationAlerts(RealmList locationAlerts) {
        this.locationAlerts = locationAlerts;
    }

    @Override
    public void realmSet$securityAlerts(RealmList securityAlerts) {
        this.securityAlerts = securityAlerts;
    }

    @Override
    public void realmSet$utilizationAlerts(RealmList utilizationAlerts) {
        this.utilizationAlerts = utilizationAlerts;
    }
}
