/*
 * Gson model pairing a landmark string with the list of MachineGeofence entries read from the
 * landmarkDetails key.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.util.List;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LandmarkGeofence {
    @SerializedName("landmark")
    @Expose
    public String landmark;
    @SerializedName("landmarkDetails")
    @Expose
    public List<MachineGeofence> landmarkDetails;

}
