/*
 * Holds an alerts summary parsed by Gson: a machine count and a list of AnalysisKey entries.
 * equals and hashCode compare both fields by value with null-safe checks. The class is Parcelable:
 * it writes machineCount and then keys, and the constructor reads them back in that same order.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AnalysisAlerts implements Parcelable {
  @Expose
  @SerializedName(value = "keys")
  private List<AnalysisKey> keys = null;

  @Expose
  @SerializedName(value = "machineCount")
  private Integer machineCount;


  protected boolean canEqual(Object other) {
    return other instanceof AnalysisAlerts;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AnalysisAlerts)) return false;
    AnalysisAlerts other = (AnalysisAlerts) o;
    // Asking the other object's canEqual keeps equality symmetric if a subclass narrows what it
    // accepts.
    if (!other.canEqual(this)) return false;
    Integer this$machineCount = getMachineCount(), other$machineCount = other.getMachineCount();
    if ((this$machineCount == null) ? other$machineCount != null : !this$machineCount.equals(other$machineCount))
      return false;
    List<AnalysisKey> this$keys = getKeys(), other$keys = other.getKeys();
    return !((this$keys == null) ? other$keys != null : !this$keys.equals(other$keys));
  }

  public List<AnalysisKey> getKeys() {
    return this.keys;
  }

  public Integer getMachineCount() {
    return this.machineCount;
  }

  @Override
  public int hashCode() {
    // Mixes machineCount and then keys as result * 59 + hash, with 43 for null. With both null the
    // result is 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
    int result = 1;
    Integer $machineCount = getMachineCount();
    result = result * 59 + (($machineCount == null) ? 43 : $machineCount.hashCode());
    List<AnalysisKey> $keys = getKeys();
    return result * 59 + (($keys == null) ? 43 : $keys.hashCode());
  }

  public void setKeys(List<AnalysisKey> keys) {
    this.keys = keys;
  }

  public void setMachineCount(Integer machineCount) {
    this.machineCount = machineCount;
  }

  @Override
  public String toString() {
    return "AnalysisAlerts(machineCount=" + getMachineCount() + ", keys=" + getKeys() + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.machineCount);
    // writeList writes the size followed by each element; the constructor reads the list back
    // using AnalysisKey's class loader.
    dest.writeList(this.keys);
  }

  protected AnalysisAlerts(Parcel in) {
    // Reading machineCount first matches the write order; a null count reads back as null.
    this.machineCount = (Integer) in.readValue(Integer.class.getClassLoader());
    // The list is created before readList fills it, so keys is never null after unparceling, even
    // when the parcel held no elements.
    this.keys = new ArrayList<>();
    in.readList(this.keys, AnalysisKey.class.getClassLoader());
  }

  public static final Parcelable.Creator<AnalysisAlerts> CREATOR = new Parcelable.Creator<AnalysisAlerts>() {
    @Override
    public AnalysisAlerts createFromParcel(Parcel source) {
      return new AnalysisAlerts(source);
    }

    @Override
    public AnalysisAlerts[] newArray(int size) {
      return new AnalysisAlerts[size];
    }
  };
}
