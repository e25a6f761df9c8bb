/*
 * Holds one machine's record as read from JSON by Gson. It covers identity and location, fuel,
 * hours and service flags, alert lists, several graph series and two nested report objects. Each
 * field is bound to a JSON key by its annotation, so the key, not the Java name, decides what
 * fills it. The fields are public and also wrapped by plain getters and setters. equals, hashCode
 * and toString all read through those getters and cover the same 32 fields, so two records are
 * equal only when every field matches. A record must not be changed while it sits in a hash-based
 * collection.
 */
package com.jaldevik.livelinkapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport;

import java.util.List;

/**
 * A mutable value type with no constructor of its own, so both Gson and callers start from the
 * implicit no-arg constructor with every field null.
 */
public class MachineModelNew {
    /* UTILIZATION,FUEL,PERFORMANCE,
    MACHINE MAIN DATA*/
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * Kept as raw text and never parsed to a time here, so equals compares it as an exact string.
     */
    @SerializedName("statusAsOnTime")
    @Expose
    public String statusAsOnTime;
    /**
     * Numeric-looking values such as hours and fuel percentage stay strings, so equals treats "10"
     * and "10.0" as different values.
     */
    @SerializedName("machineHours")
    @Expose
    public String machineHours;
    @SerializedName("fuelPercentage")
    @Expose
    public String fuelPercentage;
    /**
     * A boxed Double, so a missing coordinate stays null instead of 0.0. equals uses
     * Double.equals, under which NaN matches NaN but 0.0 and -0.0 differ.
     */
    @SerializedName("latitude")
    @Expose
    public Double latitude;
    @SerializedName("longitude")
    @Expose
    public Double longitude;
    /**
     * A free-text place name stored beside the numeric coordinates. Nothing here keeps the two
     * consistent with each other.
     */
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
     * A boxed Boolean, so a missing key leaves null. equals treats null as distinct from false,
     * and hashCode gives null 43 rather than 1237.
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
    /**
     * Like every String field here, it is compared case-sensitively by String.equals, so "A" and
     * "a" make two records unequal.
     */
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
     * The JSON key "alert" fills this list. Renaming the Java field does not affect parsing, but
     * changing the annotation value changes which key is read.
     */
    @SerializedName("alert")
    @Expose
    public List<MachineAlerts> machineAlerts;

    /**
     * The key and field names differ for the graph lists: updatedFuelList, updatedPerformanceList
     * and updatedUtilizationList fill fuelGraphs, performanceGraphs and utilizationGraphs.
     */
    @SerializedName("updatedFuelList")
    @Expose
    public List<FuelGraph> fuelGraphs;

    /**
     * A single nested object rather than a list. It takes part in equals and hashCode through
     * MachineStatus's own implementations.
     */
    @SerializedName("machineStatus")
    @Expose
    public MachineStatus machineStatus;

    @SerializedName("updatedPerformanceList")
    @Expose
    public List<PerformanceGraph> performanceGraphs;

    /**
     * The explicit null initializer gives the same starting value as the lists declared without
     * one. Any list here may be null after parsing, so check for null before iterating.
     */
    @SerializedName("updatedUtilizationList")
    @Expose
    public List<UtilizationGraph> utilizationGraphs = null;

    /**
     * Filled from fuelHistoryDayDataList. Element equality in this list depends on
     * MachineFuelData's own equals.
     */
    @SerializedName("fuelHistoryDayDataList")
    @Expose
    public List<MachineFuelData> machineFuelDataList = null;

    /**
     * Filled from engineHistoryDayDataList and, like the fuel history list, may stay null when the
     * key is absent.
     */
    @SerializedName("engineHistoryDayDataList")
    @Expose
    public List<MachineEngineData> machineEngineDataList = null;

    /**
     * Declared last among the flags, yet equals and hashCode check it right after serviceAlert,
     * together with the other Boolean fields.
     */
    @SerializedName("supportFeatures")
    @Expose
    public Boolean supportFeatures;

    /**
     * The nested report objects take part in equals, hashCode and toString through their own
     * implementations.
     */
    @SerializedName("visualizationReport")
    @Expose
    public VisualizationReport visualizationReport;

    @SerializedName("intelliReport")
    @Expose
    public IntelliReport intelliReport;

