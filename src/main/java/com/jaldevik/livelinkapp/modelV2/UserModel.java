/*
 * Holds a user's profile and session data as Gson parses it from JSON, with each field bound to
 * the key named in its @SerializedName. The fields are public, so code may read them directly or
 * through the getters and setters, which add no checks or conversion. Unlike UserCredentials, it
 * is neither Serializable nor Parcelable.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("timeZone")
    @Expose
    public String timeZone;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("number")
    @Expose
    public String number;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("smsLanguage")
    @Expose
    public String smsLanguage;
    /**
     * The JSON key is "roleName" while the field and accessors use role, so renaming either side
     * breaks the mapping.
     */
    @SerializedName("roleName")
    @Expose
    public String role;
    /**
     * Bound to the key "isSecretQuestion". As a primitive, it stays false when the key is absent,
     * which looks the same as an explicit false.
     */
    @SerializedName("isSecretQuestion")
    @Expose
    public boolean isSecretQuestionSet;
    /**
     * Also a primitive, so a missing "sysGenPassword" key reads as false.
     */
    @SerializedName("sysGenPassword")
    @Expose
    public boolean sysGenPassword;
    @SerializedName("accessToken")
    @Expose
    public String accessToken;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSmsLanguage() {
        return smsLanguage;
    }

    public void setSmsLanguage(String smsLanguage) {
        this.smsLanguage = smsLanguage;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * The accessors follow the JavaBean boolean style. The setter's parameter name differs from
     * the field, which is why the assignment needs no this.
     */
    public boolean isSecretQuestionSet() {
        return isSecretQuestionSet;
    }

    public void setSecretQuestionSet(boolean secretQuestionSet) {
        isSecretQuestionSet = secretQuestionSet;
    }

    public boolean isSysGenPassword() {
        return sysGenPassword;
    }

    public void setSysGenPassword(boolean sysGenPassword) {
        this.sysGenPassword = sysGenPassword;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
