/*
 * Holds the login and registration details the app sends, mapped to JSON keys by Gson annotations
 * and carried between Android components either by Java serialization or as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a matched pair: the writer emits the seven
 * Strings and then the two flags, and the reader builds a fresh instance by reading them back in
 * that same sequence. Lombok's @Data adds getters, setters, equals, hashCode and toString over the
 * fields.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class UserCredentials implements Serializable, Parcelable {
    /**
     * Needed by createFromParcel, which fills the public fields one by one after construction.
     */
    public UserCredentials() {}
    /**
     * Fixed, so serialized instances stay readable while the class stays compatible, instead of
     * depending on a value computed from the class shape.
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
     * The argument order (flags, userName, password, userType, language, token, os, version)
     * matches neither the field order nor the parcel order. Callers must follow this signature
     * position by position, and because the Strings share one type, a swap still compiles.
     */
    public UserCredentials(boolean enableNotification, boolean enableMachineUpdate, String userName, String password,
            String userType, String language, String pushNotificationToken, String os, String userAppVersion) {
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
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The seven String fields and then the two boolean flags are written, in this order. createFromParcel must read the same
     * fields in the same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(os);
        dest.writeValue(password);
        dest.writeValue(pushNotificationToken);
        dest.writeValue(userName);
        dest.writeValue(userType);
        dest.writeValue(language);
        dest.writeValue(userAppVersion);
        // Each flag becomes a single byte: 1 for true and 0 for false.
        dest.writeByte((byte) (enableNotification ? 1 : 0));
        dest.writeByte((byte) (enableMachineUpdate ? 1 : 0));
    }

    public static final Parcelable.Creator<UserCredentials> CREATOR = new Parcelable.Creator<UserCredentials>() {
        @Override
        public UserCredentials createFromParcel(Parcel in) {
            // Built with the no-args constructor; enableNotification and enableMachineUpdate
            // are read back after the String fields.
            UserCredentials userCredentials = new UserCredentials();
            // readValue returns null when writeValue was given null, so unset Strings come back as
            // null.
            userCredentials.os = (String) in.readValue(String.class.getClassLoader());
            userCredentials.password = (String) in.readValue(String.class.getClassLoader());
            userCredentials.pushNotificationToken = (String) in.readValue(String.class.getClassLoader());
            userCredentials.userName = (String) in.readValue(String.class.getClassLoader());
            userCredentials.userType = (String) in.readValue(String.class.getClassLoader());
            userCredentials.language = (String) in.readValue(String.class.getClassLoader());
            userCredentials.userAppVersion = (String) in.readValue(String.class.getClassLoader());
            // Any nonzero byte reads as true, so a written 1 becomes true and a 0 becomes false.
            userCredentials.enableNotification = in.readByte() != 0;
            userCredentials.enableMachineUpdate = in.readByte() != 0;
            return userCredentials;
        }

        @Override
        public UserCredentials[] newArray(int size) {
            // Returns size empty slots, all null, for Parcel to fill.
            return new UserCredentials[size];
        }
    };
}
