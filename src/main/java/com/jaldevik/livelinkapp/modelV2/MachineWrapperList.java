/*
 * Has the same JSON shape as MachineWrapper, with Lombok generating its accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.util.List;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class MachineWrapperList {

    @SerializedName("machines")
    @Expose
    public List<Machine> machines = null;
    /**
     * Defaults to 0 when the key is absent.
     */
    @SerializedName("machineCount")
    @Expose
    public int machineCount;
    @SerializedName("alertCount")
    @Expose
    public AlertCount alertCount;
}
