/*
 * Holds one dated row of hours spent in economy, power and active modes. The JSON keys are
 * snake_case and map onto camelCase fields, and the row can be stored through Realm and passed as
 * an Android Parcelable. Every constructor and accessor goes through the realmGet$/realmSet$
 * methods. The Parcel constructor reads the values back in the same order writeToParcel writes
 * them.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxyInterface;

public class ExcavationModesList extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxyInterface {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * The JSON key economy_mode_hrs differs from the field name, so renaming the field is safe but
     * changing this string breaks parsing. The same holds for the two hour fields below.
     */
    @SerializedName("economy_mode_hrs")
    @Expose
    public Double economyModeHrs;
    @SerializedName("power_mode_hrs")
    @Expose
    public Double powerModeHrs;
    @SerializedName("active_mode_hrs")
    @Expose
    public Double activeModeHrs;
    /**
     * Android needs this public static CREATOR field to rebuild instances from a Parcel.
     */
    public final static Parcelable.Creator<ExcavationModesList> CREATOR = new Parcelable.Creator<ExcavationModesList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ExcavationModesList createFromParcel(Parcel in) {
            return new ExcavationModesList(in);
        }

        public ExcavationModesList[] newArray(int size) {
            return (new ExcavationModesList[size]);
        }

    }
            ;

    /**
     * Order must match writeToParcel: date, economy hours, power hours, active hours. The three
     * Double reads cannot detect a swap between them.
     */
    protected ExcavationModesList(Parcel in) {
        super();
        this.realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        this.realmSet$economyModeHrs(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$powerModeHrs(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$activeModeHrs(((Double) in.readValue((Double.class.getClassLoader()))));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ExcavationModesList() {
    }

    /**
     * The three Double parameters have the same type, so the compiler will not catch arguments
     * passed in the wrong order.
     */
    public ExcavationModesList(String date, Double economyModeHrs, Double powerModeHrs, Double activeModeHrs) {
        super();
        this.realmSet$date(date);
        this.realmSet$economyModeHrs(economyModeHrs);
        this.realmSet$powerModeHrs(powerModeHrs);
        this.realmSet$activeModeHrs(activeModeHrs);
    }

    /**
     *
     * @return
     *     The date
     */
    public String getDate() {
        return realmGet$date();
    }

    /**
     *
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.realmSet$date(date);
    }

    /**
     *
     * @return
     *     The economyModeHrs
     */
    public Double getEconomyModeHrs() {
        return realmGet$economyModeHrs();
    }

    /**
     *
     * @param economyModeHrs
     *     The economyModeHrs
     */
    public void setEconomyModeHrs(Double economyModeHrs) {
        this.realmSet$economyModeHrs(economyModeHrs);
    }

    /**
     *
     * @return
     *     The powerModeHrs
     */
    public Double getPowerModeHrs() {
        return realmGet$powerModeHrs();
    }

    /**
     *
     * @param powerModeHrs
     *     The powerModeHrs
     */
    public void setPowerModeHrs(Double powerModeHrs) {
        this.realmSet$powerModeHrs(powerModeHrs);
    }

    /**
     *
     * @return
     *     The activeModeHrs
     */
    public Double getActiveModeHrs() {
        return realmGet$activeModeHrs();
    }

    /**
     *
     * @param activeModeHrs
     *     The activeModeHrs
     */
    public void setActiveModeHrs(Double activeModeHrs) {
        this.realmSet$activeModeHrs(activeModeHrs);
    }

    /**
     * The order is date, economy, power, active; a null Double is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$economyModeHrs());
        dest.writeValue(realmGet$powerModeHrs());
        dest.writeValue(realmGet$activeModeHrs());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * equals calls this on the other object, so both objects must accept each other before their
     * fields are compared.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExcavationModesList;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        return "ExcavationModesList(date=" + this.getDate() + ", economyModeHrs=" + this.getEconomyModeHrs() + ", powerModeHrs=" + this.getPowerModeHrs() + ", activeModeHrs=" + this.getActiveModeHrs() + ")";
    }

    /**
     * Hashes the three hour fields and then the date, multiplying by 59 each step and using 43 for
     * null. For example, all hours 0.0 and a null date give 59, 3481, 205379 and 12117404.
     * Double.hashCode gives 0 for 0.0 but -2147483648 for -0.0, so those two values hash apart.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $economyModeHrs = this.getEconomyModeHrs();
        result = result * PRIME + ($economyModeHrs == null ? 43 : $economyModeHrs.hashCode());
        final Object $powerModeHrs = this.getPowerModeHrs();
        result = result * PRIME + ($powerModeHrs == null ? 43 : $powerModeHrs.hashCode());
        final Object $activeModeHrs = this.getActiveModeHrs();
        result = result * PRIME + ($activeModeHrs == null ? 43 : $activeModeHrs.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    /**
     * Uses Double.equals on each hour field, so 0.0 and -0.0 count as different and NaN matches
     * NaN, consistent with hashCode.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExcavationModesList)) return false;
        final ExcavationModesList other = (ExcavationModesList) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$economyModeHrs = this.getEconomyModeHrs();
        final Object other$economyModeHrs = other.getEconomyModeHrs();
        if (this$economyModeHrs == null ? other$economyModeHrs != null : !this$economyModeHrs.equals(other$economyModeHrs))
            return false;
        final Object this$powerModeHrs = this.getPowerModeHrs();
        final Object other$powerModeHrs = other.getPowerModeHrs();
        if (this$powerModeHrs == null ? other$powerModeHrs != null : !this$powerModeHrs.equals(other$powerModeHrs))
            return false;
        final Object this$activeModeHrs = this.getActiveModeHrs();
        final Object other$activeModeHrs = other.getActiveModeHrs();
        if (this$activeModeHrs == null ? other$activeModeHrs != null : !this$activeModeHrs.equals(other$activeModeHrs))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    /**
     * A Realm-managed proxy subclass overrides these accessors, which is why the public getters
     * and setters call them.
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
    public Double realmGet$economyModeHrs() {
        return economyModeHrs;
    }

    @Override
    public void realmSet$economyModeHrs(Double economyModeHrs) {
        this.economyModeHrs = economyModeHrs;
    }

    @Override
    public Double realmGet$powerModeHrs() {
        return powerModeHrs;
    }

    @Override
    public void realmSet$powerModeHrs(Double powerModeHrs) {
        this.powerModeHrs = powerModeHrs;
    }

    @Override
    public Double realmGet$activeModeHrs() {
        return activeModeHrs;
    }

    @Override
    public void realmSet$activeModeHrs(Double activeModeHrs) {
        this.activeModeHrs = activeModeHrs;
    }
}
