/*
 * Holds a dated fuel record with total fuel used and fuel average, read from JSON by Gson, kept in
 * Realm, and passed between Android components as a Parcel. The values travel through the Parcel
 * in a fixed order of date, totalFuelUsed and fuelAverage, so writeToParcel and the Parcel
 * constructor must change together. Field access goes through realmGet$/realmSet$, which a Realm
 * proxy subclass can override to reach its stored data.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public class WlsFuelConsumption extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxyInterface {

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName(value = "totalFuelUsed")

    public Double totalFuelUsed;
    @Expose
    @SerializedName("fuelAverage")
    public Double fuelAverage;

    protected WlsFuelConsumption(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both Double values are read the same way, so reading them in a different order from
        // writeToParcel would silently swap totalFuelUsed and fuelAverage rather than fail.
        realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        realmSet$totalFuelUsed(((Double) in.readValue((Double.class.getClassLoader()))));
        realmSet$fuelAverage(((Double) in.readValue((Double.class.getClassLoader()))));
    }

    public static final Creator<WlsFuelConsumption> CREATOR = new Creator<WlsFuelConsumption>() {
        @Override
        public WlsFuelConsumption createFromParcel(Parcel in) {
            return new WlsFuelConsumption(in);
        }

        @Override
        public WlsFuelConsumption[] newArray(int size) {
            return new WlsFuelConsumption[size];
        }
    };

    /**
     * Realm needs a public no-argument constructor to create instances, and the proxy check here
     * mirrors the one in the Parcel constructor.
     */
    public WlsFuelConsumption() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads through the accessors rather than the fields, so a managed proxy writes its stored
     * values. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$totalFuelUsed());
        dest.writeValue(realmGet$fuelAverage());
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        date = value;
    }

    @Override
    public Double realmGet$totalFuelUsed() {
        return totalFuelUsed;
    }

    @Override
    public void realmSet$totalFuelUsed(Double value) {
        totalFuelUsed = value;
    }

    @Override
    public Double realmGet$fuelAverage() {
        return fuelAverage;
    }

    @Override
    public void realmSet$fuelAverage(Double value) {
        fuelAverage = value;
    }
}
