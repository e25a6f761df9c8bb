/*
 * Pairs a date string with a total fuel figure. Gson reads it from JSON, and it is sent between
 * Android components as a Parcel holding two tagged values in order: date, then total.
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
public class ExcavatorFuelConsumption implements Parcelable {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("totalFuelUsed")
    public Double totalFuelUsed;

    /**
     * readValue returns null where null was written, so a missing total stays null rather than
     * 0.0, and the cast to Double accepts null.
     */
    protected ExcavatorFuelConsumption(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        totalFuelUsed = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray only allocates an
     * empty array.
     */
    public static final Creator<ExcavatorFuelConsumption> CREATOR = new Creator<ExcavatorFuelConsumption>() {
        @Override
        public ExcavatorFuelConsumption createFromParcel(Parcel in) {
            return new ExcavatorFuelConsumption(in);
        }

        @Override
        public ExcavatorFuelConsumption[] newArray(int size) {
            return new ExcavatorFuelConsumption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(totalFuelUsed);
    }
}
