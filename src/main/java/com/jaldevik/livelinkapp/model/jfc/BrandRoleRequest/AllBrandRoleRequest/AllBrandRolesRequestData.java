/*
 * Holds one brand-role entry parsed by Gson, mapping JSON snake_case keys to fields; Lombok @Data
 * adds accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoleRequest;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AllBrandRolesRequestData implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    /**
     * Read from the "app_brand_role_id" key.
     */
    @SerializedName("app_brand_role_id")
    @Expose
    public int appbrandroleid;


    @SerializedName("role_name")
    @Expose
    public String rolename;
}
