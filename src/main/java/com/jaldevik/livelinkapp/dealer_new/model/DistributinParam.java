/*
 * Holds a machine count, a category and a list of customer records. Gson fills them from JSON by
 * their serialized names, and Lombok's @Data supplies the accessors, equals, hashCode and
 * toString. The class can be passed as a Parcelable, so writeToParcel and the private Parcel
 * constructor must handle the three fields in the same order, or values land in the wrong fields.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/*
 * Distribution parameters
 */
@Data
public class DistributinParam implements Parcelable {

    @SerializedName("machineCount")
    @Expose
    public Integer machineCount;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("customerInfo")
    @Expose
    public List<CustomerFullInfo> customerInfo = null;

    public DistributinParam() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null count or category survives the trip
        // and reads back as null.
        dest.writeValue(machineCount);
        dest.writeValue(category);
        dest.writeList(customerInfo);
    }

    public final static Parcelable.Creator<DistributinParam> CREATOR = new Parcelable.Creator<DistributinParam>() {

        @Override
        public DistributinParam createFromParcel(Parcel in) {
            return new DistributinParam(in);
        }

        @Override
        public DistributinParam[] newArray(int size) {
            return (new DistributinParam[size]);
        }

    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    private DistributinParam(Parcel in) {
        machineCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        category = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills the given list, so it must exist first
        customerInfo = new ArrayList<>();
        in.readList(customerInfo, (AnalysisCustomerInfo.class.getClassLoader()));
    }

}
