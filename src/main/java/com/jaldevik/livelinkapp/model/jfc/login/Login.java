/*
 * Holds the login payload that LoginData nests under "data": flags for success and for whether the
 * mobile number is registered, the tokens, a message, an OTP, session info and the user's
 * UserData.
 */
package com.jaldevik.livelinkapp.model.jfc.login;

import com.jaldevik.livelinkapp.model.jfc.user.UserData;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class Login implements Serializable {
    @Expose
    @SerializedName("success")
    public int success;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("isMobileRegistred")
    public int isMobileRegistred;
    @SerializedName("userData")
    public UserData login;
    @Expose
    @SerializedName("accessToken")
    public String accessToken;
    @Expose
    @SerializedName("ref_token")
    public String ref_token;

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("otp")
    public String otp;
    @Expose
    @SerializedName("sessionInfo")
    public String sessionInfo;
    private static final long serialVersionUID = 2079844896156172528L;

}
