/*
 * Holds one machine's visualization report as a Realm-storable object that Gson fills from JSON
 * and Android can pass between components as a Parcelable. JSON keys map onto one VIN string, two
 * text fields and twenty-one lists of chart rows. Every read and write goes through the
 * realmGet$/realmSet$ accessor pairs, so a Realm proxy subclass can serve the same getters from
 * the database. equals, hashCode and toString cover all twenty-three fields. A Parcel carries only
 * the report name, the message and four of the lists, so the other fields come back null after
 * unparcelling.
 */
package com.jaldevik.livelinkapp.model.visualization_report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldevik.livelinkapp.model.AdvanceReportData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;

/**
 * Implementing the Realm proxy interface requires a realmGet$/realmSet$ pair for each persisted
 * field. On a plain unmanaged instance those pairs only read and write the fields below, while a
 * RealmObjectProxy subclass can override them to reach stored data.
 */
public class VisualizationReport extends RealmObject implements Parcelable, com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxyInterface {

    /**
     * Neither constructor sets the VIN and writeToParcel leaves it out, so it is only set by Gson,
     * by setVin, or by a Realm proxy. A report that crossed a Parcel always has a null VIN.
     */
    @SerializedName("vin")
    @Expose
    public String vin;
    /**
     * One of only two strings written to a Parcel, together with message.
     */
    @SerializedName("reportName")
    @Expose
    public String reportName;
    /**
     * One of only four lists written to a Parcel, with excavationModesList, gearTimeSpentBHLList
     * and machineCompassBHLList.
     */
    @SerializedName("dutyCycleBHLList")
    @Expose
    public RealmList<DutyCycleBHLList> dutyCycleBHLList;
    /**
     * The JSON key "fuelConsumptionDuty" differs from the field name, so renaming this field is
     * safe for parsing only while the SerializedName value stays the same.
     */
    @SerializedName("fuelConsumptionDuty")
    @Expose
    public RealmList<FuelConsumptionbyDutyCycle> FuelConsumptiondutyCycle;
    @SerializedName("excavationModesList")
    @Expose
    public RealmList<ExcavationModesList> excavationModesList;

    /**
     * Filled from the key "fuelConsumptionExcavation". It is a different list and element type
     * from excavatorFuelConsumption below, which reads "excavatorFuelConsumption".
     */
    @SerializedName("fuelConsumptionExcavation")
    @Expose
    public RealmList<FuelConsumptionExcavation> FuelConsumptionexcavator;
    @SerializedName("excavatorFuelConsumption")
    @Expose
    public RealmList<ExcavatorFuelConsumption> excavatorFuelConsumption;
    /**
     * Written to and read from a Parcel in third place among the lists.
     */
    @SerializedName("gearTimeSpentBHLList")
    @Expose
    public RealmList<GearTimeSpentBHLList> gearTimeSpentBHLList;
    /**
     * Written to and read from a Parcel in fourth and last place among the lists.
     */
    @SerializedName("machineCompassBHLList")
    @Expose
    public RealmList<MachineCompassBHLList> machineCompassBHLList;
    @SerializedName("wlsGearUtilization")
    @Expose
    public RealmList<WlsGearUtilization> wlsGearUtilization;
    /**
     * WlsFuelConsumption is the element type of four lists: this one, averageFuelConsumption,
     * compactionFuelConsumption and telehandlerFuelConsumption. Each one is filled from its own
     * JSON key.
     */
    @SerializedName("wlsFuelConsumption")
    @Expose
    public RealmList<WlsFuelConsumption> wlsFuelConsumption;
    @SerializedName("averageFuelConsumption")
    @Expose
    public RealmList<WlsFuelConsumption> averageFuelConsumption;
    /**
     * AverageRoading comes from the modelV2 package, while every other element type except
     * AdvanceReportData sits in this package.
     */
    @SerializedName("averageRoading")
    @Expose
    public RealmList<AverageRoading> averageRoadings;
    /**
     * Filled from the JSON key "distanceRoading", which is the field name with its words swapped.
     */
    @SerializedName("distanceRoading")
    @Expose
    public RealmList<RoadingDistance> roadingDistances;
    @SerializedName("travelAndSwingTime") @Expose public RealmList<TravelAndSwingTime> travelAndSwingTime;
    @SerializedName("powerModes") @Expose public RealmList<PowerMode> powerModes;
    /**
     * The JSON key "fuelPowerBand" fills a field named powerBand.
     */
    @SerializedName("fuelPowerBand") @Expose public RealmList<PowerBand> powerBand;
    @SerializedName("compactionFuelConsumption") @Expose public RealmList<WlsFuelConsumption> compactionFuelConsumption;
    @SerializedName("telehandlerFuelConsumption") @Expose public RealmList<WlsFuelConsumption> telehandlerFuelConsumption;
    /**
     * HammerUsedHours and HammerAbuseEventCount below share the HammerCharts element type and
     * differ only by their JSON keys.
     */
    @SerializedName("hammerUsedHours") @Expose public RealmList<HammerCharts> HammerUsedHours;
    @SerializedName("hammerAbuseEventCount") @Expose public RealmList<HammerCharts> HammerAbuseEventCount;
    /**
     * Gson fills this from the response like the other fields, and it is the second string written
     * to a Parcel.
     */
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The only private field. It is filled from the JSON key "chartList" and is otherwise
     * reachable only through getAdvanceReportData and setAdvanceReportData. It is not in the
     * Parcel, so it is null after unparcelling.
     */
    @SerializedName("chartList")
    @Expose
    private RealmList<AdvanceReportData> advanceReportData;



