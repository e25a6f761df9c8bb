/*
 * Request body with one user feedback string, sent under the JSON key "userFeedback".
 */
package com.jaldevik.livelinkapp.modelV2;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

@Data
@ToString
public class FeedBackRequest {
    @Expose
    @SerializedName("userFeedback")
    private String userFeedback;
}
