/*
 * Carries one dated set of four Double values (idle, low, medium and high power band), read from
 * and written to JSON under the keys in its SerializedName annotations. As a Parcelable it can be
 * passed between Android components. writeToParcel writes the date and then the four bands, and
 * the protected Parcel constructor, reached through CREATOR, reads them in the same sequence. Any
 * field may be null, and the parcel format, equals and hashCode all preserve that. Nothing relates
 * the four values to each other: they are stored and compared independently.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PowerBand implements Parcelable {

    /**
     * No format is enforced on this string. It is only stored, printed, parcelled and compared
     * with String.equals.
     */
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * A missing JSON key leaves this null rather than 0.0, and the two stay distinct in equals and
     * hashCode.
     */
    @SerializedName("idlePowerBand")
    @Expose
    public Double idlePowerBand;
    @SerializedName("lowPowerBand")
    @Expose
    public Double lowPowerBand;
    @SerializedName("mediumPowerBand")
    @Expose
    public Double mediumPowerBand;
    @SerializedName("highPowerBand")
    @Expose
    public Double highPowerBand;

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public final static Creator<PowerBand> CREATOR = new Creator<PowerBand>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PowerBand createFromParcel(Parcel in) {
            return new PowerBand(in);
        }

        public PowerBand[] newArray(int size) {
            // Returns a new array whose slots are all null.
            return (new PowerBand[size]);
        }

    };

    /**
     * The five reads must mirror writeToParcel exactly. Adding a field means adding it at the same
     * position in both places, or every later value shifts by one.
     */
    protected PowerBand(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.idlePowerBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.lowPowerBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.mediumPowerBand = ((Double) in.readValue((Double.class.getClassLoader())));
        this.highPowerBand = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public PowerBand() {
    }

    public PowerBand(String date, Double idlePowerBand, Double lowPowerBand, Double mediumPowerBand, Double highPowerBand) {
        super();
        this.date = date;
        this.idlePowerBand = idlePowerBand;
        this.lowPowerBand = lowPowerBand;
        this.mediumPowerBand = mediumPowerBand;
        this.highPowerBand = highPowerBand;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getIdlePowerBand() {
        return idlePowerBand;
    }

    public void setIdlePowerBand(Double idlePowerBand) {
        this.idlePowerBand = idlePowerBand;
    }

    public Double getLowPowerBand() {
        return lowPowerBand;
    }

    public void setLowPowerBand(Double lowPowerBand) {
        this.lowPowerBand = lowPowerBand;
    }

    public Double getMediumPowerBand() {
        return mediumPowerBand;
    }

    public void setMediumPowerBand(Double mediumPowerBand) {
        this.mediumPowerBand = mediumPowerBand;
    }

    public Double getHighPowerBand() {
        return highPowerBand;
    }

    public void setHighPowerBand(Double highPowerBand) {
        this.highPowerBand = highPowerBand;
    }

    @Override
    public String toString() {
        return "PowerBand(date=" + this.getDate() + ", idlePowerBand=" + this.getIdlePowerBand() + ", lowPowerBand=" + this.getLowPowerBand() + ", mediumPowerBand=" + this.getMediumPowerBand() + ", highPowerBand=" + this.getHighPowerBand() + ")";
    }

    @Override
    @SuppressWarnings({
            "EqualsWhichDoesntCheckParameterClass", "LiteralAsLeftHandSide"
    })
    public boolean equals(Object o) {
        if ((o == this))
            return true;
        if (!(o instanceof PowerBand))
            return false;
        PowerBand other = (PowerBand) o;
        // canEqual is called on the other object, not this one, so either side can decline and
        // equality holds both ways.
        if (!other.canEqual((Object) this))
            return false;
        Double this$idlePowerBand = this.getIdlePowerBand();
        Double other$idlePowerBand = other.getIdlePowerBand();
        // Double.equals is used rather than ==, because two separately boxed equal values need not
        // be the same reference. Its bit-pattern comparison also makes NaN equal NaN.
        if ((this$idlePowerBand == null) ? (other$idlePowerBand != null) : (!this$idlePowerBand.equals((other$idlePowerBand))))
            return false;
        Double this$lowPowerBand = this.getLowPowerBand();
        Double other$lowPowerBand = other.getLowPowerBand();
        if ((this$lowPowerBand == null) ? (other$lowPowerBand != null) : (!this$lowPowerBand.equals((other$lowPowerBand))))
            return false;
        Double this$mediumPowerBand = this.getMediumPowerBand();
        Double other$mediumPowerBand = other.getMediumPowerBand();
        if ((this$mediumPowerBand == null) ? (other$mediumPowerBand != null) : (!this$mediumPowerBand.equals((other$mediumPowerBand))))
            return false;
        Double this$highPowerBand = this.getHighPowerBand();
        Double other$highPowerBand = other.getHighPowerBand();
        if ((this$highPowerBand == null) ? (other$highPowerBand != null) : (!this$highPowerBand.equals((other$highPowerBand))))
            return false;
        java.lang.String this$date = this.getDate();
        java.lang.String other$date = other.getDate();
        if ((this$date == null) ? (other$date != null) : (!this$date.equals((other$date))))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PowerBand;
    }

    @Override
    @SuppressWarnings({
            "LiteralAsLeftHandSide", "NumericOverflow"
    })
    public int hashCode() {
        // Fields fold in as idle, low, medium, high, then date, each as result * 59 + hash, with
        // null adding 43. All null gives 1 → 102 → 6061 → 357642 → 21100921 → 1244954382, still
        // below Integer.MAX_VALUE. Real values can overflow and wrap, which only changes the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $idlePowerBand = this.getIdlePowerBand();
        result = result * PRIME + (($idlePowerBand == null) ? 43 : $idlePowerBand.hashCode());
        final Object $lowPowerBand = this.getLowPowerBand();
        result = result * PRIME + (($lowPowerBand == null) ? 43 : $lowPowerBand.hashCode());
        final Object $mediumPowerBand = this.getMediumPowerBand();
        result = result * PRIME + (($mediumPowerBand == null) ? 43 : $mediumPowerBand.hashCode());
        final Object $highPowerBand = this.getHighPowerBand();
        result = result * PRIME + (($highPowerBand == null) ? 43 : $highPowerBand.hashCode());
        final java.lang.Object $date = this.getDate();
        result = result * PRIME + (($date == null) ? 43 : $date.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        // The flattened data holds no file descriptors, so no special flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(idlePowerBand);
        dest.writeValue(lowPowerBand);
        dest.writeValue(mediumPowerBand);
        dest.writeValue(highPowerBand);
    }
}