    /**
     * Android uses this to rebuild reports from a Parcel. newArray only allocates an array whose
     * slots are all null.
     */
    public static final Creator<VisualizationReport> CREATOR = new Creator<VisualizationReport>() {
        @Override
        public VisualizationReport createFromParcel(Parcel in) {
            return new VisualizationReport(in);
        }

        @Override
        public VisualizationReport[] newArray(int size) {
            return new VisualizationReport[size];
        }
    };

    /**
     * Rebuilds a report from the stream that writeToParcel produced. The two strings and then the
     * four lists must be read in exactly the order they were written, or each value lands in the
     * wrong field. All other lists stay null.
     */
    protected VisualizationReport(Parcel in) {
        // A proxy needs its object context before any realmSet$ call below reaches it, so this
        // injection must stay first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears all nineteen lists that the constructors handle, the same as the no-arg
        // constructor does. advanceReportData is not in this run and keeps its default null.
        realmSet$dutyCycleBHLList(null);
        realmSet$FuelConsumptiondutyCycle(null);
        realmSet$excavationModesList(null);
        realmSet$FuelConsumptionexcavator(null);
        realmSet$excavatorFuelConsumption(null);
        realmSet$gearTimeSpentBHLList(null);
        realmSet$machineCompassBHLList(null);
        realmSet$wlsGearUtilization(null);
        realmSet$wlsFuelConsumption(null);
        realmSet$averageFuelConsumption(null);
        realmSet$averageRoadings(null);
        realmSet$roadingDistances(null);
        realmSet$travelAndSwingTime(null);
        realmSet$powerModes(null);
        realmSet$powerBand(null);
        realmSet$compactionFuelConsumption(null);
        realmSet$telehandlerFuelConsumption(null);
        realmSet$HammerUsedHours(null);
        realmSet$HammerAbuseEventCount(null);
        // readValue takes the type tag that writeValue wrote, so a null string written on the
        // other side comes back as null here rather than failing.
        realmSet$reportName((String) in.readValue(String.class.getClassLoader()));
        realmSet$message((String) in.readValue(String.class.getClassLoader()));
        // readList adds into the given list, so it must exist first
        realmSet$dutyCycleBHLList(new RealmList<DutyCycleBHLList>());
        // Fresh lists replace the nulls set above so that readList has a target to add into.
        realmSet$excavationModesList(new RealmList<ExcavationModesList>());
        realmSet$gearTimeSpentBHLList(new RealmList<GearTimeSpentBHLList>());
        realmSet$machineCompassBHLList(new RealmList<MachineCompassBHLList>());
        // Elements are read back with the element class loaders, so each element type must be one
        // that Parcel.writeValue could write, such as a Parcelable.
        in.readList(realmGet$dutyCycleBHLList(), DutyCycleBHLList.class.getClassLoader());
        in.readList(realmGet$excavationModesList(), ExcavationModesList.class.getClassLoader());
        in.readList(realmGet$gearTimeSpentBHLList(), GearTimeSpentBHLList.class.getClassLoader());
        in.readList(realmGet$machineCompassBHLList(), MachineCompassBHLList.class.getClassLoader());
    }


