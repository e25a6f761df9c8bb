/*
 * Holds one report record decoded from JSON by Gson: a VIN, a Boolean, three other strings and
 * five lists of graph and history-day entries, each field bound to a JSON key through
 * @SerializedName. Getters and setters read and replace the public fields directly. equals,
 * hashCode and toString all go through those getters over the same ten values, so two records
 * compare equal exactly when every value matches. Java serialization of a record also serializes
 * the referenced lists and their elements, which must themselves be serializable.
 */
package com.jaldevik.livelinkapp.modelV2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineEngineData;

public class WeeklyUtilizationsReports implements Serializable {

    /**
     * Fixed stream version id, so records serialized earlier can still be read after compatible
     * edits to the class.
     */
    private static final long serialVersionUID = 2079844896156172528L;


    @SerializedName("vin")
    @Expose
    public String vin;
    @SerializedName("pdfView")
    @Expose
    public Boolean pdfView;
    @SerializedName("machineType")
    @Expose
    public String machineType;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("premiumFlag")
    @Expose
    public String premiumFlag;

    /**
     * The JSON key updatedFuelList fills fuelGraphs, and the next four lists also take keys unlike
     * their field names, so renaming a field leaves the wire format alone while editing the
     * annotation changes it.
     */
    @SerializedName("updatedFuelList")
    @Expose
    public List<FuelGraph> fuelGraphs;
    @SerializedName("updatedPerformanceList")
    @Expose
    public List<PerformanceGraph> performanceGraphs;
    @SerializedName("updatedUtilizationList")
    @Expose
    public List<UtilizationGraph> utilizationGraphs = null;
    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public List<MachineFuelData> machineFuelDataList = null;
    @SerializedName("engineHistoryDayDataList")
    @Expose
    public List<MachineEngineData> machineEngineDataList = null;


    /**
     * A subclass can override this to refuse equality with a plain instance; equals calls it on
     * the other object so the check stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WeeklyUtilizationsReports;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; null or any non-instance fails the instanceof
        // test and returns false.
        if (o == this) return true;
        if (!(o instanceof WeeklyUtilizationsReports)) return false;
        final WeeklyUtilizationsReports other = (WeeklyUtilizationsReports) o;
        if (!other.canEqual((Object) this)) return false;
        // Each pair is compared null-safely: two nulls match, one null fails, otherwise equals
        // decides. pdfView comes before vin, and hashCode uses the same order.
        final Object this$pdfView = this.getPdfView();
        final Object other$pdfView = other.getPdfView();
        if (this$pdfView == null ? other$pdfView != null : !this$pdfView.equals(other$pdfView)) return false;
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$machineType = this.getMachineType();
        final Object other$machineType = other.getMachineType();
        if (this$machineType == null ? other$machineType != null : !this$machineType.equals(other$machineType))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$premiumFlag = this.getPremiumFlag();
        final Object other$premiumFlag = other.getPremiumFlag();
        if (this$premiumFlag == null ? other$premiumFlag != null : !this$premiumFlag.equals(other$premiumFlag))
            return false;
        // List.equals compares size, then elements pairwise in order using their own equals, so
        // the same entries in another order make records unequal, and a null list never equals an
        // empty one.
        final Object this$fuelGraphs = this.getFuelGraphs();
        final Object other$fuelGraphs = other.getFuelGraphs();
        if (this$fuelGraphs == null ? other$fuelGraphs != null : !this$fuelGraphs.equals(other$fuelGraphs))
            return false;
        final Object this$performanceGraphs = this.getPerformanceGraphs();
        final Object other$performanceGraphs = other.getPerformanceGraphs();
        if (this$performanceGraphs == null ? other$performanceGraphs != null : !this$performanceGraphs.equals(other$performanceGraphs))
            return false;
        final Object this$utilizationGraphs = this.getUtilizationGraphs();
        final Object other$utilizationGraphs = other.getUtilizationGraphs();
        if (this$utilizationGraphs == null ? other$utilizationGraphs != null : !this$utilizationGraphs.equals(other$utilizationGraphs))
            return false;
        final Object this$machineFuelDataList = this.getMachineFuelDataList();
        final Object other$machineFuelDataList = other.getMachineFuelDataList();
        if (this$machineFuelDataList == null ? other$machineFuelDataList != null : !this$machineFuelDataList.equals(other$machineFuelDataList))
            return false;
        final Object this$machineEngineDataList = this.getMachineEngineDataList();
        final Object other$machineEngineDataList = other.getMachineEngineDataList();
        if (this$machineEngineDataList == null ? other$machineEngineDataList != null : !this$machineEngineDataList.equals(other$machineEngineDataList))
            return false;
        // Reached only when all ten values match.
        return true;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this record's equality
     * and hash.
     */
    public List<FuelGraph> getFuelGraphs() {
        return this.fuelGraphs;
    }

