/*
 * Request body for recovering a username, carrying an email, a mobile number and a list of
 * Question entries. It is serialized by Gson and can also be passed as Serializable or as
 * Parcelable. Lombok's @Data supplies accessors, equals, hashCode and toString, and the generated
 * equals calls the declared canEqual.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ForgotUsernameRequest implements Serializable, Parcelable {


    private static final long serialVersionUID = -4878474932648260714L;

    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @Expose
    @SerializedName("questions")
    public List<Question> questions = null;

    protected boolean canEqual(final Object other) {
        return other instanceof ForgotUsernameRequest;
    }


    ////Parcelable
    public static final Creator<ForgotUsernameRequest> CREATOR = new Creator<ForgotUsernameRequest>() {
        @Override
        public ForgotUsernameRequest createFromParcel(Parcel in) {
            ForgotUsernameRequest instance = new ForgotUsernameRequest();
            instance.email = ((String) in.readValue((String.class.getClassLoader())));
            instance.mobileNumber = ((String) in.readValue((String.class.getClassLoader())));
            // readList fills an existing list, so one has to be there
            instance.questions = new ArrayList<>();
            // Fields are read in the order writeToParcel writes them: email, mobile number, then
            // questions.
            in.readList(instance.questions, Question.class.getClassLoader());
            return instance;
        }

        @Override
        public ForgotUsernameRequest[] newArray(int size) {
            return (new ForgotUsernameRequest[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(mobileNumber);
        // A null questions list is written with a count of -1 and comes back empty.
        dest.writeList(questions);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