    /**
     * equals calls this on the other object so that a subclass that overrides canEqual can refuse
     * to be equal to a plain VisualizationReport, which keeps equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VisualizationReport;
    }

    /**
     * Two reports are equal only when all twenty-three fields match through their getters. Two
     * nulls count as equal, and lists are compared with their own equals, element by element. The
     * fields compared here must stay the same set as in hashCode, or equal reports could get
     * different hashes.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VisualizationReport)) return false;
        final VisualizationReport other = (VisualizationReport) o;
        // This runs after the instanceof check and is called on the other object, so a subclass
        // with a stricter canEqual returns false even when this side would accept it.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters, not the fields themselves, so a Realm proxy
        // compares its stored values.
        final Object this$vin = this.getVin();
        final Object other$vin = other.getVin();
        if (this$vin == null ? other$vin != null : !this$vin.equals(other$vin)) return false;
        final Object this$reportName = this.getReportName();
        final Object other$reportName = other.getReportName();
        if (this$reportName == null ? other$reportName != null : !this$reportName.equals(other$reportName)) return false;
        final Object this$dutyCycleBHLList = this.getDutyCycleBHLList();
        final Object other$dutyCycleBHLList = other.getDutyCycleBHLList();
        if (this$dutyCycleBHLList == null ? other$dutyCycleBHLList != null : !this$dutyCycleBHLList.equals(other$dutyCycleBHLList))
            return false;
        // Lists that hold the same rows in a different order are not equal, because list equality
        // depends on position.
        final Object this$FuelConsumptiondutyCycle = this.getFuelConsumptiondutyCycle();
        final Object other$FuelConsumptiondutyCycle = other.getFuelConsumptiondutyCycle();
        if (this$FuelConsumptiondutyCycle == null ? other$FuelConsumptiondutyCycle != null : !this$FuelConsumptiondutyCycle.equals(other$FuelConsumptiondutyCycle))
            return false;
        final Object this$excavationModesList = this.getExcavationModesList();
        final Object other$excavationModesList = other.getExcavationModesList();
        if (this$excavationModesList == null ? other$excavationModesList != null : !this$excavationModesList.equals(other$excavationModesList))
            return false;
        final Object this$FuelConsumptionexcavator = this.getFuelConsumptionexcavator();
        final Object other$FuelConsumptionexcavator = other.getFuelConsumptionexcavator();
        if (this$FuelConsumptionexcavator == null ? other$FuelConsumptionexcavator != null : !this$FuelConsumptionexcavator.equals(other$FuelConsumptionexcavator))
            return false;
        final Object this$excavatorFuelConsumption = this.getExcavatorFuelConsumption();
        final Object other$excavatorFuelConsumption = other.getExcavatorFuelConsumption();
        if (this$excavatorFuelConsumption == null ? other$excavatorFuelConsumption != null : !this$excavatorFuelConsumption.equals(other$excavatorFuelConsumption))
            return false;
        final Object this$gearTimeSpentBHLList = this.getGearTimeSpentBHLList();
        final Object other$gearTimeSpentBHLList = other.getGearTimeSpentBHLList();
        if (this$gearTimeSpentBHLList == null ? other$gearTimeSpentBHLList != null : !this$gearTimeSpentBHLList.equals(other$gearTimeSpentBHLList))
            return false;
        final Object this$machineCompassBHLList = this.getMachineCompassBHLList();
        final Object other$machineCompassBHLList = other.getMachineCompassBHLList();
        if (this$machineCompassBHLList == null ? other$machineCompassBHLList != null : !this$machineCompassBHLList.equals(other$machineCompassBHLList))
            return false;
        final Object this$wlsGearUtilization = this.getWlsGearUtilization();
        final Object other$wlsGearUtilization = other.getWlsGearUtilization();
        if (this$wlsGearUtilization == null ? other$wlsGearUtilization != null : !this$wlsGearUtilization.equals(other$wlsGearUtilization))
            return false;
        final Object this$wlsFuelConsumption = this.getWlsFuelConsumption();
        final Object other$wlsFuelConsumption = other.getWlsFuelConsumption();
        if (this$wlsFuelConsumption == null ? other$wlsFuelConsumption != null : !this$wlsFuelConsumption.equals(other$wlsFuelConsumption))
            return false;
        final Object this$averageFuelConsumption = this.getAverageFuelConsumption();
        final Object other$averageFuelConsumption = other.getAverageFuelConsumption();
        if (this$averageFuelConsumption == null ? other$averageFuelConsumption != null : !this$averageFuelConsumption.equals(other$averageFuelConsumption))
            return false;
        final Object this$averageRoadings = this.getAverageRoadings();
        final Object other$averageRoadings = other.getAverageRoadings();
        if (this$averageRoadings == null ? other$averageRoadings != null : !this$averageRoadings.equals(other$averageRoadings))
            return false;
        final Object this$roadingDistances = this.getRoadingDistances();
        final Object other$roadingDistances = other.getRoadingDistances();
        if (this$roadingDistances == null ? other$roadingDistances != null : !this$roadingDistances.equals(other$roadingDistances))
            return false;
        final Object this$travelAndSwingTime = this.getTravelAndSwingTime();
        final Object other$travelAndSwingTime = other.getTravelAndSwingTime();
        if (this$travelAndSwingTime == null ? other$travelAndSwingTime != null : !this$travelAndSwingTime.equals(other$travelAndSwingTime))
            return false;
        final Object this$powerModes = this.getPowerModes();
        final Object other$powerModes = other.getPowerModes();
        if (this$powerModes == null ? other$powerModes != null : !this$powerModes.equals(other$powerModes))
            return false;
        final Object this$powerBand = this.getPowerBand();
        final Object other$powerBand = other.getPowerBand();
        if (this$powerBand == null ? other$powerBand != null : !this$powerBand.equals(other$powerBand)) return false;
        final Object this$compactionFuelConsumption = this.getCompactionFuelConsumption();
        final Object other$compactionFuelConsumption = other.getCompactionFuelConsumption();
        if (this$compactionFuelConsumption == null ? other$compactionFuelConsumption != null : !this$compactionFuelConsumption.equals(other$compactionFuelConsumption))
            return false;
        final Object this$telehandlerFuelConsumption = this.getTelehandlerFuelConsumption();
        final Object other$telehandlerFuelConsumption = other.getTelehandlerFuelConsumption();
        if (this$telehandlerFuelConsumption == null ? other$telehandlerFuelConsumption != null : !this$telehandlerFuelConsumption.equals(other$telehandlerFuelConsumption))
            return false;
        final Object this$HammerUsedHours = this.getHammerUsedHours();
        final Object other$HammerUsedHours = other.getHammerUsedHours();
        if (this$HammerUsedHours == null ? other$HammerUsedHours != null : !this$HammerUsedHours.equals(other$HammerUsedHours))
            return false;
        final Object this$HammerAbuseEventCount = this.getHammerAbuseEventCount();
        final Object other$HammerAbuseEventCount = other.getHammerAbuseEventCount();
        if (this$HammerAbuseEventCount == null ? other$HammerAbuseEventCount != null : !this$HammerAbuseEventCount.equals(other$HammerAbuseEventCount))
            return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        // advanceReportData is compared last, after message, and in the same place as in hashCode.
        // A new field must be added to both methods.
        final Object this$advanceReportData = this.getAdvanceReportData();
        final Object other$advanceReportData = other.getAdvanceReportData();
        if (this$advanceReportData == null ? other$advanceReportData != null : !this$advanceReportData.equals(other$advanceReportData))
            return false;
        return true;
    }

    /**
     * Hashes the same twenty-three fields, in the same order, that equals compares. The reports
     * and the lists inside them are mutable, so a report used as a hash key must not change while
     * it is stored.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // For example, with vin and reportName both null the first two steps give 1 × 59 + 43 =
        // 102, then 102 × 59 + 43 = 6061. Int overflow in later steps simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object $vin = this.getVin();
        // A non-null VIN adds its String hash in place of 43.
        result = result * PRIME + ($vin == null ? 43 : $vin.hashCode());
        final Object $reportName = this.getReportName();
        result = result * PRIME + ($reportName == null ? 43 : $reportName.hashCode());
        final Object $dutyCycleBHLList = this.getDutyCycleBHLList();
        result = result * PRIME + ($dutyCycleBHLList == null ? 43 : $dutyCycleBHLList.hashCode());
        final Object $FuelConsumptiondutyCycle = this.getFuelConsumptiondutyCycle();
        result = result * PRIME + ($FuelConsumptiondutyCycle == null ? 43 : $FuelConsumptiondutyCycle.hashCode());
        final Object $excavationModesList = this.getExcavationModesList();
        result = result * PRIME + ($excavationModesList == null ? 43 : $excavationModesList.hashCode());
        final Object $FuelConsumptionexcavator = this.getFuelConsumptionexcavator();
        result = result * PRIME + ($FuelConsumptionexcavator == null ? 43 : $FuelConsumptionexcavator.hashCode());
        final Object $excavatorFuelConsumption = this.getExcavatorFuelConsumption();
        result = result * PRIME + ($excavatorFuelConsumption == null ? 43 : $excavatorFuelConsumption.hashCode());
        final Object $gearTimeSpentBHLList = this.getGearTimeSpentBHLList();
        result = result * PRIME + ($gearTimeSpentBHLList == null ? 43 : $gearTimeSpentBHLList.hashCode());
        final Object $machineCompassBHLList = this.getMachineCompassBHLList();
        result = result * PRIME + ($machineCompassBHLList == null ? 43 : $machineCompassBHLList.hashCode());
        final Object $wlsGearUtilization = this.getWlsGearUtilization();
        result = result * PRIME + ($wlsGearUtilization == null ? 43 : $wlsGearUtilization.hashCode());
        final Object $wlsFuelConsumption = this.getWlsFuelConsumption();
        result = result * PRIME + ($wlsFuelConsumption == null ? 43 : $wlsFuelConsumption.hashCode());
        final Object $averageFuelConsumption = this.getAverageFuelConsumption();
        result = result * PRIME + ($averageFuelConsumption == null ? 43 : $averageFuelConsumption.hashCode());
        final Object $averageRoadings = this.getAverageRoadings();
        result = result * PRIME + ($averageRoadings == null ? 43 : $averageRoadings.hashCode());
        final Object $roadingDistances = this.getRoadingDistances();
        result = result * PRIME + ($roadingDistances == null ? 43 : $roadingDistances.hashCode());
        final Object $travelAndSwingTime = this.getTravelAndSwingTime();
        result = result * PRIME + ($travelAndSwingTime == null ? 43 : $travelAndSwingTime.hashCode());
        final Object $powerModes = this.getPowerModes();
        result = result * PRIME + ($powerModes == null ? 43 : $powerModes.hashCode());
        final Object $powerBand = this.getPowerBand();
        result = result * PRIME + ($powerBand == null ? 43 : $powerBand.hashCode());
        final Object $compactionFuelConsumption = this.getCompactionFuelConsumption();
        result = result * PRIME + ($compactionFuelConsumption == null ? 43 : $compactionFuelConsumption.hashCode());
        final Object $telehandlerFuelConsumption = this.getTelehandlerFuelConsumption();
        result = result * PRIME + ($telehandlerFuelConsumption == null ? 43 : $telehandlerFuelConsumption.hashCode());
        final Object $HammerUsedHours = this.getHammerUsedHours();
        result = result * PRIME + ($HammerUsedHours == null ? 43 : $HammerUsedHours.hashCode());
        final Object $HammerAbuseEventCount = this.getHammerAbuseEventCount();
        result = result * PRIME + ($HammerAbuseEventCount == null ? 43 : $HammerAbuseEventCount.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final Object $advanceReportData = this.getAdvanceReportData();
        // The final step folds in advanceReportData, so a report that differs only in chartList
        // rows still usually gets a different hash.
        result = result * PRIME + ($advanceReportData == null ? 43 : $advanceReportData.hashCode());
        return result;
    }

    /**
     * Each getter delegates to its realmGet$ accessor rather than reading the field, so the same
     * call works on an unmanaged instance and on a Realm proxy.
     */
    public RealmList<AdvanceReportData> getAdvanceReportData() {
        return realmGet$advanceReportData();
    }

