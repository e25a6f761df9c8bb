/*
 * Holds a dated total bucket count, bound from the JSON keys "date" and "totalBucketCount" by Gson
 * and carried as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * two-field order for a round trip to restore the values.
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
public class WeekelyBucketCount implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("totalBucketCount")
    @Expose
    public Double totalBucketCount;

    protected WeekelyBucketCount(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        // The count is a boxed Double, so a missing JSON value or a null written to the parcel
        // comes back as null rather than zero.
        totalBucketCount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(totalBucketCount);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WeekelyBucketCount> CREATOR = new Parcelable.Creator<WeekelyBucketCount>() {
        @Override
        public WeekelyBucketCount createFromParcel(Parcel in) {
            return new WeekelyBucketCount(in);
        }

        @Override
        public WeekelyBucketCount[] newArray(int size) {
            return new WeekelyBucketCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
