/*
 * Holds one geofence update as a Gson-mapped record of landmark, radius, coordinates, arrival and
 * departure flags and notification timing; Lombok supplies getters, setters, equality and toString
 * over these public fields.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class UpdategeofenceData {
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("landmarkName")
    @Expose
    public String landmarkName;
    /**
     * Primitive int, so a JSON payload without this key leaves it at 0.
     */
    @SerializedName("radius")
    @Expose
    public int radius;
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
    /**
     * Maps the JSON key notificationDetails, not the field name, onto geoDayTimeInfo.
     */
    @SerializedName("notificationDetails")
    @Expose
    public GeoDayTimeInfo geoDayTimeInfo;

    public UpdategeofenceData() {
    }

}
