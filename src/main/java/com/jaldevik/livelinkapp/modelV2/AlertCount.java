/*
 * Per-category alert counters parsed from JSON as ints, so a key missing from the response leaves
 * its counter at zero.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AlertCount implements Serializable{

    /**
     * Carries no Gson annotations, unlike the counters below it.
     */
    public int id;
    @Expose
    @SerializedName("service")

    public int service;
    @Expose
    @SerializedName("health")

    public int health;
    @Expose
    @SerializedName("security")

    public int security;
    @Expose
    @SerializedName("utilization")

    public int utilization;
    @Expose
    @SerializedName("location")

    public int location;
}
