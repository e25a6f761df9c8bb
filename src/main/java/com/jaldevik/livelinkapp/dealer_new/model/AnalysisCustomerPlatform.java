/*
 * Wraps a single platform string from JSON so Gson can parse it and it can be sent inside a
 * Parcel, with Lombok generating its accessors; AnalysisCustomer holds lists of it.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The Class AnalysisCustomerPlatform.
 */
@Data
public class AnalysisCustomerPlatform implements Parcelable {

    /**
     * The platform.
     */
    @SerializedName("platform")
    @Expose
    private String platform;

    /**
     * The analysis customer platform.
     */
    public static final Creator<AnalysisCustomerPlatform> CREATOR = new Creator<AnalysisCustomerPlatform>() {
        @Override
        public AnalysisCustomerPlatform createFromParcel(Parcel in) {
            return new AnalysisCustomerPlatform(in);
        }

        @Override
        public AnalysisCustomerPlatform[] newArray(int size) {
            return new AnalysisCustomerPlatform[size];
        }
    };

    /**
     * Instantiates a new analysis customer platform.
     *
     * @param in the in
     */
    protected AnalysisCustomerPlatform(Parcel in) {
        // The string is the only value in this object's slice of the Parcel, matching the single
        // writeString below; a null platform comes back as null.
        platform = in.readString();
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(platform);
    }
}
