/*
 * Wraps one IntelliDigReport together with two strings, vin and dateRange, read from JSON through
 * Gson's serialized names and passed between Android components as a Parcelable. It is not a
 * RealmObject, so Realm cannot store it directly, unlike the report it holds. writeToParcel and
 * the Parcel constructor must handle vin, dateRange and the nested report in the same order.
 * equals and hashCode cover exactly those three fields.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliDigReportData implements Parcelable {

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("intelliDigReport")
    @Expose
    public IntelliDigReport intelliDigReport;
    /**
     * Android looks this CREATOR up by name. It sends each read to the protected Parcel
     * constructor and only allocates arrays in newArray.
     */
    public final static Creator<IntelliDigReportData> CREATOR = new Creator<IntelliDigReportData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public IntelliDigReportData createFromParcel(Parcel in) {
            return new IntelliDigReportData(in);
        }

        public IntelliDigReportData[] newArray(int size) {
            return (new IntelliDigReportData[size]);
        }

    };

    public IntelliDigReportData() {
    }

    /**
     * Keeps the given report by reference, so later changes to that report show through this
     * object.
     */
    public IntelliDigReportData(String vin, String dateRange, IntelliDigReport report) {
        super();
        this.vin = vin;
        this.dateRange = dateRange;
        intelliDigReport = report;
    }

    /**
     * readValue finds the nested report by the class name written before it and rebuilds it
     * through IntelliDigReport.CREATOR, loading that class with the given class loader. A report
     * written as null reads back as null.
     */
    protected IntelliDigReportData(Parcel in) {
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
        this.dateRange = ((String) in.readValue((String.class.getClassLoader())));
        this.intelliDigReport = ((IntelliDigReport) in.readValue((IntelliDigReport.class.getClassLoader())));
    }

    public int describeContents() {
        return 0;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public IntelliDigReport getIntelliDigReport() {
        return intelliDigReport;
    }

    public void setIntelliDigReport(IntelliDigReport intelliDigReport) {
        this.intelliDigReport = intelliDigReport;
    }

    /**
     * Order must match the Parcel constructor. writeValue on the nested Parcelable writes its
     * class name and then calls its writeToParcel, so the report's own field order governs the
     * bytes that follow.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        dest.writeValue(intelliDigReport);
    }

    @Override
    public String toString() {
        return "IntelliDigReportData(vin=" + this.getVin() + ", dateRange=" + this.getDateRange() + ", intelliDigReport=" + this.getIntelliDigReport() + ")";
    }

    /**
     * Works with equals so that a subclass overriding this to require its own type makes equality
     * fail both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IntelliDigReportData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntelliDigReportData)) return false;
        final IntelliDigReportData other = (IntelliDigReportData) o;
        if (!other.canEqual(this)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$dateRange = this.getDateRange();
        final Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange)) return false;
        final Object this$intelliDigReport = this.getIntelliDigReport();
        final Object other$intelliDigReport = other.getIntelliDigReport();
        if (this$intelliDigReport == null ? other$intelliDigReport != null : !this$intelliDigReport.equals(other$intelliDigReport))
            return false;
        return true;
    }

    /**
     * Uses the same 59-and-43 folding as IntelliDigReport. With all three fields null the result
     * runs 1, 102, 6061, 357642.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $dateRange = this.getDateRange();
        result = result * PRIME + ($dateRange == null ? 43 : $dateRange.hashCode());
        final Object $intelliDigReport = this.getIntelliDigReport();
        result = result * PRIME + ($intelliDigReport == null ? 43 : $intelliDigReport.hashCode());
        return result;
    }
}
