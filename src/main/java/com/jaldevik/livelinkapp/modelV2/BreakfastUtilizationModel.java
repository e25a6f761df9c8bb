/*
 * Holds one dated utilization record with idle, off and working figures. Gson decodes it from the
 * named JSON keys, and it is nested inside a machine record when parcelled. writeToParcel writes
 * date, idle, off and working in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BreakfastUtilizationModel implements Parcelable {

    /**
     * Kept as the raw JSON string; nothing here parses it into a date type.
     */
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("idle")
    @Expose
    public float idle;

    @SerializedName("off")
    @Expose
    public float off;

    @SerializedName("working")
    @Expose
    public float working;

    /**
     * The float fields come back from readValue as boxed Float objects and are unboxed by the
     * casts. Reordering these reads without the same change in writeToParcel would put values into
     * the wrong fields.
     */
    protected BreakfastUtilizationModel(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        idle = (float) in.readValue(float.class.getClassLoader());
        off = (float) in.readValue(float.class.getClassLoader());
        working = (float) in.readValue(float.class.getClassLoader());
    }

    public static final Creator<BreakfastUtilizationModel> CREATOR = new Creator<BreakfastUtilizationModel>() {
        @Override
        public BreakfastUtilizationModel createFromParcel(Parcel in) {
            return new BreakfastUtilizationModel(in);
        }

        @Override
        public BreakfastUtilizationModel[] newArray(int size) {
            return new BreakfastUtilizationModel[size];
        }
    };

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(date);
        parcel.writeValue(idle);
        parcel.writeValue(off);
        parcel.writeValue(working);
    }
}
