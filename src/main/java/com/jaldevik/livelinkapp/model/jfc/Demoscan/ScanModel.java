/*
 * Top-level scan response: Gson maps the status code, an error object and the ProductData payload
 * into it.
 */
package com.jaldevik.livelinkapp.model.jfc.Demoscan;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ScanModel implements Serializable
{

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("data")
    private ProductData data;

    @SerializedName("error")
    @Expose
    public com.jaldevik.livelinkapp.model.jfc.Error error;

    @SerializedName("status")
    @Expose
    private int status;

}
