/*
 * Gson model of an error response body that maps the JSON keys status, message and error to fields
 * read through Lombok-generated getters.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class ApiError {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("error")
    private String error;
}
