/*
 * User profile that moves three ways: Gson maps the @Expose fields to JSON, Java serialization
 * covers the whole object, and the Parcelable code copies every field, including the private ones,
 * between Android components. Lombok's @Data generates accessors, equals, hashCode and toString,
 * which is how outside code reaches the private username, pass and pinAttempts fields.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@ToString
public class User implements Serializable, Parcelable {

    /**
     * Fixed so Java serialization keeps accepting stored User objects while the class stays
     * compatible; changing it makes earlier serialized data unreadable.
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

    /**
     * Filled from the JSON key "roleName", not "role".
     */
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

    /**
     * The JSON key "isSecretQuestion" fills this field, whose Java name ends in "Set".
     */
    @Expose
    @SerializedName("isSecretQuestion")
    public boolean isSecretQuestionSet;

    /**
     * Starts false on every new instance, including the one createFromParcel builds before it
     * overwrites the value.
     */
    public boolean active = false;

    private String username;

    private String pass;

    private int pinAttempts;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field in one needs the same change in the other, or every later value shifts.
     */
    public static final Creator<User> CREATOR  = new Creator<User>() {


        @Override
        public User createFromParcel(Parcel in) {
            User instance = new User();
            instance.username = ((String) in.readValue((String.class.getClassLoader())));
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
            instance.pass = ((String) in.readValue((String.class.getClassLoader())));
            // The boolean and int values were written as boxed objects, so readValue returns a
            // Boolean or Integer here, which the cast unboxes.
            instance.enableNotification = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.enableMachineUpdate = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.active = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.sysGenPassword = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.isSecretQuestionSet = ((boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.pinAttempts = ((int) in.readValue((Integer.class.getClassLoader())));
            return instance;
        }

        @Override
        public User[] newArray(int size) {
            // Lets Android allocate typed arrays when a list of User objects is unparcelled.
            return new User[size];
        }

    };

    @Override
    public int describeContents() {
        // Zero because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value goes through writeValue, which tags its type, so null strings survive the
        // round trip and come back as null.
        dest.writeValue(username);
        dest.writeValue(accessToken);
        dest.writeValue(country);
        dest.writeValue(email);
        dest.writeValue(role);
        dest.writeValue(firstName);
        dest.writeValue(image);
        dest.writeValue(lastName);
        dest.writeValue(number);
        dest.writeValue(smsLanguage);
        dest.writeValue(thumbnail);
        dest.writeValue(timeZone);
        dest.writeValue(securityPIN);
        dest.writeValue(pass);
        dest.writeValue(enableNotification);
        dest.writeValue(enableMachineUpdate);
        dest.writeValue(active);
        dest.writeValue(sysGenPassword);
        dest.writeValue(isSecretQuestionSet);
        dest.writeValue(pinAttempts);
    }
}
