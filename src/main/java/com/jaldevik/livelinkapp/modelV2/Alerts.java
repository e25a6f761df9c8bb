/*
 * Holds alert data decoded by Gson, grouped into health, location, security and utilization lists
 * plus a count object. @SerializedName maps each field to its JSON key, and Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class Alerts implements Serializable {

    @Expose
    @SerializedName("health")
    public List<HealthAlert> healthAlerts;

    @Expose
    @SerializedName("location")
    public List<LocationAlert> locationAlerts;

    @Expose
    @SerializedName("security")
    public List<SecurityAlert> securityAlerts;

    @Expose
    @SerializedName("utilization")
    public List<UtilizationAlert> utilizationAlerts;

    @Expose
    @SerializedName("alertCount")
    public AlertCount alertCount;
}
