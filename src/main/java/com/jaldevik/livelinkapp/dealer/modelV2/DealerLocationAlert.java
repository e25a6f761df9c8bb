/*
 * Pairs one customer's info with the location alerts raised for that customer. Neither field is
 * annotated, so default Gson naming reads the list from a key named alert, whatever the getter
 * says.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.LocationAlert;

import java.io.Serializable;
import java.util.List;

public class DealerLocationAlert implements Serializable {

    CustomerInfo customerInfo;
    List<LocationAlert> alert;

    public List<LocationAlert> getAlerts() {
        return alert;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setAlerts(List<LocationAlert> alert) {
        this.alert = alert;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
