/*
 * Plain data holder that Gson fills from, or writes to, a JSON user profile, including the access
 * token and flags about how the password and secret question are set. Each field is public and is
 * also reached through a hand-written getter and setter. These read or assign the field directly
 * with no checks, so null values pass through unchanged.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("accessToken")
    @Expose
    public String accessToken;

    /**
     * The JSON key is roleName, while the Java field and its accessors use role.
     */
    @SerializedName("roleName")
    @Expose
    public String role;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;

    /**
     * Both flags are primitives, so a key absent from the JSON leaves them false.
     */
    @SerializedName("sysGenPassword")
    @Expose
    public boolean sysGenPassword;

    /**
     * Read from the JSON key isSecretQuestion. The getter is isSecretQuestionSet and the setter is
     * setSecretQuestionSet, which takes secretQuestionSet as its parameter.
     */
    @SerializedName("isSecretQuestion")
    @Expose
    public boolean isSecretQuestionSet;

    @SerializedName("number")
    @Expose
    public String number;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("country")
    @Expose
    public String country;

    @SerializedName("timeZone")
    @Expose
    public String timeZone;

    @SerializedName("smsLanguage")
    @Expose
    public String smsLanguage;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returned as received; nothing here checks or refreshes it.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public String getRole() {
        return role;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isSysGenPassword() {
        return sysGenPassword;
    }

    public boolean isSecretQuestionSet() {
        return isSecretQuestionSet;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry() {
        return country;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getSmsLanguage() {
        return smsLanguage;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSysGenPassword(boolean sysGenPassword) {
        this.sysGenPassword = sysGenPassword;
    }

    /**
     * Assigns the field named isSecretQuestionSet, so JSON output still uses the key
     * isSecretQuestion.
     */
    public void setSecretQuestionSet(boolean secretQuestionSet) {
        this.isSecretQuestionSet = secretQuestionSet;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSmsLanguage(String smsLanguage) {
        this.smsLanguage = smsLanguage;
    }
}