    public RealmList<WlsFuelConsumption> getAverageFuelConsumption() {
        return realmGet$averageFuelConsumption();
    }

    /**
     * Returns null until averageRoadings is filled by Gson, the setter or a proxy. No constructor
     * creates this list.
     */
    public RealmList<AverageRoading> getAverageRoadings() {
        return realmGet$averageRoadings();
    }

    public RealmList<WlsFuelConsumption> getCompactionFuelConsumption() {
        return realmGet$compactionFuelConsumption();
    }

    /**
     * After unparcelling this is a non-null list, possibly empty, because the Parcel constructor
     * always creates it. On an object built by the no-arg constructor it is null until set.
     */
    public RealmList<DutyCycleBHLList> getDutyCycleBHLList() {
        return realmGet$dutyCycleBHLList();
    }

    public RealmList<ExcavationModesList> getExcavationModesList() {
        return realmGet$excavationModesList();
    }

    public RealmList<ExcavatorFuelConsumption> getExcavatorFuelConsumption() {
        return realmGet$excavatorFuelConsumption();
    }

    public RealmList<FuelConsumptionbyDutyCycle> getFuelConsumptiondutyCycle() {
        return realmGet$FuelConsumptiondutyCycle();
    }

    public RealmList<FuelConsumptionExcavation> getFuelConsumptionexcavator() {
        return realmGet$FuelConsumptionexcavator();
    }

