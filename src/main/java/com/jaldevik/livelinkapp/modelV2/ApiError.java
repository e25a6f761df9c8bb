package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class ApiError {

    /**
     * Primitive, so it reads 0 until set and is never null.
     */
    @a_2
    @c_2("status")
    private int status;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("error")
    private String error;
}
