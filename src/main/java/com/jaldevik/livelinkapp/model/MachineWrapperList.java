/*
 * Maps the same machines, machineCount and alertCount keys as MachineWrapper, but holds the
 * machines in a plain java.util.List.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MachineWrapperList {

    @SerializedName("machines")
    @Expose
    public List<Machine> machines = null;
    @SerializedName("machineCount")
    @Expose
    public int machineCount;
    @SerializedName("alertCount")
    @Expose
    public AlertCount alertCount;


}
