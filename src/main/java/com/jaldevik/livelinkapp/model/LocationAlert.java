/*
 * Alert record read from JSON by Gson, stored as a Realm object and passed between Android
 * components as a Parcelable. Each @SerializedName key names the JSON field a value comes from,
 * and Lombok's @Data supplies accessors, equals, hashCode and toString. writeToParcel and CREATOR
 * must handle the eleven fields in one fixed order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;

@Data
public class LocationAlert extends RealmObject implements Parcelable {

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
     * Filled from the JSON key alertInfoResponse, not from a key that matches the field name.
     */
    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;

    /**
     * Rebuilds an alert by reading values back in exactly the order writeToParcel wrote them. Each
     * readValue returns whatever tagged value comes next, so swapping two lines would put one
     * field's value into another or fail the cast.
     */
    public static final Creator<LocationAlert> CREATOR = new Creator<LocationAlert>() {
        @Override
        public LocationAlert createFromParcel(Parcel in) {
            LocationAlert instance = new LocationAlert();
            instance.id = ((String) in.readValue(String.class.getClassLoader()));
            instance.eventGeneratedTime = ((String) in.readValue(String.class.getClassLoader()));
            instance.eventLevel = ((String) in.readValue(String.class.getClassLoader()));
            instance.thumbnail = ((String) in.readValue(String.class.getClassLoader()));
            instance.name = ((String) in.readValue(String.class.getClassLoader()));
            instance.readFlag = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            instance.tag = ((String) in.readValue(String.class.getClassLoader()));
            instance.platform = ((String) in.readValue(String.class.getClassLoader()));
            instance.vin = ((String) in.readValue(String.class.getClassLoader()));
            // The cast to primitive boolean unboxes the Boolean that writeValue stored for
            // isActive. That value comes after vin in the stream, even though the field is
            // declared before vin.
            instance.isActive = ((boolean) in.readValue(Boolean.class.getClassLoader()));
            instance.alertDetails = ((AlertInfo) in.readValue(AlertInfo.class.getClassLoader()));

            return instance;
        }

        @Override
        public LocationAlert[] newArray(int size) {
            return new LocationAlert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format: vin comes before isActive, and alertDetails is last. A new
     * field must be written here and read in createFromParcel at the same position.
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
        dest.writeValue(alertDetails);
    }
}
