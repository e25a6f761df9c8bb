/*
 * Holds one named report made of a message and two lists of profile rows. Gson fills it from JSON
 * through the serialized names, Realm can store it as a RealmObject, and Android components pass
 * it around as a Parcelable. writeToParcel writes it out and CREATOR with the Parcel constructor
 * reads it back, and both must use the same order: reportName, message, depthProfile,
 * profileUtilization. equals, hashCode and toString all read the four fields through the getters,
 * so a change to a getter changes all three.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliDigReport extends RealmObject implements Parcelable
{

    @SerializedName("reportName")
    @Expose
    public String reportName;
    @SerializedName("depthProfile")
    @Expose
    public RealmList<DepthProfile> depthProfile = null;
    @SerializedName("profileUtilization")
    @Expose
    public RealmList<ProfileUtilization> profileUtilization = null;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Android finds this public static CREATOR field by name when it rebuilds instances.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an empty typed array.
     */
    public final static Creator<IntelliDigReport> CREATOR = new Creator<IntelliDigReport>() {

        @SuppressWarnings({
            "unchecked"
        })
        public IntelliDigReport createFromParcel(Parcel in) {
            return new IntelliDigReport(in);
        }

        public IntelliDigReport[] newArray(int size) {
            return (new IntelliDigReport[size]);
        }

    }
    ;

    /**
     * Reads in the exact order writeToParcel wrote, which is not the field declaration order.
     * Reordering either method on its own shifts every later value. Each list starts as a new
     * unmanaged RealmList that readList fills in place, so a list that was written as null comes
     * back empty, not null.
     */
    protected IntelliDigReport(Parcel in) {
        this.reportName = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.depthProfile = new RealmList<>();
        in.readList(this.depthProfile, (DepthProfile.class.getClassLoader()));
        this.profileUtilization = new RealmList<>();
        in.readList(this.profileUtilization, (ProfileUtilization.class.getClassLoader()));
    }

    /**
     * Realm needs a public no-argument constructor on a RealmObject, and Gson uses one when it is
     * present.
     */
    public IntelliDigReport() {
    }

    public IntelliDigReport(String reportName, String message, RealmList<DepthProfile> depthProfile, RealmList<ProfileUtilization> profileUtilization) {
        super();
        this.reportName = reportName;
        this.message = message;
        this.depthProfile = depthProfile;
        this.profileUtilization = profileUtilization;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public RealmList<DepthProfile> getDepthProfile() {
        return depthProfile;
    }

    public void setDepthProfile(RealmList<DepthProfile> depthProfile) {
        this.depthProfile = depthProfile;
    }

    public RealmList<ProfileUtilization> getProfileUtilization() {
        return profileUtilization;
    }

    public void setProfileUtilization(RealmList<ProfileUtilization> profileUtilization) {
        this.profileUtilization = profileUtilization;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * writeValue writes a type tag, so a null String comes back as null. writeList writes each
     * element with writeValue, so every element must be a type that Parcel can encode, or the call
     * throws.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(reportName);
        dest.writeValue(message);
        dest.writeList(depthProfile);
        dest.writeList(profileUtilization);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "IntelliDigReport(reportName=" + this.getReportName() + ", depthProfile=" + this.getDepthProfile() + ", profileUtilization=" + this.getProfileUtilization() + ", message=" + this.getMessage() + ")";
    }

    /**
     * equals calls the other object's canEqual. A subclass that overrides canEqual to require its
     * own type therefore makes the comparison false in both directions, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IntelliDigReport;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntelliDigReport)) return false;
        final IntelliDigReport other = (IntelliDigReport) o;
        if (!other.canEqual(this)) return false;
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

    /**
     * Folds the fields in order as result*59 plus each field's hash, using 43 for null. For a new
     * IntelliDigReport() with all four fields null this gives 1, then 102, 6061, 357642 and
     * finally 21100921. int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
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
}
