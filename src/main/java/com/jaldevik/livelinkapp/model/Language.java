/*
 * Realm-stored language entry holding only a name parsed from the JSON key "name"; Lombok supplies
 * the getter, and writes go through realmSet$name.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_LanguageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import lombok.Getter;

@Getter
public class Language extends RealmObject implements com_jaldevik_livelinkapp_model_LanguageRealmProxyInterface {
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Injects the Realm object context only when this is a generated proxy; plain instances skip
     * it.
     */
    public Language() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name ;
    }

    @Override
    public void realmSet$name(String name) {
        this.name=name;
    }
}
