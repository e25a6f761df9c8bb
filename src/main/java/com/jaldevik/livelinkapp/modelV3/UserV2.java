/*
 * Models a user record that Gson reads from JSON and that can move between Android components as a
 * Parcelable or through Java serialization. Fields marked @Expose map to JSON keys, some under
 * other names such as "roleName" for role. writeToParcel and CREATOR.createFromParcel handle the
 * same twenty values in the same order: fourteen strings, five booleans and one int. The private
 * fields are filled in through the static assign helpers.
 */
package com.jaldevik.livelinkapp.modelV3;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserV2 implements Serializable, Parcelable {

    /**
     * Fixed, so that Java serialization does not derive a UID from the class shape; changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -8454211004108651700L;
    @Expose
    @SerializedName("accessToken")
    public String accessToken;
    @Expose
    @SerializedName("country")
    public String country;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("roleName")
    public String role;
    @Expose
    @SerializedName("firstName")
    public String firstName;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("lastName")
    public String lastName;
    @Expose
    @SerializedName("number")
    public String number;
    @Expose
    @SerializedName("smsLanguage")
    public String smsLanguage;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;
    @Expose
    @SerializedName("timeZone")
    public String timeZone;
    public boolean enableNotification;
    public boolean enableMachineUpdate;
    public String securityPIN;
    @Expose
    @SerializedName("sysGenPassword")
    public boolean sysGenPassword;
    @Expose
    @SerializedName("isSecretQuestion")
    public boolean isSecretQuestionSet;
    public boolean active = false;
    private String username;
    private String pass;

    private int pinAttempts;
    public static final Parcelable.Creator<UserV2> CREATOR = new Parcelable.Creator<UserV2>() {


        @Override
        @SuppressWarnings({
                "unchecked"
        })
        public UserV2 createFromParcel(Parcel in) {
            // Each readValue must line up with its writeValue, because readValue reads the type
            // tag that writeValue stored; a shifted order either fails a cast or silently swaps
            // two strings.
            UserV2 instance = new UserV2();
            // The private fields username, pass and pinAttempts are set through the assign
            // helpers, while the public fields are assigned directly.
            assignUsername(instance, (String) in.readValue((String.class.getClassLoader())));
            instance.accessToken = ((String) in.readValue((String.class.getClassLoader())));
            instance.country = ((String) in.readValue((String.class.getClassLoader())));
            instance.email = ((String) in.readValue((String.class.getClassLoader())));
            instance.role = ((String) in.readValue((String.class.getClassLoader())));
            instance.firstName = ((String) in.readValue((String.class.getClassLoader())));
            instance.image = ((String) in.readValue((String.class.getClassLoader())));
            instance.lastName = ((String) in.readValue((String.class.getClassLoader())));
            instance.number = ((String) in.readValue((String.class.getClassLoader())));
            instance.smsLanguage = ((String) in.readValue((String.class.getClassLoader())));
            instance.thumbnail = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeZone = ((String) in.readValue((String.class.getClassLoader())));
            instance.securityPIN = ((String) in.readValue((String.class.getClassLoader())));
            assignPass(instance, (String) in.readValue((String.class.getClassLoader())));
            // These Boolean reads are unboxed into primitive fields; writeToParcel boxes
            // primitives, so a parcel it produced never holds null at these positions.
            instance.enableNotification = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.enableMachineUpdate = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.active = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.sysGenPassword = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.isSecretQuestionSet = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            assignPinAttempts(instance, ((Integer) in.readValue((Integer.class.getClassLoader()))));
            return instance;
        }

        @Override
        public UserV2[] newArray(int size) {
            // Part of the Parcelable contract: returns an array of the given size with every
            // element null.
            return (new UserV2[size]);
        }

    };


    static void assignUsername(UserV2 userV2, String userName) {
        userV2.username = userName;
    }

    static void assignPinAttempts(UserV2 userV2, int pinAttempts) {
        userV2.pinAttempts = pinAttempts;
    }

    static void assignPass(UserV2 userV2, String pass) {
        userV2.pass = pass;
    }


    /**
     * Lombok's generated equals checks other.canEqual(this); this method accepts any UserV2,
     * including subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserV2;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    // Field order must match createFromParcel
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(username);
        parcel.writeValue(accessToken);
        parcel.writeValue(country);
        parcel.writeValue(email);
        parcel.writeValue(role);
        parcel.writeValue(firstName);
        parcel.writeValue(image);
        parcel.writeValue(lastName);
        parcel.writeValue(number);
        parcel.writeValue(smsLanguage);
        parcel.writeValue(thumbnail);
        parcel.writeValue(timeZone);
        parcel.writeValue(securityPIN);
        parcel.writeValue(pass);
        parcel.writeValue(enableNotification);
        parcel.writeValue(enableMachineUpdate);
        parcel.writeValue(active);
        parcel.writeValue(sysGenPassword);
        parcel.writeValue(isSecretQuestionSet);
        parcel.writeValue(pinAttempts);
    }
}
