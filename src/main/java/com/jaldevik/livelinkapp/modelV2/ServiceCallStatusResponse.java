/*
 * Holds a Gson-parsed status reply, a numeric status code and a message, with Lombok-generated
 * accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ServiceCallStatusResponse {

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("message")
    private String message;
}
