/*
 * Holds a Gson-mapped summary of machines that are not communicating: two counts kept as strings,
 * an integer percentage and a list of per-machine items. @SerializedName ties each field to the
 * JSON key of the same name, and Lombok's @Data adds the accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NonCommunicatingMachines implements Serializable {
    @Expose
    @SerializedName("nonCommunicatingMachines")
    public String nonCommunicatingMachines ;
    @Expose
    @SerializedName("totalMachines")
    public String totalMachines ;
    @Expose
    @SerializedName("percentage")
    public int percentage ;
    @Expose
    @SerializedName("details")
    public List<MachineModelItem> details;
    private long serialVersionUID = 4314730010358964179L;

}
