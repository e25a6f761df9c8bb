/*
 * Holds three nullable Double values read from the JSON keys highVibration, staticPass and
 * lowVibration, stored as a Realm object and passed between Android components as a Parcelable.
 * Getters and setters delegate to the realmGet$ and realmSet$ accessors, so a RealmObjectProxy
 * subclass can supply its own storage by overriding them. writeToParcel and the Parcel constructor
 * share one fixed order, highVibration, staticPass, lowVibration, which equals, hashCode and
 * toString also follow.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactionDutyCycleData extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxyInterface {
    /**
     * Gson writes this public field directly through reflection under the key given by
     * SerializedName. Other code should use getHighVibration so the realmGet$ path is taken.
     */
    @Expose
    @SerializedName("highVibration")
    public Double highVibration;

    @Expose
    @SerializedName("staticPass")
    public Double staticPass;

    @Expose
    @SerializedName("lowVibration")
    public Double lowVibration;

    /**
     * Reads highVibration, staticPass and lowVibration in exactly the order writeToParcel wrote
     * them. Reordering either side silently swaps values, because all three have the same type and
     * no cast fails.
     */
    protected CompactionDutyCycleData(Parcel in) {
        // Prepares a proxy subclass's object context before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$highVibration((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$staticPass((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$lowVibration((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Both sides of equals must accept each other, so a subclass that overrides this cannot be
     * equal to a base instance in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompactionDutyCycleData;
    }

    /**
     * Compares all three values with null-aware Double.equals. NaN therefore equals NaN, while 0.0
     * and -0.0 differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompactionDutyCycleData)) return false;
        final CompactionDutyCycleData other = (CompactionDutyCycleData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$highVibration = this.getHighVibration();
        final Object other$highVibration = other.getHighVibration();
        if (this$highVibration == null ? other$highVibration != null : !this$highVibration.equals(other$highVibration))
            return false;
        final Object this$staticPass = this.getStaticPass();
        final Object other$staticPass = other.getStaticPass();
        if (this$staticPass == null ? other$staticPass != null : !this$staticPass.equals(other$staticPass))
            return false;
        final Object this$lowVibration = this.getLowVibration();
        final Object other$lowVibration = other.getLowVibration();
        if (this$lowVibration == null ? other$lowVibration != null : !this$lowVibration.equals(other$lowVibration))
            return false;
        return true;
    }

    public Double getHighVibration() {
        return realmGet$highVibration();
    }

    public Double getLowVibration() {
        return realmGet$lowVibration();
    }

    public Double getStaticPass() {
        return realmGet$staticPass();
    }

    /**
     * Uses the same fields and order as equals, with multiplier 59 and 43 standing in for null.
     * With all three null the steps give 102, 6061 and then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $highVibration = this.getHighVibration();
        result = result * PRIME + ($highVibration == null ? 43 : $highVibration.hashCode());
        final Object $staticPass = this.getStaticPass();
        result = result * PRIME + ($staticPass == null ? 43 : $staticPass.hashCode());
        final Object $lowVibration = this.getLowVibration();
        result = result * PRIME + ($lowVibration == null ? 43 : $lowVibration.hashCode());
        return result;
    }

    public void setHighVibration(Double highVibration) {
        realmSet$highVibration(highVibration);
    }

    public void setLowVibration(Double lowVibration) {
        realmSet$lowVibration(lowVibration);
    }

    public void setStaticPass(Double staticPass) {
        realmSet$staticPass(staticPass);
    }

    public String toString() {
        return "CompactionDutyCycleData(highVibration=" + this.getHighVibration() + ", staticPass=" + this.getStaticPass() + ", lowVibration=" + this.getLowVibration() + ")";
    }

    /**
     * writeValue stores a type tag before each value, so null is written and read back without a
     * separate presence flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$highVibration());
        dest.writeValue(realmGet$staticPass());
        dest.writeValue(realmGet$lowVibration());
    }

    /**
     * No file descriptors are written, so no special marshalling flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Realm requires this public no-argument constructor for model classes; it leaves every value
     * null.
     */
    public CompactionDutyCycleData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CompactionDutyCycleData(Double highVibration, Double staticPass, Double lowVibration) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$highVibration(highVibration);
        realmSet$staticPass(staticPass);
        realmSet$lowVibration(lowVibration);
    }

    /**
     * Parcelable entry point: createFromParcel uses the protected Parcel constructor, and newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<CompactionDutyCycleData> CREATOR = new Creator<CompactionDutyCycleData>() {
        @Override
        public CompactionDutyCycleData createFromParcel(Parcel in) {
            return new CompactionDutyCycleData(in);
        }

        @Override
        public CompactionDutyCycleData[] newArray(int size) {
            return new CompactionDutyCycleData[size];
        }
    };

    /**
     * The plain implementation only touches the field; the getters and the Parcel code reach the
     * data through these accessors.
     */
    @Override
    public Double realmGet$highVibration() {
        return this.highVibration;
    }

    @Override
    public Double realmGet$lowVibration() {
        return this.lowVibration;
    }

    @Override
    public Double realmGet$staticPass() {
        return this.staticPass;
    }

    @Override
    public void realmSet$highVibration(Double highVibration) {
        this.highVibration = highVibration;
    }

    @Override
    public void realmSet$lowVibration(Double lowVibration) {
        this.lowVibration = lowVibration;
    }

    @Override
    public void realmSet$staticPass(Double staticPass) {
        this.staticPass = staticPass;
    }
}
