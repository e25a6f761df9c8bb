/*
 * Plain Lombok holder of fuel capacity, current level and level status.
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;

@Data
public class Fuel {
    boolean fuelLevelStatus;
    double fuelCapacity;
    double fuelLevel;
}
