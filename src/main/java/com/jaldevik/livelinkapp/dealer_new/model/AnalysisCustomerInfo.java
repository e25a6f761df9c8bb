/*
 * Describes one customer by name, id and machine count, with a list of per-platform counts. Gson
 * maps it from JSON, and it is carried as a Parcelable. Fields are public and are also exposed
 * through Lombok-generated accessors. The Parcel stream order is name, id, count flag and value,
 * then the platform list, and the constructor and writeToParcel must keep that order in step.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The Class AnalysisCustomerInfo.
 */
@Data
public class AnalysisCustomerInfo implements Parcelable {

    /**
     * The customer name.
     */
    @SerializedName("customerName")
    @Expose
    public String customerName;

    /**
     * The customer id.
     */
    @SerializedName("customerId")
    @Expose
    public String customerId;

    /**
     * The machine count.
     */
    @SerializedName("machineCount")
    @Expose
    public Integer machineCount;

    /**
     * The platforms.
     */
    @SerializedName("platforms")
    @Expose
    public List<AnalysisPlatform> platforms = null;

    /**
     * The analysis customer info.
     */
    public static final Creator<AnalysisCustomerInfo> CREATOR = new Creator<AnalysisCustomerInfo>() {
        @Override
        public AnalysisCustomerInfo createFromParcel(Parcel in) {
            return new AnalysisCustomerInfo(in);
        }

        @Override
        public AnalysisCustomerInfo[] newArray(int size) {
            return new AnalysisCustomerInfo[size];
        }
    };

    /**
     * Instantiates a new analysis customer info.
     *
     * @param in the in
     */
    protected AnalysisCustomerInfo(Parcel in) {
        customerName = in.readString();
        customerId = in.readString();
        // Reads the presence flag written by writeToParcel: 0 restores null, and 1 means an int
        // follows; for example, a count of 7 travels as byte 1 then int 7.
        if (in.readByte() == 0) {
            machineCount = null;
        } else {
            machineCount = in.readInt();
        }
        platforms = in.createTypedArrayList(AnalysisPlatform.CREATOR);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerName);
        dest.writeString(customerId);
        if (machineCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(machineCount);
        }
        // Each AnalysisPlatform writes itself through its own writeToParcel, and the constructor
        // rebuilds them with AnalysisPlatform.CREATOR.
        dest.writeTypedList(platforms);
    }
}
