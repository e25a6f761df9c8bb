/*
 * Wraps a vin string, a date range string and a nested VisualizationReport as one object that Gson
 * builds from JSON, and parcels all three so it can move between Android components. It does not
 * extend RealmObject, so Realm does not store it directly.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
public class VisualizationReportData implements Parcelable {

    @Expose
    @SerializedName("vin")
    public String vin;

    @Expose
    @SerializedName("dateRange")
    public String dateRange;

    @Expose
    @SerializedName("visualizationReport")
    public VisualizationReport visualizationReport;

    public VisualizationReportData(){}

    protected VisualizationReportData(Parcel in) {
        vin = (String) in.readValue(String.class.getClassLoader());
        dateRange = (String) in.readValue(String.class.getClassLoader());
        // readValue rebuilds the nested report from the type tag that writeValue wrote, loading
        // classes through VisualizationReport's class loader, and a null report comes back as
        // null.
        visualizationReport = (VisualizationReport) in.readValue(VisualizationReport.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        // writeValue picks its encoding from the runtime type and throws a RuntimeException for a
        // type Parcel cannot write, so VisualizationReport must be Parcelable, Serializable or
        // another type Parcel supports.
        dest.writeValue(visualizationReport);
    }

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
}
