/*
 * Describes one alert preference: which alert it covers and whether email and SMS delivery are on.
 * Gson can fill it, Java serialization can carry it, and it can be flattened into an Android
 * Parcel. The Parcel path writes and reads the seven fields in one fixed order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AlertPreference implements Serializable, Parcelable {
/**
 * Fixed so that serialized forms stay readable after compatible changes to the class.
 */
private static final long serialVersionUID = -4343534278281543387L;
@Expose
@SerializedName("alertDescription")
public String alertDescription;
@Expose
@SerializedName("alertGroup")
public String alertGroup;
@Expose
@SerializedName("alertId")
public String alertId;
@Expose
@SerializedName("alertType")
public String alertType;
@Expose
@SerializedName("alertTypeId")
public String alertTypeId;
/**
 * Boxed Boolean rather than boolean, so a missing JSON value stays null instead of becoming false;
 * the Parcel code keeps that null.
 */
@Expose
@SerializedName("email")
public Boolean email;
@Expose
@SerializedName("sms")
public Boolean sms;


/**
 * Reads values in exactly the order writeToParcel writes them; reordering either side shifts every
 * field, and a mismatched cast fails with ClassCastException.
 */
public static final Creator<AlertPreference> CREATOR = new Creator<AlertPreference>() {
    @Override
    public AlertPreference createFromParcel(Parcel in) {
        AlertPreference preference = new AlertPreference();
        preference.alertDescription = (String) in.readValue(String.class.getClassLoader());
        preference.alertGroup = (String) in.readValue(String.class.getClassLoader());
        preference.alertId = (String) in.readValue(String.class.getClassLoader());
        preference.alertType = (String) in.readValue(String.class.getClassLoader());
        preference.alertTypeId = (String) in.readValue(String.class.getClassLoader());
        preference.email = (Boolean) in.readValue(Boolean.class.getClassLoader());
        preference.sms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        return preference;
    }

    @Override
    public AlertPreference[] newArray(int size) {
        return new AlertPreference[size];
    }
};

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel parcel, int i) {
    parcel.writeValue(alertDescription);
    parcel.writeValue(alertGroup);
    parcel.writeValue(alertId);
    parcel.writeValue(alertType);
    parcel.writeValue(alertTypeId);
    parcel.writeValue(email);
    parcel.writeValue(sms);
}
}
