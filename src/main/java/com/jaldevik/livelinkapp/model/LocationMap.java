/*
 * Carries one live-location fix as three strings (latitude, longitude and time), which Gson fills
 * from JSON through the exposed, serialized-name fields. It can also pass between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the three values in the same
 * order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Location update data model.
 * Define params for Live Location update that need to be parsed
 */

@Data
public class LocationMap implements Parcelable {

    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("dateTime")
    public String dateTime;

    private static final long serialVersionUID = 2079844896156172528L;

    public static final Parcelable.Creator<LocationMap> CREATOR = new Parcelable.Creator<LocationMap>() {
        @Override
        public LocationMap createFromParcel(Parcel in) {
            LocationMap instance = new LocationMap();
            // Fields are read back in exactly the order writeToParcel wrote them, and writeValue
            // tags each value with its type, so a null string comes back as null.
            instance.latitude = (String) in.readValue((String.class.getClassLoader()));
            instance.longitude = (String) in.readValue((String.class.getClassLoader()));
            instance.dateTime = (String) in.readValue((String.class.getClassLoader()));
            return instance;
        }

        @Override
        public LocationMap[] newArray(int size) {
            return (new LocationMap[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(dateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
