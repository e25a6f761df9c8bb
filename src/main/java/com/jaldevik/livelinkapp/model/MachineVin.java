/*
 * Wraps a single machine VIN, read from the JSON key MachineVin, so it can travel as a Parcelable
 * or through Java serialization.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class MachineVin  implements Serializable,Parcelable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after changes to the
     * class.
     */
    private static final long serialVersionUID = 2807554619789117359L; // Add a constant serial version UID
    @SerializedName("MachineVin")
    @Expose
    public String machineVin;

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

    public MachineVin() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This string is the whole Parcel payload and matches the single read in the Parcel
        // constructor; a null VIN comes back as null.
        dest.writeString(machineVin);
    }


    protected MachineVin(Parcel in) {
        machineVin=in.readString();
    }


}
