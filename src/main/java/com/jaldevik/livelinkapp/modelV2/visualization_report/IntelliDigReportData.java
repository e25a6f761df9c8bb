/*
 * Wraps one IntelliDigReport with a vin string and a date range string, the outer shape Gson fills
 * from the keys vin, dateRange and intelliDigReport. It is Serializable, and the nested report,
 * also Serializable, is written as part of it when the whole object is serialized. equals,
 * hashCode and toString delegate into the nested report, so two wrappers match only when their
 * reports match field by field.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliDigReportData implements Serializable
{

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    /**
     * May be null when the JSON lacks the key; the getters and equals treat null as a value rather
     * than failing.
     */
    @SerializedName("intelliDigReport")
    @Expose
    public IntelliDigReport intelliDigReport;

    /**
     * Reads vin and dateRange as strings and then the report with readValue, in the order the
     * writer must have used. The cast throws ClassCastException if something other than an
     * IntelliDigReport was written at that position.
     */
    protected IntelliDigReportData(Parcel in)
    {
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
        this.dateRange = ((String) in.readValue((String.class.getClassLoader())));
        this.intelliDigReport = ((IntelliDigReport) in.readValue((IntelliDigReport.class.getClassLoader())));
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof IntelliDigReportData;
    }

    /**
     * Checks vin, then dateRange, then the nested report, returning false at the first difference;
     * the last step runs IntelliDigReport.equals and so compares its lists too.
     */
    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof IntelliDigReportData)) return false;
        final IntelliDigReportData other = (IntelliDigReportData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$dateRange = this.getDateRange();
        final Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange)) return false;
        final Object this$intelliDigReport = this.getIntelliDigReport();
        final Object other$intelliDigReport = other.getIntelliDigReport();
        if (this$intelliDigReport == null ? other$intelliDigReport != null : !this$intelliDigReport.equals(other$intelliDigReport)) return false;
        return true;
    }

    public String getDateRange()
    {
        return this.dateRange;
    }

    public IntelliDigReport getIntelliDigReport()
    {
        return this.intelliDigReport;
    }

    public String getVin()
    {
        return this.vin;
    }

    /**
     * With every field null the result is ((1*59+43)*59+43)*59+43 = 357642. A set report
     * contributes its own hashCode, so changing a list inside it changes this hash as well.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $dateRange = this.getDateRange();
        result = result * PRIME + ($dateRange == null ? 43 : $dateRange.hashCode());
        final Object $intelliDigReport = this.getIntelliDigReport();
        result = result * PRIME + ($intelliDigReport == null ? 43 : $intelliDigReport.hashCode());
        return result;
    }

    public void setDateRange(final String dateRange)
    {
        this.dateRange = dateRange;
    }

    public void setIntelliDigReport(final IntelliDigReport intelliDigReport)
    {
        this.intelliDigReport = intelliDigReport;
    }

    public void setVin(final String vin)
    {
        this.vin = vin;
    }

    public String toString()
    {
        return "IntelliDigReportData(vin=" + this.getVin() + ", dateRange=" + this.getDateRange() + ", intelliDigReport=" + this.getIntelliDigReport() + ")";
    }

    public IntelliDigReportData()
    {
    }

    public IntelliDigReportData(final String vin, final String dateRange, final IntelliDigReport intelliDigReport)
    {
        this.vin = vin;
        this.dateRange = dateRange;
        this.intelliDigReport = intelliDigReport;
    }
}
