/*
 * Holds a date string with hours of vibration on and vibration off, read from the JSON keys date,
 * vibration_on_hrs and vibration_off_hrs, stored as a Realm object and passed as a Parcelable.
 * Public getters and setters route through the realmGet$ and realmSet$ accessors, which a
 * RealmObjectProxy subclass can override. The Parcel format is date, on-hours, off-hours, while
 * equals and hashCode walk on-hours, off-hours, date. Both sets include every field, so the
 * differing order does not change which objects count as equal.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactionVibrationOnOffData extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxyInterface {
    /**
     * Kept as an unparsed String, so equals compares it character by character: two spellings of
     * the same day are not equal.
     */
    @Expose
    @SerializedName("date")
    public String date;

    /**
     * The JSON key uses underscores while the Java name is camelCase; SerializedName bridges them
     * for Gson.
     */
    @Expose
    @SerializedName("vibration_on_hrs")
    public Double vibrationOnHrs;

    @Expose
    @SerializedName("vibration_off_hrs")
    public Double vibrationOffHrs;

    /**
     * Reads the String first and then the two Doubles, the order writeToParcel uses. Swapping the
     * String with a Double read would fail on the cast, whereas swapping the two Doubles would
     * silently exchange on and off hours.
     */
    protected CompactionVibrationOnOffData(Parcel in) {
        // Sets up a proxy subclass's object context before any realmSet$ call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$date((String) in.readValue(String.class.getClassLoader()));
        realmSet$vibrationOnHrs((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$vibrationOffHrs((Double) in.readValue(Double.class.getClassLoader()));
    }

    /**
     * Used from equals so that equality stays symmetric when a subclass narrows what it accepts.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CompactionVibrationOnOffData;
    }

    /**
     * Equal only when on-hours, off-hours and date all match, each compared null-safely. The
     * Doubles use Double.equals, so NaN equals NaN and 0.0 is not -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompactionVibrationOnOffData)) return false;
        final CompactionVibrationOnOffData other = (CompactionVibrationOnOffData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$vibrationOnHrs = this.getVibrationOnHrs();
        final Object other$vibrationOnHrs = other.getVibrationOnHrs();
        if (this$vibrationOnHrs == null ? other$vibrationOnHrs != null : !this$vibrationOnHrs.equals(other$vibrationOnHrs))
            return false;
        final Object this$vibrationOffHrs = this.getVibrationOffHrs();
        final Object other$vibrationOffHrs = other.getVibrationOffHrs();
        if (this$vibrationOffHrs == null ? other$vibrationOffHrs != null : !this$vibrationOffHrs.equals(other$vibrationOffHrs))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    public String getDate() {
        return realmGet$date();
    }

    public Double getVibrationOffHrs() {
        return realmGet$vibrationOffHrs();
    }

    public Double getVibrationOnHrs() {
        return realmGet$vibrationOnHrs();
    }

    /**
     * Follows the equals order with multiplier 59 and 43 for null. Three nulls give 102, then
     * 6061, then 357642; a non-null date adds its String hash at the last step.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vibrationOnHrs = this.getVibrationOnHrs();
        result = result * PRIME + ($vibrationOnHrs == null ? 43 : $vibrationOnHrs.hashCode());
        final Object $vibrationOffHrs = this.getVibrationOffHrs();
        result = result * PRIME + ($vibrationOffHrs == null ? 43 : $vibrationOffHrs.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setVibrationOffHrs(Double vibrationOffHrs) {
        realmSet$vibrationOffHrs(vibrationOffHrs);
    }

    public void setVibrationOnHrs(Double vibrationOnHrs) {
        realmSet$vibrationOnHrs(vibrationOnHrs);
    }

    public String toString() {
        return "CompactionVibrationOnOffData(date=" + this.getDate() + ", vibrationOnHrs=" + this.getVibrationOnHrs() + ", vibrationOffHrs=" + this.getVibrationOffHrs() + ")";
    }

    /**
     * writeValue tags each entry with its type, which lets the String and the nullable Doubles
     * share one call. This order must stay matched to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$vibrationOnHrs());
        dest.writeValue(realmGet$vibrationOffHrs());
    }

    /**
     * Zero: the written content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Realm requires a public no-argument constructor on model classes; the date and both hour
     * values start as null.
     */
    public CompactionVibrationOnOffData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CompactionVibrationOnOffData(String date, Double vibrationOnHrs, Double vibrationOffHrs) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$date(date);
        realmSet$vibrationOnHrs(vibrationOnHrs);
        realmSet$vibrationOffHrs(vibrationOffHrs);
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns a
     * null-filled array of the requested size.
     */
    public static final Creator<CompactionVibrationOnOffData> CREATOR = new Creator<CompactionVibrationOnOffData>() {
        @Override
        public CompactionVibrationOnOffData createFromParcel(Parcel in) {
            return new CompactionVibrationOnOffData(in);
        }

        @Override
        public CompactionVibrationOnOffData[] newArray(int size) {
            return new CompactionVibrationOnOffData[size];
        }
    };

    /**
     * The base implementation only returns or assigns the field; every getter, setter and Parcel
     * call reaches the data through these accessors.
     */
    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public Double realmGet$vibrationOffHrs() {
        return this.vibrationOffHrs;
    }

    @Override
    public Double realmGet$vibrationOnHrs() {
        return this.vibrationOnHrs;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$vibrationOffHrs(Double vibrationOffHrs) {
        this.vibrationOffHrs = vibrationOffHrs;
    }

    @Override
    public void realmSet$vibrationOnHrs(Double vibrationOnHrs) {
        this.vibrationOnHrs = vibrationOnHrs;
    }
}
