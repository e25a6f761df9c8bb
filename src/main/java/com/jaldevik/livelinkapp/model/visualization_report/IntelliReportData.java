/*
 * Holds one report payload for a vehicle identification number and a date-range string. Gson maps
 * it from the JSON keys shown, and Android components pass it between each other as a Parcelable.
 * Lombok generates the accessors, equality and both constructors, and the all-arguments
 * constructor takes vin, dateRange and intelliReport in declaration order.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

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
public class IntelliReportData implements Parcelable {
    @Expose
    @SerializedName("vin")
    public String vin;
    @Expose
    @SerializedName("dateRange")
    public String dateRange;
    @Expose
    @SerializedName("intelliReport")
    public IntelliReport intelliReport;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. writeValue tags each entry with
     * its type, so null fields come back as null, and intelliReport must be a type that
     * Parcel.writeValue supports.
     */
    protected IntelliReportData(Parcel in) {
        vin = (String) in.readValue(String.class.getClassLoader());
        dateRange = (String) in.readValue(String.class.getClassLoader());
        intelliReport = (IntelliReport) in.readValue(IntelliReport.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        dest.writeValue(intelliReport);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntelliReportData> CREATOR = new Creator<IntelliReportData>() {
        @Override
        public IntelliReportData createFromParcel(Parcel in) {
            return new IntelliReportData(in);
        }

        @Override
        public IntelliReportData[] newArray(int size) {
            return new IntelliReportData[size];
        }
    };
}
