/*
 * Groups one customer's info with the list of that customer's machines, read from the JSON keys
 * customerInfo and machines. The public fields and the getters and setters reach the same data.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MachineRunningHours {

    @SerializedName("customerInfo")
    @Expose
    public CustomerInfo customerInfo;

    @SerializedName("machines")
    @Expose
    public List<Machine> machines;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public List<Machine> getMachines() {
        return machines;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setMachines(List<Machine> machines) {
        this.machines = machines;
    }
}
