/*
 * Carries a user's login and device settings as one object. Gson maps it to and from JSON by the
 * keys in @SerializedName, Java serialization can store it, and Android can pass it through a
 * Parcel. Lombok adds getters, setters, toString, equals and hashCode over the instance fields.
 * The Parcel path is written by hand, and a Parcel keeps no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString @EqualsAndHashCode
public class UserCredentials implements Serializable, Parcelable {
    /**
     * CREATOR needs this constructor, because it builds an empty object and then fills the fields
     * one by one.
     */
    public UserCredentials() {}

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2807554619789117359L;

    @SerializedName("enableNotification")
    @Expose
    public boolean enableNotification;
    @SerializedName("enableMachineUpdate")
    @Expose
    public boolean enableMachineUpdate;
    @SerializedName("os")
    @Expose
    public String os;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("pushNotificationToken")
    @Expose
    public String pushNotificationToken;
    @SerializedName("userName")
    @Expose
    public String userName;
    @SerializedName("userType")
    @Expose
    public String userType;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("userAppVersion")
    @Expose
    public String userAppVersion;

    /**
     * The parameter order differs from the field order: userName and password come third and
     * fourth, and os and userAppVersion come last, so callers must follow this signature, not the
     * field list.
     */
    public UserCredentials(boolean enableNotification, boolean enableMachineUpdate, String userName, String password, String userType, String language, String pushNotificationToken, String os, String userAppVersion) {
        this.enableNotification = enableNotification;
        this.enableMachineUpdate = enableMachineUpdate;
        this.os = os;
        this.password = password;
        this.pushNotificationToken = pushNotificationToken;
        this.userName = userName;
        this.userType = userType;
        this.language = language;
        this.userAppVersion = userAppVersion;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back with !=
        // 0.
        dest.writeByte((byte) (enableNotification ? 1 : 0));
        dest.writeByte((byte) (enableMachineUpdate ? 1 : 0));
        // writeValue tags each string with its type, so a null field comes back as null after the
        // round trip.
        dest.writeValue(os);
        dest.writeValue(password);
        dest.writeValue(pushNotificationToken);
        dest.writeValue(userName);
        dest.writeValue(userType);
        dest.writeValue(language);
        dest.writeValue(userAppVersion);
    }

    public static final Creator<UserCredentials> CREATOR = new Creator<UserCredentials>() {
        @Override
        public UserCredentials createFromParcel(Parcel in) {
            UserCredentials userCredentials = new UserCredentials();
            // Reads must follow the write order exactly: two bytes, then os, password,
            // pushNotificationToken, userName, userType, language and userAppVersion. Swapping two
            // reads silently puts values into the wrong fields.
            userCredentials.enableNotification = in.readByte() != 0;
            userCredentials.enableMachineUpdate = in.readByte() != 0;
            userCredentials.os = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials.password = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials.pushNotificationToken = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials.userName = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials. userType = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials.language = ((String) in.readValue((String.class.getClassLoader())));
            userCredentials.userAppVersion = ((String) in.readValue((String.class.getClassLoader())));
            return userCredentials;
        }

        @Override
        public UserCredentials[] newArray(int size) {
            return new UserCredentials[size];
        }
    };
}
