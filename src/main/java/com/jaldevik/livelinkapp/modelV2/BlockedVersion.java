/*
 * Pairs an Android and an iOS version string under the JSON keys android and ios, and
 * AppConfigModelV2 holds it as blockedVersion.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class BlockedVersion implements Serializable {

    @Expose
    @SerializedName("android")
    private String android;

    @Expose
    @SerializedName("ios")
    private String ios;
}
