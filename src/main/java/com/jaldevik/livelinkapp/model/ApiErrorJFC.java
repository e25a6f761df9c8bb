/*
 * Uses the same JSON keys as ApiError, but parses the error key into a structured jfc Error object
 * instead of plain text.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ApiErrorJFC {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private com.jaldevik.livelinkapp.model.jfc.Error error;

}
