/*
 * Represents one approval entry in the "allData" list. Gson maps each JSON key named in
 * @SerializedName onto a public field, and Lombok adds getters, setters, equals, hashCode and
 * toString over all fields.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.BrandRoleApproval;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AllBrandApprovalAllDataInfo    implements Serializable {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("app_brand_role_id")
    public int appbrandroleid;
    @Expose
    @SerializedName("brand_id")
    public int brand_id;
    @Expose
    @SerializedName("geo_unit")
    public int geo_unit;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("role_id")
    public int role_id;
    @Expose
    @SerializedName("role_name")
    public String role_name;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("brandName")
    public String brandName;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("levelCaption")
    public String levelCaption;
}
