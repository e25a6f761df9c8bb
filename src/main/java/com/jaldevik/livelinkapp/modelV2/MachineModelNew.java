/*
 * Holds one machine's data as decoded from JSON by Gson. Gson fills the public fields by the keys
 * named in @SerializedName, and fields not sent in the JSON are left null. Nested lists and report
 * objects come from other model classes and are held as whole objects. The getters are read by
 * toString, equals and hashCode, so all three cover the same set of fields. The setters let code
 * change a decoded instance later, and any change also changes its equality and hash code.
 */
package com.jaldevik.livelinkapp.modelV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.modelV2.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.modelV2.visualization_report.VisualizationReport;

import java.util.List;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineAlerts;

/**
 * Plain mutable data holder with public fields and public accessors. It has no constructor, so the
 * implicit no-arg one is used, and every field starts null until Gson or a setter fills it. Not
 * synchronized, so an instance shared between threads needs outside locking.
 */
public class MachineModelNew {

    @SerializedName("vin")
    @Expose
    public String vin;

    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;

    /**
     * Held as text, not a number, so the value is kept exactly as the JSON gave it; any arithmetic
     * needs the caller to parse it and handle a parse failure.
     */
    @SerializedName("machineHours")
    @Expose
    public String machineHours;

    @SerializedName("fuelPercentage")
    @Expose
    public String fuelPercentage;

    /**
     * Boxed Double rather than double, so a missing coordinate stays null instead of becoming 0.0;
     * unboxing it into a primitive without a null check throws NullPointerException.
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
     * Boxed Boolean, so there are three states: true, false, and null when the key was absent. An
     * if test on it without a null check throws NullPointerException on unboxing.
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
     * The JSON key "alert" differs from the field name machineAlerts, so searching the JSON for
     * the field name will not find it.
     */
    @SerializedName("alert")
    @Expose
    public List<MachineAlerts> machineAlerts;

    /**
     * Read from the key "updatedFuelList", not "fuelGraphs"; the same key-versus-name split holds
     * for the performance and utilization lists below.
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
     * The explicit null initializer gives the same value as leaving it out. A response without
     * this key leaves the list null, not empty, so callers must check for null before they
     * iterate.
     */
    @SerializedName("updatedUtilizationList")
    @Expose
    public List<UtilizationGraph> utilizationGraphs = null;

    /**
     * Filled from "fuelHistoryDayDataList"; like the other lists it is null when the key is
     * missing and an empty list when the JSON holds [].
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

    /**
     * Nested report objects are decoded whole by Gson into their own model classes; a missing key
     * leaves them null.
     */
    @SerializedName("visualizationReport")
    @Expose
    public VisualizationReport visualizationReport;

    @SerializedName("intelliReport")
    @Expose
    public IntelliReport intelliReport;

    /**
     * Each getter returns the field as stored, with no copy or default. Null comes back for
     * anything the JSON left out, and list getters hand back the same list object the instance
     * holds.
     */
    public String getVin() {
        return vin;
    }

    public String getStatusAsOnTime() {
        return statusAsOnTime;
    }

    public String getMachineHours() {
        return machineHours;
    }

    public String getFuelPercentage() {
        return fuelPercentage;
    }

    /**
     * Returns the boxed value; a caller writing double d = getLatitude() gets a
     * NullPointerException when the coordinate was absent.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public String getZone() {
        return zone;
    }

    public String getModel() {
        return model;
    }

    public String getTag() {
        return tag;
    }

    public String getDateRange() {
        return dateRange;
    }

    public String getUtilizationDateRange() {
        return utilizationDateRange;
    }

    public String getHours() {
        return hours;
    }

    public String getImage() {
        return image;
    }

    public Boolean getNormalAlert() {
        return normalAlert;
    }

    public Boolean getServiceAlert() {
        return serviceAlert;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public String getPlatform() {
        return platform;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceReason() {
        return serviceReason;
    }

    public String getNormalAlertSeverity() {
        return normalAlertSeverity;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this instance and also its
     * hashCode.
     */
    public List<MachineAlerts> getMachineAlerts() {
        return machineAlerts;
    }

    public List<FuelGraph> getFuelGraphs() {
        return fuelGraphs;
    }

    public MachineStatus getMachineStatus() {
        return machineStatus;
    }

    public List<PerformanceGraph> getPerformanceGraphs() {
        return performanceGraphs;
    }

