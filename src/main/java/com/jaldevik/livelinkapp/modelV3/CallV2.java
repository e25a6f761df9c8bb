/*
 * Carries four strings that Gson maps to the JSON keys sales, service, parts and other, as public
 * fields with no accessors.
 */
package com.jaldevik.livelinkapp.modelV3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallV2 {
    @Expose
    @SerializedName("sales")
    public String sales;
    @Expose
    @SerializedName("service")
    public String service;
    @Expose
    @SerializedName("parts")
    public String parts;
    @Expose
    @SerializedName("other")
    public String other;
}
