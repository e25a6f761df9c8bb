/*
 * Gson fills the list from the "customers" key; the list stays null, not empty, when the key is
 * absent.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * One page of the dealer's customers.
 */
@Data
public class Customers {

    @Expose
    @SerializedName("customers")
    public List<CustomerFullInfo> customers = null;
}
