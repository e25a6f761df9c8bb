/*
 * Wraps a permission response: the "data" array is parsed into a RealmList of access_permission
 * entries, next to an error object and integer status.
 */
package com.jaldevik.livelinkapp.model.jfc.Permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.jfc.Error;

import io.realm.RealmList;

import java.io.Serializable;

import lombok.Data;

@Data
public class PermissionData implements Serializable {

    /**
     * Starts as null, so it stays null when the response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    public RealmList<access_permission> accessPermission = null;

    @Expose
    @SerializedName("error")
    public Error error;

    @Expose
    @SerializedName("status")
    private int status;

    private static final long serialVersionUID = 2079844896156172528L;
}
