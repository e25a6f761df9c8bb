/*
 * Gson model for one trip in a location history, with start and end place names, times, a date and
 * start and end coordinates, all kept as strings. It is also a Parcelable, so a trip can move
 * between Android components field by field in a fixed order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LocationHistory implements Parcelable {
    private static final long serialVersionUID = 2079844896156172528L;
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
     * Latitudes and longitudes are kept as the strings received, and nothing in this class parses
     * them.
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

    /**
     * Parcels startLocation, endLocation, startTime, endTime, date, startLatitude, startLongitude,
     * endLatitude and endLongitude, in that order.
     */
    public final static Parcelable.Creator<LocationHistory> CREATOR = new Creator<LocationHistory>() {


        @SuppressWarnings({
                "unchecked"
        })
        public LocationHistory createFromParcel(Parcel in) {
            // The reads must follow exactly the order used in writeToParcel. Every entry is a
            // String, so a swapped pair throws no error and just fills the wrong fields.
            LocationHistory instance = new LocationHistory();
            instance.startLocation = ((String) in.readValue((String.class.getClassLoader())));
            instance.endLocation = ((String) in.readValue((String.class.getClassLoader())));
            instance.startTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.endTime = ((String) in.readValue((String.class.getClassLoader())));
            instance.date = ((String) in.readValue((String.class.getClassLoader())));
            instance.startLatitude = ((String) in.readValue((String.class.getClassLoader())));
            instance.startLongitude = ((String) in.readValue((String.class.getClassLoader())));
            instance.endLatitude = ((String) in.readValue((String.class.getClassLoader())));
            instance.endLongitude = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public LocationHistory[] newArray(int size) {
            return (new LocationHistory[size]);
        }

    };

    /**
     * The parcel holds no file descriptors, so the content flags are zero.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so a null field is written as null and read back
     * as null by createFromParcel.
     */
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
