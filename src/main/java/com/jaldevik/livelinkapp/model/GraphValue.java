/*
 * Holds one optional integer sample, read by Gson from the JSON key "val", stored as a Realm
 * object and passed between Android components as a Parcelable. The Parcel form marks null with a
 * leading flag byte, so the Parcel-reading constructor and writeToParcel must keep the same
 * byte-then-int order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_GraphValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class GraphValue extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_GraphValueRealmProxyInterface {

    /**
     * Boxed so that a missing value stays null; the Parcel code keeps that distinction.
     */
    @SerializedName("val")
    @Expose
    private Integer values;

    public GraphValue() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected GraphValue(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Flag 0 means null was written; any other byte means an int follows.
        if (in.readByte() == 0) {
            realmSet$values(null);
        } else {
            realmSet$values(in.readInt());
        }
    }

    public static final Creator<GraphValue> CREATOR = new Creator<GraphValue>() {
        @Override
        public GraphValue createFromParcel(Parcel in) {
            return new GraphValue(in);
        }

        @Override
        public GraphValue[] newArray(int size) {
            return new GraphValue[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: 42 is written as byte 1 then int 42, while null is written as byte 0 alone.
        if (realmGet$values() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$values());
        }
    }

    @Override
    public Integer realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$values(Integer values) {
        this.values = values;
    }
}
