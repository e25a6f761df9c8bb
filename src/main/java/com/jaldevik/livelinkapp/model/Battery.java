/*
 * Realm-stored battery state made of four status flags and a voltage, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import io.realm.RealmObject;

import lombok.Data;

@Data

public class Battery extends RealmObject {

    boolean batteryChargingStatus;
    boolean batteryConnectedStatus;
    boolean batteryChargeLowStatus;
    boolean batteryChargeHighStatus;

    double batteryVoltage;


}
