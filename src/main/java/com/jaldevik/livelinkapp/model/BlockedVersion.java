/*
 * Holds the blocked version string for each platform, read by Gson from the JSON keys "android"
 * and "ios" and storable in Realm as a RealmObject. Lombok @Data supplies the accessors.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data

public class BlockedVersion extends RealmObject implements Serializable {

    @SerializedName("android")
    @Expose
    private String android;
    @SerializedName("ios")
    @Expose
    private String ios;

}
