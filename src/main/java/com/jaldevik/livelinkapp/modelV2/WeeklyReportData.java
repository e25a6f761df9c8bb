/*
 * Groups a vin, a dateRange string and per-day engine and fuel history lists, which Gson fills
 * from JSON. The class is Serializable and also has a constructor that rebuilds it from a Parcel.
 * Lombok supplies accessors, toString and value equality across all four fields.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineEngineData;

@Getter @Setter @ToString @EqualsAndHashCode
public class WeeklyReportData implements Serializable {
    /**
     * Gson and other callers use this constructor. Both lists stay null until they are set or
     * parsed.
     */
    public WeeklyReportData() {}

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("engineHistoryDayDataList")
    @Expose
    public List<MachineEngineData> engineHistoryDayDataList = null;
    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public List<MachineFuelData> fuelHistoryDayDataList = null;

    /**
     * Reads vin and dateRange with readValue, then the engine list and the fuel list with
     * readList. The parcel must have been written in exactly this order, with writeValue for the
     * strings and writeList for the lists.
     */
    protected WeeklyReportData(Parcel in) {
        vin = (String) in.readValue((String.class.getClassLoader()));
        dateRange = (String) in.readValue((String.class.getClassLoader()));
        // readList fills an existing list, so the lists must exist first
        this.engineHistoryDayDataList = new ArrayList<>();
        this.fuelHistoryDayDataList = new ArrayList<>();
        // The element class loaders let the Parcel rebuild MachineEngineData and MachineFuelData
        // items.
        in.readList(this.engineHistoryDayDataList, (MachineEngineData.class.getClassLoader()));
        in.readList(this.fuelHistoryDayDataList, (MachineFuelData.class.getClassLoader()));
    }
}
