/*
 * Holds one dated row of three integer depth-band percentages. Gson fills it from JSON, Realm can
 * store it as a RealmObject, and Android can pass it between components as a Parcelable. Every
 * constructor, getter and setter goes through the realmGet$/realmSet$ accessors of the Realm proxy
 * interface, so one code path serves both plain instances and Realm-managed ones. A Parcel round
 * trip depends on writeToParcel and the Parcel constructor using the same field order. equals and
 * hashCode compare all four fields by value.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxyInterface;

public class DepthProfile extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxyInterface {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * A boxed Integer rather than an int, so a missing JSON key or a null read from a parcel stays
     * null instead of becoming 0; the other two bands work the same way.
     */
    @SerializedName("targetDepthBand1Perct")
    @Expose
    public Integer targetDepthBand1Perct;
    @SerializedName("targetDepthBand2Perct")
    @Expose
    public Integer targetDepthBand2Perct;
    @SerializedName("targetDepthBand3Perct")
    @Expose
    public Integer targetDepthBand3Perct;

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so the name and the static modifier must stay.
     */
    public final static Parcelable.Creator<DepthProfile> CREATOR = new Parcelable.Creator<DepthProfile>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DepthProfile createFromParcel(Parcel in) {
            return new DepthProfile(in);
        }

        public DepthProfile[] newArray(int size) {
            return (new DepthProfile[size]);
        }

    }
            ;

    /**
     * Reads in exactly the order writeToParcel writes: date, band 1, band 2, band 3. Swapping
     * lines here or there would give fields the wrong values, or throw a ClassCastException at the
     * String cast.
     */
    protected DepthProfile(Parcel in) {
        super();
        // readValue gives back null for a value that was written as null, so null fields survive
        // the round trip.
        this.realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        this.realmSet$targetDepthBand1Perct(((Integer) in.readValue((Integer.class.getClassLoader()))));
        this.realmSet$targetDepthBand2Perct(((Integer) in.readValue((Integer.class.getClassLoader()))));
        this.realmSet$targetDepthBand3Perct(((Integer) in.readValue((Integer.class.getClassLoader()))));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DepthProfile() {
    }

    public DepthProfile(String date, Integer targetDepthBand1Perct, Integer targetDepthBand2Perct, Integer targetDepthBand3Perct) {
        super();
        this.realmSet$date(date);
        this.realmSet$targetDepthBand1Perct(targetDepthBand1Perct);
        this.realmSet$targetDepthBand2Perct(targetDepthBand2Perct);
        this.realmSet$targetDepthBand3Perct(targetDepthBand3Perct);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        this.realmSet$date(date);
    }

    public Integer getTargetDepthBand1Perct() {
        return realmGet$targetDepthBand1Perct();
    }

    public void setTargetDepthBand1Perct(Integer targetDepthBand1Perct) {
        this.realmSet$targetDepthBand1Perct(targetDepthBand1Perct);
    }

    public Integer getTargetDepthBand2Perct() {
        return realmGet$targetDepthBand2Perct();
    }

    public void setTargetDepthBand2Perct(Integer targetDepthBand2Perct) {
        this.realmSet$targetDepthBand2Perct(targetDepthBand2Perct);
    }

    public Integer getTargetDepthBand3Perct() {
        return realmGet$targetDepthBand3Perct();
    }

    public void setTargetDepthBand3Perct(Integer targetDepthBand3Perct) {
        this.realmSet$targetDepthBand3Perct(targetDepthBand3Perct);
    }

    /**
     * writeValue tags each value with its type, which lets the constructor read it back with
     * readValue and a cast. The field order here is the contract with that constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$targetDepthBand1Perct());
        dest.writeValue(realmGet$targetDepthBand2Perct());
        dest.writeValue(realmGet$targetDepthBand3Perct());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * equals calls this on the other object, so both sides must accept each other; that keeps
     * equality symmetric if a subclass narrows canEqual.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DepthProfile;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        return "DepthProfile(date=" + this.getDate() + ", targetDepthBand1Perct=" + this.getTargetDepthBand1Perct() + ", targetDepthBand2Perct=" + this.getTargetDepthBand2Perct() + ", targetDepthBand3Perct=" + this.getTargetDepthBand3Perct() + ")";
    }

    /**
     * Starts at 1, then for each field in turn (band 1, band 2, band 3, date) multiplies by 59 and
     * adds the field's hash, or 43 for null. With all four fields null the steps give 102, 6061,
     * 357642 and 21100921. Integer.hashCode is the value itself, so bands 10, 20, 30 hash
     * differently from 30, 20, 10.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $targetDepthBand1Perct = this.getTargetDepthBand1Perct();
        result = result * PRIME + ($targetDepthBand1Perct == null ? 43 : $targetDepthBand1Perct.hashCode());
        final Object $targetDepthBand2Perct = this.getTargetDepthBand2Perct();
        result = result * PRIME + ($targetDepthBand2Perct == null ? 43 : $targetDepthBand2Perct.hashCode());
        final Object $targetDepthBand3Perct = this.getTargetDepthBand3Perct();
        result = result * PRIME + ($targetDepthBand3Perct == null ? 43 : $targetDepthBand3Perct.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    /**
     * Compares the same four fields as hashCode, null-safely, and returns false at the first
     * mismatch; two instances with every field null are equal. Any field added to one method must
     * be added to the other.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DepthProfile)) return false;
        final DepthProfile other = (DepthProfile) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$targetDepthBand1Perct = this.getTargetDepthBand1Perct();
        final Object other$targetDepthBand1Perct = other.getTargetDepthBand1Perct();
        if (this$targetDepthBand1Perct == null ? other$targetDepthBand1Perct != null : !this$targetDepthBand1Perct.equals(other$targetDepthBand1Perct))
            return false;
        final Object this$targetDepthBand2Perct = this.getTargetDepthBand2Perct();
        final Object other$targetDepthBand2Perct = other.getTargetDepthBand2Perct();
        if (this$targetDepthBand2Perct == null ? other$targetDepthBand2Perct != null : !this$targetDepthBand2Perct.equals(other$targetDepthBand2Perct))
            return false;
        final Object this$targetDepthBand3Perct = this.getTargetDepthBand3Perct();
        final Object other$targetDepthBand3Perct = other.getTargetDepthBand3Perct();
        if (this$targetDepthBand3Perct == null ? other$targetDepthBand3Perct != null : !this$targetDepthBand3Perct.equals(other$targetDepthBand3Perct))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    /**
     * A Realm-managed proxy subclass overrides these accessors to read and write the database,
     * which is why the getters, setters and constructors go through them rather than the fields.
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
    public Integer realmGet$targetDepthBand1Perct() {
        return targetDepthBand1Perct;
    }

    @Override
    public void realmSet$targetDepthBand1Perct(Integer targetDepthBand1Perct) {
        this.targetDepthBand1Perct = targetDepthBand1Perct;
    }

    @Override
    public Integer realmGet$targetDepthBand2Perct() {
        return targetDepthBand2Perct;
    }

    @Override
    public void realmSet$targetDepthBand2Perct(Integer targetDepthBand2Perct) {
        this.targetDepthBand2Perct = targetDepthBand2Perct;
    }

    @Override
    public Integer realmGet$targetDepthBand3Perct() {
        return targetDepthBand3Perct;
    }

    @Override
    public void realmSet$targetDepthBand3Perct(Integer targetDepthBand3Perct) {
        this.targetDepthBand3Perct = targetDepthBand3Perct;
    }
}
