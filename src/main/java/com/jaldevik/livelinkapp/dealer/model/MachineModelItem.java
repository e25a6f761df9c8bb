/*
 * Holds one platform's share of a breakdown, with its count and percentage kept as strings. Gson
 * fills it from JSON, Realm stores it, and it travels between Android components as a Parcel.
 */
package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class MachineModelItem extends RealmObject implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three values are written in this order, and createFromParcel reads them back in
        // the same order. Changing one side without the other shifts every field.
        dest.writeValue(this.platform);
        dest.writeValue(this.count);
        dest.writeValue(this.percentage);
    }

    public static final Parcelable.Creator<MachineModelItem> CREATOR = new Parcelable.Creator<MachineModelItem>() {

        public MachineModelItem createFromParcel(Parcel in) {

            // Builds the object through the no-argument constructor and then sets the public
            // fields directly.
            MachineModelItem u = new MachineModelItem();
            u.platform = (String) in.readValue(String.class.getClassLoader());
            u.count = (String) in.readValue(String.class.getClassLoader());
            u.percentage = (String) in.readValue(String.class.getClassLoader());
            return u;
        }

        public MachineModelItem[] newArray(int size) {
            return (new MachineModelItem[size]);
        }

    };

    @Expose
    @SerializedName("platform")
    public String platform;

    @SerializedName("percentage")
    @Expose
    public String percentage;

    @SerializedName("count")
    @Expose
    public String count;

}
