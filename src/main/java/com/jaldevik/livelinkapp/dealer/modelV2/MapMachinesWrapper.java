/*
 * Holds one customer's info and machine list under the JSON keys customerInfo and machines. Lombok
 * Data adds the accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.List;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class MapMachinesWrapper {

    @SerializedName("customerInfo")
    @Expose
    public CustomerInfo customerInfo;

    @SerializedName("machines")
    @Expose
    public List<Machine> machines;
}
