/*
 * Holds one date's vibration-on and vibration-off hour totals and moves them between Android
 * components as a Parcelable. Gson parses them from the keys date, vibration_on_hrs and
 * vibration_off_hrs. Parceling writes and reads date, then on hours, then off hours, in that fixed
 * order. The equals and hashCode methods instead take on hours, off hours, then date. That order
 * only decides which mismatch ends the comparison first and which field is mixed into the hash
 * first.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompactionVibrationOnOffData implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * The snake_case JSON keys map onto camelCase fields through SerializedName. Without the
     * annotation, Gson would look for a key spelled like the field.
     */
    @SerializedName("vibration_on_hrs")
    @Expose
    public Double vibrationOnHrs;
    @SerializedName("vibration_off_hrs")
    @Expose
    public Double vibrationOffHrs;

    /**
     * Reads date, then on hours, then off hours, matching writeToParcel. Both hour fields are
     * Double, so reading them in the wrong order would swap on and off with no error.
     */
    protected CompactionVibrationOnOffData(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        vibrationOnHrs = (Double) in.readValue(Double.class.getClassLoader());
        vibrationOffHrs = (Double) in.readValue(Double.class.getClassLoader());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CompactionVibrationOnOffData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CompactionVibrationOnOffData)) return false;
        final CompactionVibrationOnOffData other = (CompactionVibrationOnOffData) o;
        // Checking canEqual on the other object keeps equality symmetric for subclasses that
        // override it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$vibrationOnHrs = this.getVibrationOnHrs();
        final Object other$vibrationOnHrs = other.getVibrationOnHrs();
        // Two nulls count as equal and null against a value does not. Non-null values go through
        // Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
        if (this$vibrationOnHrs == null) {
            if (other$vibrationOnHrs != null) return false;
        } else if (!this$vibrationOnHrs.equals(other$vibrationOnHrs)) return false;
        final Object this$vibrationOffHrs = this.getVibrationOffHrs();
        final Object other$vibrationOffHrs = other.getVibrationOffHrs();
        if (this$vibrationOffHrs == null) {
            if (other$vibrationOffHrs != null) return false;
        } else if (!this$vibrationOffHrs.equals(other$vibrationOffHrs)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null) {
            if (other$date != null) return false;
        } else if (!this$date.equals(other$date)) return false;
        return true;
    }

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

    public String getDate() {
        return this.date;
    }

    public Double getVibrationOffHrs() {
        return this.vibrationOffHrs;
    }

    public Double getVibrationOnHrs() {
        return this.vibrationOnHrs;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vibrationOnHrs = this.getVibrationOnHrs();
        // A null field adds 43. With all three fields null the steps give 102, 6061 and 357642.
        result = result * PRIME + ($vibrationOnHrs == null ? 43 : $vibrationOnHrs.hashCode());
        final Object $vibrationOffHrs = this.getVibrationOffHrs();
        result = result * PRIME + ($vibrationOffHrs == null ? 43 : $vibrationOffHrs.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setVibrationOffHrs(final Double vibrationOffHrs) {
        this.vibrationOffHrs = vibrationOffHrs;
    }

    public void setVibrationOnHrs(final Double vibrationOnHrs) {
        this.vibrationOnHrs = vibrationOnHrs;
    }

    @Override
    public String toString() {
        return "CompactionVibrationOnOffData(date=" + this.getDate() + ", vibrationOnHrs=" + this.getVibrationOnHrs() + ", vibrationOffHrs=" + this.getVibrationOffHrs() + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue records a type tag with each value, so null hours survive the parcel round
        // trip as null.
        dest.writeValue(date);
        dest.writeValue(vibrationOnHrs);
        dest.writeValue(vibrationOffHrs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The argument order matches the parcel order. Passing off hours before on hours still
     * compiles, since both are Double, and stores them reversed.
     */
    public CompactionVibrationOnOffData(String date,Double vibrationOnHrs, Double vibrationOffHrs){
        super();
        this.date=date;
        this.vibrationOnHrs=vibrationOnHrs;
        this.vibrationOffHrs=vibrationOffHrs;
    }

    public CompactionVibrationOnOffData() {
        super();
    }

}
