/*
 * Holds one dated set of hour figures (total, travel and swing), which Gson maps from JSON, Realm
 * stores as a RealmObject and Android passes between components as a Parcelable. The Parcel
 * constructor reads date, totalHrs, travelHrs and swingHrs in exactly the order writeToParcel
 * writes them, so adding a field means adding it at the same position in both.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class TravelAndSwingTime extends RealmObject implements Parcelable {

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

    public TravelAndSwingTime(){}

    protected TravelAndSwingTime(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        // Each hour value passes through readValue and writeValue, so a null stays null instead of
        // becoming zero.
        totalHrs = (Double) in.readValue(Double.class.getClassLoader());
        travelHrs = (Double) in.readValue(Double.class.getClassLoader());
        swingHrs = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(totalHrs);
        dest.writeValue(travelHrs);
        dest.writeValue(swingHrs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
