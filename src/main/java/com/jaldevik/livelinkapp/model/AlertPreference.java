/*
 * Holds one alert's notification settings, whether email and SMS are sent, along with its
 * description, group, id and type. It is stored in Realm, read by Gson from same-named JSON keys,
 * and can move between components either through Java serialization or as a Parcelable, whose
 * write and read methods walk the seven fields in one fixed order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;

import java.io.Serializable;

@Data
public class AlertPreference extends RealmObject implements Serializable, Parcelable {


    /**
     * Fixed version id, so Java serialization accepts stored or sent instances as long as this
     * value stays unchanged.
     */
    private static final long serialVersionUID = -4343534278281543387L;
    @SerializedName("alertDescription")
    @Expose
    public String alertDescription;
    @SerializedName("alertGroup")
    @Expose
    public String alertGroup;
    @SerializedName("alertId")
    @Expose
    public String alertId;
    @SerializedName("alertType")
    @Expose
    public String alertType;
    @SerializedName("alertTypeId")
    @Expose
    public String alertTypeId;
    /**
     * Boxed Boolean rather than boolean, so a preference missing from the JSON stays null instead
     * of false.
     */
    @SerializedName("email")
    @Expose
    public Boolean email;
    @SerializedName("sms")
    @Expose
    public Boolean sms;


    public static final Parcelable.Creator<AlertPreference> CREATOR = new Parcelable.Creator<AlertPreference>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public AlertPreference createFromParcel(Parcel in) {
            AlertPreference instance = new AlertPreference();
            instance.setAlertDescription(((String) in.readValue((String.class.getClassLoader()))));
            instance.setAlertGroup(((String) in.readValue((String.class.getClassLoader()))));
            instance.setAlertId(((String) in.readValue((String.class.getClassLoader()))));
            instance.setAlertType(((String) in.readValue((String.class.getClassLoader()))));
            instance.setAlertTypeId(((String) in.readValue((String.class.getClassLoader()))));
            // Reads email then sms, matching writeToParcel; a null written by writeValue comes
            // back as null.
            instance.setEmail(((Boolean) in.readValue((Boolean.class.getClassLoader()))));
            instance.setSms(((Boolean) in.readValue((Boolean.class.getClassLoader()))));
            return instance;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alertDescription);
        dest.writeValue(alertGroup);
        dest.writeValue(alertId);
        dest.writeValue(alertType);
        dest.writeValue(alertTypeId);
        dest.writeValue(email);
        dest.writeValue(sms);
    }
}
