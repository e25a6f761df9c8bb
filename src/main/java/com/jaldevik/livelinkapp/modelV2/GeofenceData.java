/*
 * Gson-mapped geofence record: the landmark's id, name, address, coordinates held as strings, and
 * radius, plus arrival and departure flags and the nested notification settings. Lombok adds only
 * getters and setters here, with no equals or toString.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GeofenceData {
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("isArrival")
    @Expose
    public String isArrival;
    @SerializedName("isDepature")
    @Expose
    public String isDepature;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    /**
     * Primitive int, so a landmarkId or radius missing from the JSON reads as 0.
     */
    @SerializedName("landmarkId")
    @Expose
    public int landmarkId;
    @SerializedName("radius")
    @Expose
    public int radius;
    @SerializedName("landmarkName")
    @Expose
    public String landmarkName;
    /**
     * JSON key notificationDetails fills this field, which is the Parcelable channel settings
     * object.
     */
    @SerializedName("notificationDetails")
    @Expose
    public GeoDayTimeInfo geoDayTimeInfo;

}
