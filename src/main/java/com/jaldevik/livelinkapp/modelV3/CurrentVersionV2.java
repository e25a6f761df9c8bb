/*
 * Pairs Android and iOS version strings under the JSON keys "android" and "ios"; Lombok @Data
 * generates their accessors.
 */
package com.jaldevik.livelinkapp.modelV3;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CurrentVersionV2 implements Serializable {
    @Expose
    @SerializedName("android")
    private String android;
    @Expose
    @SerializedName("ios")
    private String ios;
}
