/*
 * Top-level brand-connect response: its "data" object is parsed into BrandConnectData, alongside
 * an error object and an integer status.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Brandconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.jfc.Error;

import java.io.Serializable;

import lombok.Data;

@Data
public class BrandconnectModel implements Serializable {

    @Expose
    @SerializedName("data")
    public BrandConnectData brandConnectData;
    @Expose
    @SerializedName("error")
    public Error error;

    /**
     * Because status is a primitive, it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("status")
    private int status;

    private static final long serialVersionUID = 2079844896156172528L;
}
