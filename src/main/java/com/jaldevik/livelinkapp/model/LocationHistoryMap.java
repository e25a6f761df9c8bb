/*
 * Pairs a vehicle VIN with the LocationMap entries that Gson reads from the locationHistory JSON
 * array, and parcels both so the pair can move between Android components.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import lombok.Data;

@Data
public class LocationHistoryMap implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("locationHistory")
    @Expose
    public RealmList<LocationMap> locationMaps;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(vin);
        out.writeList(locationMaps);
    }

    public static final Creator<LocationHistoryMap> CREATOR = new Creator<LocationHistoryMap>() {
        @Override
        public LocationHistoryMap createFromParcel(Parcel in) {
            return new LocationHistoryMap(in);
        }

        @Override
        public LocationHistoryMap[] newArray(int size) {
            return new LocationHistoryMap[size];
        }
    };

    protected LocationHistoryMap(Parcel in) {
        vin = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list it is given, so an empty RealmList must exist first. A
        // list written as null comes back empty rather than null.
        locationMaps = new RealmList<>();
        in.readList(locationMaps, LocationMap.class.getClassLoader());
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public LocationHistoryMap() {
    }
}
