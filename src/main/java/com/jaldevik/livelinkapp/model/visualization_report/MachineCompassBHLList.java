/*
 * Stores one dated record of forward, reverse and neutral direction values. It is a
 * Realm-persisted object that Gson fills from JSON and that Android can pass in a Parcel. Realm
 * requires a public no-arguments constructor, which Lombok generates here. The Parcel constructor
 * and writeToParcel must list the fields in the same order.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MachineCompassBHLList extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("date")
    public String date;
    /**
     * These fields are boxed Double rather than double, so a missing JSON key or a null written to
     * the Parcel stays null instead of becoming zero.
     */
    @Expose
    @SerializedName("forwardDirection")
    public Double forwardDirection;
    @Expose
    @SerializedName("reverseDirection")
    public Double reverseDirection;
    @Expose
    @SerializedName("neutralDirection")
    public Double neutralDirection;

    protected MachineCompassBHLList(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        forwardDirection = (Double) in.readValue(Double.class.getClassLoader());
        reverseDirection = (Double) in.readValue(Double.class.getClassLoader());
        neutralDirection = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(forwardDirection);
        dest.writeValue(reverseDirection);
        dest.writeValue(neutralDirection);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried in the Parcel.
        return 0;
    }

    public static final Creator<MachineCompassBHLList> CREATOR = new Creator<MachineCompassBHLList>() {
        @Override
        public MachineCompassBHLList createFromParcel(Parcel in) {
            return new MachineCompassBHLList(in);
        }

        @Override
        public MachineCompassBHLList[] newArray(int size) {
            return new MachineCompassBHLList[size];
        }
    };
}
