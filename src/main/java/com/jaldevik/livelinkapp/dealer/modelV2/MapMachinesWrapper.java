package com.jaldevik.livelinkapp.dealer.modelV2;

import com.jaldevik.livelinkapp.dealer_new.modelV2.CustomerInfo;
import com.jaldevik.livelinkapp.modelV2.Machine;

import java.util.List;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class MapMachinesWrapper {

    @c_2("customerInfo")
    @a_2
    public CustomerInfo customerInfo;

    @c_2("machines")
    @a_2
    public List<Machine> machines;
}
