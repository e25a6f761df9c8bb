/*
 * Gson target for a response that carries a status string and a message string.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class Message {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;
}
