/*
 * Stores one dated record of four Double values under the JSON keys date, lBand, gBand, hBand and
 * hPlusBand, and lets that record be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel emits the date first and then the four values. CREATOR passes the Parcel to the
 * protected constructor, which must read them in that identical order. All fields are nullable
 * boxed types, and equals, hashCode and toString handle null without throwing.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PowerMode implements Parcelable {
    /**
     * The date is held as unparsed text and is the last field that equals and hashCode look at.
     */
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Null when absent from the JSON. getLBand returns it unchanged, so callers must check for
     * null before unboxing to double.
     */
    @SerializedName("lBand")
    @Expose
    public Double lBand;
    @SerializedName("gBand")
    @Expose
    public Double gBand;
    @SerializedName("hBand")
    @Expose
    public Double hBand;
    @SerializedName("hPlusBand")
    @Expose
    public Double hPlusBand;

    /**
     * Required by the Parcelable contract under exactly this name; without it, reading a PowerMode
     * back from a Parcel fails at runtime.
     */
    public final static Creator<PowerMode> CREATOR = new Creator<PowerMode>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PowerMode createFromParcel(Parcel in) {
            return new PowerMode(in);
        }

        public PowerMode[] newArray(int size) {
            return (new PowerMode[size]);
        }

    };

    /**
     * Each readValue consumes one tagged entry, so this order (date, lBand, gBand, hBand,
     * hPlusBand) has to match writeToParcel one for one.
     */
    protected PowerMode(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.lBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.gBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.hBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.hPlusBand = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public PowerMode() {
    }

    public PowerMode(String date, Double lBand, Double gBand, Double hBand, Double hPlusBand) {
        super();
        this.date = date;
        this.lBand = lBand;
        this.gBand = gBand;
        this.hBand = hBand;
        this.hPlusBand = hPlusBand;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getLBand() {
        return lBand;
    }

    public void setLBand(Double lBand) {
        this.lBand = lBand;
    }

    public Double getGBand() {
        return gBand;
    }

    public void setGBand(Double gBand) {
        this.gBand = gBand;
    }

    public Double getHBand() {
        return hBand;
    }

    public void setHBand(Double hBand) {
        this.hBand = hBand;
    }

    public Double getHPlusBand() {
        return hPlusBand;
    }

    public void setHPlusBand(Double hPlusBand) {
        this.hPlusBand = hPlusBand;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset field as "null".
        return "PowerMode(date=" + this.getDate() + ", lBand=" + this.getLBand() + ", gBand=" + this.getGBand() + ", hBand=" + this.getHBand() + ", hPlusBand=" + this.getHPlusBand() + ")";
    }

    @Override
    @SuppressWarnings({
            "EqualsWhichDoesntCheckParameterClass", "LiteralAsLeftHandSide"
    })
    public boolean equals(Object o) {
        if ((o == this))
            return true;
        if (!(o instanceof PowerMode))
            return false;
        PowerMode other = (PowerMode) o;
        // Handing the final check to the other object's canEqual keeps equals symmetric if a
        // subclass narrows what it will equal.
        if (!other.canEqual((Object) this))
            return false;
        Double this$lBand = this.getLBand();
        Double other$lBand = other.getLBand();
        // Null equals only null. Two non-null Doubles are equal when their bit patterns match,
        // which treats NaN as equal to itself and separates 0.0 from -0.0.
        if ((this$lBand == null) ? (other$lBand != null) : (!this$lBand.equals((other$lBand))))
            return false;
        Double this$gBand = this.getGBand();
        Double other$gBand = other.getGBand();
        if ((this$gBand == null) ? (other$gBand != null) : (!this$gBand.equals((other$gBand))))
            return false;
        Double this$hBand = this.getHBand();
        Double other$hBand = other.getHBand();
        if ((this$hBand == null) ? (other$hBand != null) : (!this$hBand.equals((other$hBand))))
            return false;
        Double this$hPlusBand = this.getHPlusBand();
        Double other$hPlusBand = other.getHPlusBand();
        if ((this$hPlusBand == null) ? (other$hPlusBand != null) : (!this$hPlusBand.equals((other$hPlusBand))))
            return false;
        java.lang.String this$date = this.getDate();
        java.lang.String other$date = other.getDate();
        if ((this$date == null) ? (other$date != null) : (!this$date.equals((other$date))))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PowerMode;
    }

    @Override
    @SuppressWarnings({
            "LiteralAsLeftHandSide", "NumericOverflow"
    })
    public int hashCode() {
        // Example with lBand = 0.0 and every other field null: 1 → 59 (0.0 hashes to 0) → 3524 →
        // 207959 → 12269624 → 723907859. A 0.0 therefore hashes differently from a null, which
        // would contribute 43.
        final int PRIME = 59;
        int result = 1;
        final Object $lBand = this.getLBand();
        result = result * PRIME + (($lBand == null) ? 43 : $lBand.hashCode());
        final Object $gBand = this.getGBand();
        result = result * PRIME + (($gBand == null) ? 43 : $gBand.hashCode());
        final Object $hBand = this.getHBand();
        result = result * PRIME + (($hBand == null) ? 43 : $hBand.hashCode());
        final Object $hPlusBand = this.getHPlusBand();
        result = result * PRIME + (($hPlusBand == null) ? 43 : $hPlusBand.hashCode());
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
        // The write order here defines the parcel layout that the protected constructor relies on.
        dest.writeValue(date);
        dest.writeValue(lBand);
        dest.writeValue(gBand);
        dest.writeValue(hBand);
        dest.writeValue(hPlusBand);
    }
}
