/*
 * Holds one dated total bucket count that Gson maps from JSON, Realm stores as a RealmObject and
 * Android parcels between components. The date is written first and the count second, and the
 * Parcel constructor must read them in that order.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class WeekelyBucketCount extends RealmObject implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("totalBucketCount")
    @Expose
    public Double totalBucketCount;

    /**
     * Realm needs this no-argument constructor in addition to the two-field constructor that
     * Lombok generates.
     */
    public WeekelyBucketCount(){}

    protected WeekelyBucketCount(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        // The count is read as a Double, matching the boxed value that writeToParcel writes, so a
        // null count survives the round trip.
        totalBucketCount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(totalBucketCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
}
