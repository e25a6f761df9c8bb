/*
 * Records, for one date, four values split into idle, low, medium and high power bands. Realm
 * stores the instances, Gson builds them from the JSON keys shown, and they move between Android
 * components through a Parcel. Parceling works by position: writeToParcel writes date and then the
 * four bands, and the Parcel constructor reads them back in that same sequence.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PowerBand extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("idlePowerBand")
    public Double idlePowerBand;
    @Expose
    @SerializedName("lowPowerBand")
    public Double lowPowerBand;
    @Expose
    @SerializedName("mediumPowerBand")
    public Double mediumPowerBand;
    @Expose
    @SerializedName("highPowerBand")
    public Double highPowerBand;

    /**
     * Each readValue cast must match the type written at that position. Swapping two Double fields
     * would still load but would silently exchange their values, while moving date would throw a
     * ClassCastException.
     */
    protected PowerBand(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        idlePowerBand = (Double) in.readValue(Double.class.getClassLoader());
        lowPowerBand = (Double) in.readValue(Double.class.getClassLoader());
        mediumPowerBand = (Double) in.readValue(Double.class.getClassLoader());
        highPowerBand = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(idlePowerBand);
        dest.writeValue(lowPowerBand);
        dest.writeValue(mediumPowerBand);
        dest.writeValue(highPowerBand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PowerBand> CREATOR = new Creator<PowerBand>() {
        @Override
        public PowerBand createFromParcel(Parcel in) {
            return new PowerBand(in);
        }

        @Override
        public PowerBand[] newArray(int size) {
            return new PowerBand[size];
        }
    };
}
