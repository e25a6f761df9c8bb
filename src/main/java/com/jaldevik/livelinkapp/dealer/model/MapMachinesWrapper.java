/*
 * Holds one customer together with its list of machines as a Realm-stored object that Gson fills
 * from the "customerInfo" and "machines" JSON keys.
 */
package com.jaldevik.livelinkapp.dealer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from both fields.
 */
@Data
public class MapMachinesWrapper extends RealmObject {
    /**
     * Expose keeps the field in serialization when Gson is built to skip fields without it.
     */
    @Expose
    @SerializedName("customerInfo")
    public CustomerInfo customerInfo;
    @SerializedName("machines")
    @Expose
    public RealmList<Machine> machines;
}
