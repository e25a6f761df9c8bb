/*
 * Describes an operating-time window for one machine, identified by vin, together with the
 * notification settings, as deserialized from JSON by Gson. It can be passed between Android
 * components as Serializable or Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, ten strings followed by the nested GeoDayTimeInfo, because a
 * Parcel is read back by position.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MachineTimefence implements Serializable, Parcelable {
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("operatingStartTime")
    @Expose
    public String operatingStartTime;
    @SerializedName("operatingEndTime")
    @Expose
    public String operatingEndTime;
    @SerializedName("notificationPattern")
    @Expose
    public String notificationPattern;
    @SerializedName("notificationDate")
    @Expose
    public String notificationDate;
    @SerializedName("recurrenceType")
    @Expose
    public String recurrenceType;
    @SerializedName("recurrence")
    @Expose
    public String recurrence;
    @SerializedName("recurrenceStartDate")
    @Expose
    public String recurrenceStartDate;
    @SerializedName("recurrenceEndDate")
    @Expose
    public String recurrenceEndDate;
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * The JSON key notificationDetails maps to a field with a different name, because Gson uses
     * the annotation value instead of the field name.
     */
    @SerializedName("notificationDetails")
    @Expose
    public GeoDayTimeInfo dayTimeNotification;

    public MachineTimefence() {}

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or reordering a field
     * in only one of the two methods shifts every later value.
     */
    protected MachineTimefence(Parcel in) {
        mobileNumber = in.readString();
        operatingStartTime = in.readString();
        operatingEndTime = in.readString();
        notificationPattern = in.readString();
        notificationDate = in.readString();
        recurrenceType = in.readString();
        recurrence = in.readString();
        recurrenceStartDate = in.readString();
        recurrenceEndDate = in.readString();
        vin = in.readString();
        // GeoDayTimeInfo's class loader is passed so that the nested object's creator can be
        // resolved. A null written on the other side reads back as null.
        dayTimeNotification = in.readParcelable(GeoDayTimeInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<MachineTimefence> CREATOR = new Creator<MachineTimefence>() {
        @Override
        public MachineTimefence createFromParcel(Parcel in) {
            return new MachineTimefence(in);
        }

        @Override
        public MachineTimefence[] newArray(int size) {
            return new MachineTimefence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mobileNumber);
        parcel.writeString(operatingStartTime);
        parcel.writeString(operatingEndTime);
        parcel.writeString(notificationPattern);
        parcel.writeString(notificationDate);
        parcel.writeString(recurrenceType);
        parcel.writeString(recurrence);
        parcel.writeString(recurrenceStartDate);
        parcel.writeString(recurrenceEndDate);
        parcel.writeString(vin);
        parcel.writeParcelable(dayTimeNotification,i);
    }
}
