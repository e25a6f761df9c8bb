/*
 * Gson target for a reply with status and message; the boxed Integer leaves status null when the
 * key is missing.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ServiceCallStatusResponse
{
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("message")
    private String message;
}
