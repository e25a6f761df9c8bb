/*
 * Carries one machine's identifying and display fields, parsed from JSON by Gson and passed
 * between Android components as a Parcelable, with Lombok's @Data generating accessors, equals,
 * hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SelectMachine implements Parcelable {

    private static final long serialVersionUID = 2079844896156172528L;
    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("model")
    @Expose
    public String model;

    @SerializedName("tag")
    @Expose
    public String tag;

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    @SerializedName("location")
    @Expose
    public String location;


    /**
     * Reads fields in the order writeToParcel writes them (vin, location, model, tag, platform,
     * thumbnail), which differs from declaration order; because a Parcel is positional, both lists
     * must change together.
     */
    public static final Parcelable.Creator<SelectMachine> CREATOR = new Parcelable.Creator<SelectMachine>() {
        @Override
        public SelectMachine createFromParcel(Parcel input) {
            SelectMachine i = new SelectMachine();
            i.vin = (String) input.readValue(String.class.getClassLoader());
            i.location = (String) input.readValue(String.class.getClassLoader());
            i.model = (String) input.readValue(String.class.getClassLoader());
            i.tag = (String) input.readValue(String.class.getClassLoader());
            i.platform = (String) input.readValue(String.class.getClassLoader());
            i.thumbnail = (String) input.readValue(String.class.getClassLoader());
            return i;
        }

        @Override
        public SelectMachine[] newArray(int size) {
            return new SelectMachine[size];
        }
    };


    /**
     * Each writeValue stores a type tag with its value, so a null string survives the round trip
     * and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(vin);
        parcel.writeValue(location);
        parcel.writeValue(model);
        parcel.writeValue(tag);
        parcel.writeValue(platform);
        parcel.writeValue(thumbnail);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
