/*
 * Plain JSON-mapped record of one alert, with every field kept as a String. Lombok's @Data
 * supplies accessors, equals, hashCode and toString, and Serializable lets it pass through Java
 * serialization.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Alert implements Serializable {
    @Expose
    @SerializedName("alertType")
    public String alertType;
    @Expose
    @SerializedName("dealerName")
    public String dealerName;
    @Expose
    @SerializedName("dealerNumber")
    public String dealerNumber;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("profile")
    public String profile;
    @Expose
    @SerializedName("natureOfFault")
    public String natureOfFault;
    @Expose
    @SerializedName("modelName")
    public String modelName;
}
