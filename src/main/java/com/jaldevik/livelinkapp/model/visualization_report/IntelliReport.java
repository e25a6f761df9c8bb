/*
 * Holds one named report with a message and several optional data groups, some of them single
 * objects and some lists. Gson maps it from JSON, Realm can store it as a RealmObject, and it
 * travels between components as a Parcelable. The parcel path carries reportName, message,
 * compactionDutyCycleData and the two compaction lists: writeToParcel writes them and the Parcel
 * constructor reads them back in that same order. toString, equals and hashCode read all seven
 * fields through the getters.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntelliReport extends RealmObject implements Parcelable {


    /**
     * Gson writes each field only when the JSON holds its key. A field without an initializer,
     * like this one, stays null until Gson or a setter fills it.
     */
    @SerializedName("reportName")
    @Expose
    public String reportName;

    /**
     * Nothing in this class replaces a null here with an empty list, so readers need a null check,
     * as with the compaction fields.
     */
    @SerializedName("weekelyBucketCount")
    @Expose
    public RealmList<WeekelyBucketCount> weekelyBucketCount = null;

    @SerializedName("weekelyDutyCycle")
    @Expose
    public RealmList<WeekelyDutyCycle> weekelyDutyCycle = null;

    //May be null
    @SerializedName("compactionDutyCycleData")
    @Expose
    public CompactionDutyCycleData compactionDutyCycleData;

    //May be null
    @SerializedName("compactionWeeklyDutyCycleData")
    @Expose
    public RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData;

    //May be null
    @SerializedName("compactionVibrationOnOffData")
    @Expose
    public RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffData;

    @SerializedName("message")
    @Expose
    public String message;


    /**
     * Android reads this public static CREATOR by name. createFromParcel sends each read to the
     * protected Parcel constructor, and newArray only allocates an empty typed array.
     */
    public final static Creator<IntelliReport> CREATOR = new Creator<IntelliReport>() {


        @SuppressWarnings({
                "unchecked"
        })
        public IntelliReport createFromParcel(Parcel in) {
            return new IntelliReport(in);
        }

        public IntelliReport[] newArray(int size) {
            return (new IntelliReport[size]);
        }

    };

    /**
     * Realm requires a public no-argument RealmObject constructor, and Gson uses it when present,
     * so all fields start at their declared values.
     */
    public IntelliReport() {
    }

    /**
     * The two weekly lists are left null here, so set them through their setters after
     * construction. The lists passed in are kept by reference.
     */
    public IntelliReport(String reportName, String message, CompactionDutyCycleData compactionDutyCycleData, RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData, RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffData) {
        super();
        this.reportName = reportName;
        this.message = message;
        this.compactionDutyCycleData = compactionDutyCycleData;
        this.compactionWeeklyDutyCycleData = compactionWeeklyDutyCycleData;
        this.compactionVibrationOnOffData = compactionVibrationOnOffData;
    }

    /**
     * Reads in the order writeToParcel wrote. compactionDutyCycleData comes back through
     * readValue, which returns whatever its recorded type tag describes, and a null reads back as
     * null. Both lists are always created as new unmanaged RealmLists and filled in place by
     * readList, so a list that was written as null reads back empty.
     */
    protected IntelliReport(Parcel in) {
        this.reportName = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.compactionDutyCycleData = ((CompactionDutyCycleData) in.readValue((CompactionDutyCycleData.class.getClassLoader())));
        this.compactionWeeklyDutyCycleData = new RealmList<>();
        in.readList(this.compactionWeeklyDutyCycleData, (CompactionWeeklyDutyCycleData.class.getClassLoader()));
        this.compactionVibrationOnOffData = new RealmList<>();
        in.readList(this.compactionVibrationOnOffData, (CompactionVibrationOnOffData.class.getClassLoader()));
    }

    public int describeContents() {
        return 0;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public RealmList<WeekelyBucketCount> getWeekelyBucketCount() {
        return weekelyBucketCount;
    }

    public void setWeekelyBucketCount(RealmList<WeekelyBucketCount> weekelyBucketCount) {
        this.weekelyBucketCount = weekelyBucketCount;
    }

    public RealmList<WeekelyDutyCycle> getWeekelyDutyCycle() {
        return weekelyDutyCycle;
    }

    public void setWeekelyDutyCycle(RealmList<WeekelyDutyCycle> weekelyDutyCycle) {
        this.weekelyDutyCycle = weekelyDutyCycle;
    }

    public CompactionDutyCycleData getCompactionDutyCycleData() {
        return compactionDutyCycleData;
    }

    public void setCompactionDutyCycleData(CompactionDutyCycleData compactionDutyCycleData) {
        this.compactionDutyCycleData = compactionDutyCycleData;
    }

    public RealmList<CompactionWeeklyDutyCycleData> getCompactionWeeklyDutyCycleData() {
        return compactionWeeklyDutyCycleData;
    }

    public void setCompactionWeeklyDutyCycleData(RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleData) {
        this.compactionWeeklyDutyCycleData = compactionWeeklyDutyCycleData;
    }

    public RealmList<CompactionVibrationOnOffData> getCompactionVibrationOnOffData() {
        return compactionVibrationOnOffData;
    }

    public void setCompactionVibrationOnOffData(RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffData) {
        this.compactionVibrationOnOffData = compactionVibrationOnOffData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Order must match the Parcel constructor. Adding a write here without the matching read there
     * would shift every later read. writeValue throws on any value Parcel cannot encode, and
     * writeList does the same for each element.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(reportName);
        dest.writeValue(message);
        dest.writeValue(compactionDutyCycleData);
        dest.writeList(compactionWeeklyDutyCycleData);
        dest.writeList(compactionVibrationOnOffData);
    }

    /**
     * Each nested list or object prints through its own toString, so a null field shows as the
     * text null.
     */
    @Override
    public String toString() {
        return "IntelliReport(reportName=" + this.getReportName() + ", weekelyBucketCount=" + this.getWeekelyBucketCount() + ", weekelyDutyCycle=" + this.getWeekelyDutyCycle() + ", compactionDutyCycleData=" + this.getCompactionDutyCycleData() + ", compactionWeeklyDutyCycleData=" + this.getCompactionWeeklyDutyCycleData() + ", compactionVibrationOnOffData=" + this.getCompactionVibrationOnOffData() + ", message=" + this.getMessage() + ")";
    }

    /**
     * equals checks this on the other object, so a subclass overriding it to require its own type
     * keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IntelliReport;
    }

    /**
     * Compares the seven fields in declaration order, treating two nulls as equal, and returns
     * false at the first difference. Lists compare through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntelliReport)) return false;
        final IntelliReport other = (IntelliReport) o;
        if (!other.canEqual(this)) return false;
        final Object this$reportName = this.getReportName();
        final Object other$reportName = other.getReportName();
        if (this$reportName == null ? other$reportName != null : !this$reportName.equals(other$reportName)) return false;
        final Object this$weekelyBucketCount = this.getWeekelyBucketCount();
        final Object other$weekelyBucketCount = other.getWeekelyBucketCount();
        if (this$weekelyBucketCount == null ? other$weekelyBucketCount != null : !this$weekelyBucketCount.equals(other$weekelyBucketCount))
            return false;
        final Object this$weekelyDutyCycle = this.getWeekelyDutyCycle();
        final Object other$weekelyDutyCycle = other.getWeekelyDutyCycle();
        if (this$weekelyDutyCycle == null ? other$weekelyDutyCycle != null : !this$weekelyDutyCycle.equals(other$weekelyDutyCycle))
            return false;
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

    /**
     * Folds seven fields as result*59 plus each hash, with 43 for null. With all seven null the
     * steps run 1, 102, 6061, 357642, 21100921, 1244954382, and the next multiplication passes the
     * int range and wraps silently.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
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
}
