/*
 * Holds one dated record of idle, off and working values. Gson fills it, and it is nested inside
 * BreakfastMachineModel. It parcels its four fields with writeValue and reads them back in the
 * same order in the Parcel constructor.
 */
package com.jaldevik.livelinkapp.model;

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
public class BreakfastUtilizationModel implements Parcelable {
  @SerializedName("date")
  @Expose
  public String date;
  @SerializedName("idle")
  @Expose
  public float idle;
  @SerializedName("off")
  @Expose
  public float off;
  @SerializedName("working")
  @Expose
  public float working;

  protected BreakfastUtilizationModel(Parcel in) {
    date = (String) in.readValue(String.class.getClassLoader());
    // Each unboxing cast expects a Float at this position; reading a String slot here throws
    // ClassCastException, and swapping float reads silently swaps values.
    idle = (float) in.readValue(float.class.getClassLoader());
    off = (float) in.readValue(float.class.getClassLoader());
    working = (float) in.readValue(float.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(date);
    dest.writeValue(idle);
    dest.writeValue(off);
    dest.writeValue(working);
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
  /**
   * A parent model that reads this object back with readValue looks up this field by the name
   * CREATOR.
   */
  public static final Parcelable.Creator<BreakfastUtilizationModel> CREATOR = new Parcelable.Creator<BreakfastUtilizationModel>() {
    @Override
    public BreakfastUtilizationModel createFromParcel(Parcel in) {
      return new BreakfastUtilizationModel(in);
    }

    @Override
    public BreakfastUtilizationModel[] newArray(int size) {
      return new BreakfastUtilizationModel[size];
    }

  };
}