    public List<UtilizationGraph> getUtilizationGraphs() {
        return utilizationGraphs;
    }

    public List<MachineFuelData> getMachineFuelDataList() {
        return machineFuelDataList;
    }

    public List<MachineEngineData> getMachineEngineDataList() {
        return machineEngineDataList;
    }

    public Boolean getSupportFeatures() {
        return supportFeatures;
    }

    public VisualizationReport getVisualizationReport() {
        return visualizationReport;
    }

    public IntelliReport getIntelliReport() {
        return intelliReport;
    }

    /**
     * Builds a single string of every field, in declaration order, using the getters. Nested lists
     * and objects print through their own toString. Null fields print as the word null, so
     * toString itself never fails on missing data.
     */
    @Override
    public String toString() {
        // A subclass that overrides a getter changes what this prints, since the string reads the
        // getters and not the fields.
        return "MachineModelNew(vin=" + getVin() + ", statusAsOnTime=" + getStatusAsOnTime() + ", machineHours=" + getMachineHours() + ", fuelPercentage=" + getFuelPercentage() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", location=" + getLocation() + ", zone=" + getZone() + ", model=" + getModel() + ", tag=" + getTag() + ", dateRange=" + getDateRange() + ", utilizationDateRange=" + getUtilizationDateRange() + ", hours=" + getHours() + ", image=" + getImage() + ", normalAlert=" + getNormalAlert() + ", serviceAlert=" + getServiceAlert() + ", fuelLevel=" + getFuelLevel() + ", platform=" + getPlatform() + ", thumbnail=" + getThumbnail() + ", serviceStatus=" + getServiceStatus() + ", serviceReason=" + getServiceReason() + ", normalAlertSeverity=" + getNormalAlertSeverity() + ", machineAlerts=" + getMachineAlerts() + ", fuelGraphs=" + getFuelGraphs() + ", machineStatus=" + getMachineStatus() + ", performanceGraphs=" + getPerformanceGraphs() + ", utilizationGraphs=" + getUtilizationGraphs() + ", machineFuelDataList=" + getMachineFuelDataList() + ", machineEngineDataList=" + getMachineEngineDataList() + ", supportFeatures=" + getSupportFeatures() + ", visualizationReport=" + getVisualizationReport() + ", intelliReport=" + getIntelliReport() + ")";
    }

    /**
     * Each setter stores the given reference directly with no check or copy, so a null clears the
     * field and a passed-in list stays shared with the caller.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setStatusAsOnTime(String statusAsOnTime) {
        this.statusAsOnTime = statusAsOnTime;
    }

    public void setMachineHours(String machineHours) {
        this.machineHours = machineHours;
    }

    public void setFuelPercentage(String fuelPercentage) {
        this.fuelPercentage = fuelPercentage;
    }

    /**
     * Accepts null, which clears the coordinate; equals and hashCode then treat it as a missing
     * value.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public void setUtilizationDateRange(String utilizationDateRange) {
        this.utilizationDateRange = utilizationDateRange;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNormalAlert(Boolean normalAlert) {
        this.normalAlert = normalAlert;
    }

    public void setServiceAlert(Boolean serviceAlert) {
        this.serviceAlert = serviceAlert;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setServiceReason(String serviceReason) {
        this.serviceReason = serviceReason;
    }

    public void setNormalAlertSeverity(String normalAlertSeverity) {
        this.normalAlertSeverity = normalAlertSeverity;
    }

    /**
     * The list is stored by reference; changing it later through the caller's handle also changes
     * this instance.
     */
    public void setMachineAlerts(List<MachineAlerts> machineAlerts) {
        this.machineAlerts = machineAlerts;
    }

    public void setFuelGraphs(List<FuelGraph> fuelGraphs) {
        this.fuelGraphs = fuelGraphs;
    }

    public void setMachineStatus(MachineStatus machineStatus) {
        this.machineStatus = machineStatus;
    }

    public void setPerformanceGraphs(List<PerformanceGraph> performanceGraphs) {
        this.performanceGraphs = performanceGraphs;
    }

    public void setUtilizationGraphs(List<UtilizationGraph> utilizationGraphs) {
        this.utilizationGraphs = utilizationGraphs;
    }

    public void setMachineFuelDataList(List<MachineFuelData> machineFuelDataList) {
        this.machineFuelDataList = machineFuelDataList;
    }

    public void setMachineEngineDataList(List<MachineEngineData> machineEngineDataList) {
        this.machineEngineDataList = machineEngineDataList;
    }

