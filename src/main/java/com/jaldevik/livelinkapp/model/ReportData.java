/*
 * Carries a report payload: a machine count, total hours, a date-range string and three lists of
 * graph entries. Gson fills it through the @SerializedName keys, and Android components pass it to
 * each other as a Parcelable. writeToParcel and the Parcel constructor must handle the six fields
 * in the same order, because a Parcel holds no field names and is read back strictly in sequence.
 * equals, hashCode and toString all read through the getters and cover every field. Two reports
 * are therefore equal only when all six values, the lists included, are equal.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV2.FuelGraph;
import com.jaldevik.livelinkapp.modelV2.UtilizationGraph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and also has a getter and setter, so Gson, the parcel code and callers can
 * each reach the values either way.
 */
public class ReportData implements Serializable, Parcelable {

    @Expose
    @SerializedName("totalMachineCount")
    public Integer totalMachineCount;
    @Expose
    @SerializedName("totalMachineHours")
    public Double totalMachineHours;
    @Expose
    @SerializedName("dateRange")
    public String dateRange;
    /**
     * The JSON key updatedUtilization maps to the field utilization, and updatedFuel and
     * updatedPerformance below are renamed the same way. The field stays null until Gson or a
     * setter fills it, while the parcel path always starts from an empty list.
     */
    @Expose
    @SerializedName("updatedUtilization")
    public List<UtilizationGraph> utilization = null;
    @Expose
    @SerializedName("updatedFuel")
    public List<FuelGraph> fuel = null;
    @Expose
    @SerializedName("updatedPerformance")
    public List<PerformanceGraph> performance = null;
    private final static long serialVersionUID = 7418663179901522926L;

    /**
     * Reads the values in exactly the order writeToParcel wrote them: count, hours, date range,
     * then the three lists. A boxed value that writeValue wrote as null comes back as null here.
     */
    private ReportData(Parcel in) {
        this.totalMachineCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.totalMachineHours = ((Double) in.readValue((Double.class.getClassLoader())));
        this.dateRange = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so the targets must not be null
        this.utilization = new ArrayList<>();
        // A list that writeList wrote as null reads back here as an empty list. So a null field
        // before parceling becomes an empty, non-null list afterwards.
        in.readList(this.utilization, (com.jaldevik.livelinkapp.model.UtilizationGraph.class.getClassLoader()));
        this.fuel = new ArrayList<>();
        in.readList(this.fuel, (com.jaldevik.livelinkapp.model.FuelGraph.class.getClassLoader()));
        this.performance = new ArrayList<>();
        in.readList(this.performance, (com.jaldevik.livelinkapp.model.PerformanceGraph.class.getClassLoader()));
    }

    public ReportData() {
    }

    public Integer getTotalMachineCount() {
        return totalMachineCount;
    }

    public void setTotalMachineCount(Integer totalMachineCount) {
        this.totalMachineCount = totalMachineCount;
    }

    public Double getTotalMachineHours() {
        return totalMachineHours;
    }

    public void setTotalMachineHours(Double totalMachineHours) {
        this.totalMachineHours = totalMachineHours;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public List<UtilizationGraph> getUtilization() {
        return utilization;
    }

    public void setUtilization(List<UtilizationGraph> utilization) {
        this.utilization = utilization;
    }

    public List<FuelGraph> getFuel() {
        return fuel;
    }

    public void setFuel(List<FuelGraph> fuel) {
        this.fuel = fuel;
    }

    public List<PerformanceGraph> getPerformance() {
        return performance;
    }

    public void setPerformance(List<PerformanceGraph> performance) {
        this.performance = performance;
    }

    /**
     * Android looks up this static field by name to rebuild ReportData objects from a Parcel.
     * createFromParcel defers to the private constructor, which is otherwise unreachable from
     * outside the class.
     */
    public static final Parcelable.Creator<ReportData> CREATOR = new Creator<ReportData>() {
        public ReportData createFromParcel(Parcel in) {
            return new ReportData(in);
        }

        public ReportData[] newArray(int size) {
            return (new ReportData[size]);
        }

    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. The order of these writes is the wire layout that the Parcel
     * constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalMachineCount);
        dest.writeValue(totalMachineHours);
        dest.writeValue(dateRange);
        dest.writeList(utilization);
        dest.writeList(fuel);
        dest.writeList(performance);
    }

    @Override
    public String toString() {
        return "ReportData(totalMachineCount=" + getTotalMachineCount() + ", totalMachineHours=" + getTotalMachineHours() + ", dateRange=" + getDateRange() + ", utilization=" + getUtilization() + ", fuel=" + getFuel() + ", performance=" + getPerformance() + ")";
    }

    /**
     * Each field is compared with equals, and null matches only null. The lists compare element by
     * element in order, so the same graphs in a different order make two reports unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReportData)) return false;
        final ReportData other = (ReportData) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$totalMachineCount = this.getTotalMachineCount();
        final Object other$totalMachineCount = other.getTotalMachineCount();
        if (this$totalMachineCount == null ? other$totalMachineCount != null : !this$totalMachineCount.equals(other$totalMachineCount))
            return false;
        final Object this$totalMachineHours = this.getTotalMachineHours();
        final Object other$totalMachineHours = other.getTotalMachineHours();
        if (this$totalMachineHours == null ? other$totalMachineHours != null : !this$totalMachineHours.equals(other$totalMachineHours))
            return false;
        final Object this$dateRange = this.getDateRange();
        final Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange))
            return false;
        final Object this$utilization = this.getUtilization();
        final Object other$utilization = other.getUtilization();
        if (this$utilization == null ? other$utilization != null : !this$utilization.equals(other$utilization))
            return false;
        final Object this$fuel = this.getFuel();
        final Object other$fuel = other.getFuel();
        if (this$fuel == null ? other$fuel != null : !this$fuel.equals(other$fuel)) return false;
        final Object this$performance = this.getPerformance();
        final Object other$performance = other.getPerformance();
        if (this$performance == null ? other$performance != null : !this$performance.equals(other$performance))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReportData;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 used for null, and int
        // overflow simply wraps. Any two reports whose six fields are all null therefore hash
        // alike.
        final int PRIME = 59;
        int result = 1;
        final Object $totalMachineCount = this.getTotalMachineCount();
        result = result * PRIME + ($totalMachineCount == null ? 43 : $totalMachineCount.hashCode());
        final Object $totalMachineHours = this.getTotalMachineHours();
        result = result * PRIME + ($totalMachineHours == null ? 43 : $totalMachineHours.hashCode());
        final Object $dateRange = this.getDateRange();
        result = result * PRIME + ($dateRange == null ? 43 : $dateRange.hashCode());
        final Object $utilization = this.getUtilization();
        result = result * PRIME + ($utilization == null ? 43 : $utilization.hashCode());
        final Object $fuel = this.getFuel();
        result = result * PRIME + ($fuel == null ? 43 : $fuel.hashCode());
        final Object $performance = this.getPerformance();
        result = result * PRIME + ($performance == null ? 43 : $performance.hashCode());
        return result;
    }
}
