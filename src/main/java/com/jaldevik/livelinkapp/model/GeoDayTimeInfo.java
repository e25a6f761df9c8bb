/*
 * Holds per-channel notification values as strings (voiceCall, pushNotification, sms, whatsApp),
 * filled by Gson and sent between components as a Parcelable. Lombok's @Data adds accessors,
 * equals, hashCode and toString, and its equals uses the declared canEqual.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GeoDayTimeInfo implements Parcelable {


    @Expose
    @SerializedName("voiceCall")
    public String voiceCall;
    @Expose
    @SerializedName("pushNotification")
    public String pushNotification;
    @Expose
    @SerializedName("sms")
    public String sms;
    @Expose
    @SerializedName("whatsApp")
    public String whatsApp;

    /**
     * Reads the four values in the order writeToParcel writes them, and reordering either side
     * would shift every value into the wrong field.
     */
    protected GeoDayTimeInfo(Parcel in) {
        voiceCall = (String) in.readValue(String.class.getClassLoader());
        pushNotification = (String) in.readValue(String.class.getClassLoader());
        sms = (String) in.readValue(String.class.getClassLoader());
        whatsApp = (String) in.readValue(String.class.getClassLoader());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GeoDayTimeInfo;
    }

    public static final Creator<GeoDayTimeInfo> CREATOR = new Creator<GeoDayTimeInfo>() {
        @Override
        public GeoDayTimeInfo createFromParcel(Parcel in) {
            return new GeoDayTimeInfo(in);
        }

        @Override
        public GeoDayTimeInfo[] newArray(int size) {
            return new GeoDayTimeInfo[size];
        }
    };

    /**
     * Public no-argument constructor for building an empty instance, since the parcel constructor
     * is protected.
     */
    public GeoDayTimeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voiceCall);
        dest.writeValue(pushNotification);
        dest.writeValue(sms);
        dest.writeValue(whatsApp);
    }


}
