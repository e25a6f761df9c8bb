package com.jaldevik.livelinkapp.model.jfc.feedback;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class JFCFeedbackData implements Serializable {
    @a_2
    @c_2("id")
    public int id;

    @a_2
    @c_2("name")
    public String name;

    /**
     * Same UID as the other models here; keep it fixed when fields change.
     */
    private static final long serialVersionUID = 2079844896156172528L;
}
