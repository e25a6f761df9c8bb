/*
 * Battery state as four status flags and a voltage, with Lombok-generated accessors.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;

@Data
public class Battery {

    boolean batteryChargingStatus;
    boolean batteryConnectedStatus;
    boolean batteryChargeLowStatus;
    boolean batteryChargeHighStatus;

    double batteryVoltage;
}
