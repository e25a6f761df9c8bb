/*
 * Wraps a single public string mapped to the JSON key "filter", with accessors generated by
 * Lombok.
 */
package com.jaldevik.livelinkapp.modelV3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MachineModelV2 {
    @Expose
    @SerializedName("filter")
    public String filter;
}
