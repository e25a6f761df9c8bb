/*
 * Gson-mapped contact record carrying a name, mobile number, company name, message, creation time
 * and id, each kept as a string. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.jaldevik.livelinkapp.model.jfc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ContactRequest {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("company_name")
    @Expose
    private String company_name;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_on")
    @Expose
    private String created_on;
    @SerializedName("id")
    @Expose
    private String id;

}
