/*
 * Holds a start and end time as strings read from JSON. The object can be stored as a Realm object
 * and passed as a Parcel or through Java serialization. The Parcel constructor reads startTime
 * then endTime, matching writeToParcel.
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
public class ResponseTimeFencing extends RealmObject implements Serializable, Parcelable {

    /**
     * Java deserialization accepts stored instances only while this id stays unchanged.
     */
    private static final long serialVersionUID = 7913242161440244407L;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    @SerializedName("endTime")
    @Expose
    private String endTime;

    public ResponseTimeFencing() { }

    protected ResponseTimeFencing(Parcel in) {
        startTime = (String) in.readValue(String.class.getClassLoader());
        endTime = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag before each value, so null times are written and read back as
        // null.
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseTimeFencing> CREATOR = new Creator<ResponseTimeFencing>() {
        @Override
        public ResponseTimeFencing createFromParcel(Parcel in) {
            return new ResponseTimeFencing(in);
        }

        @Override
        public ResponseTimeFencing[] newArray(int size) {
            return new ResponseTimeFencing[size];
        }
    };
}
