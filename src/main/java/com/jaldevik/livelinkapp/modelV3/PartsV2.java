/*
 * Holds a boxed active flag and a URL, mapped from the JSON keys "active" and "url", with Lombok
 * accessors plus hand-written aliases named after the JSON key.
 */
package com.jaldevik.livelinkapp.modelV3;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PartsV2 implements Serializable {
    @Expose
    @SerializedName("active")
    private Boolean isActive;
    @Expose
    @SerializedName("url")
    private String url;

    // Alias of getIsActive()
    public Boolean getActive() {
        // Returns null when the JSON had no "active" key, because the field is a boxed Boolean.
        return isActive;
    }

    // Alias of setIsActive()
    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }
}
