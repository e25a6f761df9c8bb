/*
 * Carries one machine's status record, which Gson fills from the JSON keys named in
 * @SerializedName, and passes it between Android components as a Parcelable. writeToParcel writes
 * every field with writeValue in one fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two lists must always change together. The nested
 * utilization object is parceled through its own writeToParcel and CREATOR.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals, hashCode and toString, plus an empty constructor and an
 * all-fields constructor whose parameters follow the field declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BreakfastMachineModel implements Parcelable {
  @SerializedName("vin")
  @Expose
  public String vin;
  @SerializedName("statusAsOnTime")
  @Expose
  public String statusAsOnTime;
  @SerializedName("machineHours")
  @Expose
  public String machineHours;
  @SerializedName("fuelPercentage")
  @Expose
  public String fuelPercentage;
  @SerializedName("latitude")
  @Expose
  public double latitude;
  @SerializedName("longitude")
  @Expose
  public double longitude;
  @SerializedName("location")
  @Expose
  public String location;
  @SerializedName("model")
  @Expose
  public String model;
  @SerializedName("site")
  @Expose
  public String site;
  @SerializedName("fuelLevel")
  @Expose
  public String fuelLevel;
  @SerializedName("platform")
  @Expose
  public String platform;
  @SerializedName("thumbnail")
  @Expose
  public String thumbnail;
  @SerializedName("utilization")
  @Expose
  public BreakfastUtilizationModel utilization;
  @SerializedName("working")
  @Expose
  public float working;
  @SerializedName("idle")
  @Expose
  public float idle;
  @SerializedName("fuelConsumption")
  @Expose
  public float fuelConsumption;

  protected BreakfastMachineModel(Parcel in) {
    vin = (String) in.readValue(String.class.getClassLoader());
    statusAsOnTime = (String) in.readValue(String.class.getClassLoader());
    machineHours = (String) in.readValue(String.class.getClassLoader());
    fuelPercentage = (String) in.readValue(String.class.getClassLoader());
    // writeValue stored a tagged, boxed Double, so readValue returns an Object that this cast
    // unboxes; the loader argument is unused for boxed numbers and strings.
    latitude = (double) in.readValue(double.class.getClassLoader());
    longitude = (double) in.readValue(double.class.getClassLoader());
    location = (String) in.readValue(String.class.getClassLoader());
    model = (String) in.readValue(String.class.getClassLoader());
    site = (String) in.readValue(String.class.getClassLoader());
    fuelLevel = (String) in.readValue(String.class.getClassLoader());
    platform = (String) in.readValue(String.class.getClassLoader());
    thumbnail = (String) in.readValue(String.class.getClassLoader());
    // A nested Parcelable needs a real class loader so readValue can find its CREATOR; a null
    // utilization written as a null tag reads back as null.
    utilization = (BreakfastUtilizationModel) in.readValue(BreakfastUtilizationModel.class.getClassLoader());
    working = (float) in.readValue(float.class.getClassLoader());
    idle = (float) in.readValue(float.class.getClassLoader());
    fuelConsumption = (float) in.readValue(float.class.getClassLoader());
  }

  /**
   * The stream is positional, so adding, removing or swapping a line here without the same change
   * in the constructor shifts every later field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(vin);
    dest.writeValue(statusAsOnTime);
    dest.writeValue(machineHours);
    dest.writeValue(fuelPercentage);
    dest.writeValue(latitude);
    dest.writeValue(longitude);
    dest.writeValue(location);
    dest.writeValue(model);
    dest.writeValue(site);
    dest.writeValue(fuelLevel);
    dest.writeValue(platform);
    dest.writeValue(thumbnail);
    dest.writeValue(utilization);
    dest.writeValue(working);
    dest.writeValue(idle);
    dest.writeValue(fuelConsumption);
  }

  /**
   * Zero means no file descriptors are among the contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<BreakfastMachineModel> CREATOR = new Parcelable.Creator<BreakfastMachineModel>() {
    @Override
    public BreakfastMachineModel createFromParcel(Parcel in) {
      return new BreakfastMachineModel(in);
    }

    @Override
    public BreakfastMachineModel[] newArray(int size) {
      return new BreakfastMachineModel[size];
    }

  };
}
