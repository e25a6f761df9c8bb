/*
 * Carries one feedback entry as a flat Gson-mapped record: a remark, a rating, a read flag and the
 * ids of the option, product, code, brand, user and the entry itself; FeedbackPostModel nests it
 * under "data".
 */
package com.jaldevik.livelinkapp.model.jfc.feedback;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class JFCFeedBackRequest implements Serializable {
    @Expose
    @SerializedName("remark")
    private String remark;
    /**
     * Boxed, so a rating missing from the JSON stays null, while the int ids fall back to 0.
     */
    @Expose
    @SerializedName("rating")
    private Double rating;
    @Expose
    @SerializedName("option_id")
    private int option_id;
    @Expose
    @SerializedName("product_id")
    private int product_id;
    @Expose
    @SerializedName("qr_id")
    private int qr_id;
    @Expose
    @SerializedName("qr_code")
    private String qr_code;
    @Expose
    @SerializedName("brand_id")
    private int brand_id;

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("user_id")
    private int user_id;

    @Expose
    @SerializedName("read_status")
    private Boolean read_status;

}
