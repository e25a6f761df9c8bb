/*
 * Realm model for a customer record, which Gson fills from JSON keys matching each field name,
 * such as id, email, userType, phoneNumber, smsLanguage and timeZone. It is also Serializable, so
 * instances can be written to Java serialization streams. Lombok's @Data adds the accessors,
 * equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Customer extends RealmObject implements Serializable {
    /**
     * Fixed version id for Java serialization, and changing it makes Customer data serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = -236805315783716106L;

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("userType")
    @Expose
    public String userType;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("smsLanguage")
    @Expose
    public String smsLanguage;
    @SerializedName("timeZone")
    @Expose
    public String timeZone;

}
