/*
 * Realm-persisted fuel record: status flag, capacity and current fuel level.
 */
package com.jaldevik.livelinkapp.model;

import io.realm.RealmObject;

import lombok.Data;

@Data
public class Fuel extends RealmObject {

    boolean fuelLevelStatus;
    double fuelCapacity;
    double fuelLevel;
}
