/*
 * Wraps one Double read from the JSON key "key" into timestamps, and is Java-serializable.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TimeStamp implements Serializable
{
    @Expose
    @SerializedName("key")
    private Double timestamps;
}
