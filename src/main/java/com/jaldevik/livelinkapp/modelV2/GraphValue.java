/*
 * Serializable wrapper for one integer graph value read by Gson.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class GraphValue implements Serializable {

    /**
     * The JSON key is val, not values; the boxed type stays null when absent.
     */
    @Expose
    @SerializedName("val")
    private Integer values;
}
