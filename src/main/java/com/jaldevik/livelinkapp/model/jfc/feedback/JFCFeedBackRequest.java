package com.jaldevik.livelinkapp.model.jfc.feedback;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class JFCFeedBackRequest {
    @a_2
    @c_2("remark")
    private String remark;
    /**
     * Boxed, so an unset rating stays null rather than 0.
     */
    @a_2
    @c_2("rating")
    private Double rating;
    /**
     * The int ids default to 0 when unset, so 0 cannot be told apart from absent.
     */
    @a_2
    @c_2("option_id")
    private int option_id;
    @a_2
    @c_2("product_id")
    private int product_id;
    @a_2
    @c_2("qr_id")
    private int qr_id;
    @a_2
    @c_2("qr_code")
    private String qr_code;
    @a_2
    @c_2("brand_id")
    private int brand_id;

    @a_2
    @c_2("id")
    private int id;
    @a_2
    @c_2("user_id")
    private int user_id;

    @a_2
    @c_2("read_status")
    private Boolean read_status;

}
