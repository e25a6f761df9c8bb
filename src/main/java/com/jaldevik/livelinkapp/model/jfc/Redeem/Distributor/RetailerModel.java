/*
 * Wraps a response whose "data" array Gson parses into a list of RetailerData entries, alongside
 * an error object and a numeric status.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Distributor;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class RetailerModel implements Serializable{
    private static final long serialVersionUID = 2079844896156172528L;
    /**
     * Stays null when the JSON has no "data" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    public RealmList<RetailerData> retailerData = null;
    @Expose
    @SerializedName("error")
    public com.jaldevik.livelinkapp.model.jfc.Error error;
    @Expose
    @SerializedName("status")
    private int status;
}
