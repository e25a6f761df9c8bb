/*
 * Gson-mapped health alert for a vehicle, with its level, generation time, thumbnail, read state,
 * tag, platform, active state and nested alert details.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class HealthAlert implements Serializable {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("eventLevel")
    public String eventLevel;
    @Expose
    @SerializedName("eventGeneratedTime")
    public String eventGeneratedTime;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * Boxed, so readFlag is null when absent, while isActive below is primitive and defaults to
     * false.
     */
    @Expose
    @SerializedName("readFlag")
    public Boolean readFlag;
    @Expose
    @SerializedName("tag")
    public String tag;
    @Expose
    @SerializedName("platform")
    public String platform;
    @Expose
    @SerializedName("isActive")
    public boolean isActive;
    /**
     * Filled from the JSON key alertInfoResponse.
     */
    @Expose
    @SerializedName("alertInfoResponse")
    public AlertInfo alertDetails;
}
