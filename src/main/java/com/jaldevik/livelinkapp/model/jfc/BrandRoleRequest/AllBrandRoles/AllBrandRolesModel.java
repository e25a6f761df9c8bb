/*
 * Wraps a JSON response whose "data" list holds AllBrandRolesData rows, plus an error object and
 * integer status.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoles;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AllBrandRolesModel implements  Serializable{
    private final static long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public RealmList<AllBrandRolesData> AllBrandRolesData = null;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @Expose
    @SerializedName("status")
    private int status;
}
