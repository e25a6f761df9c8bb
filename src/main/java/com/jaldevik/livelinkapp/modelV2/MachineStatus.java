/*
 * Holds one machine's status snapshot as Gson reads it from JSON: Boolean health flags paired with
 * String readings, plus timestamps and image references. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and Serializable lets the whole object be passed along.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MachineStatus implements Serializable {

    /**
     * The flags are boxed Booleans, so a key missing from the JSON leaves the field null rather
     * than false, and callers must check for null before unboxing.
     */
    @SerializedName("engineStatus")
    @Expose
    public Boolean engineStatus;

    @SerializedName("engineValue")
    @Expose
    public String engineValue;
    @SerializedName("connectivity")
    @Expose
    public Boolean connectivity;
    @SerializedName("connectivityValue")
    @Expose
    public String connectivityValue;
    @SerializedName("coolant")
    @Expose
    public Boolean coolant;
    @SerializedName("coolantValue")
    @Expose
    public String coolantValue;
    @SerializedName("batteryConnectedStatus")
    @Expose
    public Boolean batteryConnectedStatus;
    /**
     * The voltage and the other readings are kept as Strings exactly as received, with no parsing
     * or units applied here.
     */
    @SerializedName("batteryVoltage")
    @Expose
    public String batteryVoltage;

    @SerializedName("oilValue")
    @Expose
    public String oilValue;
    @SerializedName("airFilterStatus")
    @Expose
    public Boolean airFilterStatus;
    @SerializedName("airValue")
    @Expose
    public String airValue;

    @SerializedName("fuelLevelStatus")
    @Expose
    public Boolean fuelLevelStatus;

    @SerializedName("fuelValue")
    @Expose
    public String fuelValue;

    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;

    @SerializedName("lastCommunicationTime")
    @Expose
    public String lastCommunicationTime;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    @SerializedName("oilPressureStatus")
    @Expose
    public Boolean oilPressureStatus;
}
