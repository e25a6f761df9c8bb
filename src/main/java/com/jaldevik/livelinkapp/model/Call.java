/*
 * Holds four text fields, parts, service, sales and other, which Gson reads from JSON keys of the
 * same names and Realm stores as one object.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Call extends RealmObject {
    @SerializedName("parts")
    @Expose
    public String parts;
    @SerializedName("service")
    @Expose
    public String service;
    @SerializedName("sales")
    @Expose
    public String sales;
    @SerializedName("other")
    @Expose
    public String other;

}
