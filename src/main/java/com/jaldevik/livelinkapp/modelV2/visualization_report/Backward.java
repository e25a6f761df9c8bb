/*
 * Holds four nullable per-gear numbers that Gson reads from the keys gear1 to gear4, and carries
 * them between Android components as a Parcelable. The Parcel constructor, writeToParcel and the
 * four-argument constructor all take the gears in order 1 to 4. The equals and hashCode methods
 * walk the same four fields. A field added to one of these places has to be added to the others,
 * or parceling and equality drift apart.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Backward implements Parcelable
{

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
     * Parcel stores values by position, not by name, so these reads must follow writeToParcel's
     * order exactly. Swapping two lines would silently move one gear's value into another, because
     * every slot is a Double.
     */
    protected Backward(Parcel in) {
        gear1 = (Double) in.readValue(Double.class.getClassLoader());
        gear2 = (Double) in.readValue(Double.class.getClassLoader());
        gear3 = (Double) in.readValue(Double.class.getClassLoader());
        gear4 = (Double) in.readValue(Double.class.getClassLoader());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Backward;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Backward)) return false;
        final Backward other = (Backward) o;
        // Asking the other object's canEqual keeps the comparison symmetric if a subclass narrows
        // what it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$gear1 = this.getGear1();
        final Object other$gear1 = other.getGear1();
        // Double.equals compares bit patterns, so two NaN values count as equal, while 0.0 and
        // -0.0 do not. Two nulls count as equal; null against a number does not.
        if (this$gear1 == null) {
            if (other$gear1 != null) return false;
        } else if (!this$gear1.equals(other$gear1)) return false;
        final Object this$gear2 = this.getGear2();
        final Object other$gear2 = other.getGear2();
        if (this$gear2 == null) {
            if (other$gear2 != null) return false;
        } else if (!this$gear2.equals(other$gear2)) return false;
        final Object this$gear3 = this.getGear3();
        final Object other$gear3 = other.getGear3();
        if (this$gear3 == null) {
            if (other$gear3 != null) return false;
        } else if (!this$gear3.equals(other$gear3)) return false;
        final Object this$gear4 = this.getGear4();
        final Object other$gear4 = other.getGear4();
        if (this$gear4 == null) {
            if (other$gear4 != null) return false;
        } else if (!this$gear4.equals(other$gear4)) return false;
        return true;
    }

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

    public Double getGear1() {
        return this.gear1;
    }

    public Double getGear2() {
        return this.gear2;
    }

    public Double getGear3() {
        return this.gear3;
    }

    public Double getGear4() {
        return this.gear4;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $gear1 = this.getGear1();
        // A null gear adds 43 instead of a hash. With all four gears null the running result is
        // 102, then 6061, then 357642, then 21100921.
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
        this.gear1 = gear1;
    }

    public void setGear2(final Double gear2) {
        this.gear2 = gear2;
    }

    public void setGear3(final Double gear3) {
        this.gear3 = gear3;
    }

    public void setGear4(final Double gear4) {
        this.gear4 = gear4;
    }

    @Override
    public String toString() {
        return "Backward(gear1=" + this.getGear1() + ", gear2=" + this.getGear2() + ", gear3=" + this.getGear3() + ", gear4=" + this.getGear4() + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null gear is written and read back as
        // null. Passing the Double to writeDouble would throw on null during unboxing.
        dest.writeValue(gear1);
        dest.writeValue(gear2);
        dest.writeValue(gear3);
        dest.writeValue(gear4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Backward(Double gear1,Double gear2, Double gear3, Double gear4){
        super();
        this.gear1=gear1;
        this.gear2=gear2;
        this.gear3=gear3;
        this.gear4=gear4;
    }

    /**
     * Gson uses this no-argument constructor when parsing, then assigns the annotated fields
     * directly.
     */
    public Backward() {
        super();
    }

}
