/*
 * Pairs a category with a machine count for one platform, parsed by Gson and nested in
 * AnalysisCustomerInfo lists, and implements Parcelable so it can be rebuilt with its CREATOR. The
 * count uses a presence byte rather than writeValue, so the constructor and writeToParcel must
 * agree on that layout: flag, optional int, then category.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The Class AnalysisPlatform.
 */
@Data
public class AnalysisPlatform implements Parcelable {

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
     * The analysis platform.
     */
    public static final Creator<AnalysisPlatform> CREATOR = new Creator<AnalysisPlatform>() {
        @Override
        public AnalysisPlatform createFromParcel(Parcel in) {
            return new AnalysisPlatform(in);
        }

        @Override
        public AnalysisPlatform[] newArray(int size) {
            return new AnalysisPlatform[size];
        }
    };

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Instantiates a new analysis platform.
     *
     * @param in the in
     */
    protected AnalysisPlatform(Parcel in) {
        // For example, a count of 12 with category "A" is read as byte 1, int 12, string "A"; a
        // null count is byte 0 with no int.
        if (in.readByte() == 0) {
            machineCount = null;
        } else {
            machineCount = in.readInt();
        }
        category = in.readString();
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (machineCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(machineCount);
        }
        dest.writeString(category);
    }
}
