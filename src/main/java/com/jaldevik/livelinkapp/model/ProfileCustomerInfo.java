/*
 * Carries an owner's name, phone number and address. Gson fills it from JSON, Realm keeps it, and
 * it moves between components as a Parcel. writeToParcel writes ownerName, phoneNumber, address,
 * and the Parcel constructor reads them back in that order. CREATOR delegates to that constructor.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

@Data
public class ProfileCustomerInfo extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxyInterface {
    @SerializedName("ownerName")
    @Expose
    public String ownerName;
    @SerializedName("phoneNumber")
    @Expose
    public String phoneNumber;
    @SerializedName("address")
    @Expose
    public String address;

    public static final Creator<ProfileCustomerInfo> CREATOR = new Creator<ProfileCustomerInfo>() {
        @Override
        public ProfileCustomerInfo createFromParcel(Parcel in) {
            return new ProfileCustomerInfo(in);
        }

        @Override
        public ProfileCustomerInfo[] newArray(int size) {
            return new ProfileCustomerInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type. A null field is written as a null marker and
     * restored as null by the matching readValue in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$ownerName());
        dest.writeValue(realmGet$phoneNumber());
        dest.writeValue(realmGet$address());
    }

    /**
     * First injects the Realm object context when this instance is a RealmObjectProxy subclass. It
     * then sets the fields through realmSet$, so a subclass overriding those setters receives the
     * values. The three reads must stay in the same order as the writes in writeToParcel.
     */
    protected ProfileCustomerInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ownerName((String) in.readValue(String.class.getClassLoader()));
        realmSet$phoneNumber((String) in.readValue(String.class.getClassLoader()));
        realmSet$address((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * Used by Gson, Realm and direct construction. The proxy check is false for a plain instance
     * made with new, so nothing is injected then.
     */
    public ProfileCustomerInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$ownerName() {
        return ownerName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$ownerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