    public void setSupportFeatures(Boolean supportFeatures) {
        this.supportFeatures = supportFeatures;
    }

    public void setVisualizationReport(VisualizationReport visualizationReport) {
        this.visualizationReport = visualizationReport;
    }

    public void setIntelliReport(IntelliReport intelliReport) {
        this.intelliReport = intelliReport;
    }

    /**
     * Lets a subclass refuse equality with a plain MachineModelNew. equals asks the other object
     * as well, so a.equals(b) and b.equals(a) always give the same answer when one side is a
     * subclass that overrides this.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MachineModelNew;
    }

    /**
     * Two instances are equal when every field matches, with null equal only to null. It compares
     * the Double and Boolean fields first, then the strings, then the lists and nested objects,
     * and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference needs no field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof MachineModelNew)) return false;
        MachineModelNew other = (MachineModelNew) o;
        // Calls canEqual on the other object, not on this one, so a subclass that narrows equality
        // is given the final say.
        if (!other.canEqual((Object) this)) return false;
        // Values are taken through the getters, not the fields, so overridden getters in a
        // subclass take part in the comparison.
        Object this$latitude = getLatitude();
        Object other$latitude = other.getLatitude();
        // Double.equals compares bit patterns: two NaN values count as equal, while 0.0 and -0.0
        // count as different, unlike the == operator on primitives.
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude))
            return false;
        Object this$longitude = getLongitude();
        Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude))
            return false;
        // Boolean.equals matches true with true and false with false; a null on one side only is a
        // mismatch, so null is not treated as false.
        Object this$normalAlert = getNormalAlert();
        Object other$normalAlert = other.getNormalAlert();
        if (this$normalAlert == null ? other$normalAlert != null : !this$normalAlert.equals(other$normalAlert))
            return false;
        Object this$serviceAlert = getServiceAlert();
        Object other$serviceAlert = other.getServiceAlert();
        if (this$serviceAlert == null ? other$serviceAlert != null : !this$serviceAlert.equals(other$serviceAlert))
            return false;
        Object this$supportFeatures = getSupportFeatures();
        Object other$supportFeatures = other.getSupportFeatures();
        if (this$supportFeatures == null ? other$supportFeatures != null : !this$supportFeatures.equals(other$supportFeatures))
            return false;
        Object this$vin = getVin();
        Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        Object this$statusAsOnTime = getStatusAsOnTime();
        Object other$statusAsOnTime = other.getStatusAsOnTime();
        if (this$statusAsOnTime == null ? other$statusAsOnTime != null : !this$statusAsOnTime.equals(other$statusAsOnTime))
            return false;
        Object this$machineHours = getMachineHours();
        Object other$machineHours = other.getMachineHours();
        if (this$machineHours == null ? other$machineHours != null : !this$machineHours.equals(other$machineHours))
            return false;
        Object this$fuelPercentage = getFuelPercentage();
        Object other$fuelPercentage = other.getFuelPercentage();
        if (this$fuelPercentage == null ? other$fuelPercentage != null : !this$fuelPercentage.equals(other$fuelPercentage))
            return false;
        Object this$location = getLocation();
        Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location))
            return false;
        Object this$zone = getZone();
        Object other$zone = other.getZone();
        if (this$zone == null ? other$zone != null : !this$zone.equals(other$zone)) return false;
        Object this$model = getModel();
        Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model))
            return false;
        Object this$tag = getTag();
        Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        Object this$dateRange = getDateRange();
        Object other$dateRange = other.getDateRange();
        if (this$dateRange == null ? other$dateRange != null : !this$dateRange.equals(other$dateRange))
            return false;
        Object this$utilizationDateRange = getUtilizationDateRange();
        Object other$utilizationDateRange = other.getUtilizationDateRange();
        if (this$utilizationDateRange == null ? other$utilizationDateRange != null : !this$utilizationDateRange.equals(other$utilizationDateRange))
            return false;
        Object this$hours = getHours();
        Object other$hours = other.getHours();
        if (this$hours == null ? other$hours != null : !this$hours.equals(other$hours))
            return false;
        Object this$image = getImage();
        Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image))
            return false;
        Object this$fuelLevel = getFuelLevel();
        Object other$fuelLevel = other.getFuelLevel();
        if (this$fuelLevel == null ? other$fuelLevel != null : !this$fuelLevel.equals(other$fuelLevel))
            return false;
        Object this$platform = getPlatform();
        Object other$platform = other.getPlatform();
        if (this$platform == null ? other$platform != null : !this$platform.equals(other$platform))
            return false;
        Object this$thumbnail = getThumbnail();
        Object other$thumbnail = other.getThumbnail();
        if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail))
            return false;
        Object this$serviceStatus = getServiceStatus();
        Object other$serviceStatus = other.getServiceStatus();
        if (this$serviceStatus == null ? other$serviceStatus != null : !this$serviceStatus.equals(other$serviceStatus))
            return false;
        Object this$serviceReason = getServiceReason();
        Object other$serviceReason = other.getServiceReason();
        if (this$serviceReason == null ? other$serviceReason != null : !this$serviceReason.equals(other$serviceReason))
            return false;
        Object this$normalAlertSeverity = getNormalAlertSeverity();
        Object other$normalAlertSeverity = other.getNormalAlertSeverity();
        if (this$normalAlertSeverity == null ? other$normalAlertSeverity != null : !this$normalAlertSeverity.equals(other$normalAlertSeverity))
            return false;
        // List.equals needs the same size and equal elements in the same order, so the result here
        // rests on each element type's own equals; the same holds for the lists that follow.
        Object this$machineAlerts = getMachineAlerts();
        Object other$machineAlerts = other.getMachineAlerts();
        if (this$machineAlerts == null ? other$machineAlerts != null : !this$machineAlerts.equals(other$machineAlerts))
            return false;
        Object this$fuelGraphs = getFuelGraphs();
        Object other$fuelGraphs = other.getFuelGraphs();
        if (this$fuelGraphs == null ? other$fuelGraphs != null : !this$fuelGraphs.equals(other$fuelGraphs))
            return false;
        Object this$machineStatus = getMachineStatus();
        Object other$machineStatus = other.getMachineStatus();
        if (this$machineStatus == null ? other$machineStatus != null : !this$machineStatus.equals(other$machineStatus))
            return false;
        Object this$performanceGraphs = getPerformanceGraphs();
        Object other$performanceGraphs = other.getPerformanceGraphs();
        if (this$performanceGraphs == null ? other$performanceGraphs != null : !this$performanceGraphs.equals(other$performanceGraphs))
            return false;
        Object this$utilizationGraphs = getUtilizationGraphs();
        Object other$utilizationGraphs = other.getUtilizationGraphs();
        if (this$utilizationGraphs == null ? other$utilizationGraphs != null : !this$utilizationGraphs.equals(other$utilizationGraphs))
            return false;
        Object this$machineFuelDataList = getMachineFuelDataList();
        Object other$machineFuelDataList = other.getMachineFuelDataList();
        if (this$machineFuelDataList == null ? other$machineFuelDataList != null : !this$machineFuelDataList.equals(other$machineFuelDataList))
            return false;
        Object this$machineEngineDataList = getMachineEngineDataList();
        Object other$machineEngineDataList = other.getMachineEngineDataList();
        if (this$machineEngineDataList == null ? other$machineEngineDataList != null : !this$machineEngineDataList.equals(other$machineEngineDataList))
            return false;
        Object this$visualizationReport = getVisualizationReport();
        Object other$visualizationReport = other.getVisualizationReport();
        if (this$visualizationReport == null ? other$visualizationReport != null : !this$visualizationReport.equals(other$visualizationReport))
            return false;
        Object this$intelliReport = getIntelliReport();
        Object other$intelliReport = other.getIntelliReport();
        if (this$intelliReport == null ? other$intelliReport != null : !this$intelliReport.equals(other$intelliReport))
            return false;
        // Reached only when all fields matched, including when both sides have the same fields
        // null.
        return true;
    }

    /**
     * Mixes every field compared by equals into one int, so equal instances always get the same
     * hash. Because the fields can change, an instance used as a HashMap key or HashSet member
     * must not be modified while stored, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        // Start value; each field then multiplies the running result by 59 and adds its own hash.
        // Field order matters, so swapping two values between fields usually gives a different
        // hash.
        int result = 1;
        Object $latitude = getLatitude();
        // A null field adds 43 in place of a hash. With latitude and longitude both null: 1*59+43
        // = 102, then 102*59+43 = 6061. Later fields keep growing the value, and int overflow
        // wraps around silently without any error.
        result = result * 59 + ($latitude == null ? 43 : $latitude.hashCode());
        Object $longitude = getLongitude();
        result = result * 59 + ($longitude == null ? 43 : $longitude.hashCode());
        Object $normalAlert = getNormalAlert();
        result = result * 59 + ($normalAlert == null ? 43 : $normalAlert.hashCode());
        Object $serviceAlert = getServiceAlert();
        result = result * 59 + ($serviceAlert == null ? 43 : $serviceAlert.hashCode());
        Object $supportFeatures = getSupportFeatures();
        result = result * 59 + ($supportFeatures == null ? 43 : $supportFeatures.hashCode());
        Object $vin = getVin();
        result = result * 59 + ($vin == null ? 43 : $vin.hashCode());
        Object $statusAsOnTime = getStatusAsOnTime();
        result = result * 59 + ($statusAsOnTime == null ? 43 : $statusAsOnTime.hashCode());
        Object $machineHours = getMachineHours();
        result = result * 59 + ($machineHours == null ? 43 : $machineHours.hashCode());
        Object $fuelPercentage = getFuelPercentage();
        result = result * 59 + ($fuelPercentage == null ? 43 : $fuelPercentage.hashCode());
        Object $location = getLocation();
        result = result * 59 + ($location == null ? 43 : $location.hashCode());
        Object $zone = getZone();
        result = result * 59 + ($zone == null ? 43 : $zone.hashCode());
        Object $model = getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        Object $tag = getTag();
        result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
        Object $dateRange = getDateRange();
        result = result * 59 + ($dateRange == null ? 43 : $dateRange.hashCode());
        Object $utilizationDateRange = getUtilizationDateRange();
        result = result * 59 + ($utilizationDateRange == null ? 43 : $utilizationDateRange.hashCode());
        Object $hours = getHours();
        result = result * 59 + ($hours == null ? 43 : $hours.hashCode());
        Object $image = getImage();
        result = result * 59 + ($image == null ? 43 : $image.hashCode());
        Object $fuelLevel = getFuelLevel();
        result = result * 59 + ($fuelLevel == null ? 43 : $fuelLevel.hashCode());
        Object $platform = getPlatform();
        result = result * 59 + ($platform == null ? 43 : $platform.hashCode());
        Object $thumbnail = getThumbnail();
        result = result * 59 + ($thumbnail == null ? 43 : $thumbnail.hashCode());
        Object $serviceStatus = getServiceStatus();
        result = result * 59 + ($serviceStatus == null ? 43 : $serviceStatus.hashCode());
        Object $serviceReason = getServiceReason();
        result = result * 59 + ($serviceReason == null ? 43 : $serviceReason.hashCode());
        Object $normalAlertSeverity = getNormalAlertSeverity();
        result = result * 59 + ($normalAlertSeverity == null ? 43 : $normalAlertSeverity.hashCode());
        Object $machineAlerts = getMachineAlerts();
        // A list's hashCode comes from its elements in order, so two lists with the same elements
        // in a different order usually hash differently, which matches List.equals above.
        result = result * 59 + ($machineAlerts == null ? 43 : $machineAlerts.hashCode());
        Object $fuelGraphs = getFuelGraphs();
        result = result * 59 + ($fuelGraphs == null ? 43 : $fuelGraphs.hashCode());
        Object $machineStatus = getMachineStatus();
        result = result * 59 + ($machineStatus == null ? 43 : $machineStatus.hashCode());
        Object $performanceGraphs = getPerformanceGraphs();
        result = result * 59 + ($performanceGraphs == null ? 43 : $performanceGraphs.hashCode());
        Object $utilizationGraphs = getUtilizationGraphs();
        result = result * 59 + ($utilizationGraphs == null ? 43 : $utilizationGraphs.hashCode());
        Object $machineFuelDataList = getMachineFuelDataList();
        result = result * 59 + ($machineFuelDataList == null ? 43 : $machineFuelDataList.hashCode());
        Object $machineEngineDataList = getMachineEngineDataList();
        result = result * 59 + ($machineEngineDataList == null ? 43 : $machineEngineDataList.hashCode());
        Object $visualizationReport = getVisualizationReport();
        result = result * 59 + ($visualizationReport == null ? 43 : $visualizationReport.hashCode());
        Object $intelliReport = getIntelliReport();
        result = result * 59 + ($intelliReport == null ? 43 : $intelliReport.hashCode());
        // All fields have been folded in at this point; the result can be negative after the
        // wraparound, and that is a valid hash.
        return result;
    }
}
