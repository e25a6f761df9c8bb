/*
 * Holds one dated pair of hammer figures, hours used and an abuse count. Gson maps it from JSON,
 * Realm can store it, and it is sent between Android components as a Parcelable whose read and
 * write steps handle the three fields in the same order.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import lombok.Data;

@Data
public class HammerCharts extends RealmObject   implements Parcelable {


    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Unlike date, the two hammer fields are private, so outside code reaches them only through
     * the Lombok-generated getters and setters.
     */
    @SerializedName("hammerUsedTimeHrs")
    @Expose
    private Double hammerUsedTimeHrs;
    @SerializedName("hammerAbuseCount")
    @Expose
    private Double hammerAbuseCount;

    public HammerCharts() {
    }

    public HammerCharts(String date, Double hammerUsedTimeHrs, Double hammerAbuseCount) {
        super();
        this.date = date;
        this.hammerUsedTimeHrs = hammerUsedTimeHrs;
        this.hammerAbuseCount = hammerAbuseCount;
    }

    protected HammerCharts(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        hammerUsedTimeHrs = (Double) in.readValue(Double.class.getClassLoader());
        hammerAbuseCount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(hammerUsedTimeHrs);
        dest.writeValue(hammerAbuseCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild HammerCharts from a Parcel and
     * to allocate arrays of them.
     */
    public static final Creator<HammerCharts> CREATOR = new Creator<HammerCharts>() {
        @Override
        public HammerCharts createFromParcel(Parcel in) {
            return new HammerCharts(in);
        }

        @Override
        public HammerCharts[] newArray(int size) {
            return new HammerCharts[size];
        }
    };
}
