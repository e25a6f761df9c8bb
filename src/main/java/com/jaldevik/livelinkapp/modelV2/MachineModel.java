/*
 * Wraps a single filter string that Gson maps to and from the JSON key "filter".
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class MachineModel {
    @Expose
    @SerializedName("filter")
    public String filter;
}
