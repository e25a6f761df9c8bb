package com.jaldevik.livelinkapp.model.jfc.feedback;

import com.jaldevik.livelinkapp.model.jfc.Error;

import io.realm.X_2;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class JFCFeedbackModel implements Serializable {
    @a_2
    @c_2("data")
    public X_2<JFCFeedbackData> feedbackData = null;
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
