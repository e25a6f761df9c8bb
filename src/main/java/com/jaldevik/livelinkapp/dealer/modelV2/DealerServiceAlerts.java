/*
 * Pairs one customer's info with that customer's service alerts. Only the list is tagged for Gson,
 * under serviceAlert. customerInfo has no annotation, so it is read by its field name under
 * default naming, and it is left out when Gson is set to take only exposed fields.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.ServiceAlert;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealerServiceAlerts {

    @SerializedName("serviceAlert")
    @Expose
    private List<ServiceAlert> serviceAlert = null;
    private CustomerInfo customerInfo;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public List<ServiceAlert> getServiceAlert() {
        return serviceAlert;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setServiceAlert(List<ServiceAlert> serviceAlert) {
        this.serviceAlert = serviceAlert;
    }
}
