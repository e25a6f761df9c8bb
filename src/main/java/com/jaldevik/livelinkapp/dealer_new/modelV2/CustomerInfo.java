/*
 * Customer record that Gson maps from JSON, with each field's SerializedName giving its JSON key;
 * it can also be built from an Android Parcel. Lombok's Data supplies the getters, setters,
 * equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.dealer_new.modelV2;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerInfo implements Serializable {

    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("displayName")
    public String displayName;
    /**
     * Boxed Integer, so a missing count stays null instead of becoming zero.
     */
    @Expose
    @SerializedName("machineCount")
    public Integer machineCount;
    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * Reads seven values in a fixed order. That order must match the order they were written to
     * the parcel, or fields receive each other's values or the casts fail.
     */
    protected CustomerInfo(Parcel in) {
        this.address = (String) in.readValue(String.class.getClassLoader());
        this.country = (String) in.readValue(String.class.getClassLoader());
        this.customerName = (String) in.readValue(String.class.getClassLoader());
        this.displayName = (String) in.readValue(String.class.getClassLoader());
        this.machineCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phoneNumber = (String) in.readValue(String.class.getClassLoader());
        this.thumbnail = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for Gson and for callers that fill the fields themselves.
     */
    public CustomerInfo() {}
}
