/*
 * Gson maps each field from the JSON key of the same name, and Lombok @Data generates accessors,
 * equals, hashCode and toString. Serializable allows a customer to be put into an Intent or Bundle
 * as an extra.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * A dealer's customer as listed in the customer and analysis-detail lists; customerId opens that
 * customer's machines.
 */
@Data
public class CustomerFullInfo implements Serializable {

    @Expose
    @SerializedName("customerId")
    public String customerId;
    @Expose
    @SerializedName("customerName")
    public String customerName;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("machineCount")
    public Integer machineCount;
}
