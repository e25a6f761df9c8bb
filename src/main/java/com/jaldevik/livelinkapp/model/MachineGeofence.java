/*
 * Carries one machine geofence (a landmark with a position, radius, address, arrival and departure
 * flags, and nested notification details) so it can be filled from JSON by Gson, passed between
 * Android components as a Parcelable, or stored through Serializable. Parcel support works in two
 * halves: writeToParcel puts the fields into a Parcel, and the protected constructor, reached
 * through CREATOR, reads them back in the same sequence.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Data
public class MachineGeofence implements Serializable, Parcelable {
    /**
     * Declared explicitly because the protected Parcel constructor means Java no longer supplies a
     * default one.
     */
    public MachineGeofence() {}
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("landmarkName")
    @Expose
    public String landmarkName;
    @SerializedName("radius")
    @Expose
    public Double radius;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("landmarkId")
    @Expose
    public int landmarkId;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("isArrival")
    @Expose
    public String isArrival;
    @SerializedName("isDepature")
    @Expose
    public String isDepature;
    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("machineType")
    @Expose
    public String machineType;
    /**
     * The JSON key is "notificationDetails", not the field name.
     */
    @SerializedName("notificationDetails")
    @Expose
    public GeoDayTimeInfo geoDayTimeInfo;


    /**
     * Reads each field in exactly the sequence writeToParcel writes it, so a change to either
     * method must be mirrored in the other.
     */
    protected MachineGeofence(Parcel in) {
        mobileNumber = in.readString();
        landmarkName = in.readString();
        radius = (Double) in.readValue(Double.class.getClassLoader());
        landmarkId = in.readInt();
        latitude = in.readString();
        longitude = in.readString();
        address = in.readString();
        isArrival = in.readString();
        isDepature = in.readString();
        machineType = in.readString();
        vin = in.readString();
        // A null written by writeParcelable reads back here as null.
        geoDayTimeInfo = in.readParcelable(GeoDayTimeInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and uses newArray for typed
     * arrays.
     */
    public static final Creator<MachineGeofence> CREATOR = new Creator<MachineGeofence>() {
        @Override
        public MachineGeofence createFromParcel(Parcel in) {
            return new MachineGeofence(in);
        }

        @Override
        public MachineGeofence[] newArray(int size) {
            return new MachineGeofence[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares no file descriptors among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNumber);
        dest.writeString(landmarkName);
        // Writes radius as a value, so a null radius is allowed and reads back as null.
        dest.writeValue(radius);
        dest.writeInt(landmarkId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(address);
        dest.writeString(isArrival);
        dest.writeString(isDepature);
        // same order as the Parcel constructor reads them
        dest.writeString(machineType);
        dest.writeString(vin);
        // The flags are passed on to the nested object's own writeToParcel.
        dest.writeParcelable(geoDayTimeInfo, flags);
    }
}
