/*
 * Holds one chart label, read from JSON under the key "chart" into label. It travels between
 * Android components as a Parcelable that writes and reads that single value.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdvanceReportData implements Parcelable {

@Expose
@SerializedName("chart")
public String label;

    /**
     * Rebuilds an instance through the no-arg constructor and readValue, so a null label written
     * by writeToParcel comes back as null.
     */
    public static final Creator<AdvanceReportData> CREATOR = new Creator<AdvanceReportData>() {
        @Override
        public AdvanceReportData createFromParcel(Parcel in) {
            AdvanceReportData data = new AdvanceReportData();
            data.label = (String) in.readValue(String.class.getClassLoader());
            return data;
        }

        @Override
        public AdvanceReportData[] newArray(int size) {
            return new AdvanceReportData[size];
        }
    };

    public AdvanceReportData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(label);
    }
}
