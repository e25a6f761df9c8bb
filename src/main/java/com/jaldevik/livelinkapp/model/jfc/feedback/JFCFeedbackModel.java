/*
 * Wraps a Gson-parsed response whose "data" is a list of JFCFeedbackData id and name pairs, along
 * with an error object and a numeric status.
 */
package com.jaldevik.livelinkapp.model.jfc.feedback;

import com.jaldevik.livelinkapp.model.jfc.Error;

import io.realm.RealmList;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class JFCFeedbackModel implements Serializable {
    /**
     * Stays null when the response has no "data" key.
     */
    @Expose
    @SerializedName("data")
    public RealmList<JFCFeedbackData> feedbackData = null;
    @Expose
    @SerializedName("error")
    public Error error;
    @Expose
    @SerializedName("status")
    private int status;
    private static final long serialVersionUID = 2079844896156172528L;
}
