/*
 * Holds two strings that Gson reads from the JSON keys standard and premium.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Widgets {
    @SerializedName("standard")
    @Expose
    public String standard;
    @SerializedName("premium")
    @Expose
    public String premium;
}
