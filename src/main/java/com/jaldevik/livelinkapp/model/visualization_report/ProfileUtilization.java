/*
 * Holds one dated record of three percentage figures (depth, reach and slope utilization). Gson
 * fills it from JSON through the serialized names, Realm stores it because it extends RealmObject,
 * and Android passes it between components as a Parcelable. The Parcel constructor must read the
 * four fields in the same order that writeToParcel writes them, because a Parcel is read back
 * sequentially.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class ProfileUtilization extends RealmObject implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("profileDepthUtilPerct")
    @Expose
    public Integer profileDepthUtilPerct;

    @SerializedName("profileReachUtilPerct")
    @Expose
    public Integer profileReachUtilPerct;

    @SerializedName("profileSlopeUtilPerct")
    @Expose
    public Integer profileSlopeUtilPerct;

    /**
     * Realm and Gson need this no-argument constructor next to the all-args one.
     */
    public ProfileUtilization(){}

    protected ProfileUtilization(Parcel in) {
        // readValue returns null for a value that was written as null, so any of the four fields
        // can come back null.
        date = (String) in.readValue(String.class.getClassLoader());
        profileDepthUtilPerct = (Integer) in.readValue(Integer.class.getClassLoader());
        profileReachUtilPerct = (Integer) in.readValue(Integer.class.getClassLoader());
        profileSlopeUtilPerct = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(profileDepthUtilPerct);
        dest.writeValue(profileReachUtilPerct);
        dest.writeValue(profileSlopeUtilPerct);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProfileUtilization> CREATOR = new Parcelable.Creator<ProfileUtilization>() {
        @Override
        public ProfileUtilization createFromParcel(Parcel in) {
            return new ProfileUtilization(in);
        }

        @Override
        public ProfileUtilization[] newArray(int size) {
            return new ProfileUtilization[size];
        }
    };
}
