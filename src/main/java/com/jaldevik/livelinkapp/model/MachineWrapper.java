/*
 * Maps a machines response: the machine list held in a Realm list, the machine count and an alert
 * count object.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import lombok.Data;

@Data
public class MachineWrapper {

    @SerializedName("machines")
    @Expose
    public RealmList<Machine> machines = null;
    @SerializedName("machineCount")
    @Expose
    public int machineCount;
    @SerializedName("alertCount")
    @Expose
    public AlertCount alertCount;

}
