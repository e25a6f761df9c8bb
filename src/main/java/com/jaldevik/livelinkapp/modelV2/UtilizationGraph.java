/*
 * Holds one date's split of idle, off and working values as parsed by Gson, with Lombok accessors
 * and value equality.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString @EqualsAndHashCode
public class UtilizationGraph implements Serializable {

    private static final long serialVersionUID = -6303839551027978858L;
    /**
     * All three values are boxed Floats, so an absent key gives null. Unboxing such a value throws
     * NullPointerException.
     */
    @SerializedName("idle")
    @Expose
    public Float idle;
    @SerializedName("off")
    @Expose
    public Float off;
    @SerializedName("working")
    @Expose
    public Float working;
    @SerializedName("date")
    @Expose
    public String date;

}
