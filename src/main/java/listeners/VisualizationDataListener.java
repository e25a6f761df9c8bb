/*
 * Twenty-one default methods with empty bodies, one per report model, each taking the adapter's
 * list and the chosen position. Calls for report types that an implementer does not override are
 * dropped without notice. An override whose name is misspelled still compiles unless it is marked
 * @Override, and then it never runs. The lists are typed ArrayList, not List, so adapters must
 * pass that concrete class.
 */
package listeners;

import com.jaldevik.livelinkapp.modelV2.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.modelV2.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.modelV2.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.modelV2.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.modelV2.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.modelV2.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.modelV2.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.modelV2.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.modelV2.visualization_report.WlsGearUtilization;

import java.util.ArrayList;

/**
 * Day selection from the visualization report day strips: each adapter reports the list it shows
 * and the chosen position (0 is the "all days" chip). One method per report type; a chart view
 * overrides the report types it draws and ignores the others.
 */
public interface VisualizationDataListener {

    default void onAverageRoadingUpdated(ArrayList<AverageRoading> items, int position) {
    }

    default void onVibrationOnOffUpdated(ArrayList<CompactionVibrationOnOffData> items, int position) {
    }

    default void onCompactionWeeklyUpdated(ArrayList<CompactionWeeklyDutyCycleData> items, int position) {
    }

    default void onDepthProfileUpdated(ArrayList<DepthProfile> items, int position) {
    }

    /**
     * Carries DutyCycleBHLList; the WeekelyDutyCycle and CompactionWeeklyDutyCycleData lists each
     * have their own method.
     */
    default void onDutyCycleUpdated(ArrayList<DutyCycleBHLList> items, int position) {
    }

    default void onExcavationModesUpdated(ArrayList<ExcavationModesList> items, int position) {
    }

    /**
     * ExcavatorFuelConsumption lists come here; the similarly named FuelConsumptionExcavation has
     * its own method just below.
     */
    default void onExcavatorFuelUpdated(ArrayList<ExcavatorFuelConsumption> items, int position) {
    }

    default void onFuelExcavationUpdated(ArrayList<FuelConsumptionExcavation> items, int position) {
    }

    /**
     * FuelConsumptionbyDutyCycle lists come here, apart from both excavation fuel methods and from
     * onWlsFuelUpdated.
     */
    default void onFuelDutyCycleUpdated(ArrayList<FuelConsumptionbyDutyCycle> items, int position) {
    }

    /**
     * Its element type is GearTimeSpentBHLList; WlsGearUtilization lists go to
     * onGearUtilizationUpdated instead.
     */
    default void onTimeSpentInGearsUpdated(ArrayList<GearTimeSpentBHLList> items, int position) {
    }

    default void onHammerChartsUpdated(ArrayList<HammerCharts> items, int position) {
    }

    default void onMachineCompassUpdated(ArrayList<MachineCompassBHLList> items, int position) {
    }

    default void onPowerBandsUpdated(ArrayList<PowerBand> items, int position) {
    }

    default void onPowerModesUpdated(ArrayList<PowerMode> items, int position) {
    }

    default void onProfileUtilizationUpdated(ArrayList<ProfileUtilization> items, int position) {
    }

    /**
     * RoadingDistance lists come here; AverageRoading lists have their own method at the top.
     */
    default void onRoadingDistanceUpdated(ArrayList<RoadingDistance> items, int position) {
    }

    default void onTravelSwingUpdated(ArrayList<TravelAndSwingTime> items, int position) {
    }

    default void onWeeklyBucketCountUpdated(ArrayList<WeekelyBucketCount> items, int position) {
    }

    /**
     * Takes the modelV2 WeekelyDutyCycle, a different class from the model.visualization_report
     * WeekelyDutyCycle whose Realm accessor interface sits in io.realm, so one cannot be passed
     * for the other.
     */
    default void onWeeklyDutyCycleUpdated(ArrayList<WeekelyDutyCycle> items, int position) {
    }

    /**
     * Likewise the modelV2 WlsFuelConsumption, not the model.visualization_report class with the
     * same name.
     */
    default void onWlsFuelUpdated(ArrayList<WlsFuelConsumption> items, int position) {
    }

    /**
     * Likewise the modelV2 WlsGearUtilization; its Realm-backed namesake in
     * model.visualization_report is a separate class.
     */
    default void onGearUtilizationUpdated(ArrayList<WlsGearUtilization> items, int position) {
    }
}
