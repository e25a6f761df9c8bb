/*
 * Wraps a response whose "data" value is read as a single string rather than a list, next to an
 * error object and a numeric status.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TranferResponseModel implements Serializable{
    private static final long serialVersionUID = 2079844896156172528L;
    @Expose
    @SerializedName("data")
    public String transferResponse;
    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;
    /**
     * Unlike the other fields, status is private, so callers reach it through the generated
     * getStatus.
     */
    @Expose
    @SerializedName("status")
    private int status;
}
