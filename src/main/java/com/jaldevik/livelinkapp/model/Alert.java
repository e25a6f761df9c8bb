/*
 * Models one alert received as JSON, with nine string fields covering alert type, dealer,
 * description, location, name, profile, fault and model. It can be stored by Realm and passed
 * between components as a Parcelable. Lombok's @Data supplies the ordinary getters, setters,
 * equals, hashCode and toString. The realmGet$ and realmSet$ methods are the accessors that
 * Realm's proxy interface requires. CREATOR and writeToParcel move the fields one value at a time
 * in a fixed order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.AlertRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import lombok.Data;

@Data
public class Alert extends RealmObject implements Parcelable, AlertRealmProxyInterface {

    @SerializedName("alertType")
    @Expose
    public String alertType;
    @SerializedName("dealerName")
    @Expose
    public String dealerName;
    @SerializedName("dealerNumber")
    @Expose
    public String dealerNumber;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("profile")
    @Expose
    public String profile;
    @SerializedName("natureOfFault")
    @Expose
    public String natureOfFault;
    @SerializedName("modelName")
    @Expose
    public String modelName;
    public final static Creator<Alert> CREATOR = new Creator<Alert>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Alert createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly: alertType, dealerName,
            // dealerNumber, description, location, name, profile, natureOfFault, modelName.
            // Because every field is a String, swapping two lines would put one field's value into
            // another without any error.
            Alert instance = new Alert();
            instance.realmSet$alertType(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$dealerName(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$dealerNumber(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$description(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$location(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$name(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$profile(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$natureOfFault(((String) in.readValue((String.class.getClassLoader()))));
            instance.realmSet$modelName(((String) in.readValue((String.class.getClassLoader()))));
            return instance;
        }

        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        public Alert[] newArray(int size) {
            return (new Alert[size]);
        }

    };

    /**
     * Only a Realm proxy instance gets its object context injected; a plain instance created here
     * or in createFromParcel skips this step.
     */
    public Alert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * writeValue tags each value with its type, so null fields are written and read back as null
     * rather than failing.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$alertType());
        dest.writeValue(realmGet$dealerName());
        dest.writeValue(realmGet$dealerNumber());
        dest.writeValue(realmGet$description());
        dest.writeValue(realmGet$location());
        dest.writeValue(realmGet$name());
        dest.writeValue(realmGet$profile());
        dest.writeValue(realmGet$natureOfFault());
        dest.writeValue(realmGet$modelName());
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * In this class every realmGet$ accessor returns its plain field directly.
     */
    @Override
    public String realmGet$alertType() {
        return alertType;
    }

    @Override
    public String realmGet$dealerName() {
        return dealerName;
    }

    @Override
    public String realmGet$dealerNumber() {
        return dealerNumber;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$profile() {
        return profile;
    }

    @Override
    public String realmGet$natureOfFault() {
        return natureOfFault;
    }

    @Override
    public String realmGet$modelName() {
        return modelName;
    }

    /**
     * In this class every realmSet$ accessor assigns its plain field directly; createFromParcel
     * fills the object through these setters.
     */
    @Override
    public void realmSet$alertType(String value) {
        alertType = value;
    }

    @Override
    public void realmSet$dealerName(String value) {
        dealerName = value;
    }

    @Override
    public void realmSet$dealerNumber(String value) {
        dealerNumber = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$location(String value) {
        location = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$profile(String value) {
        profile = value;
    }

    @Override
    public void realmSet$natureOfFault(String value) {
        natureOfFault = value;
    }

    @Override
    public void realmSet$modelName(String value) {
        modelName = value;
    }
}
