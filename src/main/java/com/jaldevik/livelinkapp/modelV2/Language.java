package com.jaldevik.livelinkapp.modelV2;

import p4.Expose;
import p4.SerializedName;

/**
 * Name has no setter here; it is filled from the JSON key name.
 */
public class Language {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
