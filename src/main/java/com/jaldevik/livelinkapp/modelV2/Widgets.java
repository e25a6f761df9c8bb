package com.jaldevik.livelinkapp.modelV2;

import p4.a_2;
import p4.c_2;

/**
 * Defines no equals or hashCode, so two instances with the same strings are still unequal.
 */
public class Widgets {

    @c_2("standard")
    @a_2
    public String standard;
    @c_2("premium")
    @a_2
    public String premium;

}
