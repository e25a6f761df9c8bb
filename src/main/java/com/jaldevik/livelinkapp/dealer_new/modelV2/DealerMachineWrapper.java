/*
 * Gson-mapped response holding a dealer's machine list, its machine count and an AlertCount.
 * machines stays null when the JSON has no machines key, while machineCount defaults to zero.
 */
package com.jaldevik.livelinkapp.dealer_new.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.AlertCount;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DealerMachineWrapper {

    @Expose
    @SerializedName("machines")
    public ArrayList<Machine> machines = null;

    @Expose
    @SerializedName("machineCount")
    public int machineCount;

    @Expose
    @SerializedName("alertCount")
    public AlertCount alertCount;
}
