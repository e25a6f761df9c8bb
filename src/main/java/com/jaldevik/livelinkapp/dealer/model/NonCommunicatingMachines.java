/*
 * Summary of machines that are not communicating: the count and total as strings, the percentage
 * as an int, and per-platform rows in details. Gson maps it from JSON and Realm stores it.
 */
package com.jaldevik.livelinkapp.dealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class NonCommunicatingMachines extends RealmObject implements Serializable {

    @SerializedName("nonCommunicatingMachines")
    @Expose
    public String nonCommunicatingMachines;
    @SerializedName("totalMachines")
    @Expose
    public String totalMachines;
    @SerializedName("percentage")
    @Expose
    public int percentage;
    @SerializedName("details")
    @Expose
    public RealmList<MachineModelItem> details;
    private long serialVersionUID =4314730010358964179L;
}
