/*
 * Carries a login id, date of birth and two security questions as a Gson request body, and can
 * travel between Android components as a Parcelable or be Java-serialized. Parcel writing and
 * reading both go through writeValue and readValue, one field at a time, in the same fixed order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import com.jaldevik.livelinkapp.model.Question;

@Data
public class SetSecretQuestionsRequest implements Serializable,Parcelable
{
    @SerializedName("loginId")
    @Expose
    public String loginId;
    @SerializedName("dob")
    @Expose
    public String dob;
    @SerializedName("firstQuestion")
    @Expose
    public Question firstQuestion;
    @SerializedName("secondQuestion")
    @Expose
    public Question secondQuestion;


    /**
     * A fixed serial version keeps Java-serialized instances readable while the class shape stays
     * compatible.
     */
    private final static long serialVersionUID = 6810558777066428341L;

    /**
     * Order must match writeToParcel: loginId, dob, firstQuestion, secondQuestion. readValue tags
     * each value with its type, so null fields come back as null.
     */
    protected SetSecretQuestionsRequest(Parcel in) {
        loginId = ((String) in.readValue((String.class.getClassLoader())));
        dob = ((String) in.readValue((String.class.getClassLoader())));
        firstQuestion = ((Question) in.readValue((Question.class.getClassLoader())));
        secondQuestion = ((Question) in.readValue((Question.class.getClassLoader())));
    }

    /**
     * No-arg constructor for building the request in code and for Gson to instantiate.
     */
    public SetSecretQuestionsRequest(){}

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

    public final static Parcelable.Creator<SetSecretQuestionsRequest> CREATOR = new Creator<SetSecretQuestionsRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SetSecretQuestionsRequest createFromParcel(Parcel in) {
            return new SetSecretQuestionsRequest(in);
        }

        public SetSecretQuestionsRequest[] newArray(int size) {
            return (new SetSecretQuestionsRequest[size]);
        }

    }
    ;
}
