/*
 * Holds one report of weekly bucket counts and duty cycles plus compaction data: a single
 * CompactionDutyCycleData from the older model package and two compaction lists, all mapped by
 * Gson from the JSON keys in the annotations. It is Serializable, which is how IntelliReportData
 * carries it through a Parcel. Besides a no-argument constructor it has a five-argument
 * constructor and a protected Parcel constructor; neither of these two sets the two weekely lists,
 * which stay null unless Gson or a setter fills them. equals, hashCode and toString cover all
 * seven fields through the getters.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;

public class IntelliReport implements Serializable
{

    @SerializedName("reportName")
    @Expose
    public String reportName;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Gson matches this key character for character, so giving the string a different spelling
     * stops the field from being filled.
     */
    @SerializedName("weekelyBucketCount")
    @Expose
    public List<WeekelyBucketCount> weekelyBucketCount = null;
    @SerializedName("weekelyDutyCycle")
    @Expose
    public List<WeekelyDutyCycle> weekelyDutyCycle = null;
    /**
     * This type comes from the com.jaldevik.livelinkapp.model package rather than modelV2, so
     * changes to that class affect how this report parses, compares and serializes.
     */
    @SerializedName("compactionDutyCycleData")
    @Expose
    public CompactionDutyCycleData compactionDutyCycleData;
    @SerializedName("compactionWeeklyDutyCycleData")
    @Expose
    public List<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData;
    @SerializedName("compactionVibrationOnOffData")
    @Expose
    public List<CompactionVibrationOnOffData> compactionVibrationOnOffData;

    /**
     * Reads reportName, message, the single compaction object and then the two compaction lists,
     * in that fixed order; the weekely lists are not read and keep their null initializers. Each
     * list is created empty first because readList appends into the list it receives.
     */
    protected IntelliReport(Parcel in)
    {
        this.reportName = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the object recorded at this position, and the cast throws
        // ClassCastException if a different type was written there.
        this.compactionDutyCycleData = ((CompactionDutyCycleData) in.readValue((CompactionDutyCycleData.class.getClassLoader())));
        this.compactionWeeklyDutyCycleData = new ArrayList<CompactionWeeklyDutyCycleData>();
        in.readList(this.compactionWeeklyDutyCycleData, (CompactionWeeklyDutyCycleData.class.getClassLoader()));
        this.compactionVibrationOnOffData = new ArrayList<CompactionVibrationOnOffData>();
        in.readList(this.compactionVibrationOnOffData, (CompactionVibrationOnOffData.class.getClassLoader()));
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof IntelliReport;
    }

    /**
     * Compares the seven fields in a different order from their declaration: reportName, both
     * weekely lists, the compaction object and lists, then message. Each test treats two nulls as
     * equal and a null against a value as unequal, and list comparisons follow List.equals, so
     * element order matters.
     */
    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof IntelliReport)) return false;
        final IntelliReport other = (IntelliReport) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$reportName = this.getReportName();
        final Object other$reportName = other.getReportName();
        if (this$reportName == null ? other$reportName != null : !this$reportName.equals(other$reportName)) return false;
        final Object this$weekelyBucketCount = this.getWeekelyBucketCount();
        final Object other$weekelyBucketCount = other.getWeekelyBucketCount();
        if (this$weekelyBucketCount == null ? other$weekelyBucketCount != null : !this$weekelyBucketCount.equals(other$weekelyBucketCount)) return false;
        final Object this$weekelyDutyCycle = this.getWeekelyDutyCycle();
        final Object other$weekelyDutyCycle = other.getWeekelyDutyCycle();
        if (this$weekelyDutyCycle == null ? other$weekelyDutyCycle != null : !this$weekelyDutyCycle.equals(other$weekelyDutyCycle)) return false;
        final Object this$compactionDutyCycleData = this.getCompactionDutyCycleData();
        final Object other$compactionDutyCycleData = other.getCompactionDutyCycleData();
        if (this$compactionDutyCycleData == null ? other$compactionDutyCycleData != null : !this$compactionDutyCycleData.equals(other$compactionDutyCycleData))
            return false;
        final Object this$compactionWeeklyDutyCycleData = this.getCompactionWeeklyDutyCycleData();
        final Object other$compactionWeeklyDutyCycleData = other.getCompactionWeeklyDutyCycleData();
        if (this$compactionWeeklyDutyCycleData == null ? other$compactionWeeklyDutyCycleData != null : !this$compactionWeeklyDutyCycleData.equals(other$compactionWeeklyDutyCycleData))
            return false;
        final Object this$compactionVibrationOnOffData = this.getCompactionVibrationOnOffData();
        final Object other$compactionVibrationOnOffData = other.getCompactionVibrationOnOffData();
        if (this$compactionVibrationOnOffData == null ? other$compactionVibrationOnOffData != null : !this$compactionVibrationOnOffData.equals(other$compactionVibrationOnOffData))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    public CompactionDutyCycleData getCompactionDutyCycleData()
    {
        return this.compactionDutyCycleData;
    }

    public List<CompactionVibrationOnOffData> getCompactionVibrationOnOffData()
    {
        return this.compactionVibrationOnOffData;
    }

    public List<CompactionWeeklyDutyCycleData> getCompactionWeeklyDutyCycleData()
    {
        return this.compactionWeeklyDutyCycleData;
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getReportName()
    {
        return this.reportName;
    }

    public List<WeekelyBucketCount> getWeekelyBucketCount()
    {
        return this.weekelyBucketCount;
    }

    public List<WeekelyDutyCycle> getWeekelyDutyCycle()
    {
        return this.weekelyDutyCycle;
    }

    /**
     * Folds the seven fields in the same order equals checks them, with 59 as multiplier and 43
     * for each null. With every field null the running value passes the int range at the sixth
     * field and wraps, ending at 64204658.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $reportName = this.getReportName();
        result = result * PRIME + ($reportName == null ? 43 : $reportName.hashCode());
        final Object $weekelyBucketCount = this.getWeekelyBucketCount();
        result = result * PRIME + ($weekelyBucketCount == null ? 43 : $weekelyBucketCount.hashCode());
        final Object $weekelyDutyCycle = this.getWeekelyDutyCycle();
        result = result * PRIME + ($weekelyDutyCycle == null ? 43 : $weekelyDutyCycle.hashCode());
        final Object $compactionDutyCycleData = this.getCompactionDutyCycleData();
        result = result * PRIME + ($compactionDutyCycleData == null ? 43 : $compactionDutyCycleData.hashCode());
        final Object $compactionWeeklyDutyCycleData = this.getCompactionWeeklyDutyCycleData();
        result = result * PRIME + ($compactionWeeklyDutyCycleData == null ? 43 : $compactionWeeklyDutyCycleData.hashCode());
        final Object $compactionVibrationOnOffData = this.getCompactionVibrationOnOffData();
        result = result * PRIME + ($compactionVibrationOnOffData == null ? 43 : $compactionVibrationOnOffData.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        return result;
    }

    public void setCompactionDutyCycleData(final CompactionDutyCycleData compactionDutyCycleData)
    {
        this.compactionDutyCycleData = compactionDutyCycleData;
    }

    public void setCompactionVibrationOnOffData(final List<CompactionVibrationOnOffData> compactionVibrationOnOffData)
    {
        this.compactionVibrationOnOffData = compactionVibrationOnOffData;
    }

    public void setCompactionWeeklyDutyCycleData(final List<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData)
    {
        this.compactionWeeklyDutyCycleData = compactionWeeklyDutyCycleData;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public void setReportName(final String reportName)
    {
        this.reportName = reportName;
    }

    /**
     * No constructor takes this list, so apart from Gson this setter is the only way to fill it;
     * the list is stored as given, not copied.
     */
    public void setWeekelyBucketCount(final List<WeekelyBucketCount> weekelyBucketCount)
    {
        this.weekelyBucketCount = weekelyBucketCount;
    }

    public void setWeekelyDutyCycle(final List<WeekelyDutyCycle> weekelyDutyCycle)
    {
        this.weekelyDutyCycle = weekelyDutyCycle;
    }

    /**
     * Concatenates every field, so nested lists and objects print through their own toString and a
     * null prints as the word null.
     */
    public String toString()
    {
        return "IntelliReport(reportName=" + this.getReportName() + ", weekelyBucketCount=" + this.getWeekelyBucketCount() + ", weekelyDutyCycle=" + this.getWeekelyDutyCycle() + ", compactionDutyCycleData=" + this.getCompactionDutyCycleData() + ", compactionWeeklyDutyCycleData=" + this.getCompactionWeeklyDutyCycleData() + ", compactionVibrationOnOffData=" + this.getCompactionVibrationOnOffData() + ", message=" + this.getMessage() + ")";
    }

    public IntelliReport()
    {
    }

    /**
     * Sets five fields; weekelyBucketCount and weekelyDutyCycle keep their null initializers, so
     * equals against a parsed report that has those lists filled returns false.
     */
    public IntelliReport(final String reportName, final String message, final CompactionDutyCycleData compactionDutyCycleData, final List<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData, final List<CompactionVibrationOnOffData> compactionVibrationOnOffData)
    {
        this.reportName = reportName;
        this.message = message;
        this.compactionDutyCycleData = compactionDutyCycleData;
        this.compactionWeeklyDutyCycleData = compactionWeeklyDutyCycleData;
        this.compactionVibrationOnOffData = compactionVibrationOnOffData;
    }
}
