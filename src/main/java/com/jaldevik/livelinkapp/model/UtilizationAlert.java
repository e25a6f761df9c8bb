/*
 * One alert record for a machine, stored in Realm, mapped from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must list the
 * fields in the same order. That order puts vin ahead of isActive, unlike the field declarations.
 * Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Data;

@Data
public class UtilizationAlert extends RealmObject implements Parcelable {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("eventGeneratedTime")
    @Expose
    public String eventGeneratedTime;

    @SerializedName("eventLevel")
    @Expose
    public String eventLevel;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Boxed, so it can be null when the JSON omits it, unlike isActive, which defaults to false.
     */
    @SerializedName("readFlag")
    @Expose
    public Boolean readFlag;

    @SerializedName("tag")
    @Expose
    public String tag;

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("isActive")
    @Expose
    public boolean isActive;

    @SerializedName("vin")
    @Expose
    public String vin;

    /**
     * Filled from the JSON key alertInfoResponse, not alertDetails.
     */
    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;

    /**
     * Writes eleven values in a fixed order that createFromParcel must mirror exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(eventGeneratedTime);
        dest.writeValue(eventLevel);
        dest.writeValue(thumbnail);
        dest.writeValue(name);
        dest.writeValue(readFlag);
        dest.writeValue(tag);
        dest.writeValue(platform);
        dest.writeValue(vin);
        dest.writeValue(isActive);
        // writeValue can handle AlertInfo only if it is a kind Parcel supports, such as Parcelable
        // or Serializable; otherwise it throws at runtime.
        dest.writeValue(alertDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UtilizationAlert> CREATOR = new Creator<UtilizationAlert>() {
        @Override
        public UtilizationAlert createFromParcel(Parcel in) {
            // Created with new, so the result is an unmanaged copy that is not attached to any
            // Realm.
            UtilizationAlert utilizationAlert = new UtilizationAlert();
            utilizationAlert.id = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.eventGeneratedTime = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.eventLevel = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.thumbnail = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.name = (String) in.readValue(String.class.getClassLoader());
            // A null readFlag written by writeValue comes back as null here.
            utilizationAlert.readFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
            utilizationAlert.tag = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.platform = (String) in.readValue(String.class.getClassLoader());
            utilizationAlert.vin = (String) in.readValue(String.class.getClassLoader());
            // isActive was boxed to a Boolean when written, so the value read here is non-null and
            // the cast unboxes it.
            utilizationAlert.isActive = (boolean) in.readValue(Boolean.class.getClassLoader());
            utilizationAlert.alertDetails = (AlertInfo) in.readValue(AlertInfo.class.getClassLoader());
            return utilizationAlert;
        }

        @Override
        public UtilizationAlert[] newArray(int size) {
            // Returns size null slots for Parcel to fill.
            return new UtilizationAlert[size];
        }
    };
}
