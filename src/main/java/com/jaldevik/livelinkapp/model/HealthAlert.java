/*
 * Describes one alert record for a vehicle, mapped from JSON by Gson, stored in Realm and sent
 * between Android components as a Parcelable. Fields are reached through the realmGet$/realmSet$
 * accessor pairs, which a Realm proxy subclass overrides for managed objects, so the Parcel code
 * goes through them rather than through the fields. CREATOR rebuilds an instance by reading eleven
 * values in exactly the order writeToParcel writes them, so adding, removing or reordering a field
 * means changing both together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_HealthAlertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class HealthAlert extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_HealthAlertRealmProxyInterface {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("eventLevel")
    @Expose
    public String eventLevel;
    @SerializedName("eventGeneratedTime")
    @Expose
    public String eventGeneratedTime;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    /**
     * Boxed, so the flag is null when the JSON omits it, and it survives the Parcel as null.
     */
    @SerializedName("readFlag")
    @Expose
    public Boolean readFlag;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("platform")
    @Expose
    public String platform;
    /**
     * Primitive, so a missing JSON key leaves it false rather than null.
     */
    @SerializedName("isActive")
    @Expose
    public boolean isActive;
    /**
     * The field name differs from its JSON key "alertInfoResponse"; Gson maps by the annotation,
     * so renaming the field does not affect parsing.
     */
    @SerializedName("alertInfoResponse")
    @Expose
    public AlertInfo alertDetails;

    /**
     * When the instance is a Realm proxy, the object context is injected before any field access;
     * plain instances skip this step.
     */
    public HealthAlert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public static final Parcelable.Creator<HealthAlert> CREATOR = new Parcelable.Creator<HealthAlert>() {
        @Override
        public HealthAlert createFromParcel(Parcel in) {
            // Starts from the no-argument constructor, so the rebuilt alert is an unmanaged object
            // that is not tied to any Realm.
            HealthAlert instance = new HealthAlert();
            // Each readValue consumes the next value written by writeToParcel, so the sequence
            // below has to mirror it field for field.
            instance.realmSet$id((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$thumbnail((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$name((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$readFlag((Boolean) in.readValue((Boolean.class.getClassLoader())));
            instance.realmSet$tag((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$platform((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$vin((String) in.readValue((String.class.getClassLoader())));
            // isActive was written as a boxed Boolean, so the value read here is never null and
            // unboxes into the primitive setter.
            instance.realmSet$isActive((Boolean) in.readValue((Boolean.class.getClassLoader())));
            // Read with AlertInfo's class loader so that a nested object written by writeValue can
            // be recreated.
            instance.realmSet$alertDetails((AlertInfo) in.readValue((AlertInfo.class.getClassLoader())));
            instance.realmSet$eventLevel((String) in.readValue((String.class.getClassLoader())));
            instance.realmSet$eventGeneratedTime((String) in.readValue((String.class.getClassLoader())));

            return instance;
        }

        @Override
        public HealthAlert[] newArray(int size) {
            return (new HealthAlert[size]);
        }

    };


    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Boolean realmGet$readFlag() {
        return readFlag;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public String realmGet$platform() {
        return platform;
    }

    @Override
    public String realmGet$eventLevel() {
        return eventLevel;
    }

    @Override
    public String realmGet$eventGeneratedTime() {
        return eventGeneratedTime;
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
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$vin(String vin) {
        this.vin = vin;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$eventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    @Override
    public void realmSet$eventGeneratedTime(String eventGeneratedTime) {
        this.eventGeneratedTime = eventGeneratedTime;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$readFlag(Boolean readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$platform(String platform) {
        this.platform = platform;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public AlertInfo realmGet$alertDetails() {
        return alertDetails;
    }

    @Override
    public void realmSet$alertDetails(AlertInfo alertDetails) {
        this.alertDetails = alertDetails;
    }


    /**
     * writeValue tags each entry with its type, which lets nulls pass through and lets CREATOR
     * read entries back without knowing their types in advance; AlertInfo must be a type that
     * writeValue accepts, or the call throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$id());
        dest.writeValue(realmGet$thumbnail());
        dest.writeValue(realmGet$name());
        dest.writeValue(realmGet$readFlag());
        dest.writeValue(realmGet$tag());
        dest.writeValue(realmGet$platform());
        dest.writeValue(realmGet$vin());
        dest.writeValue(realmGet$isActive());
        dest.writeValue(realmGet$alertDetails());
        dest.writeValue(realmGet$eventLevel());
        dest.writeValue(realmGet$eventGeneratedTime());


    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }


}
