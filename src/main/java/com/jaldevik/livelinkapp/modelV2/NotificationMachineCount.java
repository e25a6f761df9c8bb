/*
 * Gson model pairing a userId with an int count that defaults to 0 when absent.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class NotificationMachineCount {
    @SerializedName("userId")
    @Expose
    public String userId;
    @SerializedName("count")
    @Expose
    public int count;
}
