/*
 * Declares paired realmGet$/realmSet$ accessors for one report record: three strings (report name,
 * vin and message) plus a set of X_2 collections, each typed to a report model class. Every
 * property has exactly one getter and one setter with matching names, and each setter takes the
 * same type its getter returns. Several properties share an element type, so the type alone does
 * not tell which chart a list feeds.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AdvanceReportData;
import com.jaldevik.livelinkapp.model.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.model.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization;

public interface C3_2 {
    /**
     * The three String properties come first; every later property is an X_2 collection rather
     * than a single value.
     */
    String realmGet$reportName();

    void realmSet$reportName(String str);

    String realmGet$vin();

    void realmSet$vin(String str);

    String realmGet$message();

    void realmSet$message(String str);

    /**
     * Collection setters take a whole X_2 value, not single elements; the interface declares no
     * per-element add or remove.
     */
    X_2<PowerMode> realmGet$powerModes();

    void realmSet$powerModes(X_2<PowerMode> realmList);

    X_2<ExcavationModesList> realmGet$excavationModesList();

    void realmSet$excavationModesList(X_2<ExcavationModesList> realmList);

    X_2<MachineCompassBHLList> realmGet$machineCompassBHLList();

    void realmSet$machineCompassBHLList(X_2<MachineCompassBHLList> realmList);

    X_2<DutyCycleBHLList> realmGet$dutyCycleBHLList();

    void realmSet$dutyCycleBHLList(X_2<DutyCycleBHLList> realmList);

    X_2<GearTimeSpentBHLList> realmGet$gearTimeSpentBHLList();

    void realmSet$gearTimeSpentBHLList(X_2<GearTimeSpentBHLList> realmList);

    X_2<RoadingDistance> realmGet$roadingDistances();

    void realmSet$roadingDistances(X_2<RoadingDistance> realmList);

    X_2<WlsGearUtilization> realmGet$wlsGearUtilization();

    void realmSet$wlsGearUtilization(X_2<WlsGearUtilization> realmList);

    /**
     * WlsFuelConsumption is the element type of this list and of the average, compaction and
     * telehandler fuel consumption lists that follow, four properties in all.
     */
    X_2<WlsFuelConsumption> realmGet$wlsFuelConsumption();

    void realmSet$wlsFuelConsumption(X_2<WlsFuelConsumption> realmList);

    X_2<WlsFuelConsumption> realmGet$averageFuelConsumption();

    void realmSet$averageFuelConsumption(X_2<WlsFuelConsumption> realmList);

    X_2<WlsFuelConsumption> realmGet$compactionFuelConsumption();

    void realmSet$compactionFuelConsumption(X_2<WlsFuelConsumption> realmList);

    X_2<WlsFuelConsumption> realmGet$telehandlerFuelConsumption();

    void realmSet$telehandlerFuelConsumption(X_2<WlsFuelConsumption> realmList);

    /**
     * This name and FuelConsumptionexcavator begin with a capital letter, unlike most properties
     * here, so callers must use the exact casing.
     */
    X_2<FuelConsumptionbyDutyCycle> realmGet$FuelConsumptiondutyCycle();

    void realmSet$FuelConsumptiondutyCycle(X_2<FuelConsumptionbyDutyCycle> realmList);

    X_2<FuelConsumptionExcavation> realmGet$FuelConsumptionexcavator();

    void realmSet$FuelConsumptionexcavator(X_2<FuelConsumptionExcavation> realmList);

    /**
     * This is separate from FuelConsumptionexcavator above: that list holds
     * FuelConsumptionExcavation items, while this one holds ExcavatorFuelConsumption items.
     */
    X_2<ExcavatorFuelConsumption> realmGet$excavatorFuelConsumption();

    void realmSet$excavatorFuelConsumption(X_2<ExcavatorFuelConsumption> realmList);

    /**
     * AdvanceReportData comes directly from the model package, not from visualization_report like
     * the other element types.
     */
    X_2<AdvanceReportData> realmGet$advanceReportData();

    void realmSet$advanceReportData(X_2<AdvanceReportData> realmList);

    X_2<PowerBand> realmGet$powerBand();

    void realmSet$powerBand(X_2<PowerBand> realmList);

    X_2<TravelAndSwingTime> realmGet$travelAndSwingTime();

    void realmSet$travelAndSwingTime(X_2<TravelAndSwingTime> realmList);

    X_2<AverageRoading> realmGet$averageRoadings();

    void realmSet$averageRoadings(X_2<AverageRoading> realmList);

    /**
     * HammerUsedHours and HammerAbuseEventCount both hold HammerCharts elements and differ only by
     * property name.
     */
    X_2<HammerCharts> realmGet$HammerUsedHours();

    void realmSet$HammerUsedHours(X_2<HammerCharts> realmList);

    X_2<HammerCharts> realmGet$HammerAbuseEventCount();

    void realmSet$HammerAbuseEventCount(X_2<HammerCharts> realmList);
}
