/*
 * Wraps a list of machine modes, read from the JSON key mode, so the list can be stored by Realm
 * and sent through a Parcel. CREATOR delegates to the Parcel constructor, which must mirror
 * writeToParcel.
 */
package com.jaldevik.livelinkapp.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

@Data

public class ModesWrapper extends RealmObject implements java.io.Serializable, android.os.Parcelable {

    @SerializedName("mode")
    @Expose
    public RealmList<MachineMode> mode = null;

    private long serialVersionUID =8141235526452709289L;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mode);
    }


    protected ModesWrapper(Parcel in) {
        // readList appends into an existing list, so an empty one is created first. The class
        // loader passed in is used to rebuild each element.
        this.mode = new RealmList<>();
        in.readList(this.mode, ModesWrapper.class.getClassLoader());
    }

    /**
     * Realm needs a public no-argument constructor.
     */
    public ModesWrapper() {
    }

    public static final Creator<ModesWrapper> CREATOR = new Creator<ModesWrapper>() {
        @Override
        public ModesWrapper createFromParcel(Parcel source) {
            return new ModesWrapper(source);
        }

        @Override
        public ModesWrapper[] newArray(int size) {
            return new ModesWrapper[size];
        }
    };
}
