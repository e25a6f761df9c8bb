/*
 * Wraps a JSON response with a "data" list of AllBrandRolesRequestData, an error object and an
 * integer status, each field bound by its SerializedName key.
 */
package com.jaldevik.livelinkapp.model.jfc.BrandRoleRequest.AllBrandRoleRequest;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AllBrandRolesRequestModel implements  Serializable{
    private final static long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    @Expose
    public RealmList<AllBrandRolesRequestData> AllBrandRolesRequestData = null;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @Expose
    @SerializedName("status")
    private int status;
}
