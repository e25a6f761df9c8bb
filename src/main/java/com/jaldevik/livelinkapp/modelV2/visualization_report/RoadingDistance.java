/*
 * Pairs a date with one Double distance, both for JSON mapping and for passing through an Android
 * Parcel. The JSON key is distanceTraveledRoading, while the Java field, getter, setter and
 * toString all use roadingDistance. Renaming the field leaves the JSON mapping unaffected, but
 * changing the annotation changes which key is read. writeToParcel writes the date and then the
 * distance, and the protected constructor behind CREATOR reads them in that order.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoadingDistance implements Parcelable {
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * A missing key leaves this null, and getRoadingDistance returns it as is.
     */
    @SerializedName("distanceTraveledRoading")
    @Expose
    public Double roadingDistance;

    /**
     * This field must keep its exact public static name for Android to unparcel the class.
     */
    public final static Parcelable.Creator<RoadingDistance> CREATOR = new Creator<RoadingDistance>() {


        @SuppressWarnings({
                "unchecked"
        })
        public RoadingDistance createFromParcel(Parcel in) {
            return new RoadingDistance(in);
        }

        public RoadingDistance[] newArray(int size) {
            return (new RoadingDistance[size]);
        }

    };

    /**
     * Reads the date before the distance to match writeToParcel; a null written for either comes
     * back as null.
     */
    protected RoadingDistance(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.roadingDistance = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public RoadingDistance() {
    }

    // The third argument is accepted but not stored.
    public RoadingDistance(String date, Double roadingDistance, Double position) {
        super();
        this.date = date;
        this.roadingDistance = roadingDistance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getRoadingDistance() {
        return roadingDistance;
    }

    public void setRoadingDistance(Double roadingDistance) {
        this.roadingDistance = roadingDistance;
    }

    @Override
    public String toString() {
        return "RoadingDistance(date=" + this.getDate() + ", roadingDistance=" + this.getRoadingDistance() + ")";
    }

    @Override
    @SuppressWarnings({
            "EqualsWhichDoesntCheckParameterClass", "LiteralAsLeftHandSide"
    })
    public boolean equals(Object o) {
        if ((o == this))
            return true;
        if (!(o instanceof RoadingDistance))
            return false;
        RoadingDistance other = (RoadingDistance) o;
        // The other side's canEqual gets the final say, so subclass comparisons stay symmetric.
        if (!other.canEqual((Object) this))
            return false;
        Double this$roadingDistance = this.getRoadingDistance();
        Double other$roadingDistance = other.getRoadingDistance();
        // Null matches only null. Otherwise Double.equals compares bits, so NaN matches NaN.
        if ((this$roadingDistance == null) ? (other$roadingDistance != null) : (!this$roadingDistance.equals((other$roadingDistance))))
            return false;
        java.lang.String this$date = this.getDate();
        java.lang.String other$date = other.getDate();
        if ((this$date == null) ? (other$date != null) : (!this$date.equals((other$date))))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RoadingDistance;
    }

    @Override
    @SuppressWarnings({
            "LiteralAsLeftHandSide", "NumericOverflow"
    })
    public int hashCode() {
        // The distance goes in first and the date second. With both fields null: 1 * 59 + 43 =
        // 102, then 102 * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $roadingDistance = this.getRoadingDistance();
        result = result * PRIME + (($roadingDistance == null) ? 43 : $roadingDistance.hashCode());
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

        dest.writeValue(date);
        dest.writeValue(roadingDistance);
    }
}
