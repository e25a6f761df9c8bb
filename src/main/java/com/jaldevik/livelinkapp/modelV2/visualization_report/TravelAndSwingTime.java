/*
 * Holds one dated entry of total, travel and swing hours, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor carry the four fields in one fixed order: date, then total, travel and swing
 * hours. CREATOR rebuilds instances from that stream.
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
public class TravelAndSwingTime implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("totalHrs")
    @Expose
    public Double totalHrs;
    @SerializedName("travelHrs")
    @Expose
    public Double travelHrs;
    @SerializedName("swingHrs")
    @Expose
    public Double swingHrs;

    /**
     * Reads must follow the exact order that writeToParcel used, because swapping two Double reads
     * would silently exchange their values with no error.
     */
    protected TravelAndSwingTime(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        totalHrs = (Double) in.readValue(Double.class.getClassLoader());
        travelHrs = (Double) in.readValue(Double.class.getClassLoader());
        swingHrs = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field survives the round trip and is
        // read back as null.
        dest.writeValue(date);
        dest.writeValue(totalHrs);
        dest.writeValue(travelHrs);
        dest.writeValue(swingHrs);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TravelAndSwingTime> CREATOR = new Parcelable.Creator<TravelAndSwingTime>() {
        @Override
        public TravelAndSwingTime createFromParcel(Parcel in) {
            return new TravelAndSwingTime(in);
        }

        @Override
        public TravelAndSwingTime[] newArray(int size) {
            return new TravelAndSwingTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
