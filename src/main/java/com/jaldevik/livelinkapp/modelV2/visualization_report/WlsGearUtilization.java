/*
 * Holds one dated record of forward and backward gear values, bound from JSON by Gson and carried
 * as a Parcelable with Lombok accessors. It adds a date to the same Forward and Backward pair that
 * WheelLoaderGearUtilization carries. The Parcel constructor reads date, forward and backward in
 * the order writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WlsGearUtilization implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("forward")
    @Expose
    public Forward forward;
    @SerializedName("backward")
    @Expose
    public Backward backward;

    protected WlsGearUtilization(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        forward = (Forward) in.readValue(Forward.class.getClassLoader());
        backward = (Backward) in.readValue(Backward.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        // The nested objects go through writeValue, which records their type so the matching
        // readValue can rebuild them or return null.
        dest.writeValue(forward);
        dest.writeValue(backward);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WlsGearUtilization> CREATOR = new Parcelable.Creator<WlsGearUtilization>() {
        @Override
        public WlsGearUtilization createFromParcel(Parcel in) {
            return new WlsGearUtilization(in);
        }

        @Override
        public WlsGearUtilization[] newArray(int size) {
            return new WlsGearUtilization[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
