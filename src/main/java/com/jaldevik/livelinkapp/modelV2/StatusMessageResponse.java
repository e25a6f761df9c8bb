/*
 * Holds a Gson-parsed reply with status as text rather than a number, plus a message; Lombok adds
 * accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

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
