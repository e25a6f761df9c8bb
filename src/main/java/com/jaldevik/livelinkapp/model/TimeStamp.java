/*
 * Realm-stored holder of one nullable Double that Gson maps from the JSON key "key", and which can
 * also travel in a Parcel. The parcel form writes a presence byte before the value, so null
 * survives the round trip.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;

@Data
public class TimeStamp extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("key")
    private Double timestamps;


    public TimeStamp() {
    }

    protected TimeStamp(Parcel in) {
        // A 0 byte means null was written; any other byte means a double follows.
        if (in.readByte() == 0) {
            timestamps = null;
        } else {
            timestamps = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value writes the single byte 0; a value of 1.5 writes byte 1, then the double
        // 1.5.
        if (timestamps == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(timestamps);
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<TimeStamp> CREATOR = new Creator<TimeStamp>() {
        @Override
        public TimeStamp createFromParcel(Parcel in) {
            return new TimeStamp(in);
        }
        @Override
        public TimeStamp[] newArray(int size) {
            return new TimeStamp[size];
        }
    };
}
