/*
 * Holds one machine record decoded from JSON by Gson, with each field bound to a JSON key through
 * its SerializedName annotation. Every field can be read directly as a public field or through the
 * getters and setters that Lombok generates. Scalar status values, coordinates and flags sit
 * beside lists of alert, fuel, performance, utilization and day-history entries and two nested
 * report objects. The hand-written equals and hashCode read every field through those getters, so
 * two instances are equal only when all values match, and the hash stays consistent with that. No
 * field is checked or given a default beyond null, so any JSON key that is absent leaves its field
 * null.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineAlerts;

/**
 * Lombok adds a public getter and setter for each field at compile time. Because equals, hashCode
 * and toString below call those getters rather than reading the fields, a hand-written getter
 * added later would change their results as well.
 */
@Getter
@Setter
public class Machine implements Serializable {
    /**
     * Fixes the Java serialization stream identity, so changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException. Serializing also needs every
     * non-null nested object, list elements included, to be Serializable at runtime, otherwise
     * NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 2079844896189172528L;

    /**
     * Here the JSON key and the field name match. Expose only has an effect when the Gson instance
     * is built with excludeFieldsWithoutExposeAnnotation; in that mode any field lacking it is
     * neither read nor written.
     */
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * Kept as text rather than Boolean, so equals compares the exact string and "Y" and "y" count
     * as different.
     */
    @SerializedName("premiumFlag")
    @Expose
    public String premiumFlag;
    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;
    /**
     * A boxed Boolean can be true, false or null, and equals treats null as distinct from false,
     * so a decoded record with the key missing differs from one sending false.
     */
    @SerializedName("pdfView")
    @Expose
    public Boolean pdfView;
    @SerializedName("machineType")
    @Expose
    public String machineType;
    /**
     * Held as text, not a number, so equality is textual: "5" and "5.0" compare unequal in equals
     * and hash differently.
     */
    @SerializedName("machineHours")
    @Expose
    public String machineHours;
    /**
     * Also text, so any formatting or parsing of the percentage happens in the code that reads it,
     * not here.
     */
    @SerializedName("fuelPercentage")
    @Expose
    public String fuelPercentage;
    /**
     * Boxed so a missing coordinate decodes to null rather than 0.0. Double.equals compares bit
     * patterns, so NaN equals NaN while 0.0 and -0.0 count as different.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("zone")
    @Expose
    public String zone;
    @SerializedName("model")
    @Expose
    public String model;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("dateRange")
    @Expose
    public String dateRange;
    @SerializedName("utilizationDateRange")
    @Expose
    public String utilizationDateRange;
    @SerializedName("hours")
    @Expose
    public String hours;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * Same three-state Boolean rule as pdfView applies to this and serviceAlert.
     */
    @SerializedName("normalAlert")
    @Expose
    public Boolean normalAlert;
    @SerializedName("serviceAlert")
    @Expose
    public Boolean serviceAlert;
    @SerializedName("fuelLevel")
    @Expose
    public String fuelLevel;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("thumbnail")
    @Expose
    public String thumbnail;
    @SerializedName("serviceStatus")
    @Expose
    public String serviceStatus;
    @SerializedName("serviceReason")
    @Expose
    public String serviceReason;
    @SerializedName("normalAlertSeverity")
    @Expose
    public String normalAlertSeverity;
    /**
     * The JSON key "alert" differs from the field name. Renaming the key on either side alone does
     * not raise an error; decoding simply leaves this list null.
     */
    @SerializedName("alert")
    @Expose
    public List<MachineAlerts> machineAlerts;
    /**
     * Bound to the key "updatedFuelList"; the same name-mismatch rule applies to the performance
     * and utilization lists below.
     */
    @SerializedName("updatedFuelList")
    @Expose
    public List<FuelGraph> fuelGraphs;
    @SerializedName("machineStatus")
    @Expose
    public MachineStatus machineStatus;
    @SerializedName("updatedPerformanceList")
    @Expose
    public List<PerformanceGraph> performanceGraphs;
    /**
     * The explicit null gives the same value as the default. Because a no-arg constructor exists,
     * Gson calls it, so these lists stay null, not empty, when their keys are absent. Callers must
     * check for null before iterating.
     */
    @SerializedName("updatedUtilizationList")
    @Expose
    public List<UtilizationGraph> utilizationGraphs = null;
    /**
     * Filled from the key "fuelHistoryDayDataList", a separate list from fuelGraphs with its own
     * element type.
     */
    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public List<MachineFuelData> machineFuelDataList = null;
    @SerializedName("engineHistoryDayDataList")
    @Expose
    public List<MachineEngineData> machineEngineDataList = null;
    @SerializedName("supportFeatures")
    @Expose
    public Boolean supportFeatures;
    @SerializedName("activeFlag")
    @Expose
    public Boolean activeFlag;

