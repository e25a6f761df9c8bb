package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class NotificationMachineCount {
    @c_2("userId")
    @a_2
    public String userId;
    /**
     * Primitive int, so count reads 0 until assigned, never null.
     */
    @c_2("count")
    @a_2
    public int count;
}
