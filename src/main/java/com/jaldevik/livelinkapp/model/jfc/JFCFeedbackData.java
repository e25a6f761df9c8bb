/*
 * Gson-mapped feedback option pairing a numeric id with its name. It is the element type of the
 * "data" list in JFCFeedbackModel.
 */
package com.jaldevik.livelinkapp.model.jfc;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JFCFeedbackData  implements Serializable {

    private static final long serialVersionUID = 2079844896156172528L;

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("name")
    @Expose
    public String name;

}
