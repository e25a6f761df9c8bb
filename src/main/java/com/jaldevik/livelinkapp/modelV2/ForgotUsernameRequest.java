/*
 * Request body for recovering a username, carrying an email, a mobile number and a list of
 * answered questions that Gson maps to JSON by the annotated names. The class is both Serializable
 * and Parcelable, so it can travel in an Intent or Bundle. Lombok's @Data adds accessors, equals,
 * hashCode and toString. The parcel format depends on writeToParcel and CREATOR handling the
 * fields in exactly the same order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import com.jaldevik.livelinkapp.model.Question;

@Data
public class ForgotUsernameRequest implements Serializable,Parcelable {

    /**
     * Fixed version id so Java-serialized copies stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = -4878474932648260714L;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("questions")
    @Expose
    public List<Question> questions = null;

    public static final Creator<ForgotUsernameRequest> CREATOR = new Creator<ForgotUsernameRequest>() {
        @Override
        public ForgotUsernameRequest createFromParcel(Parcel in) {
            ForgotUsernameRequest request = new ForgotUsernameRequest();
            // Fields are read back in the order writeToParcel wrote them (email, mobileNumber,
            // questions); readValue keeps a null string as null.
            request.email = (String) in.readValue(String.class.getClassLoader());
            request.mobileNumber = (String) in.readValue(String.class.getClassLoader());
            // readList needs a list to fill
            request.questions = new ArrayList<>();
            // A null questions list is written with no elements, so after a round trip it comes
            // back as an empty list rather than null.
            in.readList(request.questions, Question.class.getClassLoader());
            return request;
        }

        @Override
        public ForgotUsernameRequest[] newArray(int size) {
            return new ForgotUsernameRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order breaks reading in CREATOR, which expects the same sequence.
        dest.writeValue(email);
        dest.writeValue(mobileNumber);
        dest.writeList(questions);
    }
}
