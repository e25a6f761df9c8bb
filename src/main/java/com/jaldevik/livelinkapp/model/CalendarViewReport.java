/*
 * Carries two lists of chart data for the calendar view, machine utilization graphs and fuel
 * consumption entries. Gson fills them from the JSON keys "machineUtilization" and
 * "fuelUtilization". The class is Parcelable so it can travel inside CalendarViewModel's parcel,
 * and writeToParcel writes the utilization list before the fuel list. Lombok generates the
 * accessors and a no-argument constructor that leaves both lists null.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;

import io.realm.RealmList;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CalendarViewReport implements Parcelable {
    /**
     * Stays null until Gson sets it, and a response without the key leaves it null, so readers
     * must check before iterating.
     */
    @Expose
    @SerializedName("machineUtilization")
    public RealmList<UtilizationGraph> utilizationGraphs = null;
    @Expose
    @SerializedName("fuelUtilization")
    public RealmList<WlsFuelConsumption> wlsFuelConsumption = null;

    public static final Parcelable.Creator<CalendarViewReport> CREATOR = new Parcelable.Creator<CalendarViewReport>() {
        @Override
        public CalendarViewReport createFromParcel(Parcel source) {
            return new CalendarViewReport(source);
        }

        @Override
        public CalendarViewReport[] newArray(int size) {
            return new CalendarViewReport[size];
        }
    };

    // The arguments are ignored; both lists stay null.
    public CalendarViewReport(String s, RealmList<DutyCycleBHLList> dutyCycleList,
            RealmList<ExcavationModesList> excavationModesList, RealmList<GearTimeSpentBHLList> gearTimeSpentList,
            RealmList<MachineCompassBHLList> machineCompassList) {
    }

    /**
     * Reads nothing from the parcel, so both lists keep their null initial values.
     */
    protected CalendarViewReport(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element through writeValue, and a null list is
        // written as a length of -1.
        dest.writeList(this.utilizationGraphs);
        dest.writeList(this.wlsFuelConsumption);
    }
}
