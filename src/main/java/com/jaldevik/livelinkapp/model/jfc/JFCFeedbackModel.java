/*
 * Gson-mapped response envelope listing feedback options under "data", alongside the shared Error
 * object and an integer "status".
 */
package com.jaldevik.livelinkapp.model.jfc;

import io.realm.RealmList;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class JFCFeedbackModel implements Serializable {
    private static final long serialVersionUID = 2079844896156172528L;

    /**
     * A RealmList, which is a java.util.List, decoded from the "data" JSON array; stays null when
     * the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    public RealmList<JFCFeedbackData> feedbackData =null;
    @SerializedName("error")
    @Expose
    public Error error;
    @SerializedName("status")
    @Expose
    private int status;


}
