/*
 * Holds a geofence request (a vin, a centre point and a radius) that can be stored as a Realm
 * object, parsed by Gson and passed as a Parcelable. The public getters and setters and the parcel
 * code all go through the realmGet$/realmSet$ accessors rather than the fields. A RealmObjectProxy
 * subclass that overrides those accessors therefore sees each of those reads and writes. Parceling
 * writes the vin as a string, then for each nullable number a presence byte, followed by the value
 * only when it is non-null. The Parcel constructor reads that same sequence back.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface;

import java.io.Serializable;

/**
 * Implements the Realm proxy interface itself, which is why the realmGet$ and realmSet$ methods
 * sit at the end of the class.
 */
public class RequestGeoFencing extends RealmObject implements Serializable, Parcelable, com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface {


    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("centerLatitude")
    private Double centerLatitude;
    @Expose
    @SerializedName("centerLongitude")
    private Double centerLongitude;
    /**
     * The JSON key is radis while the field is radius, so incoming JSON must use radis for Gson to
     * fill this field.
     */
    @Expose
    @SerializedName("radis")
    private Integer radius;

    /**
     * When this instance is a proxy, its object context is injected before any realmSet$ call
     * runs.
     */
    protected RequestGeoFencing(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$vin(in.readString());
        // radiusTmp holds each presence byte in turn, not only the radius one. A 0 means the value
        // was null and nothing else was written; any other value means the number follows.
        // Example: a null latitude writes byte 0 and no double, so the next readByte is already
        // the longitude flag.
        double radiusTmp;
        radiusTmp = ((double)in.readByte());
        realmSet$centerLatitude((radiusTmp == 0) ? null: in.readDouble());
        radiusTmp = ((double)in.readByte());
        realmSet$centerLongitude((radiusTmp == 0) ? null: in.readDouble());
        radiusTmp = ((double)in.readByte());
        realmSet$radius((radiusTmp == 0) ? null: in.readInt());
    }

    /**
     * Does the same proxy context injection as the parcel constructor but sets no fields, so all
     * four start as null.
     */
    public RequestGeoFencing() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getVin() {
        return realmGet$vin();
    }

    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public Double getCenterLatitude() {
        return realmGet$centerLatitude();
    }

    public void setCenterLatitude(Double centerLatitude) {
        realmSet$centerLatitude(centerLatitude);
    }

    public Double getCenterLongitude() {
        return realmGet$centerLongitude();
    }

    public void setCenterLongitude(Double centerLongitude) {
        realmSet$centerLongitude(centerLongitude);
    }

    public Integer getRadius() {
        return realmGet$radius();
    }

    public void setRadius(Integer radius) {
        realmSet$radius(radius);
    }

    public static final Parcelable.Creator<RequestGeoFencing> CREATOR = new Creator<RequestGeoFencing>() {
        public RequestGeoFencing createFromParcel(Parcel in) {
            return new RequestGeoFencing(in);
        }

        public RequestGeoFencing[] newArray(int size) {
            return (new RequestGeoFencing[size]);
        }

    };

    @Override
    public String toString() {
        return "RequestGeoFencing(vin=" + getVin() + ", centerLatitude=" + getCenterLatitude() + ", centerLongitude=" + getCenterLongitude() + ", radius=" + getRadius() + ")";
    }

    /**
     * Compares latitude, longitude, radius and then vin, each through its getter so that a proxy's
     * own values are used; null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestGeoFencing)) return false;
        final RequestGeoFencing other = (RequestGeoFencing) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$centerLatitude = this.getCenterLatitude();
        final Object other$centerLatitude = other.getCenterLatitude();
        if (this$centerLatitude == null ? other$centerLatitude != null : !this$centerLatitude.equals(other$centerLatitude))
            return false;
        final Object this$centerLongitude = this.getCenterLongitude();
        final Object other$centerLongitude = other.getCenterLongitude();
        if (this$centerLongitude == null ? other$centerLongitude != null : !this$centerLongitude.equals(other$centerLongitude))
            return false;
        final Object this$radius = this.getRadius();
        final Object other$radius = other.getRadius();
        if (this$radius == null ? other$radius != null : !this$radius.equals(other$radius))
            return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RequestGeoFencing;
    }

    @Override
    public int hashCode() {
        // Worked example: with all four fields null, the result goes 1*59+43=102, then 6061, then
        // 357642, and ends at 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $centerLatitude = this.getCenterLatitude();
        result = result * PRIME + ($centerLatitude == null ? 43 : $centerLatitude.hashCode());
        final Object $centerLongitude = this.getCenterLongitude();
        result = result * PRIME + ($centerLongitude == null ? 43 : $centerLongitude.hashCode());
        final Object $radius = this.getRadius();
        result = result * PRIME + ($radius == null ? 43 : $radius.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The second argument is unused. Each number is unboxed only after its null check, so a null
     * never reaches writeDouble or writeInt.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$vin());
        if (realmGet$centerLatitude() == null) {
            parcel.writeByte(((byte) 0));
        } else {
            parcel.writeByte(((byte) 1));
            parcel.writeDouble(((double) realmGet$centerLatitude()));
        }
        if (realmGet$centerLongitude() == null) {
            parcel.writeByte(((byte) 0));
        } else {
            parcel.writeByte(((byte) 1));
            parcel.writeDouble(((double) realmGet$centerLongitude()));
        }
        if (realmGet$radius() == null) {
            parcel.writeByte(((byte) 0));
        } else {
            parcel.writeByte(((byte) 1));
            parcel.writeInt(((int) realmGet$radius()));
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below read and write the plain fields directly. They are the
     * only place in this class that touches the fields, so any change to storage goes here.
     */
    @Override
    public Double realmGet$centerLatitude() {
        return centerLatitude;
    }

    @Override
    public Double realmGet$centerLongitude() {
        return centerLongitude;
    }

    @Override
    public Integer realmGet$radius() {
        return radius;
    }

    @Override
    public String realmGet$vin() {
        return vin;
    }

    @Override
    public void realmSet$centerLatitude(Double value) {
        centerLatitude = value;
    }

    @Override
    public void realmSet$centerLongitude(Double value) {
        centerLongitude = value;
    }

    @Override
    public void realmSet$radius(Integer value) {
        radius = value;
    }

    @Override
    public void realmSet$vin(String value) {
        vin = value;
    }
}
