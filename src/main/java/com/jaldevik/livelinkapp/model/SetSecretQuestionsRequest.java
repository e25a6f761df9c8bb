/*
 * Request body that Gson maps to and from the JSON keys loginId, dob, firstQuestion and
 * secondQuestion. It can also pass between Android components as a Parcelable or through Java
 * serialization. Lombok @Data generates its accessors, equals, hashCode and toString, and the
 * parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class SetSecretQuestionsRequest implements Serializable,Parcelable {

    /**
     * A fixed serialization id keeps serialized forms readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6810558777066428341L;

    @Expose
    @SerializedName("loginId")
    public String loginId;

    @Expose
    @SerializedName("dob")
    public String dob;

    @Expose
    @SerializedName("firstQuestion")
    public Question firstQuestion;

    @Expose
    @SerializedName("secondQuestion")
    public Question secondQuestion;


    /**
     * The read order must match writeToParcel exactly; swapping two reads would, for example, put
     * the date into loginId.
     */
    protected SetSecretQuestionsRequest(Parcel in) {
        loginId = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        firstQuestion = (Question) in.readValue(Question.class.getClassLoader());
        secondQuestion = (Question) in.readValue(Question.class.getClassLoader());
    }

    public SetSecretQuestionsRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(loginId);
        dest.writeValue(dob);
        dest.writeValue(firstQuestion);
        dest.writeValue(secondQuestion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetSecretQuestionsRequest> CREATOR = new Parcelable.Creator<SetSecretQuestionsRequest>() {
        @Override
        public SetSecretQuestionsRequest createFromParcel(Parcel in) {
            return new SetSecretQuestionsRequest(in);
        }

        @Override
        public SetSecretQuestionsRequest[] newArray(int size) {
            return new SetSecretQuestionsRequest[size];
        }
    };
}
