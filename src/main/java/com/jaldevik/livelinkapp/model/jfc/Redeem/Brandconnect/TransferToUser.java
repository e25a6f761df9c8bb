/*
 * A single transfer record holding only the integer "role_to" value, which stays 0 when the key is
 * absent.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Brandconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class TransferToUser implements Serializable {


    @Expose
    @SerializedName("role_to")
    public int role_to;

    private static final long serialVersionUID = 2079844896156172528L;
}
