/*
 * Pairs a Forward and a Backward value, bound from the JSON keys "forward" and "backward" and
 * carried as a Parcelable. Unlike the sibling classes it has no @Data, so no getters, setters,
 * equals or hashCode are generated and callers use the public fields directly.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class WheelLoaderGearUtilization implements Parcelable {

    @SerializedName("forward")
    @Expose
    public Forward forward;
    @SerializedName("backward")
    @Expose
    public Backward backward;

    protected WheelLoaderGearUtilization(Parcel in) {
        // Each nested object is read with its own class loader, in the order forward then backward
        // that writeToParcel uses.
        forward = (Forward) in.readValue(Forward.class.getClassLoader());
        backward = (Backward) in.readValue(Backward.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(forward);
        dest.writeValue(backward);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WheelLoaderGearUtilization> CREATOR = new Parcelable.Creator<WheelLoaderGearUtilization>() {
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
}