    public RealmList<GearTimeSpentBHLList> getGearTimeSpentBHLList() {
        return realmGet$gearTimeSpentBHLList();
    }

    /**
     * Both hammer getters return HammerCharts lists, so a caller must pick the getter by meaning,
     * since the type alone does not tell them apart.
     */
    public RealmList<HammerCharts> getHammerAbuseEventCount() {
        return realmGet$HammerAbuseEventCount();
    }

    public RealmList<HammerCharts> getHammerUsedHours() {
        return realmGet$HammerUsedHours();
    }

    public RealmList<MachineCompassBHLList> getMachineCompassBHLList() {
        return realmGet$machineCompassBHLList();
    }

    /**
     * Holds whatever text the JSON "message" key carried. It survives parcelling along with the
     * report name.
     */
    public String getMessage() {
        return realmGet$message();
    }

    public RealmList<PowerBand> getPowerBand() {
        return realmGet$powerBand();
    }

    public RealmList<PowerMode> getPowerModes() {
        return realmGet$powerModes();
    }

    public String getReportName() {
        return realmGet$reportName();
    }

    public RealmList<RoadingDistance> getRoadingDistances() {
        return realmGet$roadingDistances();
    }

    public RealmList<WlsFuelConsumption> getTelehandlerFuelConsumption() {
        return realmGet$telehandlerFuelConsumption();
    }

    public RealmList<TravelAndSwingTime> getTravelAndSwingTime() {
        return realmGet$travelAndSwingTime();
    }

    /**
     * Null after unparcelling, because the VIN is not in the Parcel.
     */
    public String getVin() {
        return realmGet$vin();
    }

    public RealmList<WlsFuelConsumption> getWlsFuelConsumption() {
        return realmGet$wlsFuelConsumption();
    }

    public RealmList<WlsGearUtilization> getWlsGearUtilization() {
        return realmGet$wlsGearUtilization();
    }

    /**
     * Each setter delegates to its realmSet$ accessor. On an unmanaged instance this stores the
     * given list reference as it is, so later changes to that list show through this report.
     */
    public void setAdvanceReportData(RealmList<AdvanceReportData> advanceReportData) {
        realmSet$advanceReportData(advanceReportData);
    }

    public void setAverageFuelConsumption(RealmList<WlsFuelConsumption> averageFuelConsumption) {
        realmSet$averageFuelConsumption(averageFuelConsumption);
    }

    public void setAverageRoadings(RealmList<AverageRoading> averageRoadings) {
        realmSet$averageRoadings(averageRoadings);
    }

    public void setCompactionFuelConsumption(RealmList<WlsFuelConsumption> compactionFuelConsumption) {
        realmSet$compactionFuelConsumption(compactionFuelConsumption);
    }

    public void setDutyCycleBHLList(RealmList<DutyCycleBHLList> dutyCycleBHLList) {
        realmSet$dutyCycleBHLList(dutyCycleBHLList);
    }

