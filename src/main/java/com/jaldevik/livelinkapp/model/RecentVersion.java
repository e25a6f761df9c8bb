/*
 * Holds the android and ios version strings from a JSON response. Gson maps them into the private
 * fields, Realm stores the object, and Lombok @Data adds accessors. It implements Serializable but
 * not Parcelable.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_RecentVersionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecentVersion extends RealmObject implements Serializable, com_jaldevik_livelinkapp_model_RecentVersionRealmProxyInterface {
    @SerializedName("android")
    @Expose
    private String android;
    @SerializedName("ios")
    @Expose
    private String ios;

    /**
     * Injects the Realm object context only for a subclass that implements RealmObjectProxy; a
     * plain new instance skips it.
     */
    public RecentVersion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These realmGet$ and realmSet$ methods read and write the private fields directly, and a
     * subclass can override them.
     */
    @Override
    public String realmGet$android() {
        return android;
    }

    @Override
    public String realmGet$ios() {
        return ios;
    }

    @Override
    public void realmSet$android(String android) {
        this.android = android;
    }

    @Override
    public void realmSet$ios(String ios) {
        this.ios = ios;
    }
}
