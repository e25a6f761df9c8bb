/*
 * Stores one dated pair of forward and backward gear-utilization values for Realm, filled from
 * JSON by Gson and flattened into a Parcel for Android. It mirrors WheelLoaderGearUtilization with
 * an added date. As a RealmObject, it routes each field through realmGet$/realmSet$ accessors that
 * a Realm proxy subclass can override. The Parcel constructor reads date, forward and backward in
 * the order that writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor

public class WlsGearUtilization extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxyInterface {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("forward")
    public Forward forward;
    @Expose
    @SerializedName("backward")
    public Backward backward;

    protected WlsGearUtilization(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        // Each value comes back as whatever object writeValue stored, or as null, and is then cast
        // to the field's type.
        realmSet$forward(((Forward) in.readValue((Forward.class.getClassLoader()))));
        realmSet$backward(((Backward) in.readValue((Backward.class.getClassLoader()))));
    }

    public static final Creator<WlsGearUtilization> CREATOR = new Creator<WlsGearUtilization>() {
        @Override
        public WlsGearUtilization createFromParcel(Parcel in) {
            return new WlsGearUtilization(in);
        }

        @Override
        public WlsGearUtilization[] newArray(int size) {
            return new WlsGearUtilization[size];
        }
    };

    /**
     * Public no-argument constructor that Realm and Gson use to create empty instances. A proxy
     * gets its object context here before any field is touched.
     */
    public WlsGearUtilization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads through the accessors so that a managed proxy writes its stored date, forward and
        // backward rather than the plain fields.
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$forward());
        dest.writeValue(realmGet$backward());
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        date = value;
    }

    @Override
    public Forward realmGet$forward() {
        return forward;
    }

    @Override
    public void realmSet$forward(Forward value) {
        forward = value;
    }

    @Override
    public Backward realmGet$backward() {
        return backward;
    }

    @Override
    public void realmSet$backward(Backward value) {
        backward = value;
    }
}
