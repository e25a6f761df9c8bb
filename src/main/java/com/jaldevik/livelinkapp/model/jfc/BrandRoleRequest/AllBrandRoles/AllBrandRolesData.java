/*
 * Holds one brand-role row from JSON, with role, approver and brand details; Gson fills fields by
 * SerializedName keys, and Lombok @Data adds accessors, equals and hashCode.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AllBrandRolesData implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("role_id")
    @Expose
    public int role_id;
    /**
     * Unlike the other keys this one is camelCase, so the JSON must send exactly "approverUserId".
     */
    @SerializedName("approverUserId")
    @Expose
    public int approverUserId;
    @SerializedName("app_brand_role_id")
    @Expose
    public int appbrandroleid;
    @SerializedName("role_name")
    @Expose
    public String rolename;

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("brand_name")
    @Expose
    public String brandname;
    @SerializedName("logo")
    @Expose
    public String logo;
    /**
     * Kept as text here, while the enclosing response's status is an int.
     */
    @SerializedName("status")
    @Expose
    public String status;
}
