/*
 * Wraps a single total fuel figure that Gson reads from JSON and that is carried between Android
 * components as a Parcel holding that one tagged value.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class FuelConsumption implements Parcelable {

    @Expose
    @SerializedName("totalFuelUsed")
    public Double totalFuelUsed;

    protected FuelConsumption(Parcel in) {
        totalFuelUsed = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<FuelConsumption> CREATOR = new Creator<FuelConsumption>() {
        @Override
        public FuelConsumption createFromParcel(Parcel in) {
            return new FuelConsumption(in);
        }

        @Override
        public FuelConsumption[] newArray(int size) {
            return new FuelConsumption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalFuelUsed);
    }
}
