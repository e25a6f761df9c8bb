package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldevik.livelinkapp.modelV2.MachineEngineData;
import com.jaldevik.livelinkapp.modelV2.MachineFuelData;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import p4.a_2;
import p4.c_2;

@Data
@NoArgsConstructor
public class WeeklyReportData implements Parcelable {

    @c_2("vin")
    @a_2
    public String vin;

    @c_2("dateRange")
    @a_2
    public String dateRange;

    @c_2("engineHistoryDayDataList")
    @a_2
    public List<MachineEngineData> engineHistoryDayDataList = null;

    @c_2("fuelHistoryDayDataList")
    @a_2
    public List<MachineFuelData> fuelHistoryDayDataList = null;

    /**
     * Reads fields in the order writeToParcel writes them: vin, dateRange, engine list, fuel list.
     * A list written as null by writeList reads back as null, not as an empty list.
     */
    protected WeeklyReportData(Parcel in) {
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
        // Keep this in step with the Parcel constructor. The engine list is written before the
        // fuel list.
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
