/*
 * Holds one geofence landmark record for a machine, which Gson maps to and from JSON through the
 * serialized names and which is passed between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must stay in step: every field is written and read in the same order,
 * with landmarkId placed before latitude and longitude rather than in declaration order. Lombok
 * supplies the accessors, equals, hashCode and toString, plus the no-argument constructor used
 * outside parcelling.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
public class MachineGeofence implements Serializable, Parcelable {

    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @Expose
    @SerializedName("landmarkName")
    public String landmarkName;
    @Expose
    @SerializedName("radius")
    public Double radius;
    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    /**
     * landmarkId is a primitive int, so a JSON record without it leaves 0, and the parcel always
     * carries a number here.
     */
    @Expose
    @SerializedName("landmarkId")
    public int landmarkId;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("isArrival")
    public String isArrival;
    @Expose
    @SerializedName("isDepature")
    public String isDepature;
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("machineType")
    public String machineType;
    /**
     * The JSON key "notificationDetails" differs from the field name, so renaming the key breaks
     * the mapping.
     */
    @Expose
    @SerializedName("notificationDetails")
    public GeoDayTimeInfo geoDayTimeInfo;

    protected MachineGeofence(Parcel in) {
        mobileNumber = in.readString();
        landmarkName = in.readString();
        // radius goes through readValue and writeValue, which store a type tag, so a null radius
        // survives the round trip where readDouble could not carry it.
        radius = (Double) in.readValue(Double.class.getClassLoader());
        landmarkId = in.readInt();
        latitude = in.readString();
        longitude = in.readString();
        address = in.readString();
        isArrival = in.readString();
        isDepature = in.readString();
        vin = in.readString();
        machineType = in.readString();
        geoDayTimeInfo = in.readParcelable(GeoDayTimeInfo.class.getClassLoader());
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNumber);
        dest.writeString(landmarkName);
        dest.writeValue(radius);
        dest.writeInt(landmarkId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(address);
        dest.writeString(isArrival);
        dest.writeString(isDepature);
        dest.writeString(vin);
        dest.writeString(machineType);
        dest.writeParcelable(geoDayTimeInfo, flags);
    }
}
