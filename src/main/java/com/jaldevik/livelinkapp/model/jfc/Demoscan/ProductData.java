/*
 * Body of a scan result as Gson reads it: each field takes the JSON key in its @SerializedName,
 * and ProductInfo nests the product details; Lombok's @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.jaldevik.livelinkapp.model.jfc.Demoscan;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ProductData implements Serializable
{
    private static final long serialVersionUID = 2079844896156172528L;

    /**
     * As a primitive, success reads as 0 when the key is absent.
     */
    @SerializedName("success")
    @Expose
    public int success;

    @SerializedName("productInfo")
    public ProductInfo productInfo;

    @SerializedName("scannedOn")
    @Expose
    public String scannedOn;
    @SerializedName("userName")
    @Expose
    public String userName;
    @SerializedName("userRole")
    @Expose
    public String userRole;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("qrCode")
    @Expose
    public String qrCode;
    @SerializedName("showPerviousDetails")
    @Expose
    public Boolean showPerviousDetails;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("dateManufacturing")
    @Expose
    public String dateManufacturing;
    @SerializedName("batchNumber")
    @Expose
    public String batchNumber;

}
