/*
 * Holds a reply with a message, a "data" array parsed into a list of TranferResponseModel entries,
 * and an integer success value read through the Lombok getter.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TransferResponse implements Serializable {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public RealmList<TranferResponseModel> tranferResponseModels = null;
    @Expose
    @SerializedName("success")
    private int success;
}
