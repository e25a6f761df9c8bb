/*
 * Holds one dated row of five Double values for attachment, idling, excavation, loading and
 * roading. The row can be parsed by Gson, stored as a Realm object and sent through an Android
 * Parcel. Values enter through the constructors or setters and leave through the getters,
 * writeToParcel and toString. Each of these goes through the realmGet$/realmSet$ accessors, and
 * the Parcel constructor must read in the same order that writeToParcel writes.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxyInterface;

public class DutyCycleBHLList extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxyInterface {

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Boxed Double so that a missing JSON key or a null parcel value stays null. Nothing here
     * checks that the five values lie in a range or add up to any total.
     */
    @SerializedName("attachment")
    @Expose
    public Double attachment;
    @SerializedName("idling")
    @Expose
    public Double idling;
    @SerializedName("excavation")
    @Expose
    public Double excavation;
    @SerializedName("loading")
    @Expose
    public Double loading;
    @SerializedName("roading")
    @Expose
    public Double roading;
    /**
     * Android needs this public static field, named CREATOR, to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls of the given size.
     */
    public final static Parcelable.Creator<DutyCycleBHLList> CREATOR = new Parcelable.Creator<DutyCycleBHLList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DutyCycleBHLList createFromParcel(Parcel in) {
            return new DutyCycleBHLList(in);
        }

        public DutyCycleBHLList[] newArray(int size) {
            return (new DutyCycleBHLList[size]);
        }

    }
            ;

    /**
     * The six reads follow writeToParcel's order: date, attachment, idling, excavation, loading,
     * roading. The five Double casts cannot catch two swapped numeric lines, so a mistake in order
     * would only show up as wrong values.
     */
    protected DutyCycleBHLList(Parcel in) {
        super();
        this.realmSet$date(((String) in.readValue((String.class.getClassLoader()))));
        this.realmSet$attachment(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$idling(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$excavation(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$loading(((Double) in.readValue((Double.class.getClassLoader()))));
        this.realmSet$roading(((Double) in.readValue((Double.class.getClassLoader()))));

    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DutyCycleBHLList() {
    }

    /**
     * All five numeric parameters are Double, so passing them in the wrong order still compiles;
     * the expected order is the field order attachment, idling, excavation, loading, roading.
     */
    public DutyCycleBHLList(String date, Double attachment, Double idling, Double excavation, Double loading, Double roading) {
        super();
        this.realmSet$date(date);
        this.realmSet$attachment(attachment);
        this.realmSet$idling(idling);
        this.realmSet$excavation(excavation);
        this.realmSet$loading(loading);
        this.realmSet$roading(roading);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        this.realmSet$date(date);
    }

    public Double getAttachment() {
        return realmGet$attachment();
    }

    public void setAttachment(Double attachment) {
        this.realmSet$attachment(attachment);
    }

    public Double getIdling() {
        return realmGet$idling();
    }

    public void setIdling(Double idling) {
        this.realmSet$idling(idling);
    }

    public Double getExcavation() {
        return realmGet$excavation();
    }

    public void setExcavation(Double excavation) {
        this.realmSet$excavation(excavation);
    }

    public Double getLoading() {
        return realmGet$loading();
    }

    public void setLoading(Double loading) {
        this.realmSet$loading(loading);
    }

    public Double getRoading() {
        return realmGet$roading();
    }

    public void setRoading(Double roading) {
        this.realmSet$roading(roading);
    }

    /**
     * Writes date first and then the five Doubles in field order; the Parcel constructor depends
     * on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$date());
        dest.writeValue(realmGet$attachment());
        dest.writeValue(realmGet$idling());
        dest.writeValue(realmGet$excavation());
        dest.writeValue(realmGet$loading());
        dest.writeValue(realmGet$roading());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DutyCycleBHLList;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        return "DutyCycleBHLList(date=" + this.getDate() + ", attachment=" + this.getAttachment() + ", idling=" + this.getIdling() + ", excavation=" + this.getExcavation() + ", loading=" + this.getLoading() + ", roading=" + this.getRoading() + ")";
    }

    /**
     * For each of the five Doubles and then the date: multiply by 59, then add the value's hash,
     * or 43 for null. With all six fields null, int arithmetic reaches 1244954382 after five
     * fields and wraps to 437864549 after the sixth. The overflow is harmless for a hash.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $attachment = this.getAttachment();
        result = result * PRIME + ($attachment == null ? 43 : $attachment.hashCode());
        final Object $idling = this.getIdling();
        result = result * PRIME + ($idling == null ? 43 : $idling.hashCode());
        final Object $excavation = this.getExcavation();
        result = result * PRIME + ($excavation == null ? 43 : $excavation.hashCode());
        final Object $loading = this.getLoading();
        result = result * PRIME + ($loading == null ? 43 : $loading.hashCode());
        final Object $roading = this.getRoading();
        result = result * PRIME + ($roading == null ? 43 : $roading.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    /**
     * Uses Double.equals rather than ==, so NaN equals NaN, while 0.0 and -0.0 are unequal. This
     * matches Double.hashCode, keeping equal objects' hashes equal.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DutyCycleBHLList)) return false;
        final DutyCycleBHLList other = (DutyCycleBHLList) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$attachment = this.getAttachment();
        final Object other$attachment = other.getAttachment();
        if (this$attachment == null ? other$attachment != null : !this$attachment.equals(other$attachment))
            return false;
        final Object this$idling = this.getIdling();
        final Object other$idling = other.getIdling();
        if (this$idling == null ? other$idling != null : !this$idling.equals(other$idling)) return false;
        final Object this$excavation = this.getExcavation();
        final Object other$excavation = other.getExcavation();
        if (this$excavation == null ? other$excavation != null : !this$excavation.equals(other$excavation))
            return false;
        final Object this$loading = this.getLoading();
        final Object other$loading = other.getLoading();
        if (this$loading == null ? other$loading != null : !this$loading.equals(other$loading)) return false;
        final Object this$roading = this.getRoading();
        final Object other$roading = other.getRoading();
        if (this$roading == null ? other$roading != null : !this$roading.equals(other$roading)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        return true;
    }

    /**
     * A Realm-managed proxy subclass overrides these accessors, so the getters and setters above
     * must keep going through them instead of the fields.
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
    public Double realmGet$attachment() {
        return attachment;
    }

    @Override
    public void realmSet$attachment(Double attachment) {
        this.attachment = attachment;
    }

    @Override
    public Double realmGet$idling() {
        return idling;
    }

    @Override
    public void realmSet$idling(Double idling) {
        this.idling = idling;
    }

    @Override
    public Double realmGet$excavation() {
        return excavation;
    }

    @Override
    public void realmSet$excavation(Double excavation) {
        this.excavation = excavation;
    }

    @Override
    public Double realmGet$loading() {
        return loading;
    }

    @Override
    public void realmSet$loading(Double loading) {
        this.loading = loading;
    }

    @Override
    public Double realmGet$roading() {
        return roading;
    }

    @Override
    public void realmSet$roading(Double roading) {
        this.roading = roading;
    }
}
