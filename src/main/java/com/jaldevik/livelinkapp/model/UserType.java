/*
 * Realm-persisted record with one name, read from JSON key name; Lombok adds only a getter.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Getter;

@Getter
public class UserType extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;
}
