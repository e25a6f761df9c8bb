/*
 * One row of a mode breakdown: a platform name with its count and percentage. All three are kept
 * as the strings that arrive from JSON, so callers parse them themselves. Lombok supplies the
 * accessors and a public no-argument constructor, which the Parcel creator uses before filling the
 * fields.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@RequiredArgsConstructor
@ToString
public class MachineModelItem implements Parcelable, Serializable {

    @SerializedName("platform")
    @Expose
    public String platform;

    @SerializedName("percentage")
    @Expose
    public String percentage;

    @SerializedName("count")
    @Expose
    public String count;

    public static final Parcelable.Creator<MachineModelItem> CREATOR = new Parcelable.Creator<MachineModelItem>() {

        @Override
        public MachineModelItem createFromParcel(Parcel source) {
            MachineModelItem machineModelItem = new MachineModelItem();
            // Reads in the order platform, count, percentage, which differs from the declaration
            // order. It matches writeToParcel, so both methods have to change together or the
            // count and the percentage would be swapped.
            machineModelItem.platform = (String) source.readValue(String.class.getClassLoader());
            machineModelItem.count = (String) source.readValue(String.class.getClassLoader());
            machineModelItem.percentage = (String) source.readValue(String.class.getClassLoader());
            return machineModelItem;
        }

        @Override
        public MachineModelItem[] newArray(int size) {
            return new MachineModelItem[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type with each value, so a null field is written safely and read
        // back as null.
        dest.writeValue(platform);
        dest.writeValue(count);
        dest.writeValue(percentage);
    }

}
