/*
 * Pairs a user id with a count decoded from JSON; if the "count" key is absent, the int stays 0.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NotificationMachineCount {

    @Expose
    @SerializedName("userId")
    public String userId;

    @Expose
    @SerializedName("count")
    public int count;
}
