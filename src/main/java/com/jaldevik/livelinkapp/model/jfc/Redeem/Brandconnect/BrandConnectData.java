/*
 * Payload of the brand-connect response: a list of TransferToUser records under "brandTransfer"
 * and a single record under "transferToUser"; either stays null if absent.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Brandconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

import lombok.Data;

@Data
public class BrandConnectData implements Serializable {

    @Expose
    @SerializedName("brandTransfer")
    public RealmList<TransferToUser> brandTransfer = null;

    @Expose
    @SerializedName("transferToUser")
    public TransferToUser transferToUser = null;


}
