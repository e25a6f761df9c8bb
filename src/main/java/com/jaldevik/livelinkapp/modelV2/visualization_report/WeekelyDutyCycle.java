/*
 * Holds a dated cumulative loaded weight, bound from JSON by Gson and carried as a Parcelable,
 * with Lombok supplying accessors and both constructors. writeToParcel writes date then weight,
 * and the Parcel constructor reads them back in that order.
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
@NoArgsConstructor
public class WeekelyDutyCycle implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("cumulativeLoadedWeight")
    @Expose
    public Double cumulativeLoadedWeight;

    protected WeekelyDutyCycle(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        cumulativeLoadedWeight = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(cumulativeLoadedWeight);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WeekelyDutyCycle> CREATOR = new Parcelable.Creator<WeekelyDutyCycle>() {
        @Override
        public WeekelyDutyCycle createFromParcel(Parcel in) {
            return new WeekelyDutyCycle(in);
        }

        @Override
        public WeekelyDutyCycle[] newArray(int size) {
            return new WeekelyDutyCycle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
