/*
 * Holds one alert record as Gson reads it from JSON, with Lombok-generated accessors, toString,
 * equals and hashCode.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString @EqualsAndHashCode
public class UtilizationAlert implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("eventGeneratedTime")
    @Expose
    public String eventGeneratedTime;
    @SerializedName("eventLevel")
    @Expose
    public String eventLevel;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * This is a boxed Boolean, so a missing readFlag stays null rather than false. Unboxing it
     * without a null check throws NullPointerException.
     */
    @SerializedName("readFlag")
    @Expose
    public Boolean readFlag;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("platform")
    @Expose
    public String platform;
    /**
     * A primitive, unlike readFlag, so an absent "isActive" key gives false.
     */
    @SerializedName("isActive")
    @Expose
    public boolean isActive;
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * Filled from the nested "alertInfoResponse" object. When this field is set, Java
     * serialization of the alert also needs AlertInfo to be Serializable.
     */
    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;
}
