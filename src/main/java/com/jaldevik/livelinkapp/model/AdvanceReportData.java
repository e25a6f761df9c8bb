/*
 * Holds one string, read from the JSON key "chart" into label, that Realm can store and that can
 * be passed between components as a Parcelable. Writing to and reading from a parcel each handle
 * just that single value.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AdvanceReportDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

@Data
public class AdvanceReportData extends RealmObject implements Parcelable, AdvanceReportDataRealmProxyInterface {

    @SerializedName("chart")
    @Expose
    public String label;

    public final static Creator<AdvanceReportData> CREATOR = new Creator<AdvanceReportData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public AdvanceReportData createFromParcel(Parcel in) {
            AdvanceReportData instance = new AdvanceReportData();
            // readValue restores a written null as null, so an absent label survives the round
            // trip.
            instance.realmSet$label(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        public AdvanceReportData[] newArray(int size) {
            return (new AdvanceReportData[size]);
        }

    };

    public AdvanceReportData() {
        // Only a Realm proxy instance gets its object context injected; a plain instance skips
        // this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This must stay in step with createFromParcel, because both sides handle exactly one value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$label());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        label = value;
    }
}
