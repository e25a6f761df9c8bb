/*
 * Maps the message string of a notification delete reply, which is reached only through Lombok's
 * generated getter.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NotificationDeleteResponse {

    @SerializedName("message")
    @Expose
    private String message;


}
