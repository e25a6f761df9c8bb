/*
 * Request body for updating a geofence landmark, mapped to JSON keys by Gson; Lombok's @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class UpdategeofenceData {

    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;

    @Expose
    @SerializedName("landmarkName")
    public String landmarkName;

    @Expose
    @SerializedName("radius")
    public int radius;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("landmarkId")
    public int landmarkId;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("isArrival")
    public String isArrival;

    /**
     * The JSON key is spelled "isDepature", so the wire name must stay exactly as written even if
     * the field is renamed.
     */
    @Expose
    @SerializedName("isDepature")
    public String isDepature;

    @Expose
    @SerializedName("vin")
    public String vin;

    /**
     * Unlike the other fields, the JSON key "notificationDetails" differs from the Java name, and
     * its value is a nested GeoDayTimeInfo object.
     */
    @Expose
    @SerializedName("notificationDetails")
    public GeoDayTimeInfo geoDayTimeInfo;

}
