/*
 * Carries one record as Gson maps it from JSON: a vin, extra details, status, creation and closing
 * details, customer and dealer names and phone numbers, and total machine hours, all kept as
 * strings.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MachineDown {

    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("additionalDetails")
    @Expose
    private String additionalDetails;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("createdON")
    @Expose
    private String createdON;
    @SerializedName("closedOn")
    @Expose
    private String closedOn;
    @SerializedName("closedBy")
    @Expose
    private String closedBy;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerMobileNumber")
    @Expose
    private String customerMobileNumber;
    @SerializedName("dealerMobileNumber")
    @Expose
    private String dealerMobileNumber;
    @SerializedName("dealerName")
    @Expose
    private String dealerName;
    @SerializedName("totalMachineHour")
    @Expose
    private String totalMachineHour;


}