    /**
     * A subclass that adds state can override this to return false for plain MachineModelNew
     * instances. Because equals consults the other object's canEqual, both sides must agree before
     * any fields are compared.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MachineModelNew;
    }

    /**
     * Compares every field in a fixed order: boxed numbers and flags first, then strings, then
     * lists and nested objects. It returns false at the first mismatch, so later fields are never
     * read once one differs.
     */
    @Override
    public boolean equals(Object o) {
        // This identity shortcut makes x.equals(x) true without reading any fields.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types, since instanceof is false for null.
        if (!(o instanceof MachineModelNew)) {
            return false;
        }
        MachineModelNew other = (MachineModelNew) o;
        // Called on other with this, not the reverse, so a subclass's stricter canEqual can veto
        // the match whichever side equals was called on.
        if (!other.canEqual(this)) {
            return false;
        }
        Double latitude = getLatitude();
        Double otherLatitude = other.getLatitude();
        // Every field uses the same null-safe test: both null counts as a match, exactly one null
        // fails, and otherwise the value's own equals decides.
        if (latitude == null ? otherLatitude != null : !latitude.equals(otherLatitude)) {
            return false;
        }
        Double longitude = getLongitude();
        Double otherLongitude = other.getLongitude();
        if (longitude == null ? otherLongitude != null : !longitude.equals(otherLongitude)) {
            return false;
        }
        Boolean normalAlert = getNormalAlert();
        Boolean otherNormalAlert = other.getNormalAlert();
        if (normalAlert == null ? otherNormalAlert != null : !normalAlert.equals(otherNormalAlert)) {
            return false;
        }
        Boolean serviceAlert = getServiceAlert();
        Boolean otherServiceAlert = other.getServiceAlert();
        if (serviceAlert == null ? otherServiceAlert != null : !serviceAlert.equals(otherServiceAlert)) {
            return false;
        }
        Boolean supportFeatures = getSupportFeatures();
        Boolean otherSupportFeatures = other.getSupportFeatures();
        if (supportFeatures == null ? otherSupportFeatures != null : !supportFeatures.equals(otherSupportFeatures)) {
            return false;
        }
        // The vin is compared like any other field. Two records with the same vin but different
        // fuel or status text are not equal.
        String vin = getVin();
        String otherVin = other.getVin();
        if (vin == null ? otherVin != null : !vin.equals(otherVin)) {
            return false;
        }
        String statusAsOnTime = getStatusAsOnTime();
        String otherStatusAsOnTime = other.getStatusAsOnTime();
        if (statusAsOnTime == null ? otherStatusAsOnTime != null : !statusAsOnTime.equals(otherStatusAsOnTime)) {
            return false;
        }
        String machineHours = getMachineHours();
        String otherMachineHours = other.getMachineHours();
        if (machineHours == null ? otherMachineHours != null : !machineHours.equals(otherMachineHours)) {
            return false;
        }
        String fuelPercentage = getFuelPercentage();
        String otherFuelPercentage = other.getFuelPercentage();
        if (fuelPercentage == null ? otherFuelPercentage != null : !fuelPercentage.equals(otherFuelPercentage)) {
            return false;
        }
        String location = getLocation();
        String otherLocation = other.getLocation();
        if (location == null ? otherLocation != null : !location.equals(otherLocation)) {
            return false;
        }
        String zone = getZone();
        String otherZone = other.getZone();
        if (zone == null ? otherZone != null : !zone.equals(otherZone)) {
            return false;
        }
        String model = getModel();
        String otherModel = other.getModel();
        if (model == null ? otherModel != null : !model.equals(otherModel)) {
            return false;
        }
        String tag = getTag();
        String otherTag = other.getTag();
        if (tag == null ? otherTag != null : !tag.equals(otherTag)) {
            return false;
        }
        String dateRange = getDateRange();
        String otherDateRange = other.getDateRange();
        if (dateRange == null ? otherDateRange != null : !dateRange.equals(otherDateRange)) {
            return false;
        }
        String utilizationDateRange = getUtilizationDateRange();
        String otherUtilizationDateRange = other.getUtilizationDateRange();
        // This condition is split over two lines only for length; the test is the same null-safe
        // comparison as the fields above.
        if (utilizationDateRange == null ? otherUtilizationDateRange != null
                : !utilizationDateRange.equals(otherUtilizationDateRange)) {
            return false;
        }
        String hours = getHours();
        String otherHours = other.getHours();
        if (hours == null ? otherHours != null : !hours.equals(otherHours)) {
            return false;
        }
        String image = getImage();
        String otherImage = other.getImage();
        if (image == null ? otherImage != null : !image.equals(otherImage)) {
            return false;
        }
        String fuelLevel = getFuelLevel();
        String otherFuelLevel = other.getFuelLevel();
        if (fuelLevel == null ? otherFuelLevel != null : !fuelLevel.equals(otherFuelLevel)) {
            return false;
        }
        String platform = getPlatform();
        String otherPlatform = other.getPlatform();
        if (platform == null ? otherPlatform != null : !platform.equals(otherPlatform)) {
            return false;
        }
        String thumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thumbnail == null ? otherThumbnail != null : !thumbnail.equals(otherThumbnail)) {
            return false;
        }
        String serviceStatus = getServiceStatus();
        String otherServiceStatus = other.getServiceStatus();
        if (serviceStatus == null ? otherServiceStatus != null : !serviceStatus.equals(otherServiceStatus)) {
            return false;
        }
        String serviceReason = getServiceReason();
        String otherServiceReason = other.getServiceReason();
        if (serviceReason == null ? otherServiceReason != null : !serviceReason.equals(otherServiceReason)) {
            return false;
        }
        String normalAlertSeverity = getNormalAlertSeverity();
        String otherNormalAlertSeverity = other.getNormalAlertSeverity();
        if (normalAlertSeverity == null ? otherNormalAlertSeverity != null
                : !normalAlertSeverity.equals(otherNormalAlertSeverity)) {
            return false;
        }
        // List.equals compares size and then elements pairwise in order, so the same alerts in a
        // different order make two records unequal.
        List<MachineAlerts> machineAlerts = getMachineAlerts();
        List<MachineAlerts> otherMachineAlerts = other.getMachineAlerts();
        if (machineAlerts == null ? otherMachineAlerts != null : !machineAlerts.equals(otherMachineAlerts)) {
            return false;
        }
        List<FuelGraph> fuelGraphs = getFuelGraphs();
        List<FuelGraph> otherFuelGraphs = other.getFuelGraphs();
        if (fuelGraphs == null ? otherFuelGraphs != null : !fuelGraphs.equals(otherFuelGraphs)) {
            return false;
        }
        MachineStatus machineStatus = getMachineStatus();
        MachineStatus otherMachineStatus = other.getMachineStatus();
        if (machineStatus == null ? otherMachineStatus != null : !machineStatus.equals(otherMachineStatus)) {
            return false;
        }
        List<PerformanceGraph> performanceGraphs = getPerformanceGraphs();
        List<PerformanceGraph> otherPerformanceGraphs = other.getPerformanceGraphs();
        if (performanceGraphs == null ? otherPerformanceGraphs != null
                : !performanceGraphs.equals(otherPerformanceGraphs)) {
            return false;
        }
        List<UtilizationGraph> utilizationGraphs = getUtilizationGraphs();
        List<UtilizationGraph> otherUtilizationGraphs = other.getUtilizationGraphs();
        if (utilizationGraphs == null ? otherUtilizationGraphs != null
                : !utilizationGraphs.equals(otherUtilizationGraphs)) {
            return false;
        }
        List<MachineFuelData> machineFuelDataList = getMachineFuelDataList();
        List<MachineFuelData> otherMachineFuelDataList = other.getMachineFuelDataList();
        if (machineFuelDataList == null ? otherMachineFuelDataList != null
                : !machineFuelDataList.equals(otherMachineFuelDataList)) {
            return false;
        }
        List<MachineEngineData> machineEngineDataList = getMachineEngineDataList();
        // A null list and an empty list do not match: null needs null on the other side, while an
        // empty list needs an equal list.
        List<MachineEngineData> otherMachineEngineDataList = other.getMachineEngineDataList();
        if (machineEngineDataList == null ? otherMachineEngineDataList != null
                : !machineEngineDataList.equals(otherMachineEngineDataList)) {
            return false;
        }
        VisualizationReport visualizationReport = getVisualizationReport();
        VisualizationReport otherVisualizationReport = other.getVisualizationReport();
        if (visualizationReport == null ? otherVisualizationReport != null
                : !visualizationReport.equals(otherVisualizationReport)) {
            return false;
        }
        IntelliReport intelliReport = getIntelliReport();
        IntelliReport otherIntelliReport = other.getIntelliReport();
        // The last field checked. intelliReport must match here before the method can report
        // equality.
        if (intelliReport == null ? otherIntelliReport != null : !intelliReport.equals(otherIntelliReport)) {
            return false;
        }
        // Reached only after all 32 fields have matched.
        return true;
    }

    /**
     * Getters return the stored references directly, so changing a returned list changes this
     * record and its hash code.
     */
    public String getDateRange() {
        return this.dateRange;
    }

    public List<FuelGraph> getFuelGraphs() {
        return this.fuelGraphs;
    }

    public String getFuelLevel() {
        return this.fuelLevel;
    }

    public String getFuelPercentage() {
        return this.fuelPercentage;
    }

    public String getHours() {
        return this.hours;
    }

    public String getImage() {
        return this.image;
    }

    public IntelliReport getIntelliReport() {
        return this.intelliReport;
    }

    /**
     * Returns the boxed value, so unboxing a null latitude into a double throws
     * NullPointerException.
     */
    public Double getLatitude() {
        return this.latitude;
    }

    public String getLocation() {
        return this.location;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public List<MachineAlerts> getMachineAlerts() {
        return this.machineAlerts;
    }

    public List<MachineEngineData> getMachineEngineDataList() {
        return this.machineEngineDataList;
    }

    public List<MachineFuelData> getMachineFuelDataList() {
        return this.machineFuelDataList;
    }

    public String getMachineHours() {
        return this.machineHours;
    }

    public MachineStatus getMachineStatus() {
        return this.machineStatus;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Returns null when the flag was absent, so a test like if (getNormalAlert()) throws instead
     * of reading as false.
     */
    public Boolean getNormalAlert() {
        return this.normalAlert;
    }

    public String getNormalAlertSeverity() {
        return this.normalAlertSeverity;
    }

    public List<PerformanceGraph> getPerformanceGraphs() {
        return this.performanceGraphs;
    }

    public String getPlatform() {
        return this.platform;
    }

    public Boolean getServiceAlert() {
        return this.serviceAlert;
    }

    public String getServiceReason() {
        return this.serviceReason;
    }

    public String getServiceStatus() {
        return this.serviceStatus;
    }

    public String getStatusAsOnTime() {
        return this.statusAsOnTime;
    }

    public Boolean getSupportFeatures() {
        return this.supportFeatures;
    }

    public String getTag() {
        return this.tag;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getUtilizationDateRange() {
        return this.utilizationDateRange;
    }

    /**
     * May return null when the updatedUtilizationList key was missing or set to null in the JSON.
     */
    public List<UtilizationGraph> getUtilizationGraphs() {
        return this.utilizationGraphs;
    }

    public String getVin() {
        return this.vin;
    }

    public VisualizationReport getVisualizationReport() {
        return this.visualizationReport;
    }

    public String getZone() {
        return this.zone;
    }

    @Override
    public int hashCode() {
        // Seeds with 1, then for each field, in the same order as equals, multiplies by 59 and
        // adds the field's hash, or 43 for null.
        int result = 1;
        Double latitude = getLatitude();
        // Example: with latitude null the result becomes 1*59+43 = 102; with longitude also null
        // it becomes 102*59+43 = 6061. Products past the int range wrap silently, which is
        // acceptable for a hash.
        result = result * 59 + (latitude == null ? 43 : latitude.hashCode());
        Double longitude = getLongitude();
        result = result * 59 + (longitude == null ? 43 : longitude.hashCode());
        Boolean normalAlert = getNormalAlert();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag (43) hashes
        // differently from both.
        result = result * 59 + (normalAlert == null ? 43 : normalAlert.hashCode());
        Boolean serviceAlert = getServiceAlert();
        result = result * 59 + (serviceAlert == null ? 43 : serviceAlert.hashCode());
        Boolean supportFeatures = getSupportFeatures();
        result = result * 59 + (supportFeatures == null ? 43 : supportFeatures.hashCode());
        String vin = getVin();
        result = result * 59 + (vin == null ? 43 : vin.hashCode());
        String statusAsOnTime = getStatusAsOnTime();
        result = result * 59 + (statusAsOnTime == null ? 43 : statusAsOnTime.hashCode());
        String machineHours = getMachineHours();
        result = result * 59 + (machineHours == null ? 43 : machineHours.hashCode());
        String fuelPercentage = getFuelPercentage();
        result = result * 59 + (fuelPercentage == null ? 43 : fuelPercentage.hashCode());
        String location = getLocation();
        result = result * 59 + (location == null ? 43 : location.hashCode());
        String zone = getZone();
        result = result * 59 + (zone == null ? 43 : zone.hashCode());
        String model = getModel();
        result = result * 59 + (model == null ? 43 : model.hashCode());
        String tag = getTag();
        result = result * 59 + (tag == null ? 43 : tag.hashCode());
        String dateRange = getDateRange();
        result = result * 59 + (dateRange == null ? 43 : dateRange.hashCode());
        String utilizationDateRange = getUtilizationDateRange();
        result = result * 59 + (utilizationDateRange == null ? 43 : utilizationDateRange.hashCode());
        String hours = getHours();
        result = result * 59 + (hours == null ? 43 : hours.hashCode());
        String image = getImage();
        result = result * 59 + (image == null ? 43 : image.hashCode());
        String fuelLevel = getFuelLevel();
        result = result * 59 + (fuelLevel == null ? 43 : fuelLevel.hashCode());
        String platform = getPlatform();
        result = result * 59 + (platform == null ? 43 : platform.hashCode());
        String thumbnail = getThumbnail();
        result = result * 59 + (thumbnail == null ? 43 : thumbnail.hashCode());
        String serviceStatus = getServiceStatus();
        result = result * 59 + (serviceStatus == null ? 43 : serviceStatus.hashCode());
        String serviceReason = getServiceReason();
        result = result * 59 + (serviceReason == null ? 43 : serviceReason.hashCode());
        String normalAlertSeverity = getNormalAlertSeverity();
        result = result * 59 + (normalAlertSeverity == null ? 43 : normalAlertSeverity.hashCode());
        List<MachineAlerts> machineAlerts = getMachineAlerts();
        // List hashes combine element hashes in order, which matches the order-sensitive
        // List.equals above.
        result = result * 59 + (machineAlerts == null ? 43 : machineAlerts.hashCode());
        List<FuelGraph> fuelGraphs = getFuelGraphs();
        result = result * 59 + (fuelGraphs == null ? 43 : fuelGraphs.hashCode());
        MachineStatus machineStatus = getMachineStatus();
        result = result * 59 + (machineStatus == null ? 43 : machineStatus.hashCode());
        List<PerformanceGraph> performanceGraphs = getPerformanceGraphs();
        result = result * 59 + (performanceGraphs == null ? 43 : performanceGraphs.hashCode());
        List<UtilizationGraph> utilizationGraphs = getUtilizationGraphs();
        result = result * 59 + (utilizationGraphs == null ? 43 : utilizationGraphs.hashCode());
        List<MachineFuelData> machineFuelDataList = getMachineFuelDataList();
        result = result * 59 + (machineFuelDataList == null ? 43 : machineFuelDataList.hashCode());
        List<MachineEngineData> machineEngineDataList = getMachineEngineDataList();
        result = result * 59 + (machineEngineDataList == null ? 43 : machineEngineDataList.hashCode());
        VisualizationReport visualizationReport = getVisualizationReport();
        result = result * 59 + (visualizationReport == null ? 43 : visualizationReport.hashCode());
        IntelliReport intelliReport = getIntelliReport();
        result = result * 59 + (intelliReport == null ? 43 : intelliReport.hashCode());
        // Equal records yield equal results because both methods read the same fields through the
        // same getters with the same null handling.
        return result;
    }


    /**
     * Setters store the given reference without copying or checking it. null is accepted and later
     * treated as its own value by equals and hashCode.
     */
    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }


    public void setFuelGraphs(List<FuelGraph> fuelGraphs) {
        this.fuelGraphs = fuelGraphs;
    }


    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }


    public void setFuelPercentage(String fuelPercentage) {
        this.fuelPercentage = fuelPercentage;
    }


    public void setHours(String hours) {
        this.hours = hours;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public void setIntelliReport(IntelliReport intelliReport) {
        this.intelliReport = intelliReport;
    }


    /**
     * Assigning a new coordinate changes hashCode, so the record must be removed from any HashSet
     * or HashMap key before the change and added back afterwards.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    public void setLocation(String location) {
        this.location = location;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    /**
     * Replaces the alert list reference. A caller that keeps the list it passed in can still
     * change this record's contents later.
     */
    public void setMachineAlerts(List<MachineAlerts> machineAlerts) {
        this.machineAlerts = machineAlerts;
    }


    public void setMachineEngineDataList(List<MachineEngineData> machineEngineDataList) {
        this.machineEngineDataList = machineEngineDataList;
    }


    public void setMachineFuelDataList(List<MachineFuelData> machineFuelDataList) {
        this.machineFuelDataList = machineFuelDataList;
    }


    public void setMachineHours(String machineHours) {
        this.machineHours = machineHours;
    }


    public void setMachineStatus(MachineStatus machineStatus) {
        this.machineStatus = machineStatus;
    }


    public void setModel(String model) {
        this.model = model;
    }


    public void setNormalAlert(Boolean normalAlert) {
        this.normalAlert = normalAlert;
    }


    public void setNormalAlertSeverity(String normalAlertSeverity) {
        this.normalAlertSeverity = normalAlertSeverity;
    }


    public void setPerformanceGraphs(List<PerformanceGraph> performanceGraphs) {
        this.performanceGraphs = performanceGraphs;
    }


    public void setPlatform(String platform) {
        this.platform = platform;
    }


    public void setServiceAlert(Boolean serviceAlert) {
        this.serviceAlert = serviceAlert;
    }


    public void setServiceReason(String serviceReason) {
        this.serviceReason = serviceReason;
    }


    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }


    /**
     * Any string is accepted, including text that is not a time, since nothing here parses it.
     */
    public void setStatusAsOnTime(String statusAsOnTime) {
        this.statusAsOnTime = statusAsOnTime;
    }


    public void setSupportFeatures(Boolean supportFeatures) {
        this.supportFeatures = supportFeatures;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }


    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }


    public void setUtilizationDateRange(String utilizationDateRange) {
        this.utilizationDateRange = utilizationDateRange;
    }


    /**
     * Replaces the whole utilization list reference; passing null clears it, so later readers must
     * expect null.
     */
    public void setUtilizationGraphs(List<UtilizationGraph> utilizationGraphs) {
        this.utilizationGraphs = utilizationGraphs;
    }


    /**
     * Changing the vin does not make the record a different machine to any code here. It only
     * alters equality and the hash like any other field.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }


    public void setVisualizationReport(VisualizationReport visualizationReport) {
        this.visualizationReport = visualizationReport;
    }


    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. Null fields appear as the text null, and lists
        // and nested objects print through their own toString, so large graph lists make this
        // string long.
        return "MachineModelNew(vin=" + getVin() + ", statusAsOnTime=" + getStatusAsOnTime() + ", machineHours=" + getMachineHours() + ", fuelPercentage=" + getFuelPercentage() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", location=" + getLocation() + ", zone=" + getZone() + ", model=" + getModel() + ", tag=" + getTag() + ", dateRange=" + getDateRange() + ", utilizationDateRange=" + getUtilizationDateRange() + ", hours=" + getHours() + ", image=" + getImage() + ", normalAlert=" + getNormalAlert() + ", serviceAlert=" + getServiceAlert() + ", fuelLevel=" + getFuelLevel() + ", platform=" + getPlatform() + ", thumbnail=" + getThumbnail() + ", serviceStatus=" + getServiceStatus() + ", serviceReason=" + getServiceReason() + ", normalAlertSeverity=" + getNormalAlertSeverity() + ", machineAlerts=" + getMachineAlerts() + ", fuelGraphs=" + getFuelGraphs() + ", machineStatus=" + getMachineStatus() + ", performanceGraphs=" + getPerformanceGraphs() + ", utilizationGraphs=" + getUtilizationGraphs() + ", machineFuelDataList=" + getMachineFuelDataList() + ", machineEngineDataList=" + getMachineEngineDataList() + ", supportFeatures=" + getSupportFeatures() + ", visualizationReport=" + getVisualizationReport() + ", intelliReport=" + getIntelliReport() + ")";
    }
}
