/*
 * Gson model for one alert event that names a vehicle by vin and carries timing, level, read and
 * active flags along with nested AlertInfo details. It is Serializable, so a whole alert can be
 * handed on as one object.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LocationAlert implements Serializable{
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
     * A primitive, so a missing isActive key leaves it false, while the boxed readFlag stays null.
     */
    @SerializedName("isActive")
    @Expose
    public boolean isActive;
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * The field name differs from the JSON key alertInfoResponse, so the Lombok accessors are
     * getAlertDetails and setAlertDetails.
     */
    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;


}
