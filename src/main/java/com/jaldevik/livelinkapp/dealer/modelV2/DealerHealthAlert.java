/*
 * Pairs one customer's info with that customer's list of health alerts. The fields carry no Gson
 * annotations, so under Gson's default naming the list comes from a key named alert, not alerts.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.HealthAlert;

import java.io.Serializable;
import java.util.List;

public class DealerHealthAlert implements Serializable {
    List<HealthAlert> alert;
    CustomerInfo customerInfo;

    public List<HealthAlert> getAlerts() {
        return alert;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setAlerts(List<HealthAlert> alert) {
        this.alert = alert;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
