/*
 * Holds one date's fuel figures for the economy, standard and plus modes, with each mode's share
 * of their sum. Gson fills the fields from JSON keys named in the annotations, and Parcelable lets
 * Android pass an instance between components. The four-value constructor derives the three
 * percentages through percentageOf, while the Parcel constructor restores them as stored.
 * writeToParcel and the Parcel constructor must keep the same field order, which is not the
 * declaration order.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, equals/hashCode over all seven fields, and a no-argument constructor
 * that Gson can instantiate before assigning fields.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class FuelConsumptionExcavation implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("economyMode")
    @Expose
    public Double economyMode;
    @SerializedName("economyModePercentage")
    @Expose
    public Double economyModePercentage;
    @SerializedName("standardMode")
    @Expose
    public Double standardMode;
    @SerializedName("standardModePercentage")
    @Expose
    public Double standardModePercentage;
    @SerializedName("plusMode")
    @Expose
    public Double plusMode;
    @SerializedName("plusModePercentage")
    @Expose
    public Double plusModePercentage;

    /**
     * Android calls this to rebuild instances from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<FuelConsumptionExcavation> CREATOR = new Parcelable.Creator<FuelConsumptionExcavation>() {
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
     * Reads date, the three raw values, then the three percentages, matching writeToParcel; any
     * reordering on one side silently shifts values into the wrong fields.
     */
    protected FuelConsumptionExcavation(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        economyMode = (Double) in.readValue(Double.class.getClassLoader());
        standardMode = (Double) in.readValue(Double.class.getClassLoader());
        plusMode = (Double) in.readValue(Double.class.getClassLoader());
        economyModePercentage = (Double) in.readValue(Double.class.getClassLoader());
        standardModePercentage = (Double) in.readValue(Double.class.getClassLoader());
        plusModePercentage = (Double) in.readValue(Double.class.getClassLoader());
    }

    public FuelConsumptionExcavation(String date, Double economyMode, Double standardMode, Double plusMode) {
        super();
        this.date = date;
        this.economyMode = economyMode;
        this.standardMode = standardMode;
        this.plusMode = plusMode;
        // Example: economy 2, standard 3, plus 5 gives a total of 10, so the shares are 20, 30 and
        // 50.
        this.economyModePercentage = percentageOf(economyMode, economyMode, standardMode, plusMode);
        this.standardModePercentage = percentageOf(standardMode, economyMode, standardMode, plusMode);
        this.plusModePercentage = percentageOf(plusMode, economyMode, standardMode, plusMode);
    }

    /**
     * Returns null when any input is null, and 0.0 rather than NaN when the three values sum to
     * zero; otherwise part's percentage of a + b + c.
     */
    private static Double percentageOf(Double part, Double a, Double b, Double c) {
        if (part == null || a == null || b == null || c == null) return null;
        double total = a + b + c;
        return total == 0 ? 0.0 : part / total * 100;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type, so null Doubles survive the round trip.
        dest.writeValue(date);
        dest.writeValue(economyMode);
        dest.writeValue(standardMode);
        dest.writeValue(plusMode);
        dest.writeValue(economyModePercentage);
        dest.writeValue(standardModePercentage);
        dest.writeValue(plusModePercentage);
    }
}
