/*
 * Gson fills idToken from the JSON key of the same name. Lombok @Data adds its getter and setter,
 * and the fixed serialVersionUID keeps the serialized form stable.
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The "data" of a verified OTP: the token that the registration request then carries.
 */
@Data
public class OTPResult implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("idToken")
    @Expose
    public String idToken;
}
