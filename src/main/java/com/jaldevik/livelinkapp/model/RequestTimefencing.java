/*
 * Holds a vehicle identifier plus a start and end time as strings. Gson maps them to JSON keys of
 * the same names, and Realm can store the object. It can also be passed between Android components
 * through Java serialization or as a Parcel. The Parcel constructor and writeToParcel must handle
 * the three fields in the same order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class RequestTimefencing  extends RealmObject implements Serializable, Parcelable {

    private static final long serialVersionUID = 208119246034622731L;

    @SerializedName("vin")
    @Expose
    private String vin;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    /**
     * Realm requires a public no-argument constructor to create instances.
     */
    public RequestTimefencing() { }

    protected RequestTimefencing(Parcel in) {
        // Fields are read in the order writeToParcel writes them. Because readValue gives back
        // null where writeValue wrote null, missing values survive the round trip.
        vin = (String) in.readValue(String.class.getClassLoader());
        startTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestTimefencing> CREATOR = new Creator<RequestTimefencing>() {
        @Override
        public RequestTimefencing createFromParcel(Parcel in) {
            return new RequestTimefencing(in);
        }

        @Override
        public RequestTimefencing[] newArray(int size) {
            return new RequestTimefencing[size];
        }
    };
}
