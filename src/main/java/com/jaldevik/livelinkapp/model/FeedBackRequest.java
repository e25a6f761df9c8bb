/*
 * Gson request body carrying a single feedback string under the key "userFeedback".
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FeedBackRequest {

    @Expose
    @SerializedName("userFeedback")
    private String userFeedback;
}
