/*
 * Represents one machine alert, filled from JSON by Gson through the annotated fields and stored
 * by Realm as a RealmObject. Parcelable lets an alert travel in Android Intents and Bundles:
 * writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order, id
 * through isActive. Lombok's @Data adds the usual getters, setters, equals and hashCode, while the
 * realmGet$/realmSet$ pair per field serves Realm's proxy interface.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_jaldevik_livelinkapp_model_MachineAlertsRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Data;

/**
 * Machine Alerts data model.
 * Define params for Alerts that need to be parsed
 */

@Data
public class MachineAlerts extends RealmObject implements Parcelable, Serializable, com_jaldevik_livelinkapp_model_MachineAlertsRealmProxyInterface {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("eventGeneratedTime")
    public String eventGeneratedTime;
    @Expose
    @SerializedName("eventLevel")
    public String eventLevel;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("eventType")
    public String eventType;
    /**
     * Primitive, so an alert whose JSON lacks this key keeps the default false.
     */
    @Expose
    @SerializedName("isActive")
    public boolean isActive;


    public static final Parcelable.Creator<MachineAlerts> CREATOR = new Parcelable.Creator<MachineAlerts>() {
        @Override
        public MachineAlerts createFromParcel(Parcel in) {
            // Built with the no-arg constructor, so the result is a plain object not yet attached
            // to any Realm.
            MachineAlerts instance = new MachineAlerts();
            instance.realmSet$id((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$eventGeneratedTime((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$eventLevel((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$name((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$eventType((String) in.readValue((String.class.getClassLoader())));
            // writeToParcel boxes the primitive into a Boolean, so the value read back here is not
            // null and unboxes safely.
            instance.realmSet$isActive((boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        @Override
        public MachineAlerts[] newArray(int size) {
            return (new MachineAlerts[size]);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Goes through the accessors rather than the fields, so a Realm-managed proxy can supply
        // the values.
        dest.writeValue(realmGet$id());
        dest.writeValue(realmGet$eventGeneratedTime());
        dest.writeValue(realmGet$eventLevel());
        dest.writeValue(realmGet$name());
        dest.writeValue(realmGet$eventType());
        dest.writeValue(realmGet$isActive());
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Each accessor below reads or writes its backing field directly.
     */
    @Override
    public String realmGet$eventGeneratedTime() {
        return eventGeneratedTime;
    }

    @Override
    public String realmGet$eventLevel() {
        return eventLevel;
    }

    @Override
    public String realmGet$eventType() {
        return eventType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$eventGeneratedTime(String eventGeneratedTime) {
        this.eventGeneratedTime = eventGeneratedTime;
    }

    @Override
    public void realmSet$eventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    @Override
    public void realmSet$eventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

}
