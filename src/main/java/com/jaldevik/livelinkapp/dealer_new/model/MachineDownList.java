/*
 * Groups MachineDown records into an open list and a closed list that Gson reads from JSON. The
 * class declares both Serializable and Parcelable for passing the pair between Android components.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MachineDownList implements Serializable, Parcelable {

    private final static long serialVersionUID = -5932560215527382363L;
    /**
     * Gson fills this from the downMachinesWithOpenStatus key, while the field name only shapes
     * Lombok's accessor names, such as getOpenList.
     */
    @SerializedName("downMachinesWithOpenStatus")
    @Expose
    private List<MachineDown> openList = null;

    @SerializedName("downMachinesWithCloseStatus")
    @Expose
    private List<MachineDown> closeList = null;

    /**
     * Reads the open list before the closed list, matching writeToParcel; swapping the order on
     * either side swaps the two lists.
     */
    protected MachineDownList(Parcel in) {
        openList = in.readArrayList(MachineDown.class.getClassLoader());
        closeList = in.readArrayList(MachineDown.class.getClassLoader());
    }

    public static final Creator<MachineDownList> CREATOR = new Creator<MachineDownList>() {
        @Override
        public MachineDownList createFromParcel(Parcel in) {
            return new MachineDownList(in);
        }

        @Override
        public MachineDownList[] newArray(int size) {
            return new MachineDownList[size];
        }
    };

    public MachineDownList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(openList);
        parcel.writeList(closeList);
    }
}
