package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.Expose;
import p4.SerializedName;

@Data
public class NotificationDeleteResponse {

    @SerializedName("message")
    @Expose
    private String message;
}
