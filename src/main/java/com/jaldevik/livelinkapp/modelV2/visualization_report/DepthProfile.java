/*
 * Holds one dated entry of three target-depth band percentages. Gson reads it from JSON under the
 * keys in the annotations, and it is passed between Android components as a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order (date, then bands 1 to 3), because
 * readValue takes values back in sequence.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DepthProfile implements Parcelable {

    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("targetDepthBand1Perct")
    public Integer targetDepthBand1Perct;
    @Expose
    @SerializedName("targetDepthBand2Perct")
    public Integer targetDepthBand2Perct;
    @Expose
    @SerializedName("targetDepthBand3Perct")
    public Integer targetDepthBand3Perct;

    /**
     * Reads with readValue, which returns null where writeValue wrote null, so a band missing from
     * the JSON stays null after the round trip instead of becoming 0.
     */
    protected DepthProfile(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        targetDepthBand1Perct = (Integer) in.readValue(Integer.class.getClassLoader());
        targetDepthBand2Perct = (Integer) in.readValue(Integer.class.getClassLoader());
        targetDepthBand3Perct = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel; newArray only allocates an empty array.
     */
    public static final Creator<DepthProfile> CREATOR = new Creator<DepthProfile>() {
        @Override
        public DepthProfile createFromParcel(Parcel in) {
            return new DepthProfile(in);
        }

        @Override
        public DepthProfile[] newArray(int size) {
            return new DepthProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(targetDepthBand1Perct);
        dest.writeValue(targetDepthBand2Perct);
        dest.writeValue(targetDepthBand3Perct);
    }
}
