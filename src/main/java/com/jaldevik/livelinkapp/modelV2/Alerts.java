package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import p4.a_2;
import p4.c_2;

/**
 * Lombok generates accessors, equals and hashCode over all five fields, and every list stays null
 * until assigned.
 */
@Data
public class Alerts implements Serializable {

    @a_2
    @c_2("health")
    public List<HealthAlert> healthAlerts;

    @a_2
    @c_2("location")
    public List<LocationAlert> locationAlerts;

    @a_2
    @c_2("security")
    public List<SecurityAlert> securityAlerts;

    @a_2
    @c_2("utilization")
    public List<UtilizationAlert> utilizationAlerts;

    @a_2
    @c_2("alertCount")
    public AlertCount alertCount;
}
