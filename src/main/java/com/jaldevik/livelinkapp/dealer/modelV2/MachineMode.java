/*
 * Describes one machine mode entry: a mode key, a title, a machine count kept as a string, a Float
 * percentage and a list of per-item breakdowns, all filled by Gson from the annotated keys. Lombok
 * generates the accessors, equals, hashCode and toString. Because no field is final,
 * RequiredArgsConstructor yields a public no-argument constructor that Gson can use. The Parcel
 * constructor and writeToParcel must stay in step, in the order mode, title, machineCount,
 * percentage, details.
 */
package com.jaldevik.livelinkapp.dealer.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@RequiredArgsConstructor
@ToString
public class MachineMode implements Parcelable, Serializable {

    private static final long serialVersionUID = 8588901612321831824L;

    @SerializedName("mode")
    @Expose
    public String mode;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("machineCount")
    @Expose
    public String machineCount;

    @SerializedName("percentage")
    @Expose
    public Float percentage;

    @SerializedName("details")
    @Expose
    public List<MachineModelItem> details = null;

    protected MachineMode(Parcel in) {
        // readValue returns whatever writeValue tagged, so a null written for any of these four
        // fields comes back as null instead of failing.
        mode = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        machineCount = (String) in.readValue(String.class.getClassLoader());
        percentage = (Float) in.readValue(Float.class.getClassLoader());
        // details is replaced with a new empty list because readList only appends. Any list Gson
        // set earlier does not apply to a parcelled copy.
        details = new ArrayList<>();
        in.readList(details, MachineModelItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mode);
        dest.writeValue(title);
        dest.writeValue(machineCount);
        dest.writeValue(percentage);
        // Each MachineModelItem in details is written through writeList, which relies on that
        // class being Parcelable.
        dest.writeList(details);
    }

    public static final Parcelable.Creator<MachineMode> CREATOR = new Parcelable.Creator<MachineMode>() {

        @Override
        public MachineMode createFromParcel(Parcel source) {
            return new MachineMode(source);
        }

        @Override
        public MachineMode[] newArray(int size) {
            return new MachineMode[size];
        }

    };
}
