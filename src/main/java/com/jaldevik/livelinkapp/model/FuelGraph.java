/*
 * One fuel value for a machine type on a date string, filled by Gson, storable by Realm and
 * passable as a Parcelable. CREATOR starts from the no-argument constructor and fills machine
 * type, date and fuel in the same order that writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FuelGraph extends RealmObject implements Parcelable {
    private static final long serialVersionUID = 128747608288287766L;
    /**
     * No args constructor for use in serialization
     */
    public FuelGraph() {
    }
    @Expose
    @SerializedName("machineType")
    public String machineType;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("fuel")
    public Float fuel;

    ////Parcelable
    public static final Creator<FuelGraph> CREATOR = new Creator<FuelGraph>() {
        @Override
        public FuelGraph createFromParcel(Parcel in) {
            FuelGraph instance = new FuelGraph();
            instance.machineType = ((String) in.readValue((String.class.getClassLoader())));
            instance.date = ((String) in.readValue((String.class.getClassLoader())));
            // writeValue stores the boxed Float with its type tag, so readValue returns a Float,
            // or null, and the cast holds.
            instance.fuel = ((Float) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        @Override
        public FuelGraph[] newArray(int size) {
            return (new FuelGraph[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(machineType);
        dest.writeValue(date);
        dest.writeValue(fuel);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