    /**
     * Nested objects are decoded by Gson recursively and compared in equals through their own
     * equals method.
     */
    @SerializedName("visualizationReport")
    @Expose
    public VisualizationReport visualizationReport;
    @SerializedName("intelliReport")
    @Expose
    public IntelliReport intelliReport;

    /**
     * The constructor Gson uses when decoding; it sets nothing, so every field starts as null.
     */
    public Machine() {}

    /**
     * Sets only the status. Every other field stays null until set, yet equals and hashCode still
     * include all of them.
     */
    public Machine(MachineStatus machineStatus) {
        this.machineStatus = machineStatus;
    }

    /**
     * Follows the canEqual pattern, where both sides must accept each other as comparable. Fields
     * are then checked in a fixed order and the first mismatch returns false, so the cheap boxed
     * values come before the lists and nested objects.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Machine)) return false;
        final Machine other = (Machine) o;
        // Asks the other object whether it accepts this one. Without this, a subclass that
        // overrides canEqual could make a.equals(b) true while b.equals(a) is false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$pdfView = this.getPdfView();
        final Object other$pdfView = other.getPdfView();
        // Each field check treats two nulls as equal and null against non-null as unequal;
        // otherwise it calls the field's own equals.
        if (this$pdfView == null ? other$pdfView != null : !this$pdfView.equals(other$pdfView)) return false;
        final Object this$latitude = this.getLatitude();
        final Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        final Object this$longitude = this.getLongitude();
        final Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        final Object this$normalAlert = this.getNormalAlert();
        final Object other$normalAlert = other.getNormalAlert();
        if (this$normalAlert == null ? other$normalAlert != null : !this$normalAlert.equals(other$normalAlert))
            return false;
        final Object this$serviceAlert = this.getServiceAlert();
        final Object other$serviceAlert = other.getServiceAlert();
        if (this$serviceAlert == null ? other$serviceAlert != null : !this$serviceAlert.equals(other$serviceAlert))
            return false;
        final Object this$supportFeatures = this.getSupportFeatures();
        final Object other$supportFeatures = other.getSupportFeatures();
        if (this$supportFeatures == null ? other$supportFeatures != null : !this$supportFeatures.equals(other$supportFeatures))
            return false;
        final Object this$activeFlag = this.getActiveFlag();
        final Object other$activeFlag = other.getActiveFlag();
        if (this$activeFlag == null ? other$activeFlag != null : !this$activeFlag.equals(other$activeFlag))
            return false;
        // String fields compare by content and are case-sensitive.
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$premiumFlag = this.getPremiumFlag();
        final Object other$premiumFlag = other.getPremiumFlag();
        if (this$premiumFlag == null ? other$premiumFlag != null : !this$premiumFlag.equals(other$premiumFlag))
            return false;
        final Object this$statusAsOnTime = this.getStatusAsOnTime();
        final Object other$statusAsOnTime = other.getStatusAsOnTime();
        if (this$statusAsOnTime == null ? other$statusAsOnTime != null : !this$statusAsOnTime.equals(other$statusAsOnTime))
            return false;
        final Object this$machineType = this.getMachineType();
        final Object other$machineType = other.getMachineType();
        if (this$machineType == null ? other$machineType != null : !this$machineType.equals(other$machineType))
            return false;
        final Object this$machineHours = this.getMachineHours();
        final Object other$machineHours = other.getMachineHours();
        if (this$machineHours == null ? other$machineHours != null : !this$machineHours.equals(other$machineHours))
            return false;
        final Object this$fuelPercentage = this.getFuelPercentage();
        final Object other$fuelPercentage = other.getFuelPercentage();
        if (this$fuelPercentage == null ? other$fuelPercentage != null : !this$fuelPercentage.equals(other$fuelPercentage))
            return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$zone = this.getZone();
        final Object other$zone = other.getZone();
        if (this$zone == null ? other$zone != null : !this$zone.equals(other$zone)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$dateRange = this.getDateRange();
        final Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange)) return false;
        final Object this$utilizationDateRange = this.getUtilizationDateRange();
        final Object other$utilizationDateRange = other.getUtilizationDateRange();
        if (this$utilizationDateRange == null ? other$utilizationDateRange != null : !this$utilizationDateRange.equals(other$utilizationDateRange))
            return false;
        final Object this$hours = this.getHours();
        final Object other$hours = other.getHours();
        if (this$hours == null ? other$hours != null : !this$hours.equals(other$hours)) return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        final Object this$fuelLevel = this.getFuelLevel();
        final Object other$fuelLevel = other.getFuelLevel();
        if (this$fuelLevel == null ? other$fuelLevel != null : !this$fuelLevel.equals(other$fuelLevel)) return false;
        final Object this$platform = this.getPlatform();
        final Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform)) return false;
        final Object this$thumbnail = this.getThumbnail();
        final Object other$thumbnail = other.getThumbnail();
        if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail)) return false;
        final Object this$serviceStatus = this.getServiceStatus();
        final Object other$serviceStatus = other.getServiceStatus();
        if (this$serviceStatus == null ? other$serviceStatus != null : !this$serviceStatus.equals(other$serviceStatus))
            return false;
        final Object this$serviceReason = this.getServiceReason();
        final Object other$serviceReason = other.getServiceReason();
        if (this$serviceReason == null ? other$serviceReason != null : !this$serviceReason.equals(other$serviceReason))
            return false;
        final Object this$normalAlertSeverity = this.getNormalAlertSeverity();
        final Object other$normalAlertSeverity = other.getNormalAlertSeverity();
        if (this$normalAlertSeverity == null ? other$normalAlertSeverity != null : !this$normalAlertSeverity.equals(other$normalAlertSeverity))
            return false;
        // List fields use List.equals, which needs the same size and pairwise equal elements in
        // the same order. The same alerts in a different order therefore make two machines
        // unequal. Each element's equality comes from its own type's equals.
        final Object this$machineAlerts = this.getMachineAlerts();
        final Object other$machineAlerts = other.getMachineAlerts();
        if (this$machineAlerts == null ? other$machineAlerts != null : !this$machineAlerts.equals(other$machineAlerts))
            return false;
        final Object this$fuelGraphs = this.getFuelGraphs();
        final Object other$fuelGraphs = other.getFuelGraphs();
        if (this$fuelGraphs == null ? other$fuelGraphs != null : !this$fuelGraphs.equals(other$fuelGraphs))
            return false;
        // The status object is compared last among the single objects that share its position in
        // the order. A null status on only one side ends the comparison here.
        final Object this$machineStatus = this.getMachineStatus();
        final Object other$machineStatus = other.getMachineStatus();
        if (this$machineStatus == null ? other$machineStatus != null : !this$machineStatus.equals(other$machineStatus))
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
        final Object this$visualizationReport = this.getVisualizationReport();
        final Object other$visualizationReport = other.getVisualizationReport();
        if (this$visualizationReport == null ? other$visualizationReport != null : !this$visualizationReport.equals(other$visualizationReport))
            return false;
        final Object this$intelliReport = this.getIntelliReport();
        final Object other$intelliReport = other.getIntelliReport();
        if (this$intelliReport == null ? other$intelliReport != null : !this$intelliReport.equals(other$intelliReport))
            return false;
        return true;
    }

    /**
     * Returns true for Machine and for any subclass that does not override it. A subclass adding
     * its own fields would override this to accept only its own type, keeping equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Machine;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal machines always get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The hash depends on mutable fields. Changing any field while the instance is stored in a
        // HashSet, or used as a HashMap key, leaves it in the wrong bucket, so later lookups miss
        // it.
        final Object $pdfView = this.getPdfView();
        result = result * PRIME + ($pdfView == null ? 43 : $pdfView.hashCode());
        final Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        final Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        final Object $normalAlert = this.getNormalAlert();
        result = result * PRIME + ($normalAlert == null ? 43 : $normalAlert.hashCode());
        final Object $serviceAlert = this.getServiceAlert();
        result = result * PRIME + ($serviceAlert == null ? 43 : $serviceAlert.hashCode());
        final Object $supportFeatures = this.getSupportFeatures();
        result = result * PRIME + ($supportFeatures == null ? 43 : $supportFeatures.hashCode());
        final Object $activeFlag = this.getActiveFlag();
        result = result * PRIME + ($activeFlag == null ? 43 : $activeFlag.hashCode());
        final Object $vin = this.getVin();
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $premiumFlag = this.getPremiumFlag();
        result = result * PRIME + ($premiumFlag == null ? 43 : $premiumFlag.hashCode());
        final Object $statusAsOnTime = this.getStatusAsOnTime();
        result = result * PRIME + ($statusAsOnTime == null ? 43 : $statusAsOnTime.hashCode());
        final Object $machineType = this.getMachineType();
        result = result * PRIME + ($machineType == null ? 43 : $machineType.hashCode());
        final Object $machineHours = this.getMachineHours();
        result = result * PRIME + ($machineHours == null ? 43 : $machineHours.hashCode());
        final Object $fuelPercentage = this.getFuelPercentage();
        result = result * PRIME + ($fuelPercentage == null ? 43 : $fuelPercentage.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $zone = this.getZone();
        result = result * PRIME + ($zone == null ? 43 : $zone.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $dateRange = this.getDateRange();
        result = result * PRIME + ($dateRange == null ? 43 : $dateRange.hashCode());
        final Object $utilizationDateRange = this.getUtilizationDateRange();
        result = result * PRIME + ($utilizationDateRange == null ? 43 : $utilizationDateRange.hashCode());
        final Object $hours = this.getHours();
        result = result * PRIME + ($hours == null ? 43 : $hours.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $fuelLevel = this.getFuelLevel();
        result = result * PRIME + ($fuelLevel == null ? 43 : $fuelLevel.hashCode());
        final Object $platform = this.getPlatform();
        result = result * PRIME + ($platform == null ? 43 : $platform.hashCode());
        final Object $thumbnail = this.getThumbnail();
        result = result * PRIME + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        final Object $serviceStatus = this.getServiceStatus();
        result = result * PRIME + ($serviceStatus == null ? 43 : $serviceStatus.hashCode());
        final Object $serviceReason = this.getServiceReason();
        result = result * PRIME + ($serviceReason == null ? 43 : $serviceReason.hashCode());
        final Object $normalAlertSeverity = this.getNormalAlertSeverity();
        result = result * PRIME + ($normalAlertSeverity == null ? 43 : $normalAlertSeverity.hashCode());
        final Object $machineAlerts = this.getMachineAlerts();
        // A list's hash folds in every element's hash, so large history lists make this call cost
        // time proportional to their length.
        result = result * PRIME + ($machineAlerts == null ? 43 : $machineAlerts.hashCode());
        final Object $fuelGraphs = this.getFuelGraphs();
        result = result * PRIME + ($fuelGraphs == null ? 43 : $fuelGraphs.hashCode());
        final Object $machineStatus = this.getMachineStatus();
        result = result * PRIME + ($machineStatus == null ? 43 : $machineStatus.hashCode());
        final Object $performanceGraphs = this.getPerformanceGraphs();
        result = result * PRIME + ($performanceGraphs == null ? 43 : $performanceGraphs.hashCode());
        final Object $utilizationGraphs = this.getUtilizationGraphs();
        result = result * PRIME + ($utilizationGraphs == null ? 43 : $utilizationGraphs.hashCode());
        final Object $machineFuelDataList = this.getMachineFuelDataList();
        result = result * PRIME + ($machineFuelDataList == null ? 43 : $machineFuelDataList.hashCode());
        final Object $machineEngineDataList = this.getMachineEngineDataList();
        result = result * PRIME + ($machineEngineDataList == null ? 43 : $machineEngineDataList.hashCode());
        final Object $visualizationReport = this.getVisualizationReport();
        result = result * PRIME + ($visualizationReport == null ? 43 : $visualizationReport.hashCode());
        final Object $intelliReport = this.getIntelliReport();
        result = result * PRIME + ($intelliReport == null ? 43 : $intelliReport.hashCode());
        return result;
    }

    /**
     * Prints every field by name through its getter, with null shown as "null". Lists and nested
     * reports print through their own toString, so the text can be long when the history lists are
     * full.
     */
    public String toString() {
        return "Machine(vin=" + this.getVin() + ", premiumFlag=" + this.getPremiumFlag() + ", statusAsOnTime=" + this.getStatusAsOnTime() + ", pdfView=" + this.getPdfView() + ", machineType=" + this.getMachineType() + ", machineHours=" + this.getMachineHours() + ", fuelPercentage=" + this.getFuelPercentage() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", location=" + this.getLocation() + ", zone=" + this.getZone() + ", model=" + this.getModel() + ", tag=" + this.getTag() + ", dateRange=" + this.getDateRange() + ", utilizationDateRange=" + this.getUtilizationDateRange() + ", hours=" + this.getHours() + ", image=" + this.getImage() + ", normalAlert=" + this.getNormalAlert() + ", serviceAlert=" + this.getServiceAlert() + ", fuelLevel=" + this.getFuelLevel() + ", platform=" + this.getPlatform() + ", thumbnail=" + this.getThumbnail() + ", serviceStatus=" + this.getServiceStatus() + ", serviceReason=" + this.getServiceReason() + ", normalAlertSeverity=" + this.getNormalAlertSeverity() + ", machineAlerts=" + this.getMachineAlerts() + ", fuelGraphs=" + this.getFuelGraphs() + ", machineStatus=" + this.getMachineStatus() + ", performanceGraphs=" + this.getPerformanceGraphs() + ", utilizationGraphs=" + this.getUtilizationGraphs() + ", machineFuelDataList=" + this.getMachineFuelDataList() + ", machineEngineDataList=" + this.getMachineEngineDataList() + ", supportFeatures=" + this.getSupportFeatures() + ", activeFlag=" + this.getActiveFlag() + ", visualizationReport=" + this.getVisualizationReport() + ", intelliReport=" + this.getIntelliReport() + ")";
    }

    /**
     * Always returns 0, signalling no special content flags to any caller.
     */
    public int describeContents() {
        return 0;
    }
}
