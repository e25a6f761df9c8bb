/*
 * Holds two strings bound to the JSON keys standard and premium, read and written directly.
 */
package com.jaldevik.livelinkapp.modelV2;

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
