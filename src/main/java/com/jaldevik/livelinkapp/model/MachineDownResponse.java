/*
 * Holds only the status string that Gson reads from a machine breakdown reply; Lombok's @Data
 * supplies its getter and setter.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Machine Breakdown response data model.
 * Define params for Machine Breakdown response that need to be parsed
 */

@Data
public class MachineDownResponse {

    @Expose
    @SerializedName("status")
    private String status;

}
