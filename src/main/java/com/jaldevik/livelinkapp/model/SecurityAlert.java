/*
 * Holds one security alert as parsed from JSON by Gson, stored by Realm as a RealmObject, and
 * passed between Android components as a Parcelable. Each JSON key maps to a field through
 * @SerializedName, with alertInfoResponse landing in alertDetails, and Lombok's @Data generates
 * accessors, equals, hashCode and toString. writeToParcel and CREATOR.createFromParcel form a pair
 * that must walk the eleven fields in the same order, because a Parcel carries values by position,
 * not by name.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SecurityAlert  extends RealmObject implements Parcelable {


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


    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;




    /**
     * Rebuilds an alert from a Parcel written by writeToParcel, where each readValue consumes the
     * next value in turn; reordering a line here without the matching write shifts every later
     * field or fails its cast.
     */
    public static final Creator<SecurityAlert> CREATOR = new Creator<SecurityAlert>() {
        @Override
        public SecurityAlert createFromParcel(Parcel in) {
            SecurityAlert instance = new SecurityAlert();
            instance.id = (String) in.readValue(String.class.getClassLoader());
            instance.eventGeneratedTime = (String) in.readValue(String.class.getClassLoader());
            instance.eventLevel = (String) in.readValue(String.class.getClassLoader());
            instance.thumbnail = (String) in.readValue(String.class.getClassLoader());
            instance.name = (String) in.readValue(String.class.getClassLoader());
            instance.readFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.tag = (String) in.readValue(String.class.getClassLoader());
            instance.platform = (String) in.readValue(String.class.getClassLoader());
            instance.vin = (String) in.readValue(String.class.getClassLoader());
            // isActive was written as a boxed primitive, so it is never null when cast and unboxed
            // here, unlike readFlag, which can read back as null.
            instance.isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
            instance.alertDetails = (AlertInfo) in.readValue(AlertInfo.class.getClassLoader());

            return instance;
        }

        @Override
        public SecurityAlert[] newArray(int size) {
            return new SecurityAlert[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeValue(eventGeneratedTime);
        parcel.writeValue(eventLevel);
        parcel.writeValue(thumbnail);
        parcel.writeValue(name);
        parcel.writeValue(readFlag);
        parcel.writeValue(tag);
        parcel.writeValue(platform);
        parcel.writeValue(vin);
        parcel.writeValue(isActive);
        // writeValue only accepts types Parcel supports, such as Parcelable or Serializable, so
        // alertDetails must hold one of them or this call throws.
        parcel.writeValue(alertDetails);
    }
}
