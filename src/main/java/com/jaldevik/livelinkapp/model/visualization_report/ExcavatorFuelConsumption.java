/*
 * Holds one dated total of fuel used. Gson parses it from JSON, Realm can store it, and it can be
 * passed in an Android Parcel. Constructors and accessors go through the realmGet$/realmSet$
 * methods, and the Parcel constructor reads the two values in the order writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxyInterface;

public class ExcavatorFuelConsumption extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxyInterface {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Boxed Double, so a missing JSON key stays null rather than 0.0; no unit or range is checked
     * here.
     */
    @SerializedName("totalFuelUsed")
    @Expose
    public Double totalFuelUsed;
    /**
     * Android finds this public static field by the name CREATOR when rebuilding instances from a
     * Parcel.
     */
    public final static Parcelable.Creator<ExcavatorFuelConsumption> CREATOR = new Parcelable.Creator<ExcavatorFuelConsumption>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ExcavatorFuelConsumption createFromParcel(Parcel in) {
            return new ExcavatorFuelConsumption(in);
        }

        public ExcavatorFuelConsumption[] newArray(int size) {
            return (new ExcavatorFuelConsumption[size]);
        }

    }
            ;

    /**
     * Reads date then fuel, matching writeToParcel; reversing them would throw a
     * ClassCastException at the String cast.
     */
    protected ExcavatorFuelConsumption(Parcel in) {
        super();
        this.realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        this.realmSet$totalFuelUsed(((Double) in.readValue((Double.class.getClassLoader()))));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ExcavatorFuelConsumption() {
    }

    public ExcavatorFuelConsumption(String date, Double totalFuelUsed) {
        super();
        this.realmSet$date(date);
        this.realmSet$totalFuelUsed(totalFuelUsed);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        this.realmSet$date(date);
    }

    public Double getTotalFuelUsed() {
        return realmGet$totalFuelUsed();
    }

    public void setTotalFuelUsed(Double totalFuelUsed) {
        this.realmSet$totalFuelUsed(totalFuelUsed);
    }

    /**
     * The date goes first and the fuel second; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$totalFuelUsed());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ExcavatorFuelConsumption;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        return "ExcavatorFuelConsumption(date=" + this.getDate() + ", totalFuelUsed=" + this.getTotalFuelUsed() + ")";
    }

    /**
     * Fuel is hashed first and then the date, with multiplier 59 and 43 for null; with both null
     * the steps give 102 and 6061.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $totalFuelUsed = this.getTotalFuelUsed();
        result = result * PRIME + ($totalFuelUsed == null ? 43 : $totalFuelUsed.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    /**
     * Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps equals
     * consistent with hashCode.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExcavatorFuelConsumption)) return false;
        final ExcavatorFuelConsumption other = (ExcavatorFuelConsumption) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalFuelUsed = this.getTotalFuelUsed();
        final Object other$totalFuelUsed = other.getTotalFuelUsed();
        if (this$totalFuelUsed == null ? other$totalFuelUsed != null : !this$totalFuelUsed.equals(other$totalFuelUsed))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    /**
     * A Realm-managed proxy subclass overrides these accessors, so the getters and setters route
     * through them.
     */
    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public Double realmGet$totalFuelUsed() {
        return totalFuelUsed;
    }

    @Override
    public void realmSet$totalFuelUsed(Double totalFuelUsed) {
        this.totalFuelUsed = totalFuelUsed;
    }
}
