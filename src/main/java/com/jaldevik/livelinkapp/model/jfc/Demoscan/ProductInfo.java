/*
 * Product details of a scan, mapped by Gson from the JSON key in each @SerializedName, with
 * getters, setters and equality from Lombok's @Data.
 */
package com.jaldevik.livelinkapp.model.jfc.Demoscan;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ProductInfo implements Serializable
{
    private static final long serialVersionUID = 2079844896156172528L;


    @SerializedName("productMRP")
    @Expose
    public String productMRP;

    @SerializedName("productNumber")
    @Expose
    public String productNumber;

    @SerializedName("productName")
    @Expose
    public String productName;

    @SerializedName("brandName")
    @Expose
    public String brandName;
    @SerializedName("brandLogo")
    public String brandLogo;

    @SerializedName("dateManufacturing")
    @Expose
    public String dateManufacturing;

    @SerializedName("batchNumber")
    @Expose
    public String batchNumber;

    @SerializedName("scannedOn")
    @Expose
    public String scannedOn;

    /**
     * points is a primitive, so an absent key gives 0, while the Boolean below stays null.
     */
    @SerializedName("points")
    @Expose
    public int points;

    @SerializedName("userName")
    @Expose
    public String userName;

    @SerializedName("mobile")
    @Expose
    public String mobile;

    @SerializedName("qrCode")
    @Expose
    public String qrCode;

    @SerializedName("showPerviousDetails")
    @Expose
    public Boolean showPerviousDetails;

}
