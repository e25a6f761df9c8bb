/*
 * Serializable holder that pairs one customer's details, as a CustomerInfo and as a plain name,
 * with that customer's Machine list; each field is read and replaced through its getter and
 * setter.
 */
package com.jaldevik.livelinkapp.dealer_new.modelV2;

import com.jaldevik.livelinkapp.modelV2.Machine;

import java.io.Serializable;
import java.util.List;

public class AllMachines implements Serializable {
    private CustomerInfo customerInfo;
    private List<Machine> machines;
    /**
     * Package-private, unlike the other two fields, so code in the same package can set it without
     * the setter.
     */
    String customerName;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<Machine> getMachines() {
        return machines;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMachines(List<Machine> machines) {
        this.machines = machines;
    }
}
