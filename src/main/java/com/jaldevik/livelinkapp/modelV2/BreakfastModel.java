/*
 * Holds a fleet summary: a list of machine records plus fleet-wide counts and averages. Gson fills
 * it from the JSON keys named on each field, and it is passed between Android components as a
 * Parcelable. writeToParcel writes the list first and then the four numbers, and the Parcel
 * constructor reads them back in the same order. Lombok generates the accessors and the
 * no-argument and all-argument constructors.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BreakfastModel implements Parcelable {

    /**
     * Stays null when the JSON has no "machines" key. After a parcel round trip a null list comes
     * back empty, because writeList writes -1 for null and readList then adds nothing.
     */
    @SerializedName("machines")
    @Expose
    public List<BreakfastMachineModel> machines = null;

    @SerializedName("totalMachineCount")
    @Expose
    public int totalMachineCount;

    @SerializedName("communicatingMachineCount")
    @Expose
    public int communicatingMachineCount;

    @SerializedName("globalWorkingHoursAvg")
    @Expose
    public float globalWorkingHoursAvg;

    @SerializedName("globalIdleHoursPercentage")
    @Expose
    public float globalIdleHoursPercentage;

    protected BreakfastModel(Parcel in) {
        // readList needs a list to fill
        machines = new ArrayList<BreakfastMachineModel>();
        // Each machine was written as a Parcelable together with its class name, so readList
        // rebuilds each one through that class's CREATOR and appends it.
        in.readList(machines, BreakfastUtilizationModel.class.getClassLoader());
        // The casts unbox the Integer and Float objects that readValue returns; these reads must
        // stay in the same order as the writes in writeToParcel.
        totalMachineCount = (int) in.readValue(int.class.getClassLoader());
        communicatingMachineCount = (int) in.readValue(int.class.getClassLoader());
        globalWorkingHoursAvg = (float) in.readValue(float.class.getClassLoader());
        globalIdleHoursPercentage = (float) in.readValue(float.class.getClassLoader());
    }

    public static final Creator<BreakfastModel> CREATOR = new Creator<BreakfastModel>() {
        @Override
        public BreakfastModel createFromParcel(Parcel in) {
            return new BreakfastModel(in);
        }

        @Override
        public BreakfastModel[] newArray(int size) {
            return new BreakfastModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeList writes the list's size, then passes each machine to writeValue.
        parcel.writeList(machines);
        parcel.writeValue(totalMachineCount);
        parcel.writeValue(communicatingMachineCount);
        parcel.writeValue(globalWorkingHoursAvg);
        parcel.writeValue(globalIdleHoursPercentage);
    }
}
