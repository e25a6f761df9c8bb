/*
 * Holds one dated row of time spent in each of four gears. Gson reads it from JSON through the key
 * annotations, Realm can store it, and it can pass between Android components as a Parcelable. The
 * Parcel constructor reads the five fields in exactly the order writeToParcel writes them.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Data;

@Data
public class GearTimeSpentBHLList extends RealmObject implements Parcelable {

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("firstGear")
    @Expose
    public Double firstGear;

    /**
     * The JSON key and the field name are both secoundGear. Renaming only the field keeps parsing
     * working because of the annotation, but it changes the Lombok accessor names.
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

    public GearTimeSpentBHLList() {
    }

    public GearTimeSpentBHLList(String date, Double firstGear, Double secoundGear, Double thirdGear, Double forthGear) {
        super();
        this.date = date;
        this.firstGear = firstGear;
        this.secoundGear = secoundGear;
        this.thirdGear = thirdGear;
        this.forthGear = forthGear;
    }


    /**
     * Null gear times are restored as null because writeValue records a type tag with each value.
     */
    protected GearTimeSpentBHLList(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        firstGear = (Double) in.readValue(Double.class.getClassLoader());
        secoundGear = (Double) in.readValue(Double.class.getClassLoader());
        thirdGear = (Double) in.readValue(Double.class.getClassLoader());
        forthGear = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(firstGear);
        dest.writeValue(secoundGear);
        dest.writeValue(thirdGear);
        dest.writeValue(forthGear);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<GearTimeSpentBHLList> CREATOR = new Creator<GearTimeSpentBHLList>() {
        @Override
        public GearTimeSpentBHLList createFromParcel(Parcel in) {
            return new GearTimeSpentBHLList(in);
        }

        @Override
        public GearTimeSpentBHLList[] newArray(int size) {
            return new GearTimeSpentBHLList[size];
        }
    };
}
