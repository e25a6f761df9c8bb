/*
 * Holds one dated average speed from a JSON report and passes it between Android components as a
 * Parcelable. Gson fills it from the keys date and averageSpeedRoading. The Parcel constructor and
 * writeToParcel must use the same order, date first and then speed. The equals and hashCode
 * methods compare the same two fields, so equal instances share a hash.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AverageRoading implements Parcelable
{

    @SerializedName("date")
    @Expose
    public String date;
    /**
     * The JSON key averageSpeedRoading fills this field, so the Java name and the wire name
     * differ. Renaming the field leaves parsing intact, but editing the annotation string stops
     * the value from being read.
     */
    @SerializedName("averageSpeedRoading")
    @Expose
    public Double speedDistance;

    /**
     * Reads values in the order writeToParcel wrote them, date first. readValue restores a null
     * written by writeValue, so a missing date or speed comes back as null.
     */
    protected AverageRoading(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        speedDistance = (Double) in.readValue(Double.class.getClassLoader());

    }

    protected boolean canEqual(final Object other) {
        return other instanceof AverageRoading;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AverageRoading)) return false;
        final AverageRoading other = (AverageRoading) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$speedDistance = this.getSpeedDistance();
        final Object other$speedDistance = other.getSpeedDistance();
        if (this$speedDistance == null) {
            if (other$speedDistance != null) return false;
        } else if (!this$speedDistance.equals(other$speedDistance)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null) {
            if (other$date != null) return false;
        } else if (!this$date.equals(other$date)) return false;
        return true;
    }

    public static final Creator<AverageRoading> CREATOR = new Creator<AverageRoading>() {
        @Override
        public AverageRoading createFromParcel(Parcel in) {
            return new AverageRoading(in);
        }

        @Override
        public AverageRoading[] newArray(int size) {
            return new AverageRoading[size];
        }
    };

    public String getDate() {
        return this.date;
    }

    public Double getSpeedDistance() {
        return this.speedDistance;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $speedDistance = this.getSpeedDistance();
        // A null field adds 43 instead of its hash. With both fields null, 1*59+43 gives 102, then
        // 102*59+43 gives 6061.
        result = result * PRIME + ($speedDistance == null ? 43 : $speedDistance.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        return result;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setSpeedDistance(final Double speedDistance) {
        this.speedDistance = speedDistance;
    }

    @Override
    public String toString() {
        return "AverageRoading(date=" + this.getDate() + ", speedDistance=" + this.getSpeedDistance() + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(speedDistance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AverageRoading(String date,Double speedDistance,Double vibrationOff){
        super();
        this.date=date;
        this.speedDistance=speedDistance;
    }

    /**
     * Gson calls this no-argument constructor when it builds an instance from JSON, then sets the
     * fields by reflection.
     */
    public AverageRoading() {
        super();
    }
}
