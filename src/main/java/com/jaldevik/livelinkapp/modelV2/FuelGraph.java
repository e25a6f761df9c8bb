/*
 * Serializable point on a fuel chart, mapped by Gson: a date label, the machine type and the fuel
 * value.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class FuelGraph implements Serializable {

    private static final long serialVersionUID = 128747608288287766L;
    @Expose
    @SerializedName("machineType")
    public String machineType;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("fuel")
    public Float fuel;
}
