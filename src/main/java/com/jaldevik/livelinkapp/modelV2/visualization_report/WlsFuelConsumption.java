/*
 * Holds a dated total fuel used and fuel average, filled by Gson from JSON and carried as a
 * Parcelable. The public empty constructor stands in for a Lombok no-argument one and leaves all
 * three fields null until Gson or the setters fill them.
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
@AllArgsConstructor
public class WlsFuelConsumption implements Parcelable {
    public WlsFuelConsumption() {}

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("totalFuelUsed")
    @Expose
    public Double totalFuelUsed;
    @SerializedName("fuelAverage")
    @Expose
    public Double fuelAverage;

    protected WlsFuelConsumption(Parcel in) {
        // Any new field must be added at the same position here and in writeToParcel, or later
        // values are read into the wrong fields.
        date = (String) in.readValue(String.class.getClassLoader());
        totalFuelUsed = (Double) in.readValue(Double.class.getClassLoader());
        fuelAverage = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(totalFuelUsed);
        dest.writeValue(fuelAverage);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WlsFuelConsumption> CREATOR = new Parcelable.Creator<WlsFuelConsumption>() {
        @Override
        public WlsFuelConsumption createFromParcel(Parcel in) {
            return new WlsFuelConsumption(in);
        }

        @Override
        public WlsFuelConsumption[] newArray(int size) {
            return new WlsFuelConsumption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