    public List<MachineEngineData> getMachineEngineDataList() {
        return this.machineEngineDataList;
    }

    public List<MachineFuelData> getMachineFuelDataList() {
        return this.machineFuelDataList;
    }

    public String getMachineType() {
        return this.machineType;
    }

    public Boolean getPdfView() {
        return this.pdfView;
    }

    public List<PerformanceGraph> getPerformanceGraphs() {
        return this.performanceGraphs;
    }

    public String getPremiumFlag() {
        return this.premiumFlag;
    }

    public String getType() {
        return this.type;
    }

    public List<UtilizationGraph> getUtilizationGraphs() {
        return this.utilizationGraphs;
    }

    public String getVin() {
        return this.vin;
    }

    @Override
    public int hashCode() {
        // Folds the same ten values as equals, in the same order, as result * 59 + part, using 43
        // as the part for a null value. With every field null, the first two steps give 1*59+43 =
        // 102, then 102*59+43 = 6061. Int overflow just wraps around, which a hash tolerates.
        final int PRIME = 59;
        int result = 1;
        final Object $pdfView = this.getPdfView();
        result = result * PRIME + ($pdfView == null ? 43 : $pdfView.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $machineType = this.getMachineType();
        result = result * PRIME + ($machineType == null ? 43 : $machineType.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $premiumFlag = this.getPremiumFlag();
        result = result * PRIME + ($premiumFlag == null ? 43 : $premiumFlag.hashCode());
        final Object $fuelGraphs = this.getFuelGraphs();
        result = result * PRIME + ($fuelGraphs == null ? 43 : $fuelGraphs.hashCode());
        final Object $performanceGraphs = this.getPerformanceGraphs();
        result = result * PRIME + ($performanceGraphs == null ? 43 : $performanceGraphs.hashCode());
        final Object $utilizationGraphs = this.getUtilizationGraphs();
        result = result * PRIME + ($utilizationGraphs == null ? 43 : $utilizationGraphs.hashCode());
        final Object $machineFuelDataList = this.getMachineFuelDataList();
        result = result * PRIME + ($machineFuelDataList == null ? 43 : $machineFuelDataList.hashCode());
        final Object $machineEngineDataList = this.getMachineEngineDataList();
        result = result * PRIME + ($machineEngineDataList == null ? 43 : $machineEngineDataList.hashCode());
        return result;
    }

    /**
     * Setters store the given reference as it is, so a null argument clears the field and later
     * changes to a passed list show through this record.
     */
    public void setFuelGraphs(List<FuelGraph> fuelGraphs) {
        this.fuelGraphs = fuelGraphs;
    }

    public void setMachineEngineDataList(List<MachineEngineData> machineEngineDataList) {
        this.machineEngineDataList = machineEngineDataList;
    }

    public void setMachineFuelDataList(List<MachineFuelData> machineFuelDataList) {
        this.machineFuelDataList = machineFuelDataList;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setPdfView(Boolean pdfView) {
        this.pdfView = pdfView;
    }

    public void setPerformanceGraphs(List<PerformanceGraph> performanceGraphs) {
        this.performanceGraphs = performanceGraphs;
    }

    public void setPremiumFlag(String premiumFlag) {
        this.premiumFlag = premiumFlag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtilizationGraphs(List<UtilizationGraph> utilizationGraphs) {
        this.utilizationGraphs = utilizationGraphs;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Built by concatenation, so null fields print as null and each list prints through its
        // own toString, which can grow long for large history lists.
        return "WeeklyUtilizationsReports(vin=" + this.getVin() + ", pdfView=" + this.getPdfView() + ", machineType=" + this.getMachineType() + ", type=" + this.getType() + ", premiumFlag=" + this.getPremiumFlag() + ", fuelGraphs=" + this.getFuelGraphs() + ", performanceGraphs=" + this.getPerformanceGraphs() + ", utilizationGraphs=" + this.getUtilizationGraphs() + ", machineFuelDataList=" + this.getMachineFuelDataList() + ", machineEngineDataList=" + this.getMachineEngineDataList() + ")";
    }
}
