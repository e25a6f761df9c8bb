/*
 * Gson model that has only a name, read from the name key and exposed through a getter.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Language {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
