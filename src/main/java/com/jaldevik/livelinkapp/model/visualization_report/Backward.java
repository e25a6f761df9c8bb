/*
 * Holds four nullable Double values read from the JSON keys gear1 to gear4, kept as a Realm object
 * and passed between Android components as a Parcelable. Every public getter and setter goes
 * through the realmGet$ and realmSet$ accessors rather than the fields, so an override of those
 * accessors in a RealmObjectProxy subclass is the one that runs. writeToParcel, the Parcel
 * constructor, equals, hashCode and toString all visit the values in the order gear1 to gear4, and
 * the Parcel constructor must keep that order to read back what was written.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Backward extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxyInterface {
    @Expose
    @SerializedName("gear1")
    public Double gear1;

    @Expose
    @SerializedName("gear2")
    public Double gear2;

    @Expose
    @SerializedName("gear3")
    public Double gear3;

    @Expose
    @SerializedName("gear4")
    public Double gear4;

    /**
     * Rebuilds an instance from data written by writeToParcel. The reads must mirror the write
     * order gear1, gear2, gear3, gear4, or each value lands in the wrong field; a null written by
     * writeValue comes back as null.
     */
    protected Backward(Parcel in) {
        // Runs before any realmSet$ call so that a proxy subclass has its object context when the
        // setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gear1((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear2((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear3((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$gear4((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Keeps equals symmetric across subclasses: both objects must accept each other, so a subclass
     * that narrows canEqual is never equal to a plain Backward.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Backward;
    }

    /**
     * Equal when all four values match under Double.equals, so two nulls match, NaN equals NaN,
     * and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Backward)) return false;
        final Backward other = (Backward) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$gear1 = this.getGear1();
        final Object other$gear1 = other.getGear1();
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
        return realmGet$gear1();
    }

    public Double getGear2() {
        return realmGet$gear2();
    }

    public Double getGear3() {
        return realmGet$gear3();
    }

    public Double getGear4() {
        return realmGet$gear4();
    }

    /**
     * Folds the values in order with multiplier 59 and uses 43 for null, which keeps it consistent
     * with equals. With all four null: 1*59+43 = 102, then 6061, 357642, and finally 21100921.
     */
    @Override
    public int hashCode() {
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

    public void setGear1(Double gear1) {
        realmSet$gear1(gear1);
    }

    public void setGear2(Double gear2) {
        realmSet$gear2(gear2);
    }

    public void setGear3(Double gear3) {
        realmSet$gear3(gear3);
    }

    public void setGear4(Double gear4) {
        realmSet$gear4(gear4);
    }

    public String toString() {
        return "Backward(gear1=" + this.getGear1() + ", gear2=" + this.getGear2() + ", gear3=" + this.getGear3() + ", gear4=" + this.getGear4() + ")";
    }

    /**
     * writeValue tags each value with its type and accepts null. This order is the contract that
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$gear1());
        dest.writeValue(realmGet$gear2());
        dest.writeValue(realmGet$gear3());
        dest.writeValue(realmGet$gear4());
    }

    /**
     * Zero because the written values contain no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Realm needs a public no-argument constructor on model classes; all values stay null here.
     */
    public Backward() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Backward(Double gear1, Double gear2, Double gear3, Double gear4) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$gear1(gear1);
        realmSet$gear2(gear2);
        realmSet$gear3(gear3);
        realmSet$gear4(gear4);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Backward> CREATOR = new Creator<Backward>() {
        @Override
        public Backward createFromParcel(Parcel in) {
            return new Backward(in);
        }

        @Override
        public Backward[] newArray(int size) {
            return new Backward[size];
        }
    };

    /**
     * On an unmanaged object these accessors only read or write the field; the getters, the
     * setters and the Parcel code all go through them.
     */
    @Override
    public Double realmGet$gear1() {
        return this.gear1;
    }

    @Override
    public Double realmGet$gear2() {
        return this.gear2;
    }

    @Override
    public Double realmGet$gear3() {
        return this.gear3;
    }

    @Override
    public Double realmGet$gear4() {
        return this.gear4;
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
