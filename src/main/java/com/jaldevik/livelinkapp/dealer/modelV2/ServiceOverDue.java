/*
 * Same shape as ServiceDue: a customer's name and info plus a list of machines, behind plain
 * getters and setters. Setters store references as given, with no validation or copying.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.io.Serializable;
import java.util.List;

public class ServiceOverDue implements Serializable {

    /**
     * Has package access, so code in the same package can read or set it without the accessors.
     */
    String customerName;
    private CustomerInfo customerInfo;
    private List<Machine> machines;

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
