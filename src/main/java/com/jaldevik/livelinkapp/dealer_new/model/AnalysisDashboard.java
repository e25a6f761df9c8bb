/*
 * Carries a machine count and a list of category keys for a dashboard view, filled by Gson and
 * passed as a Parcelable with Lombok accessors. Unlike the sibling models, it writes fields with
 * the generic writeValue and writeList, which tag each value with its type. The private Parcel
 * constructor therefore reads them back with readValue and readList in the same order.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The Class AnalysisDashboard.
 */
@Data
public class AnalysisDashboard implements Parcelable {

    /**
     * The machine count.
     */
    @SerializedName("machineCount")
    @Expose
    private Integer machineCount;

    /**
     * The keys.
     */
    @SerializedName("keys")
    @Expose
    private List<AnalysisKey> keys = null;

    /**
     * The analysis dashboard.
     */
    public static final Creator<AnalysisDashboard> CREATOR = new Creator<AnalysisDashboard>() {
        @Override
        public AnalysisDashboard createFromParcel(Parcel in) {
            return new AnalysisDashboard(in);
        }

        @Override
        public AnalysisDashboard[] newArray(int size) {
            return new AnalysisDashboard[size];
        }
    };

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(machineCount);
        dest.writeList(keys);
    }

    /**
     * Instantiates a new analysis dashboard.
     *
     * @param in the in
     */
    private AnalysisDashboard(Parcel in) {
        machineCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        // The list is created first because readList only appends into an existing list; a keys
        // list written as null arrives here as an empty list.
        keys = new ArrayList<>();
        in.readList(keys, AnalysisKey.class.getClassLoader());
    }
}
