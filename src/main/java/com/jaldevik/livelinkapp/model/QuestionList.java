/*
 * Gson maps a JSON question with a numeric identification and its text into this class. Lombok
 * generates its getters and setters.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuestionList{

    @SerializedName("identification")
    @Expose
    private Integer identification;
    @SerializedName("question")
    @Expose
    private String question;
}
