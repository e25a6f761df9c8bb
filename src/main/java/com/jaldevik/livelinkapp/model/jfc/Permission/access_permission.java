/*
 * One entry of the permission list, holding its "access_permission" strings in a RealmList that
 * stays null if the key is absent.
 */
package com.jaldevik.livelinkapp.model.jfc.Permission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

import lombok.Data;

@Data
public class access_permission implements Serializable {

    @Expose
    @SerializedName("access_permission")
    public RealmList<String> access_permission = null;

    private static final long serialVersionUID = 2079844896156172528L;
}
