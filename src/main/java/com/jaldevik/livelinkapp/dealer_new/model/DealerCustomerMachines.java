/*
 * Gson fills customerInfo and machines from the keys of the same names. Either one stays null when
 * the response lacks it, so machines needs a null check before its size is read.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.ArrayList;

import lombok.Data;

/**
 * One page of a customer's (or all the dealer's) machines, with the customer's details.
 */
@Data
public class DealerCustomerMachines {

    @Expose
    @SerializedName("customerInfo")
    public CustomerInfo customerInfo;

    @Expose
    @SerializedName("machines")
    public ArrayList<Machine> machines = null;
}
