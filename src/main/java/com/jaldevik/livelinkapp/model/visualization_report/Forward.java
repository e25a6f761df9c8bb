/*
 * Holds four nullable Double values, gear1 to gear4, as a Realm-persisted object that Gson can
 * fill from JSON and Android can pass between components in a Parcel. Every getter, setter,
 * constructor, equals, hashCode, toString and the Parcel path reads and writes through the
 * realmGet$/realmSet$ accessors rather than the fields. A Realm proxy subclass therefore sees each
 * access. The Parcel constructor reads the values in the same order that writeToParcel writes them
 * (gear1 to gear4), and the two must stay matched.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Forward extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxyInterface {

    @SerializedName("gear1")
    @Expose
    public Double gear1;
    @SerializedName("gear2")
    @Expose
    public Double gear2;
    @SerializedName("gear3")
    @Expose
    public Double gear3;
    @SerializedName("gear4")
    @Expose
    public Double gear4;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. readValue returns null where a
     * null was written, so a missing gear stays null rather than becoming 0.
     */
    protected Forward(Parcel in) {
        // A Realm proxy subclass needs its object context injected before the realmSet$ calls
        // below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gear1( (Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear2((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear3((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear4((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Android uses this CREATOR to unmarshal Forward objects. newArray only allocates, so every
     * slot starts null.
     */
    public static final Creator<Forward> CREATOR = new Creator<Forward>() {
        @Override
        public Forward createFromParcel(Parcel in) {
            return new Forward(in);
        }

        @Override
        public Forward[] newArray(int size) {
            return new Forward[size];
        }
    };

    /**
     * Lets a subclass refuse equality. equals calls it on the other object, so the type check runs
     * in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Forward;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Forward)) return false;
        final Forward other = (Forward) o;
        // Even when o is a Forward, a subclass whose canEqual rejects this makes the result false,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$gear1 = this.getGear1();
        final Object other$gear1 = other.getGear1();
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. Two
        // nulls count as equal.
        if (this$gear1 == null ? other$gear1 != null : !this$gear1.equals(other$gear1)) return false;
        final Object this$gear2 = this.getGear2();
        final Object other$gear2 = other.getGear2();
        if (this$gear2 == null ? other$gear2 != null : !this$gear2.equals(other$gear2)) return false;
        final Object this$gear3 = this.getGear3();
        final Object other$gear3 = other.getGear3();
        if (this$gear3 == null ? other$gear3 != null : !this$gear3.equals(other$gear3)) return false;
        final Object this$gear4 = this.getGear4();
        final Object other$gear4 = other.getGear4();
        if (this$gear4 == null ? other$gear4 != null : !this$gear4.equals(other$gear4)) return false;
        return true;
    }

    public Double getGear1() {
        return this.realmGet$gear1();
    }

    public Double getGear2() {
        return this.realmGet$gear2();
    }

    public Double getGear3() {
        return this.realmGet$gear3();
    }

    public Double getGear4() {
        return this.realmGet$gear4();
    }

    @Override
    public int hashCode() {
        // Folds each gear's hash into result with multiplier 59, using 43 for a null gear. With
        // all four null this gives ((102*59+43)*59+43)*59+43 = 21100921. It hashes the same four
        // values that equals compares, so equal objects hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $gear1 = this.getGear1();
        result = result * PRIME + ($gear1 == null ? 43 : $gear1.hashCode());
        final Object $gear2 = this.getGear2();
        result = result * PRIME + ($gear2 == null ? 43 : $gear2.hashCode());
        final Object $gear3 = this.getGear3();
        result = result * PRIME + ($gear3 == null ? 43 : $gear3.hashCode());
        final Object $gear4 = this.getGear4();
        result = result * PRIME + ($gear4 == null ? 43 : $gear4.hashCode());
        return result;
    }

    public void setGear1(final Double gear1) {
        this.realmSet$gear1(gear1);
    }

    public void setGear2(final Double gear2) {
        this.realmSet$gear2(gear2);
    }

    public void setGear3(final Double gear3) {
        this.realmSet$gear3(gear3);
    }

    public void setGear4(final Double gear4) {
        this.realmSet$gear4(gear4);
    }

    @Override
    public String toString() {
        return "Forward(gear1=" + this.getGear1() + ", gear2=" + this.getGear2() + ", gear3=" + this.getGear3() + ", gear4=" + this.getGear4() + ")";
    }

    /**
     * A public no-argument constructor lets Realm and Gson create instances. All gears start null.
     */
    public Forward() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Stores all four gears through realmSet$ after the context injection, so a proxy subclass
     * records them.
     */
    public Forward(final Double gear1, final Double gear2, final Double gear3, final Double gear4) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$gear1(gear1);
        this.realmSet$gear2(gear2);
        this.realmSet$gear3(gear3);
        this.realmSet$gear4(gear4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order gear1 to gear4 must match the reads in the Parcel constructor.
        // writeValue tags each entry with its type, which is how null survives the round trip.
        dest.writeValue(realmGet$gear1());
        dest.writeValue(realmGet$gear2());
        dest.writeValue(realmGet$gear3());
        dest.writeValue(realmGet$gear4());
    }

    /**
     * These realmGet$/realmSet$ pairs are the interface accessors behind the public getters and
     * setters. Here they touch the plain fields directly.
     */
    @Override
    public Double realmGet$gear1() {
        return gear1;
    }

    @Override
    public Double realmGet$gear2() {
        return gear2;
    }

    @Override
    public Double realmGet$gear3() {
        return gear3;
    }

    @Override
    public Double realmGet$gear4() {
        return gear4;
    }

    @Override
    public void realmSet$gear1(Double gear1) {
        this.gear1 = gear1;
    }

    @Override
    public void realmSet$gear2(Double gear2) {
        this.gear2 = gear2;
    }

    @Override
    public void realmSet$gear3(Double gear3) {
        this.gear3 = gear3;
    }

    @Override
    public void realmSet$gear4(Double gear4) {
        this.gear4 = gear4;
    }

}
