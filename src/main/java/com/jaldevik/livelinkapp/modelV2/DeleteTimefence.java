/*
 * Request body carrying only a vehicle VIN under the JSON key "vin", with Lombok generating
 * accessors, equals, hashCode and toString, and Parcelable support for passing it between Android
 * components.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@ToString
@Data
public class DeleteTimefence implements Parcelable {
    @Expose
    @SerializedName("vin")
    public String vin;


    /**
     * Rebuilds the single string that writeToParcel writes; a field added later must be read and
     * written at the same position in both places.
     */
    protected DeleteTimefence(Parcel in) {
        vin = in.readString();
    }

    public DeleteTimefence() {}

    public static final Creator<DeleteTimefence> CREATOR = new Creator<DeleteTimefence>() {
        @Override
        public DeleteTimefence createFromParcel(Parcel in) {
            return new DeleteTimefence(in);
        }

        @Override
        public DeleteTimefence[] newArray(int size) {
            return new DeleteTimefence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vin);
    }

}
