/*
 * Describes one geofence around a landmark for a vehicle identified by vin. It holds a centre as
 * latitude and longitude strings, an integer radius, an address, arrival and departure flags kept
 * as strings, a mobile number and the nested notificationDetails settings. Gson maps each field by
 * its serialized name. The class offers only plain getters and setters, with no equals, hashCode
 * or Parcelable support, so two instances compare by identity.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceData {

    @Expose
    @SerializedName("vin")
    public String vin;

    /**
     * An int, so a landmarkId missing from the JSON leaves 0 rather than null.
     */
    @Expose
    @SerializedName("landmarkId")
    public int landmarkId;

    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;

    @Expose
    @SerializedName("isArrival")
    public String isArrival;

    /**
     * The key is spelled isDepature, so the JSON must use that exact name for Gson to fill this
     * field.
     */
    @Expose
    @SerializedName("isDepature")
    public String isDepature;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    /**
     * The JSON key notificationDetails maps to this nested GeoDayTimeInfo, which stays null when
     * the key is absent.
     */
    @Expose
    @SerializedName("notificationDetails")
    public GeoDayTimeInfo geoDayTimeInfo;

    @Expose
    @SerializedName("landmarkName")
    public String landmarkName;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    /**
     * Defaults to 0 when the JSON omits it.
     */
    @Expose
    @SerializedName("radius")
    public int radius;

    @Expose
    @SerializedName("address")
    public String address;

    public String getAddress() {
        return address;
    }

    public String getVin() {
        return vin;
    }

    public int getLandmarkId() {
        return landmarkId;
    }

    public String getLandmarkName() {
        return landmarkName;
    }

    public String getLatitude() {
        return latitude;
    }

    public GeoDayTimeInfo getGeoDayTimeInfo() {
        return geoDayTimeInfo;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    public String getIsArrival() {
        return isArrival;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getIsDepature() {
        return isDepature;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGeoDayTimeInfo(GeoDayTimeInfo geoDayTimeInfo) {
        this.geoDayTimeInfo = geoDayTimeInfo;
    }

    public void setIsArrival(String isArrival) {
        this.isArrival = isArrival;
    }

    public void setIsDepature(String isDepature) {
        this.isDepature = isDepature;
    }

    public void setLandmarkId(int landmarkId) {
        this.landmarkId = landmarkId;
    }

    public void setLandmarkName(String landmarkName) {
        this.landmarkName = landmarkName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
