/*
 * Holds one question with its answer and an identification string. Gson fills it from JSON, Realm
 * stores it, and it is passed on as a Parcel or through Java serialization. CREATOR and
 * writeToParcel handle answer, identification and question in that same order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_QuestionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import lombok.Data;

@Data
public class Question extends RealmObject implements Serializable, Parcelable, com_jaldevik_livelinkapp_model_QuestionRealmProxyInterface {
    /**
     * Keeps Java-serialized instances readable while this number stays unchanged.
     */
    private static final long serialVersionUID = 6788979230218832979L;
    @SerializedName("answer")
    @Expose
    public String answer;
    @SerializedName("identification")
    @Expose
    public String identification;
    @SerializedName("question")
    @Expose
    public String question;

    /**
     * Creates the object through the no-arg constructor, so the Realm context check runs first. It
     * then sets each field through realmSet$ in the order writeToParcel wrote them. A null written
     * by writeValue comes back as null.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            Question performanceGraph = new Question();
            performanceGraph.realmSet$answer((String) in.readValue(String.class.getClassLoader()));
            performanceGraph.realmSet$identification((String) in.readValue(String.class.getClassLoader()));
            performanceGraph.realmSet$question((String) in.readValue(String.class.getClassLoader()));
            return performanceGraph;
        }

        @Override
        public Question[] newArray(int size) {
            return (new Question[size]);
        }
    };

    /**
     * Injects the Realm object context only when this is a subclass implementing RealmObjectProxy;
     * an instance made with new skips it.
     */
    public Question() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Takes values through the realmGet$ getters, so a subclass overriding them supplies what is
     * written. writeValue tags each string, so a null answer, identification or question
     * round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$answer());
        dest.writeValue(realmGet$identification());
        dest.writeValue(realmGet$question());
    }

    @Override
    public String realmGet$answer() {
        return answer;
    }

    @Override
    public String realmGet$identification() {
        return identification;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
    }

    @Override
    public void realmSet$identification(String identification) {
        this.identification = identification;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }
}
