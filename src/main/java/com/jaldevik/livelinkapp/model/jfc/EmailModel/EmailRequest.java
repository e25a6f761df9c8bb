/*
 * Request body for an email call: the user's address, a brand id and start and end dates sent as
 * plain strings under the same keys.
 */
package com.jaldevik.livelinkapp.model.jfc.EmailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class EmailRequest {
    @Expose
    @SerializedName("userEmail")
    private String userEmail;

    @Expose
    @SerializedName("brand_id")
    private int brand_id;

    @Expose
    @SerializedName("start_date")
    private String start_date;

    @Expose
    @SerializedName("end_date")
    private String end_date;
}
