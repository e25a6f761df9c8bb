/*
 * Wraps an IntelliReport with vin and dateRange strings as Gson reads them, and lets the whole set
 * travel between Android components as a Parcelable. writeToParcel writes vin, dateRange and the
 * report with writeValue. CREATOR hands the Parcel to the protected constructor, which reads them
 * back in the same order. Because IntelliReport is Serializable rather than Parcelable, the nested
 * report crosses the Parcel through Java serialization and comes back as a new object.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliReportData implements Parcelable
{

    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("intelliReport")
    @Expose
    public IntelliReport intelliReport;

    /**
     * Android calls createFromParcel to unparcel one instance; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<IntelliReportData> CREATOR = new Parcelable.Creator<IntelliReportData>()
    {

        @Override
        public IntelliReportData createFromParcel(Parcel in)
        {
            return new IntelliReportData(in);
        }

        @Override
        public IntelliReportData[] newArray(int size)
        {
            return (new IntelliReportData[size]);
        }

    };

    /**
     * Must read in the order writeToParcel writes: vin, dateRange, intelliReport. A null written
     * by writeValue reads back as null, so an absent report stays absent.
     */
    protected IntelliReportData(Parcel in)
    {
        this.vin = ((String) in.readValue((String.class.getClassLoader())));
        this.dateRange = ((String) in.readValue((String.class.getClassLoader())));
        // Deserializes a fresh IntelliReport, so IntelliReport's own Parcel constructor is not
        // used here.
        this.intelliReport = ((IntelliReport) in.readValue((IntelliReport.class.getClassLoader())));
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * writeValue picks the encoding from each value's runtime type. For intelliReport that is Java
     * serialization, which throws at write time if any object reachable from the report is not
     * Serializable.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(vin);
        dest.writeValue(dateRange);
        dest.writeValue(intelliReport);
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof IntelliReportData;
    }

    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof IntelliReportData)) return false;
        final IntelliReportData other = (IntelliReportData) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$dateRange = this.getDateRange();
        final Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange)) return false;
        final Object this$intelliReport = this.getIntelliReport();
        final Object other$intelliReport = other.getIntelliReport();
        if (this$intelliReport == null ? other$intelliReport != null : !this$intelliReport.equals(other$intelliReport)) return false;
        return true;
    }

    public String getDateRange()
    {
        return this.dateRange;
    }

    public IntelliReport getIntelliReport()
    {
        return this.intelliReport;
    }

    public String getVin()
    {
        return this.vin;
    }

    /**
     * Delegates to IntelliReport.hashCode for the nested report. With vin, dateRange and the
     * report all null the result is 357642, the same as for a HammerCharts whose fields are all
     * null.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $dateRange = this.getDateRange();
        result = result * PRIME + ($dateRange == null ? 43 : $dateRange.hashCode());
        final Object $intelliReport = this.getIntelliReport();
        result = result * PRIME + ($intelliReport == null ? 43 : $intelliReport.hashCode());
        return result;
    }

    public void setDateRange(final String dateRange)
    {
        this.dateRange = dateRange;
    }

    public void setIntelliReport(final IntelliReport intelliReport)
    {
        this.intelliReport = intelliReport;
    }

    public void setVin(final String vin)
    {
        this.vin = vin;
    }

    public String toString()
    {
        return "IntelliReportData(vin=" + this.getVin() + ", dateRange=" + this.getDateRange() + ", intelliReport=" + this.getIntelliReport() + ")";
    }

    public IntelliReportData()
    {
    }

    public IntelliReportData(final String vin, final String dateRange, final IntelliReport intelliReport)
    {
        this.vin = vin;
        this.dateRange = dateRange;
        this.intelliReport = intelliReport;
    }
}
