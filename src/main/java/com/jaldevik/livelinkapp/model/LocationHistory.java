/*
 * Single trip in a vehicle's location history as Gson reads it, with start and end places, times,
 * a date and coordinates, all kept as strings. It moves between Android components as a
 * Parcelable, writing the nine fields in declaration order and reading them back in that same
 * order through CREATOR. Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LocationHistory implements Parcelable {

    @SerializedName("startLocation")
    @Expose
    public String startLocation;
    @SerializedName("endLocation")
    @Expose
    public String endLocation;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("endTime")
    @Expose
    public String endTime;
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Latitudes and longitudes stay as the text received, so callers must parse them before using
     * them as numbers.
     */
    @SerializedName("startLatitude")
    @Expose
    public String startLatitude;
    @SerializedName("startLongitude")
    @Expose
    public String startLongitude;
    @SerializedName("endLatitude")
    @Expose
    public String endLatitude;
    @SerializedName("endLongitude")
    @Expose
    public String endLongitude;

    private final static long serialVersionUID = 2079844896156172528L;

    public static final Creator<LocationHistory> CREATOR = new Creator<LocationHistory>() {


        // Reads the nine strings in the order writeToParcel wrote them; null strings stay null
        // because readValue reads the type tag written before each value.
        @Override
        public LocationHistory createFromParcel(Parcel in) {
            LocationHistory instance = new LocationHistory();
            instance.startLocation = ((String) in.readValue(String.class.getClassLoader()));
            instance.endLocation = ((String) in.readValue(String.class.getClassLoader()));
            instance.startTime = ((String) in.readValue(String.class.getClassLoader()));
            instance.endTime = ((String) in.readValue(String.class.getClassLoader()));
            instance.date = ((String) in.readValue(String.class.getClassLoader()));
            instance.startLatitude = ((String) in.readValue(String.class.getClassLoader()));
            instance.startLongitude = ((String) in.readValue(String.class.getClassLoader()));
            instance.endLatitude = ((String) in.readValue(String.class.getClassLoader()));
            instance.endLongitude = ((String) in.readValue(String.class.getClassLoader()));
            return instance;
        }

        @Override
        public LocationHistory[] newArray(int size) {
            return new LocationHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue puts a type tag before the value, which lets null fields survive the round
     * trip. Any change to this order needs the same change in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startLocation);
        dest.writeValue(endLocation);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(date);
        dest.writeValue(startLatitude);
        dest.writeValue(startLongitude);
        dest.writeValue(endLatitude);
        dest.writeValue(endLongitude);
    }
}
