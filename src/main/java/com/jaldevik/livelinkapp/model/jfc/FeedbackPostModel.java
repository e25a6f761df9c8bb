/*
 * Gson-mapped envelope for a posted feedback entry, pairing "data" with the shared Error object
 * and an integer "status".
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FeedbackPostModel implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    /**
     * Holds a single JFCFeedBackRequest under "data", whereas JFCFeedbackModel reads "data" as a
     * list.
     */
    @SerializedName("data")
    @Expose
    public JFCFeedBackRequest feedbackData;
    @SerializedName("error")
    @Expose
    public Error error;
    @SerializedName("status")
    @Expose
    private int status;


}
