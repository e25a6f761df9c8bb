/*
 * Carries a forward and a backward gear-utilization value, mapped by Gson from the JSON keys of
 * the same names and flattened into a Parcel for Android. Unlike the Realm models beside it, it
 * reads and writes its fields directly. The Parcel constructor must read forward before backward
 * to match writeToParcel.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class WheelLoaderGearUtilization implements Parcelable {
    @Expose
    @SerializedName("forward")
    public Forward forward;
    @Expose
    @SerializedName("backward")
    public Backward backward;

    protected WheelLoaderGearUtilization(Parcel in) {
        // readValue returns whatever writeValue stored, so a null field comes back null, and the
        // cast expects the stored value to be a Forward.
        forward = (Forward) in.readValue(Forward.class.getClassLoader());
        backward = (Backward) in.readValue(Backward.class.getClassLoader());
    }

    public static final Creator<WheelLoaderGearUtilization> CREATOR = new Creator<WheelLoaderGearUtilization>() {
        @Override
        public WheelLoaderGearUtilization createFromParcel(Parcel in) {
            return new WheelLoaderGearUtilization(in);
        }

        @Override
        public WheelLoaderGearUtilization[] newArray(int size) {
            return new WheelLoaderGearUtilization[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(forward);
        dest.writeValue(backward);
    }
}
