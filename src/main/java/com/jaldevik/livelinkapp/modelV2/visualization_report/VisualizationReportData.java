/*
 * Wraps a report for one vin and date range together with its nested VisualizationReport, mapped
 * from JSON by Gson and moved across Android components as a Parcelable. The Parcel constructor
 * reads vin, dateRange and the report in the same order writeToParcel writes them. CREATOR is the
 * entry point Android uses to rebuild an instance.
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
@AllArgsConstructor
@NoArgsConstructor
public class VisualizationReportData implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("visualizationReport")
    @Expose
    public VisualizationReport visualizationReport;

    protected VisualizationReportData(Parcel in) {
        vin = (String) in.readValue(String.class.getClassLoader());
        dateRange = (String) in.readValue(String.class.getClassLoader());
        // Passing the VisualizationReport class loader lets readValue locate that class when it
        // rebuilds the nested object from the parcel.
        visualizationReport = (VisualizationReport) in.readValue(VisualizationReport.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        dest.writeValue(visualizationReport);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<VisualizationReportData> CREATOR = new Parcelable.Creator<VisualizationReportData>() {
        @Override
        public VisualizationReportData createFromParcel(Parcel in) {
            return new VisualizationReportData(in);
        }

        @Override
        public VisualizationReportData[] newArray(int size) {
            return new VisualizationReportData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
