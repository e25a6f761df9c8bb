/*
 * Request body naming a vehicle by VIN, a login ID and a landmark ID, mapped to JSON keys by Gson
 * and passable between Android components as a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order (string, string, int), or values land in the wrong fields.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@ToString
public class DeleteGeofence implements Parcelable {
    @Expose
    @SerializedName("vin")
    public String vin;

    @Expose
    @SerializedName("LoginID")
    public String LoginID;
    @Expose
    @SerializedName("landmarkId")
    public int landmarkId;

    protected DeleteGeofence(Parcel in) {
        vin = in.readString();
        LoginID = in.readString();
        landmarkId = in.readInt();
    }

    public DeleteGeofence() {}

    /**
     * The Android framework calls this to rebuild single instances and arrays from a Parcel; it
     * delegates to the protected constructor.
     */
    public static final Creator<DeleteGeofence> CREATOR = new Creator<DeleteGeofence>() {
        @Override
        public DeleteGeofence createFromParcel(Parcel in) {
            return new DeleteGeofence(in);
        }

        @Override
        public DeleteGeofence[] newArray(int size) {
            return new DeleteGeofence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(LoginID);
        dest.writeInt(landmarkId);
    }

}
