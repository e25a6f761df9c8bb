/*
 * Carries the body of a points transfer. Gson writes each field under its annotated key, which
 * mixes snake_case brand_id with camelCase names, so the key strings, not the field names, must
 * match what the server expects.
 */
package com.jaldevik.livelinkapp.model.jfc.Redeem.Retailer.Tranfer;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class TransferRequest implements Serializable {
    private static final long serialVersionUID = 2079844896156172528L;

    @Expose
    @SerializedName("points")
    public int points;
    @Expose
    @SerializedName("redeemAccountTo")
    public int redeemAccountTo;
    @Expose
    @SerializedName("brand_id")
    public int brand_id;
    @Expose
    @SerializedName("redeemAccountToRoleId")
    public int redeemAccountToRoleId;
    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @Expose
    @SerializedName("remark")
    public String remark;
}
