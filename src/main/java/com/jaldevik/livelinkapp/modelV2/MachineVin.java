/*
 * Holds one machineVin string, which Gson fills from the JSON key "MachineVin", so it can travel
 * between Android components as a Parcelable or through Java serialization. Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.jaldevik.livelinkapp.modelV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
public class MachineVin implements Serializable, Parcelable {

    private static final long serialVersionUID = 2807554619789117359L;

    @SerializedName("MachineVin")
    @Expose
    public String machineVin;

    public MachineVin() {
    }

    protected MachineVin(Parcel in) {
        // Fields must be read in the same order that writeToParcel writes them, so adding a field
        // means changing both methods together.
        machineVin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(machineVin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MachineVin> CREATOR = new Creator<MachineVin>() {
        @Override
        public MachineVin createFromParcel(Parcel in) {
            return new MachineVin(in);
        }

        @Override
        public MachineVin[] newArray(int size) {
            return new MachineVin[size];
        }
    };
}
