/*
 * Gson fills the one private field from the "name" key, and Lombok adds only a getter.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class UserType {

    @SerializedName("name")
    @Expose
    private String name;

}
