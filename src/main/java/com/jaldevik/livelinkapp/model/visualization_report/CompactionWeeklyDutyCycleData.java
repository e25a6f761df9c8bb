/*
 * Holds one dated entry of three nullable Double values, read from the JSON keys highVibration,
 * lowVibration, staticPass and date, stored as a Realm object and passed as a Parcelable. Getters
 * and setters delegate to the realmGet$ and realmSet$ accessors, so a RealmObjectProxy subclass
 * can replace storage by overriding them. writeToParcel, the Parcel constructor, equals, hashCode
 * and toString all use the order highVibration, lowVibration, staticPass, date. This differs from
 * CompactionDutyCycleData, which writes staticPass before lowVibration, so a Parcel from one class
 * must not be read with the other's CREATOR.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactionWeeklyDutyCycleData extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxyInterface {
    /**
     * Public for Gson's reflective field access under the SerializedName key. Read it through
     * getHighVibration so the realmGet$ path is used.
     */
    @Expose
    @SerializedName("highVibration")
    public Double highVibration;

    @Expose
    @SerializedName("lowVibration")
    public Double lowVibration;

    @Expose
    @SerializedName("staticPass")
    public Double staticPass;

    /**
     * Stored as a raw String with no parsing, so equality and hashing depend on its exact text.
     */
    @Expose
    @SerializedName("date")
    public String date;

    /**
     * Reads three Doubles and then the String, in the order writeToParcel wrote them. Swapping
     * lowVibration and staticPass on either side would exchange their values without any error.
     */
    protected CompactionWeeklyDutyCycleData(Parcel in) {
        // Prepares a proxy subclass's object context before the setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$highVibration((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$lowVibration((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$staticPass((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$date((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * Checked from the other side in equals so that a subclass overriding it cannot be equal to a
     * base instance in only one direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompactionWeeklyDutyCycleData;
    }

    /**
     * Equal when all four values match null-safely. The Doubles are compared with Double.equals,
     * so NaN equals NaN and 0.0 differs from -0.0; the date uses String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompactionWeeklyDutyCycleData)) return false;
        final CompactionWeeklyDutyCycleData other = (CompactionWeeklyDutyCycleData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$highVibration = this.getHighVibration();
        final Object other$highVibration = other.getHighVibration();
        if (this$highVibration == null ? other$highVibration != null : !this$highVibration.equals(other$highVibration))
            return false;
        final Object this$lowVibration = this.getLowVibration();
        final Object other$lowVibration = other.getLowVibration();
        if (this$lowVibration == null ? other$lowVibration != null : !this$lowVibration.equals(other$lowVibration))
            return false;
        final Object this$staticPass = this.getStaticPass();
        final Object other$staticPass = other.getStaticPass();
        if (this$staticPass == null ? other$staticPass != null : !this$staticPass.equals(other$staticPass))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    public String getDate() {
        return realmGet$date();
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
     * Combines the four values in equals order with multiplier 59 and 43 for null. When all four
     * are null the steps give 102, 6061, 357642 and finally 21100921; any non-null value adds its
     * own hash at its step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $highVibration = this.getHighVibration();
        result = result * PRIME + ($highVibration == null ? 43 : $highVibration.hashCode());
        final Object $lowVibration = this.getLowVibration();
        result = result * PRIME + ($lowVibration == null ? 43 : $lowVibration.hashCode());
        final Object $staticPass = this.getStaticPass();
        result = result * PRIME + ($staticPass == null ? 43 : $staticPass.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(String date) {
        realmSet$date(date);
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
        return "CompactionWeeklyDutyCycleData(highVibration=" + this.getHighVibration() + ", lowVibration=" + this.getLowVibration() + ", staticPass=" + this.getStaticPass() + ", date=" + this.getDate() + ")";
    }

    /**
     * writeValue writes a type tag before each value, so null Doubles and a null date are written
     * and restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$highVibration());
        dest.writeValue(realmGet$lowVibration());
        dest.writeValue(realmGet$staticPass());
        dest.writeValue(realmGet$date());
    }

    /**
     * Zero because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Realm requires a public no-argument constructor on model classes; all four values stay null
     * until set.
     */
    public CompactionWeeklyDutyCycleData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order (high, low, static, date) matches the Parcel order, but not the field
     * order of CompactionDutyCycleData's constructor, which takes staticPass second.
     */
    public CompactionWeeklyDutyCycleData(Double highVibration, Double lowVibration, Double staticPass, String date) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$highVibration(highVibration);
        realmSet$lowVibration(lowVibration);
        realmSet$staticPass(staticPass);
        realmSet$date(date);
    }

    /**
     * Parcelable factory: createFromParcel uses the protected Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<CompactionWeeklyDutyCycleData> CREATOR = new Creator<CompactionWeeklyDutyCycleData>() {
        @Override
        public CompactionWeeklyDutyCycleData createFromParcel(Parcel in) {
            return new CompactionWeeklyDutyCycleData(in);
        }

        @Override
        public CompactionWeeklyDutyCycleData[] newArray(int size) {
            return new CompactionWeeklyDutyCycleData[size];
        }
    };

    /**
     * Each accessor only reads or assigns its field; all getters, setters and Parcel code go
     * through these methods rather than the fields.
     */
    @Override
    public String realmGet$date() {
        return this.date;
    }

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
    public void realmSet$date(String date) {
        this.date = date;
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
