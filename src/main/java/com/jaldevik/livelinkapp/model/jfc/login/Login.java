package com.jaldevik.livelinkapp.model.jfc.login;

import com.jaldevik.livelinkapp.model.jfc.user.UserData;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class Login implements Serializable {
    /**
     * The int flags here default to 0 when unset.
     */
    @a_2
    @c_2("success")
    public int success;
    @a_2
    @c_2("mobile")
    public String mobile;
    @a_2
    @c_2("isMobileRegistred")
    public int isMobileRegistred;
    /**
     * Unlike its neighbours, this field carries no a_2 annotation.
     */
    @c_2("userData")
    public UserData login;
    @a_2
    @c_2("accessToken")
    public String accessToken;
    @a_2
    @c_2("ref_token")
    public String ref_token;

    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("otp")
    public String otp;
    @a_2
    @c_2("sessionInfo")
    public String sessionInfo;
    private static final long serialVersionUID = 2079844896156172528L;

}
