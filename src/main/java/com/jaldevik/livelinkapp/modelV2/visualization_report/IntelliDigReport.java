/*
 * Carries a named report with a message and two lists, depth profiles and profile utilization
 * entries, as Gson maps them from JSON. It is Serializable, so it can be passed whole as a
 * serialized object, and it also has a protected constructor that rebuilds it from a Parcel.
 * equals and hashCode cover all four fields through the getters, and two reports match only when
 * their lists hold equal elements in the same order.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliDigReport implements Serializable
{

    @SerializedName("reportName")
    @Expose
    public String reportName;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null, not an empty list, when the JSON omits the key or the no-argument constructor is
     * used, so callers must check for null before iterating.
     */
    @SerializedName("depthProfile")
    @Expose
    public List<DepthProfile> depthProfile = null;
    @SerializedName("profileUtilization")
    @Expose
    public List<ProfileUtilization> profileUtilization = null;

    /**
     * Reads two strings and then two lists in a fixed order, so whatever filled the Parcel must
     * have written reportName, message, depthProfile and profileUtilization in that order. Each
     * list is created empty first because readList appends into the list it is given rather than
     * returning one.
     */
    protected IntelliDigReport(Parcel in)
    {
        this.reportName = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.depthProfile = new ArrayList<DepthProfile>();
        in.readList(this.depthProfile, (DepthProfile.class.getClassLoader()));
        this.profileUtilization = new ArrayList<ProfileUtilization>();
        in.readList(this.profileUtilization, (ProfileUtilization.class.getClassLoader()));
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof IntelliDigReport;
    }

    /**
     * Compares reportName, the two lists and then message. List.equals requires the same size and
     * equal elements position by position, so reordered entries make two reports unequal.
     */
    public boolean equals(final Object o)
    {
        if (o == this) return true;
        if (!(o instanceof IntelliDigReport)) return false;
        final IntelliDigReport other = (IntelliDigReport) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$reportName = this.getReportName();
        final Object other$reportName = other.getReportName();
        if (this$reportName == null ? other$reportName != null : !this$reportName.equals(other$reportName)) return false;
        final Object this$depthProfile = this.getDepthProfile();
        final Object other$depthProfile = other.getDepthProfile();
        if (this$depthProfile == null ? other$depthProfile != null : !this$depthProfile.equals(other$depthProfile)) return false;
        final Object this$profileUtilization = this.getProfileUtilization();
        final Object other$profileUtilization = other.getProfileUtilization();
        if (this$profileUtilization == null ? other$profileUtilization != null : !this$profileUtilization.equals(other$profileUtilization)) return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    public List<DepthProfile> getDepthProfile()
    {
        return this.depthProfile;
    }

    public String getMessage()
    {
        return this.message;
    }

    public List<ProfileUtilization> getProfileUtilization()
    {
        return this.profileUtilization;
    }

    public String getReportName()
    {
        return this.reportName;
    }

    /**
     * Uses the same fields as equals, with 59 as multiplier and 43 for a null field; a list's hash
     * depends on its element order, matching the ordered comparison in equals.
     */
    public int hashCode()
    {
        final int PRIME = 59;
        int result = 1;
        final Object $reportName = this.getReportName();
        result = result * PRIME + ($reportName == null ? 43 : $reportName.hashCode());
        final Object $depthProfile = this.getDepthProfile();
        result = result * PRIME + ($depthProfile == null ? 43 : $depthProfile.hashCode());
        final Object $profileUtilization = this.getProfileUtilization();
        result = result * PRIME + ($profileUtilization == null ? 43 : $profileUtilization.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        return result;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made by the caller show up
     * in this report and in its hashCode.
     */
    public void setDepthProfile(final List<DepthProfile> depthProfile)
    {
        this.depthProfile = depthProfile;
    }

    public void setMessage(final String message)
    {
        this.message = message;
    }

    public void setProfileUtilization(final List<ProfileUtilization> profileUtilization)
    {
        this.profileUtilization = profileUtilization;
    }

    public void setReportName(final String reportName)
    {
        this.reportName = reportName;
    }

    public String toString()
    {
        return "IntelliDigReport(reportName=" + this.getReportName() + ", depthProfile=" + this.getDepthProfile() + ", profileUtilization=" + this.getProfileUtilization() + ", message=" + this.getMessage() + ")";
    }

    public IntelliDigReport()
    {
    }

    /**
     * Takes the lists as given, without copying them or checking for null.
     */
    public IntelliDigReport(final String reportName, final String message, final List<DepthProfile> depthProfile, final List<ProfileUtilization> profileUtilization)
    {
        this.reportName = reportName;
        this.message = message;
        this.depthProfile = depthProfile;
        this.profileUtilization = profileUtilization;
    }
}
