/*
 * Gson model pairing a landmark name with the machine geofences listed under it.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class LandmarkGeofence {
    @SerializedName("landmark")
    @Expose
    public String landmark;
    /**
     * Stays null, not empty, when the JSON has no "landmarkDetails" key.
     */
    @SerializedName("landmarkDetails")
    @Expose
    public List<MachineGeofence> landmarkDetails = null;
}
