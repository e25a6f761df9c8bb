/*
 * Carries one date with five Double readings named attachment, idling, excavation, loading and
 * roading. Gson fills them from the JSON keys in the annotations, and the object moves between
 * Android components as a Parcel. Lombok generates accessors, equals, hashCode, toString and both
 * constructors; the all-args constructor takes the fields in declaration order.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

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
public class DutyCycleBHLList implements Parcelable {
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("attachment")
    public Double attachment;
    @Expose
    @SerializedName("idling")
    public Double idling;
    @Expose
    @SerializedName("excavation")
    public Double excavation;
    @Expose
    @SerializedName("loading")
    public Double loading;
    @Expose
    @SerializedName("roading")
    public Double roading;

    /**
     * Must read the six values in exactly the order writeToParcel writes them; swapping two Double
     * reads would silently exchange their values, since both carry the same type tag.
     */
    protected DutyCycleBHLList(Parcel in) {
        date = (String) in.readValue(String.class.getClassLoader());
        attachment = (Double) in.readValue(Double.class.getClassLoader());
        idling = (Double) in.readValue(Double.class.getClassLoader());
        excavation = (Double) in.readValue(Double.class.getClassLoader());
        loading = (Double) in.readValue(Double.class.getClassLoader());
        roading = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<DutyCycleBHLList> CREATOR = new Creator<DutyCycleBHLList>() {
        @Override
        public DutyCycleBHLList createFromParcel(Parcel in) {
            return new DutyCycleBHLList(in);
        }

        @Override
        public DutyCycleBHLList[] newArray(int size) {
            return new DutyCycleBHLList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields survive and are read back as
        // null.
        dest.writeValue(date);
        dest.writeValue(attachment);
        dest.writeValue(idling);
        dest.writeValue(excavation);
        dest.writeValue(loading);
        dest.writeValue(roading);
    }
}
