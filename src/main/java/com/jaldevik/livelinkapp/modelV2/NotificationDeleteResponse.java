/*
 * The private message field can be reached only through the accessors Lombok @Data generates, and
 * Gson fills it from the "message" key.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class NotificationDeleteResponse {

    @SerializedName("message")
    @Expose
    private String message;
}