    public void setExcavationModesList(RealmList<ExcavationModesList> excavationModesList) {
        realmSet$excavationModesList(excavationModesList);
    }

    public void setExcavatorFuelConsumption(RealmList<ExcavatorFuelConsumption> excavatorFuelConsumption) {
        realmSet$excavatorFuelConsumption(excavatorFuelConsumption);
    }

    /**
     * The parameter is lower-camel, but it is stored into the field FuelConsumptiondutyCycle,
     * whose name starts with a capital.
     */
    public void setFuelConsumptiondutyCycle(RealmList<FuelConsumptionbyDutyCycle> fuelConsumptiondutyCycle) {
        realmSet$FuelConsumptiondutyCycle(fuelConsumptiondutyCycle);
    }

    public void setFuelConsumptionexcavator(RealmList<FuelConsumptionExcavation> fuelConsumptionexcavator) {
        realmSet$FuelConsumptionexcavator(fuelConsumptionexcavator);
    }

    public void setGearTimeSpentBHLList(RealmList<GearTimeSpentBHLList> gearTimeSpentBHLList) {
        realmSet$gearTimeSpentBHLList(gearTimeSpentBHLList);
    }

    /**
     * Stores into HammerAbuseEventCount, whose field name starts with a capital, the same as
     * HammerUsedHours below.
     */
    public void setHammerAbuseEventCount(RealmList<HammerCharts> hammerAbuseEventCount) {
        realmSet$HammerAbuseEventCount(hammerAbuseEventCount);
    }

    public void setHammerUsedHours(RealmList<HammerCharts> hammerUsedHours) {
        realmSet$HammerUsedHours(hammerUsedHours);
    }

    public void setMachineCompassBHLList(RealmList<MachineCompassBHLList> machineCompassBHLList) {
        realmSet$machineCompassBHLList(machineCompassBHLList);
    }

    /**
     * Changing the message changes both equals and hashCode for this report.
     */
    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setPowerBand(RealmList<PowerBand> powerBand) {
        realmSet$powerBand(powerBand);
    }

    public void setPowerModes(RealmList<PowerMode> powerModes) {
        realmSet$powerModes(powerModes);
    }

    public void setReportName(String reportName) {
        realmSet$reportName(reportName);
    }

    public void setRoadingDistances(RealmList<RoadingDistance> roadingDistances) {
        realmSet$roadingDistances(roadingDistances);
    }

    public void setTelehandlerFuelConsumption(RealmList<WlsFuelConsumption> telehandlerFuelConsumption) {
        realmSet$telehandlerFuelConsumption(telehandlerFuelConsumption);
    }

    public void setTravelAndSwingTime(RealmList<TravelAndSwingTime> travelAndSwingTime) {
        realmSet$travelAndSwingTime(travelAndSwingTime);
    }

    /**
     * One of the few ways to set the VIN, since neither constructor nor the Parcel path sets it.
     */
    public void setVin(String vin) {
        realmSet$vin(vin);
    }

    public void setWlsFuelConsumption(RealmList<WlsFuelConsumption> wlsFuelConsumption) {
        realmSet$wlsFuelConsumption(wlsFuelConsumption);
    }

    public void setWlsGearUtilization(RealmList<WlsGearUtilization> wlsGearUtilization) {
        realmSet$wlsGearUtilization(wlsGearUtilization);
    }

    /**
     * Builds the text from all twenty-three getters, with the lists printed through their own
     * toString, so a large report gives a long string. The labels follow the field names,
     * including the capitalised ones.
     */
    @Override
    public String toString() {
        return "VisualizationReport(vin=" + this.getVin() + ", reportName=" + this.getReportName() + ", dutyCycleBHLList=" + this.getDutyCycleBHLList() + ", FuelConsumptiondutyCycle=" + this.getFuelConsumptiondutyCycle() + ", excavationModesList=" + this.getExcavationModesList() + ", FuelConsumptionexcavator=" + this.getFuelConsumptionexcavator() + ", excavatorFuelConsumption=" + this.getExcavatorFuelConsumption() + ", gearTimeSpentBHLList=" + this.getGearTimeSpentBHLList() + ", machineCompassBHLList=" + this.getMachineCompassBHLList() + ", wlsGearUtilization=" + this.getWlsGearUtilization() + ", wlsFuelConsumption=" + this.getWlsFuelConsumption() + ", averageFuelConsumption=" + this.getAverageFuelConsumption() + ", averageRoadings=" + this.getAverageRoadings() + ", roadingDistances=" + this.getRoadingDistances() + ", travelAndSwingTime=" + this.getTravelAndSwingTime() + ", powerModes=" + this.getPowerModes() + ", powerBand=" + this.getPowerBand() + ", compactionFuelConsumption=" + this.getCompactionFuelConsumption() + ", telehandlerFuelConsumption=" + this.getTelehandlerFuelConsumption() + ", HammerUsedHours=" + this.getHammerUsedHours() + ", HammerAbuseEventCount=" + this.getHammerAbuseEventCount() + ", message=" + this.getMessage() + ", advanceReportData=" + this.getAdvanceReportData() + ")";
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only reportName, message and four lists, in the order that the Parcel constructor
     * reads them back. Any field added here must be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the string, which lets a null name or message
        // survive the trip.
        dest.writeValue(realmGet$reportName());
        dest.writeValue(realmGet$message());
        // writeList writes each element with writeValue, so it throws at runtime if an element's
        // type cannot be written to a Parcel.
        dest.writeList(realmGet$dutyCycleBHLList());
        dest.writeList(realmGet$excavationModesList());
        dest.writeList(realmGet$gearTimeSpentBHLList());
        dest.writeList(realmGet$machineCompassBHLList());
    }

