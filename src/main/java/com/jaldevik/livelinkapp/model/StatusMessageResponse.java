/*
 * Gson-mapped response with a status string and a message string; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StatusMessageResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

}
