package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.Expose;
import p4.SerializedName;

/**
 * Each field takes the JSON key named in its SerializedName annotation.
 */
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
