/*
 * Holds a fleet summary that Gson fills: a list of machine records plus counts and averages, and
 * parcels it for passing between Android components. The list is written with writeList and read
 * with readList before the four numeric values, in matching order.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
public class BreakfastModel implements Parcelable {
  public BreakfastModel() {}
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
    // Each call fills a fresh ArrayList, so the receiver gets a non-null, mutable list. Each
    // element is rebuilt through BreakfastMachineModel.CREATOR, found with the given class loader.
    machines = new ArrayList<>();
    in.readList(machines, BreakfastMachineModel.class.getClassLoader());
    totalMachineCount = (int) in.readValue(int.class.getClassLoader());
    communicatingMachineCount = (int) in.readValue(int.class.getClassLoader());
    globalWorkingHoursAvg = (float) in.readValue(float.class.getClassLoader());
    globalIdleHoursPercentage = (float) in.readValue(float.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(machines);
    dest.writeValue(totalMachineCount);
    dest.writeValue(communicatingMachineCount);
    dest.writeValue(globalWorkingHoursAvg);
    dest.writeValue(globalIdleHoursPercentage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BreakfastModel> CREATOR = new Parcelable.Creator<BreakfastModel>() {
    @Override
    public BreakfastModel createFromParcel(Parcel in) {
      return new BreakfastModel(in);
    }

    @Override
    public BreakfastModel[] newArray(int size) {
      return new BreakfastModel[size];
    }

  };
}
