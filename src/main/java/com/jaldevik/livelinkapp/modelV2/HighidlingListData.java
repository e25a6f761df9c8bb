/*
 * Gson model holding four strings, vin, date, data and platform, each read from the JSON key of
 * the same name, with Lombok generating the accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class HighidlingListData {

    @SerializedName("vin")
    @Expose
    String vin;

    @SerializedName("date")
    @Expose
    String date;

    @SerializedName("data")
    @Expose
    String data;

    @SerializedName("platform")
    @Expose
    String platform;


}
