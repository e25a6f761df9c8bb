/*
 * Gson-mapped OTP verification request holding a session info string, the entered code and the
 * mobile number, all public strings. It can also pass between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor handle the three fields in the same fixed
 * order. CREATOR invokes that constructor when Android unpacks an instance.
 */
package com.jaldevik.livelinkapp.model.jfc;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OTPRequest implements Serializable,Parcelable {

    @SerializedName("sessionInfo")
    @Expose
    public String sessionInfo;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("mobile")
    @Expose
    public String mobile;

    /**
     * The public no-argument constructor lets callers build a request and set the public fields
     * directly, because the Parcel constructor is protected.
     */
    public OTPRequest() {}

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes sessionInfo, code, then mobile; the Parcel constructor must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionInfo);
        dest.writeString(this.code);
        dest.writeString(this.mobile);
    }

    /**
     * readString returns null for a string that was written as null, so unset fields come back
     * null after the round trip.
     */
    protected OTPRequest(Parcel in) {
        this.sessionInfo = in.readString();
        this.code = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Android looks up this static field by name. newArray returns an array whose slots are all
     * null.
     */
    public static final Parcelable.Creator<OTPRequest> CREATOR = new Parcelable.Creator<OTPRequest>() {
        @Override
        public OTPRequest createFromParcel(Parcel source) {
            return new OTPRequest(source);
        }

        @Override
        public OTPRequest[] newArray(int size) {
            return new OTPRequest[size];
        }
    };

}
