/*
 * Maps one id and name pair, the element type of the list that JFCFeedbackModel receives under
 * "data"; Lombok adds accessors and equality.
 */
package com.jaldevik.livelinkapp.model.jfc.feedback;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class JFCFeedbackData implements Serializable {
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    private static final long serialVersionUID = 2079844896156172528L;
}
