/*
 * Stores one dated record of fuel used in three modes (economy, standard, plus), together with
 * each mode's share of their sum. It is a Realm object that Gson maps from JSON and Android
 * carries between components in a Parcel. The shares are derived only by the four-argument
 * constructor through percentageOf. Gson, Realm, the Parcel constructor and the setters all store
 * percentages as given, and setting a mode value never recomputes them. Parcel fields are read in
 * the exact order writeToParcel writes them: date, the three mode values, then the three
 * percentages.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelConsumptionExcavation extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxyInterface {

    /**
     * The date is kept as the raw JSON string; nothing here parses or checks it.
     */
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * The mode values and their percentages are all nullable. When the four-argument constructor
     * derives the percentages from non-negative modes with a positive total, each lies in 0..100
     * and the three sum to about 100.
     */
    @SerializedName("economyMode")
    @Expose
    public Double economyMode;
    @SerializedName("economyModePercentage")
    @Expose
    public Double economyModePercentage;
    @SerializedName("plusMode")
    @Expose
    public Double plusMode;
    @SerializedName("plusModePercentage")
    @Expose
    public Double plusModePercentage;
    @SerializedName("standardMode")
    @Expose
    public Double standardMode;
    @SerializedName("standardModePercentage")
    @Expose
    public Double standardModePercentage;

    /**
     * Reads the seven values in the order writeToParcel wrote them. A misplaced date would fail
     * with a ClassCastException, but swapping two Double reads would silently put values into the
     * wrong fields.
     */
    protected FuelConsumptionExcavation(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$date((String) in.readValue(String.class.getClassLoader()));
        realmSet$economyMode((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$standardMode((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$plusMode((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$economyModePercentage((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$standardModePercentage((Double) in.readValue(Double.class.getClassLoader()));
        realmSet$plusModePercentage((Double) in.readValue(Double.class.getClassLoader()));

    }

    /**
     * Android uses this CREATOR to unmarshal instances. newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<FuelConsumptionExcavation> CREATOR = new Creator<FuelConsumptionExcavation>() {
        @Override
        public FuelConsumptionExcavation createFromParcel(Parcel in) {
            return new FuelConsumptionExcavation(in);
        }

        @Override
        public FuelConsumptionExcavation[] newArray(int size) {
            return new FuelConsumptionExcavation[size];
        }
    };

    /**
     * Lets a subclass refuse equality. equals calls it on the other object, so the check applies
     * in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FuelConsumptionExcavation;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FuelConsumptionExcavation)) return false;
        final FuelConsumptionExcavation other = (FuelConsumptionExcavation) o;
        // Even when o has this type, a subclass whose canEqual rejects this makes the result
        // false, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Compares the modes, then the percentages, then the date. Double.equals treats NaN as
        // equal to NaN and 0.0 as unequal to -0.0, and a null matches only a null.
        final Object this$economyMode = this.getEconomyMode();
        final Object other$economyMode = other.getEconomyMode();
        if (this$economyMode == null ? other$economyMode != null : !this$economyMode.equals(other$economyMode))
            return false;
        final Object this$economyModePercentage = this.getEconomyModePercentage();
        final Object other$economyModePercentage = other.getEconomyModePercentage();
        if (this$economyModePercentage == null ? other$economyModePercentage != null : !this$economyModePercentage.equals(other$economyModePercentage))
            return false;
        final Object this$standardMode = this.getStandardMode();
        final Object other$standardMode = other.getStandardMode();
        if (this$standardMode == null ? other$standardMode != null : !this$standardMode.equals(other$standardMode))
            return false;
        final Object this$standardModePercentage = this.getStandardModePercentage();
        final Object other$standardModePercentage = other.getStandardModePercentage();
        if (this$standardModePercentage == null ? other$standardModePercentage != null : !this$standardModePercentage.equals(other$standardModePercentage))
            return false;
        final Object this$plusMode = this.getPlusMode();
        final Object other$plusMode = other.getPlusMode();
        if (this$plusMode == null ? other$plusMode != null : !this$plusMode.equals(other$plusMode))
            return false;
        final Object this$plusModePercentage = this.getPlusModePercentage();
        final Object other$plusModePercentage = other.getPlusModePercentage();
        if (this$plusModePercentage == null ? other$plusModePercentage != null : !this$plusModePercentage.equals(other$plusModePercentage))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    public String getDate() {
        return this.realmGet$date();
    }

    public Double getEconomyMode() {
        return this.realmGet$economyMode();
    }

    public Double getEconomyModePercentage() {
        return this.realmGet$economyModePercentage();
    }

    public Double getPlusMode() {
        return this.realmGet$plusMode();
    }

    public Double getPlusModePercentage() {
        return this.realmGet$plusModePercentage();
    }

    public Double getStandardMode() {
        return this.realmGet$standardMode();
    }

    public Double getStandardModePercentage() {
        return this.realmGet$standardModePercentage();
    }

    @Override
    public int hashCode() {
        // Uses the same seven values as equals, each folded in as result*59 plus its hash, or 43
        // when null. Because the setters change these values, changing a field after storing the
        // object in a hash-based set or map key leaves it under the wrong hash.
        final int PRIME = 59;
        int result = 1;
        final Object $economyMode = this.getEconomyMode();
        result = result * PRIME + ($economyMode == null ? 43 : $economyMode.hashCode());
        final Object $economyModePercentage = this.getEconomyModePercentage();
        result = result * PRIME + ($economyModePercentage == null ? 43 : $economyModePercentage.hashCode());
        final Object $standardMode = this.getStandardMode();
        result = result * PRIME + ($standardMode == null ? 43 : $standardMode.hashCode());
        final Object $standardModePercentage = this.getStandardModePercentage();
        result = result * PRIME + ($standardModePercentage == null ? 43 : $standardModePercentage.hashCode());
        final Object $plusMode = this.getPlusMode();
        result = result * PRIME + ($plusMode == null ? 43 : $plusMode.hashCode());
        final Object $plusModePercentage = this.getPlusModePercentage();
        result = result * PRIME + ($plusModePercentage == null ? 43 : $plusModePercentage.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(final String date) {

        this.realmSet$date(date);
    }

    public void setEconomyMode(final Double economyMode) {

        this.realmSet$economyMode(economyMode);
    }

    public void setEconomyModePercentage(final Double economyModePercentage) {

        this.realmSet$economyModePercentage(economyModePercentage);
    }

    public void setPlusMode(final Double plusMode) {

        this.realmSet$plusMode(plusMode);
    }

    public void setPlusModePercentage(final Double plusModePercentage) {

        this.realmSet$plusModePercentage(plusModePercentage);
    }

    public void setStandardMode(final Double standardMode) {

        this.realmSet$standardMode(standardMode);
    }

    public void setStandardModePercentage(final Double standardModePercentage) {

        this.realmSet$standardModePercentage(standardModePercentage);
    }

    @Override
    public String toString() {
        return "FuelConsumptionExcavation(date=" + this.getDate() + ", economyMode=" + this.getEconomyMode() + ", economyModePercentage=" + this.getEconomyModePercentage() + ", standardMode=" + this.getStandardMode() + ", standardModePercentage=" + this.getStandardModePercentage() + ", plusMode=" + this.getPlusMode() + ", plusModePercentage=" + this.getPlusModePercentage() + ")";
    }

    /**
     * Realm and Gson can build instances through this constructor. All seven values, percentages
     * included, start null.
     */
    public FuelConsumptionExcavation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The parameter order is date, economy, standard, plus, and the percentages are derived, not
     * passed in. For example, modes 2.0, 3.0 and 5.0 give 20.0, 30.0 and 50.0.
     */
    public FuelConsumptionExcavation(final String date, final Double economyMode, final Double standardMode, final Double plusMode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Raw values are stored first. percentageOf reads the parameters rather than the fields,
        // so this order does not affect the results.
        this.realmSet$date(date);
        this.realmSet$economyMode(economyMode);
        this.realmSet$standardMode(standardMode);
        this.realmSet$plusMode(plusMode);
        // The same three modes make up the total for every share, so the three percentages are
        // computed against one common sum.
        this.realmSet$economyModePercentage(percentageOf(economyMode, economyMode, standardMode, plusMode));
        this.realmSet$standardModePercentage(percentageOf(standardMode, economyMode, standardMode, plusMode));
        this.realmSet$plusModePercentage(percentageOf(plusMode, economyMode, standardMode, plusMode));
    }

    /**
     * Returns part as a percentage of a+b+c. A null among any of the four arguments yields null,
     * so one missing mode leaves all three percentages null. For example, part 3.0 with a total of
     * 10.0 returns 30.0.
     */
    private static Double percentageOf(Double part, Double a, Double b, Double c) {
        if (part == null || a == null || b == null || c == null) return null;
        // Unboxing cannot throw here because the null check above has already returned for any
        // null argument.
        double total = a + b + c;
        // A zero total returns 0.0 instead of dividing, which would yield NaN when part is also 0.
        // Modes of 0.0, 0.0 and 0.0 therefore give three 0.0 percentages, and so do mixed-sign
        // modes that cancel to zero.
        return total == 0 ? 0.0 : part / total * 100;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor exactly. writeValue tags
        // each entry with its type, so a null date or value is restored as null.
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$economyMode());
        dest.writeValue(realmGet$standardMode());
        dest.writeValue(realmGet$plusMode());
        dest.writeValue(realmGet$economyModePercentage());
        dest.writeValue(realmGet$standardModePercentage());
        dest.writeValue(realmGet$plusModePercentage());
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm interface behind the public getters and
     * setters. Here they read and write the plain fields directly.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Double realmGet$economyMode() {
        return economyMode;
    }

    @Override
    public Double realmGet$economyModePercentage() {
        return economyModePercentage;
    }

    @Override
    public Double realmGet$plusMode() {
        return plusMode;
    }

    @Override
    public Double realmGet$plusModePercentage() {
        return plusModePercentage;
    }

    @Override
    public Double realmGet$standardMode() {
        return standardMode;
    }

    @Override
    public Double realmGet$standardModePercentage() {
        return standardModePercentage;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$economyMode(Double economyMode) {
        this.economyMode = economyMode;
    }

    @Override
    public void realmSet$economyModePercentage(Double economyModePercentage) {
        this.economyModePercentage = economyModePercentage;
    }

    @Override
    public void realmSet$plusMode(Double plusMode) {
        this.plusMode = plusMode;
    }

    @Override
    public void realmSet$plusModePercentage(Double plusModePercentage) {
        this.plusModePercentage = plusModePercentage;
    }

    @Override
    public void realmSet$standardMode(Double standardMode) {
        this.standardMode = standardMode;
    }

    @Override
    public void realmSet$standardModePercentage(Double standardModePercentage) {
        this.standardModePercentage = standardModePercentage;
    }

}
