package com.jaldevik.livelinkapp.model.jfc.login;

import com.jaldevik.livelinkapp.model.jfc.Error;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class LoginData implements Serializable {
    /**
     * Null until set, so check before reading the Login fields.
     */
    @c_2("data")
    public Login login;
    @a_2
    @c_2("error")
    public Error error;
    /**
     * Primitive, so an unset status reads as 0.
     */
    @a_2
    @c_2("status")
    private int status;
    private static final long serialVersionUID = 2079844896156172528L;
}