    /**
     * Realm and Gson both build objects through this public no-arg constructor. Every list starts
     * as null, so callers must check for null before iterating.
     */
    public VisualizationReport() {
        // On a proxy the object context must be injected before the realmSet$ calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets the same nineteen lists to null as the other two constructors. vin, reportName,
        // message and advanceReportData keep Java's default null.
        realmSet$dutyCycleBHLList(null);
        realmSet$FuelConsumptiondutyCycle(null);
        realmSet$excavationModesList(null);
        realmSet$FuelConsumptionexcavator(null);
        realmSet$excavatorFuelConsumption(null);
        realmSet$gearTimeSpentBHLList(null);
        realmSet$machineCompassBHLList(null);
        realmSet$wlsGearUtilization(null);
        realmSet$wlsFuelConsumption(null);
        realmSet$averageFuelConsumption(null);
        realmSet$averageRoadings(null);
        realmSet$roadingDistances(null);
        realmSet$travelAndSwingTime(null);
        realmSet$powerModes(null);
        realmSet$powerBand(null);
        realmSet$compactionFuelConsumption(null);
        realmSet$telehandlerFuelConsumption(null);
        realmSet$HammerUsedHours(null);
        realmSet$HammerAbuseEventCount(null);
    }

    /**
     * Sets the same six fields that the Parcel carries, and leaves vin, advanceReportData and the
     * other fifteen lists null.
     */
    public VisualizationReport(String reportName, String message, RealmList<DutyCycleBHLList> dutyCycleBHLList, RealmList<ExcavationModesList> excavationModesList, RealmList<GearTimeSpentBHLList> gearTimeSpentBHLList, RealmList<MachineCompassBHLList> machineCompassBHLList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The lists are cleared first, and then four of them are overwritten below, so only the
        // argument lists end up non-null.
        realmSet$dutyCycleBHLList(null);
        realmSet$FuelConsumptiondutyCycle(null);
        realmSet$excavationModesList(null);
        realmSet$FuelConsumptionexcavator(null);
        realmSet$excavatorFuelConsumption(null);
        realmSet$gearTimeSpentBHLList(null);
        realmSet$machineCompassBHLList(null);
        realmSet$wlsGearUtilization(null);
        realmSet$wlsFuelConsumption(null);
        realmSet$averageFuelConsumption(null);
        realmSet$averageRoadings(null);
        realmSet$roadingDistances(null);
        realmSet$travelAndSwingTime(null);
        realmSet$powerModes(null);
        realmSet$powerBand(null);
        realmSet$compactionFuelConsumption(null);
        realmSet$telehandlerFuelConsumption(null);
        realmSet$HammerUsedHours(null);
        realmSet$HammerAbuseEventCount(null);
        realmSet$reportName(reportName);
        realmSet$message(message);
        // Stores the caller's lists as given, null included, with no copy made on an unmanaged
        // instance.
        realmSet$dutyCycleBHLList(dutyCycleBHLList);
        realmSet$excavationModesList(excavationModesList);
        realmSet$gearTimeSpentBHLList(gearTimeSpentBHLList);
        realmSet$machineCompassBHLList(machineCompassBHLList);
    }

    /**
     * On an unmanaged instance each realmGet$ simply returns its field. The raw RealmList return
     * type matches the proxy interface, and the typed getters above narrow it again.
     */
    @Override
    public RealmList realmGet$FuelConsumptiondutyCycle() {
        return this.FuelConsumptiondutyCycle;
    }

    @Override
    public RealmList realmGet$FuelConsumptionexcavator() {
        return this.FuelConsumptionexcavator;
    }

    @Override
    public RealmList realmGet$HammerAbuseEventCount() {
        return this.HammerAbuseEventCount;
    }

    @Override
    public RealmList realmGet$HammerUsedHours() {
        return this.HammerUsedHours;
    }

    /**
     * The only route to the private advanceReportData field besides Gson, used by
     * getAdvanceReportData, equals and hashCode.
     */
    @Override
    public RealmList realmGet$advanceReportData() {
        return this.advanceReportData;
    }

    @Override
    public RealmList realmGet$averageFuelConsumption() {
        return this.averageFuelConsumption;
    }

    @Override
    public RealmList realmGet$averageRoadings() {
        return this.averageRoadings;
    }

    @Override
    public RealmList realmGet$compactionFuelConsumption() {
        return this.compactionFuelConsumption;
    }

    @Override
    public RealmList realmGet$dutyCycleBHLList() {
        return this.dutyCycleBHLList;
    }

