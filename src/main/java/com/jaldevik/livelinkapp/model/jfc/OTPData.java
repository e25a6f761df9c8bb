/*
 * Gson-mapped envelope around an OTPResult, an Error and an integer status, which can also travel
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * form a matched pair. CREATOR calls that constructor whenever Android unpacks an instance.
 */
package com.jaldevik.livelinkapp.model.jfc;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OTPData implements Serializable,Parcelable {

    @SerializedName("data")
    @Expose
    public OTPResult data;
    @SerializedName("error")
    @Expose
    public Error error;
    @SerializedName("status")
    @Expose
    public int status;

    public OTPData() {}

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // error is never written, so an instance rebuilt from a Parcel always has a null error
        // even if the sender had one.
        dest.writeSerializable(this.data);
        dest.writeInt(this.status);

    }

    /**
     * Reads must follow the write order: data first, then status int.
     */
    protected OTPData(Parcel in) {
        this.data = (OTPResult) in.readSerializable();
        this.status = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances. newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<OTPData> CREATOR = new Parcelable.Creator<OTPData>() {
        @Override
        public OTPData createFromParcel(Parcel source) {
            return new OTPData(source);
        }

        @Override
        public OTPData[] newArray(int size) {
            return new OTPData[size];
        }
    };
}
