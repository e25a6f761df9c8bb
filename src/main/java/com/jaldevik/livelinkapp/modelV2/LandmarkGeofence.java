package com.jaldevik.livelinkapp.modelV2;

import java.util.List;

import lombok.Data;
import p4.Expose;
import p4.SerializedName;

/**
 * One landmark name with its geofence entries under the key landmarkDetails.
 */
@Data
public class LandmarkGeofence {
    @SerializedName("landmark")
    @Expose
    public String landmark;
    @SerializedName("landmarkDetails")
    @Expose
    public List<MachineGeofence> landmarkDetails;

}
