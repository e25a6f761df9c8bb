/*
 * Maps the login request fields for Gson and also lets the object travel between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor must handle mobile,
 * deviceId and appId in the same order.
 */
package com.jaldevik.livelinkapp.model.jfc.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class LoginRequest implements Serializable, Parcelable {
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("deviceId")
    public String deviceId;
    @Expose
    @SerializedName("app_id")
    public int appId;

    /**
     * Lets Android rebuild instances from a Parcel by handing off to the protected constructor.
     */
    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one.
     */
    public LoginRequest() {}

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(deviceId);
        dest.writeInt(appId);

    }

    /**
     * Reads must follow the write order: mobile, then deviceId, then appId.
     */
    protected LoginRequest(Parcel in) {
        mobile = in.readString();
        deviceId = in.readString();
        appId = in.readInt();
    }
}
