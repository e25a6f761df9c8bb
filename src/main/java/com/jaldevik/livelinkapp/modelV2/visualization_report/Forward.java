/*
 * Holds four Double values keyed gear1 to gear4 in JSON; Gson reads them, and the object is passed
 * between Android components as a Parcel. It has no date field, so both the Parcel constructor and
 * writeToParcel start directly with gear1.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Forward implements Parcelable {
    @Expose
    @SerializedName("gear1")
    public Double gear1;
    @Expose
    @SerializedName("gear2")
    public Double gear2;
    @Expose
    @SerializedName("gear3")
    public Double gear3;
    @Expose
    @SerializedName("gear4")
    public Double gear4;

    /**
     * Reads gear1 through gear4 in the order writeToParcel writes them; a mismatch would shift
     * values between gears without any error, since all four share the Double tag.
     */
    protected Forward(Parcel in) {
        gear1 = (Double) in.readValue(Double.class.getClassLoader());
        gear2 = (Double) in.readValue(Double.class.getClassLoader());
        gear3 = (Double) in.readValue(Double.class.getClassLoader());
        gear4 = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Forward> CREATOR = new Creator<Forward>() {
        @Override
        public Forward createFromParcel(Parcel in) {
            return new Forward(in);
        }

        @Override
        public Forward[] newArray(int size) {
            return new Forward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gear1);
        dest.writeValue(gear2);
        dest.writeValue(gear3);
        dest.writeValue(gear4);
    }
}
