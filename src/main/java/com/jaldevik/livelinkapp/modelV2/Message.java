package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.Expose;
import p4.SerializedName;

/**
 * Both fields remain null when their keys are missing from the response.
 */
@Data
public class Message {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;
}
