/*
 * Holds display details read by Gson as strings, covering name, mobile, role, approver, geo, state
 * and district, points, retailer, brand logo, heading and a confirm button label. @Data supplies
 * accessors.
 */
package com.jaldevik.livelinkapp.model.jfc.CustomData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CustomInfo {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("confirm_button")
    @Expose
    private String confirmButton;

    /**
     * The JSON key is status but the field is approvalStatus, so Lombok names the accessors
     * getApprovalStatus and setApprovalStatus, using get because the type is boxed Boolean.
     */
    @SerializedName("status")
    @Expose
    private Boolean approvalStatus;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("approver")
    @Expose
    private String approver;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("geo")
    @Expose
    private String geo;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("district")
    @Expose
    private String district;

    /**
     * When the JSON gives points as a number, Gson stores its text form in this String.
     */
    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("retailer")
    @Expose
    private String retailer;

    @SerializedName("brandlogo")
    @Expose
    private String brandlogo;

    @SerializedName("heading")
    @Expose
    private String heading;

}
