/*
 * Holds one string read by Gson from the JSON key "name", exposed only through a getter.
 */
package com.jaldevik.livelinkapp.modelV3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryV2 {
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
