/*
 * Gson-mapped feedback entry linking a remark and chosen option to a product, QR code, brand and
 * user, plus its own id and a read flag.
 */
package com.jaldevik.livelinkapp.model.jfc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class JFCFeedBackRequest implements Serializable {
    @SerializedName("remark")
    @Expose
    private String remark;
    /**
     * The int ids stay 0 when the JSON omits their key, so 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("option_id")
    @Expose
    private int option_id;
    @SerializedName("product_id")
    @Expose
    private int product_id;
    @SerializedName("qr_id")
    @Expose
    private int qr_id;
    @SerializedName("brand_id")
    @Expose
    private int brand_id;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_id")
    @Expose
    private int user_id;
    /**
     * A boxed Boolean, so a missing "read_status" key leaves null instead of false.
     */
    @SerializedName("read_status")
    @Expose
    private Boolean read_status;

}
