/*
 * Holds one dated roading distance that Gson maps from JSON, Realm persists and Android parcels
 * between components. The Parcel constructor reads the date and then the distance, matching the
 * write order in writeToParcel.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class RoadingDistance extends RealmObject implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;

    /**
     * The JSON key distanceTraveledRoading fills this field, so the field can be renamed without
     * changing the mapping, but editing the annotation string changes which key fills it.
     */
    @SerializedName("distanceTraveledRoading")
    @Expose
    public Double roadingDistance;

    /**
     * Realm needs a public no-argument constructor, and since this class has no Lombok all-args
     * constructor, the three-argument one below is the only other way to set both fields at once.
     */
    public RoadingDistance(){}

    // The third argument is accepted but not stored.
    public RoadingDistance(String date, Double roadingDistance, Double ignoredValue) {
        this.date = date;
        this.roadingDistance = roadingDistance;
    }

    protected RoadingDistance(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        roadingDistance = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(roadingDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RoadingDistance> CREATOR = new Parcelable.Creator<RoadingDistance>() {
        @Override
        public RoadingDistance createFromParcel(Parcel in) {
            return new RoadingDistance(in);
        }

        @Override
        public RoadingDistance[] newArray(int size) {
            return new RoadingDistance[size];
        }
    };
}
