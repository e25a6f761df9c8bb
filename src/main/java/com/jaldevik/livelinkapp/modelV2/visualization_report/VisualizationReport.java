/*
 * Holds one machine's visualization report as read from JSON: a VIN, report name, message, and a
 * list of chart rows per chart type, each under its own JSON key. Every list is null until the
 * JSON or a constructor supplies it, so callers must check before use. Lombok's @Data adds
 * getters, setters, equals, hashCode and toString, and @NoArgsConstructor adds an empty
 * constructor for the JSON reader to fill. The Parcel constructor and the six-argument constructor
 * set only the report name, the message and four of the lists.
 */
package com.jaldevik.livelinkapp.modelV2.visualization_report;

import android.os.Parcel;

import com.jaldevik.livelinkapp.modelV2.AdvanceReportData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Data
@NoArgsConstructor
public class VisualizationReport implements Serializable {

    @Expose
    @SerializedName("vin")
    public String vin;

    @Expose
    @SerializedName("reportName")
    public String reportName;

    @Expose
    @SerializedName("dutyCycleBHLList")
    public List<DutyCycleBHLList> dutyCycleBHLList = null;

    /**
     * The JSON key "fuelConsumptionDuty" fills FuelConsumptiondutyCycle; the field name differs
     * from the key, so renaming the field leaves parsing unchanged, but changing the annotation
     * changes which data lands here.
     */
    @Expose
    @SerializedName("fuelConsumptionDuty")
    public List<FuelConsumptionbyDutyCycle> FuelConsumptiondutyCycle = null;

    @Expose
    @SerializedName("excavationModesList")
    public List<ExcavationModesList> excavationModesList = null;

    @Expose
    @SerializedName("fuelConsumptionExcavation")
    public List<FuelConsumptionExcavation> FuelConsumptionexcavator = null;

    @Expose
    @SerializedName("excavatorFuelConsumption")
    public List<ExcavatorFuelConsumption> excavatorFuelConsumption = null;

    @Expose
    @SerializedName("gearTimeSpentBHLList")
    public List<GearTimeSpentBHLList> gearTimeSpentBHLList = null;

    @Expose
    @SerializedName("machineCompassBHLList")
    public List<MachineCompassBHLList> machineCompassBHLList = null;

    @Expose
    @SerializedName("wlsGearUtilization")
    public List<WlsGearUtilization> wlsGearUtilization = null;

    @Expose
    @SerializedName("wlsFuelConsumption")
    public List<WlsFuelConsumption> wlsFuelConsumption = null;

    /**
     * The fields wlsFuelConsumption, averageFuelConsumption, compactionFuelConsumption and
     * telehandlerFuelConsumption share the WlsFuelConsumption row type and differ only in the JSON
     * key they read.
     */
    @Expose
    @SerializedName("averageFuelConsumption")
    public List<WlsFuelConsumption> averageFuelConsumption = null;


    @Expose
    @SerializedName("averageRoading")
    public List<AverageRoading> averageRoadings = null;


    @Expose
    @SerializedName("distanceRoading")
    public List<RoadingDistance> roadingDistances = null;

    @Expose
    @SerializedName("travelAndSwingTime")
    public List<TravelAndSwingTime> travelAndSwingTime = null;

    @Expose
    @SerializedName("powerModes")
    public List<PowerMode> powerModes = null;

    @Expose
    @SerializedName("fuelPowerBand")
    public List<PowerBand> powerBand = null;

    @Expose
    @SerializedName("compactionFuelConsumption")
    public List<WlsFuelConsumption> compactionFuelConsumption = null;

    @Expose
    @SerializedName("telehandlerFuelConsumption")
    public List<WlsFuelConsumption> telehandlerFuelConsumption = null;

    /**
     * HammerUsedHours and HammerAbuseEventCount share the HammerCharts row type and are told apart
     * only by their JSON keys.
     */
    @Expose
    @SerializedName("hammerUsedHours")
    public List<HammerCharts> HammerUsedHours = null;

    @Expose
    @SerializedName("hammerAbuseEventCount")
    public List<HammerCharts> HammerAbuseEventCount = null;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Unlike the other fields this one is private, so callers reach it through the getter and
     * setter Lombok generates; it is filled from the JSON key "chartList".
     */
    @Expose
    @SerializedName("chartList")
    private List<AdvanceReportData> advanceReportData;

    /**
     * Reads in a fixed order: report name, message, then the duty cycle, excavation mode, gear
     * time and compass lists; this must match the order the values were written to the Parcel, or
     * values land in the wrong fields. Every other field, vin included, keeps its default.
     */
    protected VisualizationReport(Parcel in) {
        reportName = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        // readList adds into the given list, so it must exist first
        dutyCycleBHLList = new ArrayList<>();
        excavationModesList = new ArrayList<>();
        gearTimeSpentBHLList = new ArrayList<>();
        machineCompassBHLList = new ArrayList<>();
        in.readList(dutyCycleBHLList, DutyCycleBHLList.class.getClassLoader());
        in.readList(excavationModesList, ExcavationModesList.class.getClassLoader());
        in.readList(gearTimeSpentBHLList, GearTimeSpentBHLList.class.getClassLoader());
        in.readList(machineCompassBHLList, MachineCompassBHLList.class.getClassLoader());
    }

    /**
     * Stores the given list references without copying them, so later changes the caller makes to
     * those lists show in this report; fields not passed in stay null.
     */
    public VisualizationReport(String reportName, String message, List<DutyCycleBHLList> dutyCycleBHLList,
            List<ExcavationModesList> excavationModesList, List<GearTimeSpentBHLList> gearTimeSpentBHLList,
            List<MachineCompassBHLList> machineCompassBHLList) {
        this.reportName = reportName;
        this.message = message;
        this.dutyCycleBHLList = dutyCycleBHLList;
        this.excavationModesList = excavationModesList;
        this.gearTimeSpentBHLList = gearTimeSpentBHLList;
        this.machineCompassBHLList = machineCompassBHLList;
    }


}