    @Override
    public RealmList realmGet$excavationModesList() {
        return this.excavationModesList;
    }

    @Override
    public RealmList realmGet$excavatorFuelConsumption() {
        return this.excavatorFuelConsumption;
    }

    @Override
    public RealmList realmGet$gearTimeSpentBHLList() {
        return this.gearTimeSpentBHLList;
    }

    @Override
    public RealmList realmGet$machineCompassBHLList() {
        return this.machineCompassBHLList;
    }

    /**
     * Returns the plain message field. writeToParcel reads through this accessor rather than the
     * getter.
     */
    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public RealmList realmGet$powerBand() {
        return this.powerBand;
    }

    @Override
    public RealmList realmGet$powerModes() {
        return this.powerModes;
    }

    @Override
    public String realmGet$reportName() {
        return this.reportName;
    }

    @Override
    public RealmList realmGet$roadingDistances() {
        return this.roadingDistances;
    }

    @Override
    public RealmList realmGet$telehandlerFuelConsumption() {
        return this.telehandlerFuelConsumption;
    }

    @Override
    public RealmList realmGet$travelAndSwingTime() {
        return this.travelAndSwingTime;
    }

    /**
     * The VIN accessor used by getVin, equals, hashCode and toString.
     */
    @Override
    public String realmGet$vin() {
        return this.vin;
    }

    @Override
    public RealmList realmGet$wlsFuelConsumption() {
        return this.wlsFuelConsumption;
    }

    @Override
    public RealmList realmGet$wlsGearUtilization() {
        return this.wlsGearUtilization;
    }

    /**
     * Each realmSet$ assigns its field directly on an unmanaged instance, with no null check. A
     * null passed here stays null and shows up as null in getters and toString.
     */
    @Override
    public void realmSet$FuelConsumptiondutyCycle(RealmList realmList) {
        this.FuelConsumptiondutyCycle = realmList;
    }

    @Override
    public void realmSet$FuelConsumptionexcavator(RealmList realmList) {
        this.FuelConsumptionexcavator = realmList;
    }

    @Override
    public void realmSet$HammerAbuseEventCount(RealmList realmList) {
        this.HammerAbuseEventCount = realmList;
    }

    @Override
    public void realmSet$HammerUsedHours(RealmList realmList) {
        this.HammerUsedHours = realmList;
    }

    /**
     * Writes the private advanceReportData field, which is never cleared or set by any
     * constructor.
     */
    @Override
    public void realmSet$advanceReportData(RealmList realmList) {
        this.advanceReportData = realmList;
    }

    @Override
    public void realmSet$averageFuelConsumption(RealmList realmList) {
        this.averageFuelConsumption = realmList;
    }

    @Override
    public void realmSet$averageRoadings(RealmList realmList) {
        this.averageRoadings = realmList;
    }

    @Override
    public void realmSet$compactionFuelConsumption(RealmList realmList) {
        this.compactionFuelConsumption = realmList;
    }

    @Override
    public void realmSet$dutyCycleBHLList(RealmList realmList) {
        this.dutyCycleBHLList = realmList;
    }

    @Override
    public void realmSet$excavationModesList(RealmList realmList) {
        this.excavationModesList = realmList;
    }

    @Override
    public void realmSet$excavatorFuelConsumption(RealmList realmList) {
        this.excavatorFuelConsumption = realmList;
    }

    @Override
    public void realmSet$gearTimeSpentBHLList(RealmList realmList) {
        this.gearTimeSpentBHLList = realmList;
    }

    @Override
    public void realmSet$machineCompassBHLList(RealmList realmList) {
        this.machineCompassBHLList = realmList;
    }

    /**
     * Stores the message as given. The Parcel constructor calls this with the value read back from
     * the stream.
     */
    @Override
    public void realmSet$message(String str) {
        this.message = str;
    }

    @Override
    public void realmSet$powerBand(RealmList realmList) {
        this.powerBand = realmList;
    }

    @Override
    public void realmSet$powerModes(RealmList realmList) {
        this.powerModes = realmList;
    }

    @Override
    public void realmSet$reportName(String str) {
        this.reportName = str;
    }

    @Override
    public void realmSet$roadingDistances(RealmList realmList) {
        this.roadingDistances = realmList;
    }

    @Override
    public void realmSet$telehandlerFuelConsumption(RealmList realmList) {
        this.telehandlerFuelConsumption = realmList;
    }

    @Override
    public void realmSet$travelAndSwingTime(RealmList realmList) {
        this.travelAndSwingTime = realmList;
    }

    /**
     * Assigns the VIN field and nothing else. Nothing in this class calls it except setVin.
     */
    @Override
    public void realmSet$vin(String str) {
        this.vin = str;
    }

    @Override
    public void realmSet$wlsFuelConsumption(RealmList realmList) {
        this.wlsFuelConsumption = realmList;
    }

    /**
     * The last accessor pair, used by getWlsGearUtilization and setWlsGearUtilization. Like the
     * other eighteen lists, this one is not in the Parcel.
     */
    @Override
    public void realmSet$wlsGearUtilization(RealmList realmList) {
        this.wlsGearUtilization = realmList;
    }
}
