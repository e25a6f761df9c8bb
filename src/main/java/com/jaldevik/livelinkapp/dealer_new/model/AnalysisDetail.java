package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The Class AnalysisDetail. Uses Lombok annotations for getters, setters,
 * constructors, equals, hashCode, and toString.
 */
@NoArgsConstructor
@Data
public class AnalysisDetail implements Parcelable
{

    /**
     * The machine count.
     */
    @SerializedName("machineCount")
    @Expose
    public Integer machineCount;

    /**
     * The distributin params.
     */
    @SerializedName("distributinParams")
    @Expose
    public List<DistributinParam> distributinParams = null;

    /**
     * The Constant CREATOR.
     */
    public static final Creator<AnalysisDetail> CREATOR = new Creator<AnalysisDetail>()
    {

        @Override
        public AnalysisDetail createFromParcel(Parcel in)
        {
            return new AnalysisDetail(in);
        }

        @Override
        public AnalysisDetail[] newArray(int size)
        {
            return new AnalysisDetail[size];
        }
    };

    /**
     * Instantiates a new analysis detail.
     *
     * @param in the in
     */
    private AnalysisDetail(Parcel in)
    {
        // Reads follow writeToParcel: the tagged count, then the parameter list.
        machineCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        // Starting from an empty list means a list written as null ends up empty rather than null.
        distributinParams = new ArrayList<>();
        // The DistributinParam class loader resolves each element's class from the name written
        // with it.
        in.readList(distributinParams, DistributinParam.class.getClassLoader());
    }

    /**
     * Describe contents.
     *
     * @return the int
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Write to parcel.
     *
     * @param dest the dest
     * @param flags the flags
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue stores a type tag, so null is kept without a flag byte.
        dest.writeValue(machineCount);
        // Every element goes through writeValue, which throws for any type Parcel cannot write.
        dest.writeList(distributinParams);
    }
}
