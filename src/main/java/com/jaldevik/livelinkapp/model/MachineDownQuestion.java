/*
 * Holds the breakdown questions that Gson parses from the questions JSON array; the list stays
 * null when that key is absent.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Machine breakdown question data model.
 * Define params for Machine breakdown questions that need to be parsed
 */

@Data
public class MachineDownQuestion implements Serializable {

    @Expose
    @SerializedName("questions")
    private List<QuestionList> questions = null;

}
