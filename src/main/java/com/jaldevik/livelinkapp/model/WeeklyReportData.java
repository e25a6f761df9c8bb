/*
 * Carries one weekly report for a vin: a date range string plus per-day engine and fuel history
 * lists. Gson fills it from JSON, and it is moved between Android components as a Parcel. Unlike
 * the Realm models beside it, it is a plain object whose fields are read and written directly.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
public class WeeklyReportData implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("dateRange")
    @Expose
    public String dateRange;

    /**
     * Stays null when the JSON has no such key, and writeList with readArrayList carries that null
     * through a parcel unchanged.
     */
    @SerializedName("engineHistoryDayDataList")
    @Expose
    public List<MachineEngineData> engineHistoryDayDataList = null;

    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public List<MachineFuelData> fuelHistoryDayDataList = null;

    protected WeeklyReportData(Parcel in) {
        // Reads in exactly the order writeToParcel writes: vin, dateRange, the engine list, then
        // the fuel list. The class loaders let the parcel rebuild list elements of those model
        // types.
        vin =(String) in.readValue(String.class.getClassLoader());
        dateRange =(String)in.readValue(String.class.getClassLoader());
        engineHistoryDayDataList = in.readArrayList(com.jaldevik.livelinkapp.model.MachineEngineData.class.getClassLoader());
        fuelHistoryDayDataList = in.readArrayList(com.jaldevik.livelinkapp.model.MachineFuelData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        dest.writeList(engineHistoryDayDataList);
        dest.writeList(fuelHistoryDayDataList);
    }

    public static final Parcelable.Creator<WeeklyReportData> CREATOR = new Parcelable.Creator<WeeklyReportData>() {
        @Override
        public WeeklyReportData createFromParcel(Parcel in) {
            return new WeeklyReportData(in);
        }

        @Override
        public WeeklyReportData[] newArray(int size) {
            return new WeeklyReportData[size];
        }
    };

}
