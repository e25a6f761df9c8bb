package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.List;

import p4.a_2;
import p4.c_2;

/**
 * Running-hours data for one customer: the customer and that customer's machines. The fields are
 * public, so the accessors are optional.
 */
public class MachineRunningHours {

    @c_2("customerInfo")
    @a_2
    public CustomerInfo customerInfo;

    @c_2("machines")
    @a_2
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
