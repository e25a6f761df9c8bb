package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import lombok.ToString;
import p4.c_2;
import p4.a_2;

@Data
@ToString
public class FeedBackRequest {
    @a_2
    @c_2("userFeedback")
    private String userFeedback;
}
