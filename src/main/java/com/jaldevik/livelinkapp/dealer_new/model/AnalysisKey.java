/*
 * Pairs a category label with its machine count, as parsed by Gson and listed inside
 * AnalysisDashboard, and implements Parcelable so it can travel inside that dashboard's Parcel.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The Class AnalysisKey.
 */
@Data
public class AnalysisKey implements Parcelable {

    /**
     * The machine count.
     */
    @SerializedName("machineCount")
    @Expose
    private Integer machineCount;

    /**
     * The category.
     */
    @SerializedName("category")
    @Expose
    private String category;

    /**
     * The analysis key.
     */
    public static final Creator<AnalysisKey> CREATOR = new Creator<AnalysisKey>() {
        @Override
        public AnalysisKey createFromParcel(Parcel in) {
            return new AnalysisKey(in);
        }

        @Override
        public AnalysisKey[] newArray(int size) {
            return new AnalysisKey[size];
        }
    };

    /**
     * Instantiates a new analysis key.
     *
     * @param in the in
     */
    protected AnalysisKey(Parcel in) {
        // readValue reads the type tag that writeValue stored, so either field may be null and
        // still round-trip; fields must be read in the order count, then category.
        machineCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        category = (String) in.readValue((String.class.getClassLoader()));
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(machineCount);
        dest.writeValue(category);
    }
}
