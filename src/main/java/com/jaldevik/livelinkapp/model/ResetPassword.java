/*
 * Carries a password change request: a user name plus the old, new and confirmation passwords,
 * serialized to JSON under matching key names and passable as a Parcel. writeToParcel and
 * CREATOR.createFromParcel share one field order (oldPassword, newPassword, confirmNewPassword,
 * userName), which must stay aligned when fields are added.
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
public class ResetPassword implements Serializable, Parcelable {
    public ResetPassword() {}

    @SerializedName("oldPassword")
    @Expose
    public String oldPassword;

    @SerializedName("newPassword")
    @Expose
    public String newPassword;

    @SerializedName("confirmNewPassword")
    @Expose
    public String confirmNewPassword;

    @SerializedName("userName")
    @Expose
    public String userName;

    /**
     * The user name is the first parameter, unlike the field and parcel order, so callers must
     * pass it first.
     */
    public ResetPassword(String userName, String oldPassword, String newPassword, String confirmNewPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(oldPassword);
        parcel.writeValue(newPassword);
        parcel.writeValue(confirmNewPassword);
        parcel.writeValue(userName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResetPassword> CREATOR = new Creator<ResetPassword>() {
        @Override
        public ResetPassword createFromParcel(Parcel in) {
            // Rebuilds the object through the no-argument constructor and assigns the public
            // fields directly in write order. A read out of sequence would silently put one
            // field's value into another.
            ResetPassword apiResponse = new ResetPassword();
            apiResponse.oldPassword = (String) in.readValue((String.class.getClassLoader()));
            apiResponse.newPassword = (String) in.readValue((String.class.getClassLoader()));
            apiResponse.confirmNewPassword = (String) in.readValue((String.class.getClassLoader()));
            apiResponse.userName = (String) in.readValue((String.class.getClassLoader()));
            return apiResponse;
        }

        @Override
        public ResetPassword[] newArray(int size) {
            return (new ResetPassword[size]);
        }
    };
}
