/*
 * Holds one nullable total-fuel figure as a Realm object that Gson maps from the "totalFuelUsed"
 * key and Android passes through a Parcel. The Parcel constructor reads back the single value that
 * writeToParcel writes, and all access goes through realmGet$/realmSet$.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelConsumption extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxyInterface {

    @SerializedName("totalFuelUsed")
    @Expose
    public Double totalFuelUsed;

    /**
     * readValue keeps a null total null instead of turning it into 0.
     */
    protected FuelConsumption(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$totalFuelUsed((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Android uses this CREATOR to unmarshal instances. newArray returns an array of null slots.
     */
    public static final Creator<FuelConsumption> CREATOR = new Creator<FuelConsumption>() {
        @Override
        public FuelConsumption createFromParcel(Parcel in) {
            return new FuelConsumption(in);
        }

        @Override
        public FuelConsumption[] newArray(int size) {
            return new FuelConsumption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$totalFuelUsed());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Realm and Gson can build instances through this constructor. The total starts null.
     */
    public FuelConsumption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The context is injected before realmSet$ so that a proxy subclass records the value.
     */
    public FuelConsumption(Double totalFuelUsed) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$totalFuelUsed(totalFuelUsed);
    }

    @Override
    public Double realmGet$totalFuelUsed() {
        return totalFuelUsed;
    }

    @Override
    public void realmSet$totalFuelUsed(Double totalFuelUsed) {
        this.totalFuelUsed = totalFuelUsed;
    }
}
