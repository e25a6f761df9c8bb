/*
 * Holds one dated record of three Double readings, mapped to JSON through the keys in its
 * SerializedName annotations and passed between Android components as a Parcelable. writeToParcel
 * flattens the four fields in a fixed order, and CREATOR rebuilds an instance by handing the
 * Parcel to the protected constructor, which reads them back in that order. Every field is boxed
 * and may be null, and equals, hashCode and the parcel round trip all keep null apart from any
 * real value. Fields are public and mutable, and nothing checks their values.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MachineCompassBHLList implements Parcelable {
    /**
     * The date stays as the raw JSON string and nothing here parses it, so the same day written in
     * two text formats makes two unequal records.
     */
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("forwardDirection")
    @Expose
    public Double forwardDirection;
    @SerializedName("reverseDirection")
    @Expose
    public Double reverseDirection;
    @SerializedName("neutralDirection")
    @Expose
    public Double neutralDirection;

    public final static Parcelable.Creator<MachineCompassBHLList> CREATOR = new Creator<MachineCompassBHLList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MachineCompassBHLList createFromParcel(Parcel in) {
            return new MachineCompassBHLList(in);
        }

        public MachineCompassBHLList[] newArray(int size) {
            return (new MachineCompassBHLList[size]);
        }

    };

    /**
     * Reads follow writeToParcel's order: date, forward, reverse, neutral. The three Doubles carry
     * the same type tag, so swapping two reads on either side would not fail; it would only move
     * values between fields.
     */
    protected MachineCompassBHLList(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.forwardDirection = ((Double) in.readValue((Double.class.getClassLoader())));
        this.reverseDirection = ((Double) in.readValue((Double.class.getClassLoader())));
        this.neutralDirection = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    /**
     * Leaves every field null, and Gson can construct through it before filling fields.
     */
    public MachineCompassBHLList() {
    }

    public MachineCompassBHLList(String date, Double forwardDirection, Double reverseDirection, Double neutralDirection) {
        super();
        this.date = date;
        this.forwardDirection = forwardDirection;
        this.reverseDirection = reverseDirection;
        this.neutralDirection = neutralDirection;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getForwardDirection() {
        return forwardDirection;
    }

    public void setForwardDirection(Double forwardDirection) {
        this.forwardDirection = forwardDirection;
    }

    public Double getReverseDirection() {
        return reverseDirection;
    }

    public void setReverseDirection(Double reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    public Double getNeutralDirection() {
        return neutralDirection;
    }

    public void setNeutralDirection(Double neutralDirection) {
        this.neutralDirection = neutralDirection;
    }

    @Override
    public String toString() {
        return "MachineCompassBHLList(date=" + this.getDate() + ", forwardDirection=" + this.getForwardDirection() + ", reverseDirection=" + this.getReverseDirection() + ", neutralDirection=" + this.getNeutralDirection() + ")";
    }

    @Override
    @SuppressWarnings({
            "EqualsWhichDoesntCheckParameterClass", "LiteralAsLeftHandSide"
    })
    public boolean equals(Object o) {
        if ((o == this))
            return true;
        if (!(o instanceof MachineCompassBHLList))
            return false;
        MachineCompassBHLList other = (MachineCompassBHLList) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse a plain instance, so equals stays symmetric.
        if (!other.canEqual((Object) this))
            return false;
        Double this$forwardDirection = this.getForwardDirection();
        Double other$forwardDirection = other.getForwardDirection();
        // Null matches only null. Otherwise Double.equals compares bit patterns, so NaN equals NaN
        // while 0.0 and -0.0 differ.
        if ((this$forwardDirection == null) ? (other$forwardDirection != null) : (!this$forwardDirection.equals((other$forwardDirection))))
            return false;
        Double this$reverseDirection = this.getReverseDirection();
        Double other$reverseDirection = other.getReverseDirection();
        if ((this$reverseDirection == null) ? (other$reverseDirection != null) : (!this$reverseDirection.equals((other$reverseDirection))))
            return false;
        Double this$neutralDirection = this.getNeutralDirection();
        Double other$neutralDirection = other.getNeutralDirection();
        if ((this$neutralDirection == null) ? (other$neutralDirection != null) : (!this$neutralDirection.equals((other$neutralDirection))))
            return false;
        java.lang.String this$date = this.getDate();
        java.lang.String other$date = other.getDate();
        if ((this$date == null) ? (other$date != null) : (!this$date.equals((other$date))))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MachineCompassBHLList;
    }

    @Override
    @SuppressWarnings({
            "LiteralAsLeftHandSide", "NumericOverflow"
    })
    public int hashCode() {
        // Each field folds in as result * 59 + its hash, with 43 standing in for null. With all
        // four null: 1 → 102 → 6061 → 357642 → 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $forwardDirection = this.getForwardDirection();
        result = result * PRIME + (($forwardDirection == null) ? 43 : $forwardDirection.hashCode());
        final Object $reverseDirection = this.getReverseDirection();
        result = result * PRIME + (($reverseDirection == null) ? 43 : $reverseDirection.hashCode());
        final Object $neutralDirection = this.getNeutralDirection();
        result = result * PRIME + (($neutralDirection == null) ? 43 : $neutralDirection.hashCode());
        final java.lang.Object $date = this.getDate();
        result = result * PRIME + (($date == null) ? 43 : $date.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which is what lets a null field come
        // back as null.
        dest.writeValue(date);
        dest.writeValue(forwardDirection);
        dest.writeValue(reverseDirection);
        dest.writeValue(neutralDirection);

    }


}
