/*
 * Holds one date's values for four gears, read from JSON through the annotated keys and passed
 * between Android components as a Parcelable. No field is derived: the constructor stores what it
 * is given, and the Parcel round trip copies the five values in declaration order. Lombok
 * generates the accessors, equality over all five fields, and the no-argument constructor used
 * when Gson builds instances.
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

@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class GearTimeSpentBHLList implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("firstGear")
    @Expose
    public Double firstGear;
    /**
     * The JSON keys "secoundGear" and "forthGear" must match the server's names exactly, since
     * Gson looks them up literally.
     */
    @SerializedName("secoundGear")
    @Expose
    public Double secoundGear;
    @SerializedName("thirdGear")
    @Expose
    public Double thirdGear;
    @SerializedName("forthGear")
    @Expose
    public Double forthGear;

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays during
     * unparcelling.
     */
    public static final Parcelable.Creator<GearTimeSpentBHLList> CREATOR = new Parcelable.Creator<GearTimeSpentBHLList>() {
        @Override
        public GearTimeSpentBHLList createFromParcel(Parcel in) {
            return new GearTimeSpentBHLList(in);
        }

        @Override
        public GearTimeSpentBHLList[] newArray(int size) {
            return new GearTimeSpentBHLList[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes (date, first to fourth gear); a mismatch would
     * move gear values between fields.
     */
    protected GearTimeSpentBHLList(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        firstGear = (Double) in.readValue(Double.class.getClassLoader());
        secoundGear = (Double) in.readValue(Double.class.getClassLoader());
        thirdGear = (Double) in.readValue(Double.class.getClassLoader());
        forthGear = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Keeps nulls as given, so a missing gear stays null rather than zero.
     */
    public GearTimeSpentBHLList(String date, Double firstGear, Double secoundGear, Double thirdGear, Double forthGear) {
        super();
        this.date = date;
        this.firstGear = firstGear;
        this.secoundGear = secoundGear;
        this.thirdGear = thirdGear;
        this.forthGear = forthGear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue call stores the value's type with it, which is what lets the Parcel
     * constructor read nullable Doubles back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(firstGear);
        dest.writeValue(secoundGear);
        dest.writeValue(thirdGear);
        dest.writeValue(forthGear);
    }

}
