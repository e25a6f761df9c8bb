/*
 * Holds the Gson-mapped reply to a brand role submission. The data, error and status JSON keys
 * fill three fields, and Lombok's @Data generates accessors, equals, hashCode and toString for
 * them.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole;

import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoleRequest.AllBrandRolesRequestData;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SubmitBrandRolesModel implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public AllBrandRolesRequestData allBrandRolesRequestData;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;

}
