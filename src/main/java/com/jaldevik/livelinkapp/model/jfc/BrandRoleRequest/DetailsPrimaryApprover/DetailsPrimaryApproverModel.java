/*
 * Wraps the primary approver details response. Unlike the approval envelope, its "data" key holds
 * a list of AllBrandRolesData directly rather than an object with a count, alongside the same
 * "error" and "status" keys.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.DetailsPrimaryApprover;

import com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles.AllBrandRolesData;

import io.realm.RealmList;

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
public class DetailsPrimaryApproverModel  implements Serializable {

    @Expose
    @SerializedName("data")
    public RealmList<AllBrandRolesData> allBrandRolesData = null;

    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;
    @Expose
    @SerializedName("status")
    private int status;

    private static final long serialVersionUID = 2079844896156172528L;
}
