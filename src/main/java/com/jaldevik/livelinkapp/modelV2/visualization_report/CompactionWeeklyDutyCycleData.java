/*
 * Holds one dated row of three nullable numbers, highVibration, lowVibration and staticPass,
 * parsed by Gson from matching JSON keys and moved between Android components as a Parcelable. In
 * this class, date comes last in parceling, equality, hashing, toString and the four-argument
 * constructor. writeToParcel and the Parcel constructor must agree on that order, because Parcel
 * stores values by position, not by name. equals and hashCode cover the same four fields, so equal
 * rows always hash alike.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactionWeeklyDutyCycleData implements Parcelable
{

    @SerializedName("highVibration")
    @Expose
    public Double highVibration;
    @SerializedName("lowVibration")
    @Expose
    public Double lowVibration;
    @SerializedName("staticPass")
    @Expose
    public Double staticPass;
    /**
     * The date stays the raw JSON string; this class never parses or checks its format.
     */
    @SerializedName("date")
    @Expose
    public String date;

    /**
     * Reads high, low, static, then date, the same order writeToParcel uses. The first three slots
     * are all Double, so swapping two reads would mix up the readings with no error at runtime.
     */
    protected CompactionWeeklyDutyCycleData(Parcel in) {
        highVibration = (Double) in.readValue(Double.class.getClassLoader());
        lowVibration = (Double) in.readValue(Double.class.getClassLoader());
        staticPass = (Double) in.readValue(Double.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CompactionWeeklyDutyCycleData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CompactionWeeklyDutyCycleData)) return false;
        final CompactionWeeklyDutyCycleData other = (CompactionWeeklyDutyCycleData) o;
        // Deferring to the other object's canEqual keeps the comparison symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$highVibration = this.getHighVibration();
        final Object other$highVibration = other.getHighVibration();
        // Nulls on both sides count as equal. Non-null values use Double.equals, which treats NaN
        // as equal to NaN but 0.0 as different from -0.0.
        if (this$highVibration == null) {
            if (other$highVibration != null) return false;
        } else if (!this$highVibration.equals(other$highVibration)) return false;
        final Object this$lowVibration = this.getLowVibration();
        final Object other$lowVibration = other.getLowVibration();
        if (this$lowVibration == null) {
            if (other$lowVibration != null) return false;
        } else if (!this$lowVibration.equals(other$lowVibration)) return false;
        final Object this$staticPass = this.getStaticPass();
        final Object other$staticPass = other.getStaticPass();
        if (this$staticPass == null) {
            if (other$staticPass != null) return false;
        } else if (!this$staticPass.equals(other$staticPass)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null) {
            if (other$date != null) return false;
        } else if (!this$date.equals(other$date)) return false;
        return true;
    }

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

    public String getDate() {
        return this.date;
    }

    public Double getHighVibration() {
        return this.highVibration;
    }

    public Double getLowVibration() {
        return this.lowVibration;
    }

    public Double getStaticPass() {
        return this.staticPass;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $highVibration = this.getHighVibration();
        // Fields are hashed in the same order that equals compares them, and a null adds 43. With
        // all four fields null the result climbs 102, 6061, 357642, 21100921.
        result = result * PRIME + ($highVibration == null ? 43 : $highVibration.hashCode());
        final Object $lowVibration = this.getLowVibration();
        result = result * PRIME + ($lowVibration == null ? 43 : $lowVibration.hashCode());
        final Object $staticPass = this.getStaticPass();
        result = result * PRIME + ($staticPass == null ? 43 : $staticPass.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setHighVibration(final Double highVibration) {
        this.highVibration = highVibration;
    }

    public void setLowVibration(final Double lowVibration) {
        this.lowVibration = lowVibration;
    }

    public void setStaticPass(final Double staticPass) {
        this.staticPass = staticPass;
    }

    @Override
    public String toString() {
        return "CompactionWeeklyDutyCycleData(highVibration=" + this.getHighVibration() + ", lowVibration=" + this.getLowVibration() + ", staticPass=" + this.getStaticPass() + ", date=" + this.getDate() + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which lets a null reading or date come
        // back as null from readValue.
        dest.writeValue(highVibration);
        dest.writeValue(lowVibration);
        dest.writeValue(staticPass);
        dest.writeValue(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three leading Double arguments sit next to each other, so passing lowVibration where
     * highVibration belongs compiles and stores the values swapped.
     */
    public CompactionWeeklyDutyCycleData(Double highVibration,Double lowVibration, Double staticPass,String date){
        super();
        this.highVibration=highVibration;
        this.lowVibration=lowVibration;
        this.staticPass=staticPass;
        this.date=date;
    }

    /**
     * Gson calls this no-argument constructor when parsing a report, then sets the exposed fields
     * by reflection.
     */
    public CompactionWeeklyDutyCycleData() {
        super();
    }

}
