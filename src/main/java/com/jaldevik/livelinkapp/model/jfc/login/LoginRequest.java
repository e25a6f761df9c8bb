package com.jaldevik.livelinkapp.model.jfc.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import p4.a_2;
import p4.c_2;

@Data
public class LoginRequest implements Serializable, Parcelable {
    @a_2
    @c_2("mobile")
    public String mobile;
    @a_2
    @c_2("deviceId")
    public String deviceId;
    @a_2
    @c_2("app_id")
    public int appId;

    /**
     * Parcelable looks up this public static field named CREATOR.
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

    public LoginRequest() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(deviceId);

    }

    /**
     * Reads must follow the write order: mobile, then deviceId.
     */
    protected LoginRequest(Parcel in) {
        mobile = in.readString();
        deviceId = in.readString();
    }
}
