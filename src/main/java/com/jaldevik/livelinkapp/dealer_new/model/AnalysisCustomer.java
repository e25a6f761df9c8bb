/*
 * Holds a machine count plus lists of per-customer info and platform entries. Gson fills it from
 * the JSON keys named in each annotation, and it is passed between Android components as a Parcel.
 * Lombok's @Data supplies accessors, equals, hashCode and toString. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them: the presence byte and count, then
 * the info list, then the platform list.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The Class AnalysisCustomer.
 */
@Data
public class AnalysisCustomer implements Parcelable {

    /**
     * The machine count.
     */
    @SerializedName("machineCount")
    @Expose
    private Integer machineCount;

    /**
     * The analysis customer info.
     */
    @SerializedName("customerInfo")
    @Expose
    private List<AnalysisCustomerInfo> analysisCustomerInfo = null;

    /**
     * The platforms.
     */
    @SerializedName("platforms")
    @Expose
    private List<AnalysisCustomerPlatform> platforms = null;

    /**
     * The analysis customer.
     */
    public static final Creator<AnalysisCustomer> CREATOR = new Creator<AnalysisCustomer>() {
        @Override
        public AnalysisCustomer createFromParcel(Parcel in) {
            return new AnalysisCustomer(in);
        }

        @Override
        public AnalysisCustomer[] newArray(int size) {
            return new AnalysisCustomer[size];
        }
    };

    /**
     * Instantiates a new analysis customer.
     *
     * @param in the in
     */
    protected AnalysisCustomer(Parcel in) {
        // A zero byte marks a null count, so null survives the round trip instead of being
        // unboxed; any other value means an int follows.
        if (in.readByte() == 0) {
            machineCount = null;
        } else {
            machineCount = in.readInt();
        }
        // A list written as null reads back as null here, because writeTypedList marks it with a
        // -1 length.
        analysisCustomerInfo = in.createTypedArrayList(AnalysisCustomerInfo.CREATOR);
        platforms = in.createTypedArrayList(AnalysisCustomerPlatform.CREATOR);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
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
        dest.writeTypedList(analysisCustomerInfo);
        dest.writeTypedList(platforms);
    }
}
