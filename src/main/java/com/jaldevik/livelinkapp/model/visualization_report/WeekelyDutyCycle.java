/*
 * Holds one dated cumulative loaded weight value, filled from JSON by Gson through the serialized
 * names, stored by Realm, and passed between Android components as a Parcel. The Parcel
 * constructor reads the two values in the same order that writeToParcel writes them. Both paths go
 * through the realmGet$/realmSet$ accessors, which a Realm proxy subclass can override to reach
 * its stored data. Lombok adds getters, setters, equality, toString and an all-arguments
 * constructor.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxyInterface;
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

public class WeekelyDutyCycle extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxyInterface {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("cumulativeLoadedWeight")
    public Double cumulativeLoadedWeight;

    /**
     * Rebuilds an instance from a Parcel. date must be read before cumulativeLoadedWeight because
     * writeToParcel wrote them in that order, and either may come back null because writeValue
     * records nulls.
     */
    protected WeekelyDutyCycle(Parcel in) {
        // Only a Realm proxy subclass passes this check, and it gets its object context here so
        // that it is set up before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        realmSet$cumulativeLoadedWeight(((Double) in.readValue((Double.class.getClassLoader()))));
    }

    public WeekelyDutyCycle() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public static final Creator<WeekelyDutyCycle> CREATOR = new Creator<WeekelyDutyCycle>() {
        @Override
        public WeekelyDutyCycle createFromParcel(Parcel in) {
            return new WeekelyDutyCycle(in);
        }

        @Override
        public WeekelyDutyCycle[] newArray(int size) {
            return new WeekelyDutyCycle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$cumulativeLoadedWeight());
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
    public Double realmGet$cumulativeLoadedWeight() {
        return cumulativeLoadedWeight;
    }

    @Override
    public void realmSet$cumulativeLoadedWeight(Double value) {
        cumulativeLoadedWeight = value;
    }
}
