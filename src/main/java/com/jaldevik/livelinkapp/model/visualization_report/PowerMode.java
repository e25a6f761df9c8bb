/*
 * Holds one date's values for the L, G, H and H-plus bands. It is a Realm object that Gson fills
 * from the JSON keys shown and that Android can carry in a Parcel. Lombok adds the accessors and
 * both constructors, and the all-arguments form takes date, lBand, gBand, hBand and hPlusBand in
 * that order.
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
public class PowerMode extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("lBand")
    public Double lBand;
    @Expose
    @SerializedName("gBand")
    public Double gBand;
    @Expose
    @SerializedName("hBand")
    public Double hBand;
    @Expose
    @SerializedName("hPlusBand")
    public Double hPlusBand;

    protected PowerMode(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        lBand = (Double) in.readValue(Double.class.getClassLoader());
        gBand = (Double) in.readValue(Double.class.getClassLoader());
        hBand = (Double) in.readValue(Double.class.getClassLoader());
        hPlusBand = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads against.
        dest.writeValue(date);
        dest.writeValue(lBand);
        dest.writeValue(gBand);
        dest.writeValue(hBand);
        dest.writeValue(hPlusBand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when rebuilding a PowerMode. newArray
     * only allocates the array and leaves every slot null.
     */
    public static final Creator<PowerMode> CREATOR = new Creator<PowerMode>() {
        @Override
        public PowerMode createFromParcel(Parcel in) {
            return new PowerMode(in);
        }

        @Override
        public PowerMode[] newArray(int size) {
            return new PowerMode[size];
        }
    };
}
