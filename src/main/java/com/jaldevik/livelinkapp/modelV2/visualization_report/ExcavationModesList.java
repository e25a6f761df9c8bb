/*
 * Stores one date with the hours spent in economy, power and active modes. Gson maps the
 * snake_case JSON keys to the camelCase fields, and the object is passed between Android
 * components as a Parcel.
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
@NoArgsConstructor
@AllArgsConstructor
public class ExcavationModesList implements Parcelable {
    @Expose
    @SerializedName("date")
    public String date;
    /**
     * Gson fills this from economy_mode_hrs; without the annotation it would look for a key named
     * economyModeHrs.
     */
    @Expose
    @SerializedName("economy_mode_hrs")
    public Double economyModeHrs;
    @Expose
    @SerializedName("power_mode_hrs")
    public Double powerModeHrs;
    @Expose
    @SerializedName("active_mode_hrs")
    public Double activeModeHrs;

    /**
     * Rebuilds the object in the write order date, economy, power, active; a new field must go at
     * the same position here and in writeToParcel.
     */
    protected ExcavationModesList(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        economyModeHrs = (Double) in.readValue(Double.class.getClassLoader());
        powerModeHrs = (Double) in.readValue(Double.class.getClassLoader());
        activeModeHrs = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ExcavationModesList> CREATOR = new Creator<ExcavationModesList>() {
        @Override
        public ExcavationModesList createFromParcel(Parcel in) {
            return new ExcavationModesList(in);
        }

        @Override
        public ExcavationModesList[] newArray(int size) {
            return new ExcavationModesList[size];
        }
    };

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(economyModeHrs);
        dest.writeValue(powerModeHrs);
        dest.writeValue(activeModeHrs);
    }
}
