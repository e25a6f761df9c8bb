/*
 * Realm model holding a single country name read from the JSON key "name". Only a getter is
 * declared, so outside code can read the name but not set it.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Country extends RealmObject {
    @SerializedName("name")
    @Expose
    private String name;


    public String getName() {
        return name;
    }


}
