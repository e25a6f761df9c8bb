/*
 * Holds one machine's time-fence settings, filled from JSON by Gson under each @SerializedName
 * key, and passes them between Android components as a Parcelable. On the sending side
 * writeToParcel writes the fields. On the receiving side CREATOR calls the Parcel constructor,
 * which reads them back in the same fixed order. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
     * The JSON key is notificationDetails, not the field name, so renaming the field leaves the
     * JSON format unchanged but editing the annotation does not.
     */
    @SerializedName("notificationDetails")
    @Expose
    public GeoDayTimeInfo dayTimeNotification;

    /**
     * Android calls this to rebuild an instance from a Parcel and to allocate typed arrays of
     * them.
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

    /**
     * Needed for empty instances, because declaring the Parcel constructor removes Java's implicit
     * default constructor.
     */
    public MachineTimefence() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go into the Parcel by position with no keys, so this order must match the reads in
     * the Parcel constructor exactly; a new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileNumber);
        dest.writeString(operatingStartTime);
        dest.writeString(operatingEndTime);
        dest.writeString(notificationPattern);
        dest.writeString(notificationDate);
        dest.writeString(recurrenceType);
        dest.writeString(recurrence);
        dest.writeString(recurrenceStartDate);
        dest.writeString(recurrenceEndDate);
        dest.writeString(vin);
        dest.writeParcelable(dayTimeNotification,flags);
    }


    protected MachineTimefence(Parcel in) {
        mobileNumber=in.readString();
        operatingStartTime=in.readString();
        operatingEndTime=in.readString();
        notificationPattern=in.readString();
        notificationDate=in.readString();
        recurrenceType=in.readString();
        recurrence=in.readString();
        recurrenceStartDate=in.readString();
        recurrenceEndDate=in.readString();
        vin=in.readString();
        dayTimeNotification=in.readParcelable(GeoDayTimeInfo.class.getClassLoader());
    }


}
