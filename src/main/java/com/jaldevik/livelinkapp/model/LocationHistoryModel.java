/*
 * One batch of trip history for a VIN as Gson reads it, with the trips under the JSON key data
 * plus a nextPage flag. writeToParcel and the Parcel constructor move it between Android
 * components.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import lombok.Data;

@Data
public class LocationHistoryModel implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("nextPage")
    @Expose
    public Boolean nextPage;
    @SerializedName("data")
    @Expose
    public RealmList<LocationHistory> locationHistory = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(vin);
        out.writeList(locationHistory);
        // nextPage is written after the list, not in declaration order, and the Parcel constructor
        // reads it at that same position.
        out.writeValue(nextPage);
    }

    public static final Creator<LocationHistoryModel> CREATOR = new Creator<LocationHistoryModel>() {
        @Override
        public LocationHistoryModel createFromParcel(Parcel in) {
            return new LocationHistoryModel(in);
        }

        @Override
        public LocationHistoryModel[] newArray(int size) {
            return new LocationHistoryModel[size];
        }
    };

    protected LocationHistoryModel(Parcel in) {
        vin = ((String) in.readValue((String.class.getClassLoader())));
        // A fresh RealmList is needed because readList fills an existing list instead of returning
        // a new one.
        locationHistory = new RealmList<>();
        in.readList(locationHistory, LocationHistory.class.getClassLoader());
        nextPage  = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
    }

    public LocationHistoryModel() {
    }
}
