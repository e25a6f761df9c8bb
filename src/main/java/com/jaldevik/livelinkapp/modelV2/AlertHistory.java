/*
 * One past service entry for a vehicle, with its date, job id, service name and vin kept as
 * strings exactly as the JSON gives them, so no date parsing happens here.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AlertHistory implements Serializable {
    @Expose
    @SerializedName("serviceDate")
    public String serviceDate;
    @Expose
    @SerializedName("serviceJobId")
    public String serviceJobId;
    @Expose
    @SerializedName("serviceName")
    public String serviceName ;
    @Expose
    @SerializedName("vin")
    public String vin;
}
