/*
 * Describes one past service record tied to a vehicle, stored in Realm, parsed from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the four strings in the same order, since a parcel carries
 * values by position, not by name.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;

@Data
public class AlertHistory extends RealmObject implements Parcelable {

    @SerializedName("serviceDate")
    @Expose
    public String serviceDate;
    @SerializedName("serviceJobId")
    @Expose
    public String serviceJobId;
    @SerializedName("serviceName")
    @Expose
    public String serviceName;
    @SerializedName("vin")
    @Expose
    public String vin;

    public static final Parcelable.Creator<AlertHistory> CREATOR = new Parcelable.Creator<AlertHistory>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public AlertHistory createFromParcel(Parcel in) {
            AlertHistory instance = new AlertHistory();
            // Reads back in the write order: serviceDate, serviceJobId, serviceName, vin;
            // reordering either side shifts every value into the wrong field.
            instance.setServiceDate(((String) in.readValue((String.class.getClassLoader()))));
            instance.setServiceJobId(((String) in.readValue((String.class.getClassLoader()))));
            instance.setServiceName(((String) in.readValue((String.class.getClassLoader()))));
            instance.setVin(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        @Override
        public AlertHistory[] newArray(int size) {
            return new AlertHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null string survives the round trip as
        // null.
        dest.writeValue(serviceDate);
        dest.writeValue(serviceJobId);
        dest.writeValue(serviceName);
        dest.writeValue(vin);
    }


}
