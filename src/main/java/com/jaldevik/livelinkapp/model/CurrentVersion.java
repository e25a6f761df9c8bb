/*
 * Realm model holding two version strings, one under the JSON key "android" and one under "ios".
 * Lombok's @Data generates their getters, setters, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class CurrentVersion extends RealmObject implements Serializable {
    @SerializedName("android")
    @Expose
    private String android;
    @SerializedName("ios")
    @Expose
    private String ios;

}
