/*
 * Holds one machine's health snapshot: Boolean flags and String readings for engine, connectivity,
 * coolant, battery, oil, air filter and fuel, plus timestamps and image references. Gson fills the
 * fields from JSON keys named by @SerializedName, Realm stores the object as a RealmObject, and
 * Lombok generates accessors, equals, hashCode, toString and the no-argument constructor.
 * Parcelable support lets a snapshot travel inside Android Intents or Bundles. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, so the two must always change together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class MachineStatus extends RealmObject implements Parcelable {
    /**
     * Flags use the Boolean wrapper rather than boolean, so a key absent from the JSON leaves the
     * field null instead of false.
     */
    @SerializedName("engineStatus")
    @Expose
    public Boolean engineStatus;
    @SerializedName("engineValue")
    @Expose
    public String engineValue;
    @SerializedName("connectivity")
    @Expose
    public Boolean connectivity;
    @SerializedName("connectivityValue")
    @Expose
    public String connectivityValue;
    @SerializedName("coolant")
    @Expose
    public Boolean coolant;
    @SerializedName("coolantValue")
    @Expose
    public String coolantValue;
    @SerializedName("batteryConnectedStatus")
    @Expose
    public Boolean batteryConnectedStatus;
    @SerializedName("batteryVoltage")
    @Expose
    public String batteryVoltage;
    @SerializedName("oilValue")
    @Expose
    public String oilValue;
    @SerializedName("airFilterStatus")
    @Expose
    public Boolean airFilterStatus;
    @SerializedName("airValue")
    @Expose
    public String airValue;
    @SerializedName("fuelLevelStatus")
    @Expose
    public Boolean fuelLevelStatus;
    @SerializedName("fuelValue")
    @Expose
    public String fuelValue;
    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;
    @SerializedName("lastCommunicationTime")
    @Expose
    public String lastCommunicationTime;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("oilPressureStatus")
    @Expose
    public Boolean oilPressureStatus;

    /**
     * Fields are written one after another with no names, so the reader recovers them purely by
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which lets a null Boolean or String pass
        // through the parcel and come back as null.
        dest.writeValue(engineStatus);
        dest.writeValue(engineValue);
        dest.writeValue(connectivity);
        dest.writeValue(connectivityValue);
        dest.writeValue(coolant);
        dest.writeValue(coolantValue);
        dest.writeValue(batteryConnectedStatus);
        dest.writeValue(batteryVoltage);
        dest.writeValue(oilValue);
        dest.writeValue(airFilterStatus);
        dest.writeValue(airValue);
        dest.writeValue(fuelLevelStatus);
        dest.writeValue(fuelValue);
        dest.writeValue(statusAsOnTime);
        dest.writeValue(lastCommunicationTime);
        dest.writeValue(image);
        dest.writeValue(thumbnail);
        dest.writeValue(oilPressureStatus);
    }

    /**
     * Returns 0 because none of the fields hold file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MachineStatus> CREATOR = new Creator<MachineStatus>() {
        @Override
        public MachineStatus createFromParcel(Parcel in) {
            // The snapshot is built through the no-argument constructor and then filled field by
            // field, instead of through a constructor that takes the parcel.
            MachineStatus status = new MachineStatus();
            // Each readValue reads the next tagged value, and the cast must match what
            // writeToParcel wrote at that same position. For example, swapping two lines here
            // would cast a String to Boolean and throw ClassCastException.
            status.engineStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.engineValue = (String) in.readValue(String.class.getClassLoader());
            status.connectivity = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.connectivityValue = (String) in.readValue(String.class.getClassLoader());
            status.coolant = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.coolantValue = (String) in.readValue(String.class.getClassLoader());
            status.batteryConnectedStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.batteryVoltage = (String) in.readValue(String.class.getClassLoader());
            status.oilValue = (String) in.readValue(String.class.getClassLoader());
            status.airFilterStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.airValue = (String) in.readValue(String.class.getClassLoader());
            status.fuelLevelStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            status.fuelValue = (String) in.readValue(String.class.getClassLoader());
            status.statusAsOnTime = (String) in.readValue(String.class.getClassLoader());
            status.lastCommunicationTime = (String) in.readValue(String.class.getClassLoader());
            status.image = (String) in.readValue(String.class.getClassLoader());
            status.thumbnail = (String) in.readValue(String.class.getClassLoader());
            // oilPressureStatus is written last and read last. A new field must go at the same
            // position in both methods.
            status.oilPressureStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return status;
        }

        @Override
        public MachineStatus[] newArray(int size) {
            return new MachineStatus[size];
        }
    };
}
