/*
 * Per-channel notification settings for a geofence (voice call, push, SMS and WhatsApp), each held
 * as a string and mapped by Gson. Being Parcelable, it can travel between Android components. The
 * Parcel constructor reads the four fields in the same order that writeToParcel writes them, and
 * the two must change together.
 */
package com.jaldevik.livelinkapp.modelV2;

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
     * Used only by CREATOR; readValue restores null fields as null.
     */
    protected GeoDayTimeInfo(Parcel in) {
        voiceCall = (String) in.readValue(String.class.getClassLoader());
        pushNotification = (String) in.readValue(String.class.getClassLoader());
        sms = (String) in.readValue(String.class.getClassLoader());
        whatsApp = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for building an instance in code or by JSON mapping.
     */
    public GeoDayTimeInfo() {}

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeValue(voiceCall);
        dest.writeValue(pushNotification);
        dest.writeValue(sms);
        dest.writeValue(whatsApp);
    }
}
