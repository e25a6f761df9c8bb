/*
 * Carries one brand role approval submission for Gson, mapping six snake_case JSON keys onto Java
 * fields. @Data adds getters, setters, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.SubmitBrandRole;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SumbitBrandRoleRequest {

    @SerializedName("app_brand_role_id")
    @Expose
    private int app_brand_role_id;

    @SerializedName("geo_unit")
    @Expose
    private int geounit;

    @SerializedName("request_approver")
    @Expose
    private int requestapprover;

    @SerializedName("brand_id")
    @Expose
    private int brandid;

    @SerializedName("brand_role_request_id")
    @Expose
    private int brandrolerequestid;

    /**
     * Unlike the int fields, this is a boxed Boolean, so it stays null when is_approved is absent,
     * while missing numeric keys read as 0.
     */
    @SerializedName("is_approved")
    @Expose
    private Boolean isapproved;

}
