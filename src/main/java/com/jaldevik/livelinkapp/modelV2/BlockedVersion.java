package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

/**
 * Either platform field may be null, and Lombok's equals compares both.
 */
@Data
public class BlockedVersion implements Serializable {

    @a_2
    @c_2("android")
    private String android;

    @a_2
    @c_2("ios")
    private String ios;
}
