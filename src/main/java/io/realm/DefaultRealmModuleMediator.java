/*
 * Maps 90 stored model classes to their generated proxy classes, so that the persistence library
 * can copy, detach, create and describe objects without knowing the model types. Each per-class
 * method is one if/else chain that tests the class and forwards to that class's proxy, and ends in
 * the library's missing-proxy exception for any class it does not know. copyOrUpdate,
 * createDetachedCopy and updateEmbeddedObject start from an object and find its model class first.
 * createColumnInfo, newInstance, isEmbedded and getSimpleClassNameImpl start from a class, and
 * getClazzImpl starts from a simple name. The only shared state is the static MODEL_CLASSES set,
 * fixed once at class load, and the per-thread object context that newInstance fills before
 * building a proxy and clears afterwards. Adding a model class means editing the set, the schema
 * map and every chain together, because a missing branch does not stop compilation and only throws
 * at runtime.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert;
import com.jaldevik.livelinkapp.dealer.model.HomeDataModel;
import com.jaldevik.livelinkapp.dealer.model.MachineMode;
import com.jaldevik.livelinkapp.dealer.model.MachineModelItem;
import com.jaldevik.livelinkapp.dealer.model.MachineRunningHours;
import com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer.model.ModesWrapper;
import com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines;
import com.jaldevik.livelinkapp.dealer.model.ServiceDue;
import com.jaldevik.livelinkapp.dealer.model.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.model.AllMachines;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.AdvanceReportData;
import com.jaldevik.livelinkapp.model.Alert;
import com.jaldevik.livelinkapp.model.AlertCount;
import com.jaldevik.livelinkapp.model.AlertHistory;
import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.AlertPreference;
import com.jaldevik.livelinkapp.model.Alerts;
import com.jaldevik.livelinkapp.model.AppConfigModel;
import com.jaldevik.livelinkapp.model.Battery;
import com.jaldevik.livelinkapp.model.BlockedVersion;
import com.jaldevik.livelinkapp.model.Call;
import com.jaldevik.livelinkapp.model.Country;
import com.jaldevik.livelinkapp.model.CurrentVersion;
import com.jaldevik.livelinkapp.model.Customer;
import com.jaldevik.livelinkapp.model.Dealer;
import com.jaldevik.livelinkapp.model.Fuel;
import com.jaldevik.livelinkapp.model.FuelGraph;
import com.jaldevik.livelinkapp.model.GraphValue;
import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.Language;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineModel;
import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.MachineServiceAlertInfo;
import com.jaldevik.livelinkapp.model.MachineStatus;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.ProfileCustomerInfo;
import com.jaldevik.livelinkapp.model.Question;
import com.jaldevik.livelinkapp.model.RecentVersion;
import com.jaldevik.livelinkapp.model.RequestGeoFencing;
import com.jaldevik.livelinkapp.model.RequestTimefencing;
import com.jaldevik.livelinkapp.model.ResponseTimeFencing;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;
import com.jaldevik.livelinkapp.model.TimeStamp;
import com.jaldevik.livelinkapp.model.User;
import com.jaldevik.livelinkapp.model.UserType;
import com.jaldevik.livelinkapp.model.UtilizationAlert;
import com.jaldevik.livelinkapp.model.UtilizationGraph;
import com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports;
import com.jaldevik.livelinkapp.model.visualization_report.AverageRoading;
import com.jaldevik.livelinkapp.model.visualization_report.Backward;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.DepthProfile;
import com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList;
import com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.Forward;
import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation;
import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle;
import com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.HammerCharts;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList;
import com.jaldevik.livelinkapp.model.visualization_report.PowerBand;
import com.jaldevik.livelinkapp.model.visualization_report.PowerMode;
import com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization;
import com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance;
import com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime;
import com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle;
import com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches model-class operations to the generated Realm proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The full set of model classes this mediator handles, returned as is by getModelClasses. Its
     * 90 entries must match the branches of every dispatch chain below. A class that appears here
     * but has no branch in a chain reaches that chain's else and throws.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 90 fits the 90 adds that follow. The backing table rounds up to
        // 128 buckets, and with the default 0.75 load factor it resizes only after 96 entries, so
        // filling it never triggers a resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(90);
        // The adds run in the same order as the branches of each chain below, which keeps the
        // lists easy to compare side by side. A HashSet does not keep that order, so callers
        // iterating MODEL_CLASSES must not rely on it.
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.Forward.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.Backward.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class);
        // From here the classes come from the main model package. Those above are from its
        // visualization_report subpackage, and the last seventeen are from the dealer_new and
        // dealer packages.
        modelClasses.add(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.UtilizationGraph.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.UtilizationAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.UserType.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.User.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.TimeStamp.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.ServiceAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.SecurityAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.RequestTimefencing.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.RequestGeoFencing.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.RecentVersion.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Question.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.PerformanceGraph.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineStatus.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineProfile.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineModel.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineFuelData.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineEngineData.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.MachineAlerts.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Machine.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.LocationAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Language.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.HealthAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.GraphValue.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.FuelGraph.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Fuel.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Dealer.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Customer.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.CurrentVersion.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Country.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Call.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.BlockedVersion.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Battery.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AppConfigModel.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Alerts.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AlertPreference.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AlertInfo.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AlertHistory.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AlertCount.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.Alert.class);
        modelClasses.add(com.jaldevik.livelinkapp.model.AdvanceReportData.class);
        // This CustomerInfo is the dealer_new one, distinct from model.ProfileCustomerInfo and
        // model.Customer. Lookups by simple name elsewhere in this class need all 90 simple names
        // to stay unique.
        modelClasses.add(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.MachineMode.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class);
        modelClasses.add(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class);
        // Only the unmodifiable view is stored. The local modelClasses set is not kept anywhere
        // else, so the contents are fixed once static initialisation finishes, and a caller's add
        // or remove on the returned set throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes obj into realm by handing it to the copyOrUpdate of its class's proxy, together with
     * that class's column info, the update flag, the shared cache and the import flags. It returns
     * whatever the proxy returns, cast back to E. The column info is read from realm.getSchema()
     * on every call, so it always matches the open Realm's schema. For example, a managed Machine
     * is an instance of its proxy subclass, so getSuperclass gives Machine and the Machine branch
     * runs. An unmanaged Machine gives Machine straight from getClass. A class with no branch
     * reaches the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses, so their model class is the superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // Example of the unkeyed case: hasPrimaryKeyImpl does not list WlsGearUtilization, so
            // update reaches this proxy for a class the mediator reports as having no primary key.
            // clazz.cast checks the proxy's result against the model class at runtime, so a result
            // of the wrong type fails here with ClassCastException and not later in the caller.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy.WlsGearUtilizationColumnInfo) realm.getSchema().getColumnInfo(WlsGearUtilization.class), (WlsGearUtilization) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxy.copyOrUpdate(realm, (io.realm.WlsFuelConsumptionColumnInfo) realm.getSchema().getColumnInfo(WlsFuelConsumption.class), (WlsFuelConsumption) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy.copyOrUpdate(realm, (io.realm.WeekelyDutyCycleColumnInfo) realm.getSchema().getColumnInfo(WeekelyDutyCycle.class), (WeekelyDutyCycle) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy.copyOrUpdate(realm, (io.realm.WeekelyBucketCountColumnInfo) realm.getSchema().getColumnInfo(WeekelyBucketCount.class), (WeekelyBucketCount) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            // VisualizationReport is not in hasPrimaryKeyImpl's list, like every other
            // visualization_report class in this chain.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.copyOrUpdate(realm, (io.realm.VisualizationReportColumnInfo) realm.getSchema().getColumnInfo(VisualizationReport.class), (VisualizationReport) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.copyOrUpdate(realm, (io.realm.TravelAndSwingTimeColumnInfo) realm.getSchema().getColumnInfo(TravelAndSwingTime.class), (TravelAndSwingTime) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy.RoadingDistanceColumnInfo) realm.getSchema().getColumnInfo(RoadingDistance.class), (RoadingDistance) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy.copyOrUpdate(realm, (io.realm.ProfileUtilizationColumnInfo) realm.getSchema().getColumnInfo(ProfileUtilization.class), (ProfileUtilization) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.copyOrUpdate(realm, (io.realm.PowerModeColumnInfo) realm.getSchema().getColumnInfo(PowerMode.class), (PowerMode) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_PowerBandRealmProxy.copyOrUpdate(realm, (io.realm.PowerBandColumnInfo) realm.getSchema().getColumnInfo(PowerBand.class), (PowerBand) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy.MachineCompassBHLListColumnInfo) realm.getSchema().getColumnInfo(MachineCompassBHLList.class), (MachineCompassBHLList) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy.IntelliReportColumnInfo) realm.getSchema().getColumnInfo(IntelliReport.class), (IntelliReport) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy.IntelliDigReportColumnInfo) realm.getSchema().getColumnInfo(IntelliDigReport.class), (IntelliDigReport) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.copyOrUpdate(realm, (io.realm.HammerChartsColumnInfo) realm.getSchema().getColumnInfo(HammerCharts.class), (HammerCharts) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.copyOrUpdate(realm, (io.realm.GearTimeSpentBHLListColumnInfo) realm.getSchema().getColumnInfo(GearTimeSpentBHLList.class), (GearTimeSpentBHLList) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.copyOrUpdate(realm, (io.realm.FuelConsumptionbyDutyCycleColumnInfo) realm.getSchema().getColumnInfo(FuelConsumptionbyDutyCycle.class), (FuelConsumptionbyDutyCycle) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy.FuelConsumptionExcavationColumnInfo) realm.getSchema().getColumnInfo(FuelConsumptionExcavation.class), (FuelConsumptionExcavation) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy.FuelConsumptionColumnInfo) realm.getSchema().getColumnInfo(FuelConsumption.class), (FuelConsumption) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy.copyOrUpdate(realm, (io.realm.ForwardColumnInfo) realm.getSchema().getColumnInfo(Forward.class), (Forward) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy.ExcavatorFuelConsumptionColumnInfo) realm.getSchema().getColumnInfo(ExcavatorFuelConsumption.class), (ExcavatorFuelConsumption) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy.ExcavationModesListColumnInfo) realm.getSchema().getColumnInfo(ExcavationModesList.class), (ExcavationModesList) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy.DutyCycleBHLListColumnInfo) realm.getSchema().getColumnInfo(DutyCycleBHLList.class), (DutyCycleBHLList) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxy.copyOrUpdate(realm, (io.realm.DepthProfileColumnInfo) realm.getSchema().getColumnInfo(DepthProfile.class), (DepthProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy.CompactionWeeklyDutyCycleDataColumnInfo) realm.getSchema().getColumnInfo(CompactionWeeklyDutyCycleData.class), (CompactionWeeklyDutyCycleData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy.CompactionVibrationOnOffDataColumnInfo) realm.getSchema().getColumnInfo(CompactionVibrationOnOffData.class), (CompactionVibrationOnOffData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.copyOrUpdate(realm, (io.realm.CompactionDutyCycleDataColumnInfo) realm.getSchema().getColumnInfo(CompactionDutyCycleData.class), (CompactionDutyCycleData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy.BackwardColumnInfo) realm.getSchema().getColumnInfo(Backward.class), (Backward) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_AverageRoadingRealmProxy.copyOrUpdate(realm, (io.realm.AverageRoadingColumnInfo) realm.getSchema().getColumnInfo(AverageRoading.class), (AverageRoading) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            // WeeklyUtilizationsReports is the first class in this chain that hasPrimaryKeyImpl
            // reports as having a primary key. Every branch above it handles a class that it
            // reports as having none.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy.WeeklyUtilizationsReportsColumnInfo) realm.getSchema().getColumnInfo(WeeklyUtilizationsReports.class), (WeeklyUtilizationsReports) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.copyOrUpdate(realm, (io.realm.UtilizationGraphColumnInfo) realm.getSchema().getColumnInfo(UtilizationGraph.class), (UtilizationGraph) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            // UtilizationAlert is reported as keyed by hasPrimaryKeyImpl. UtilizationGraph in the
            // branch just above is not, so key status has to be checked per class and cannot be
            // inferred from a shared name prefix.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UtilizationAlertRealmProxy.copyOrUpdate(realm, (io.realm.UtilizationAlertColumnInfo) realm.getSchema().getColumnInfo(UtilizationAlert.class), (UtilizationAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UserTypeRealmProxy.copyOrUpdate(realm, (io.realm.UserTypeColumnInfo) realm.getSchema().getColumnInfo(UserType.class), (UserType) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            // User is keyed according to hasPrimaryKeyImpl, but UserType in the branch above is
            // not.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UserRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_TimeStampRealmProxy.copyOrUpdate(realm, (io.realm.TimeStampColumnInfo) realm.getSchema().getColumnInfo(TimeStamp.class), (TimeStamp) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.ServiceAlertInfoColumnInfo) realm.getSchema().getColumnInfo(ServiceAlertInfo.class), (ServiceAlertInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            // ServiceAlert is keyed according to hasPrimaryKeyImpl, but ServiceAlertInfo just
            // above is not, although the same list does include model.MachineServiceAlertInfo.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.copyOrUpdate(realm, (io.realm.ServiceAlertColumnInfo) realm.getSchema().getColumnInfo(ServiceAlert.class), (ServiceAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            // SecurityAlert is one of the keyed classes in hasPrimaryKeyImpl. Its dealer
            // counterpart, DealerSecurityAlert, is not.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.copyOrUpdate(realm, (io.realm.SecurityAlertColumnInfo) realm.getSchema().getColumnInfo(SecurityAlert.class), (SecurityAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy.copyOrUpdate(realm, (io.realm.ResponseTimeFencingColumnInfo) realm.getSchema().getColumnInfo(ResponseTimeFencing.class), (ResponseTimeFencing) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy.RequestTimefencingColumnInfo) realm.getSchema().getColumnInfo(RequestTimefencing.class), (RequestTimefencing) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy.copyOrUpdate(realm, (io.realm.RequestGeoFencingColumnInfo) realm.getSchema().getColumnInfo(RequestGeoFencing.class), (RequestGeoFencing) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.copyOrUpdate(realm, (io.realm.RecentVersionColumnInfo) realm.getSchema().getColumnInfo(RecentVersion.class), (RecentVersion) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            // Question is the only keyed class among the model classes from ResponseTimeFencing
            // through PerformanceGraph in this chain.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_QuestionRealmProxy.copyOrUpdate(realm, (io.realm.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy.ProfileCustomerInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomerInfo.class), (ProfileCustomerInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.copyOrUpdate(realm, (io.realm.PerformanceGraphColumnInfo) realm.getSchema().getColumnInfo(PerformanceGraph.class), (PerformanceGraph) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.MachineStatusColumnInfo) realm.getSchema().getColumnInfo(MachineStatus.class), (MachineStatus) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            // MachineServiceAlertInfo is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy.MachineServiceAlertInfoColumnInfo) realm.getSchema().getColumnInfo(MachineServiceAlertInfo.class), (MachineServiceAlertInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            // MachineProfile is keyed according to hasPrimaryKeyImpl. The related MachineStatus,
            // MachineModel, MachineFuelData, MachineEngineData and MachineAlerts branches around
            // it are all unkeyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineProfileRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineProfileRealmProxy.MachineProfileColumnInfo) realm.getSchema().getColumnInfo(MachineProfile.class), (MachineProfile) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            // MachineModel is unkeyed, while Machine a few branches down is keyed. The
            // clazz.equals test compares the exact class, so the similar names never select each
            // other's branch.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineModelRealmProxy.copyOrUpdate(realm, (io.realm.MachineModelColumnInfo) realm.getSchema().getColumnInfo(MachineModel.class), (MachineModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.MachineFuelDataColumnInfo) realm.getSchema().getColumnInfo(MachineFuelData.class), (MachineFuelData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy.MachineEngineDataColumnInfo) realm.getSchema().getColumnInfo(MachineEngineData.class), (MachineEngineData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.copyOrUpdate(realm, (io.realm.MachineAlertsColumnInfo) realm.getSchema().getColumnInfo(MachineAlerts.class), (MachineAlerts) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            // Machine is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineRealmProxy.MachineColumnInfo) realm.getSchema().getColumnInfo(Machine.class), (Machine) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            // LocationAlert is keyed, and so are HealthAlert, SecurityAlert, ServiceAlert and
            // UtilizationAlert. The dealer-package alert classes with similar names are not.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.copyOrUpdate(realm, (io.realm.LocationAlertColumnInfo) realm.getSchema().getColumnInfo(LocationAlert.class), (LocationAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_LanguageRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            // HealthAlert is keyed according to hasPrimaryKeyImpl. DealerHealthAlert is not.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.copyOrUpdate(realm, (io.realm.HealthAlertColumnInfo) realm.getSchema().getColumnInfo(HealthAlert.class), (HealthAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_GraphValueRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_GraphValueRealmProxy.GraphValueColumnInfo) realm.getSchema().getColumnInfo(GraphValue.class), (GraphValue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_FuelGraphRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_FuelGraphRealmProxy.FuelGraphColumnInfo) realm.getSchema().getColumnInfo(FuelGraph.class), (FuelGraph) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_FuelRealmProxy.copyOrUpdate(realm, (io.realm.FuelColumnInfo) realm.getSchema().getColumnInfo(Fuel.class), (Fuel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            // Dealer is unkeyed, while DealerAlerts in the dealer package is keyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_DealerRealmProxy.copyOrUpdate(realm, (io.realm.DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class), (Dealer) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CustomerRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.CurrentVersionColumnInfo) realm.getSchema().getColumnInfo(CurrentVersion.class), (CurrentVersion) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CountryRealmProxy.copyOrUpdate(realm, (io.realm.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CallRealmProxy.copyOrUpdate(realm, (io.realm.CallColumnInfo) realm.getSchema().getColumnInfo(Call.class), (Call) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.copyOrUpdate(realm, (io.realm.BlockedVersionColumnInfo) realm.getSchema().getColumnInfo(BlockedVersion.class), (BlockedVersion) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_BatteryRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_BatteryRealmProxy.BatteryColumnInfo) realm.getSchema().getColumnInfo(Battery.class), (Battery) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy.AppConfigModelColumnInfo) realm.getSchema().getColumnInfo(AppConfigModel.class), (AppConfigModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            // Alerts is unkeyed. Only AlertCount among the Alert-prefixed model classes is keyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AlertsRealmProxy.AlertsColumnInfo) realm.getSchema().getColumnInfo(Alerts.class), (Alerts) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy.AlertPreferenceColumnInfo) realm.getSchema().getColumnInfo(AlertPreference.class), (AlertPreference) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.copyOrUpdate(realm, (io.realm.AlertInfoColumnInfo) realm.getSchema().getColumnInfo(AlertInfo.class), (AlertInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertHistoryRealmProxy.copyOrUpdate(realm, (io.realm.AlertHistoryColumnInfo) realm.getSchema().getColumnInfo(AlertHistory.class), (AlertHistory) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            // AlertCount is the one keyed class among Alerts, AlertPreference, AlertInfo,
            // AlertHistory, AlertCount and Alert.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertCountRealmProxy.copyOrUpdate(realm, (io.realm.AlertCountColumnInfo) realm.getSchema().getColumnInfo(AlertCount.class), (AlertCount) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            // Alert and Alerts are different classes. The exact equals test keeps each on its own
            // branch whatever order the branches are in.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertRealmProxy.copyOrUpdate(realm, (io.realm.AlertColumnInfo) realm.getSchema().getColumnInfo(Alert.class), (Alert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy.AdvanceReportDataColumnInfo) realm.getSchema().getColumnInfo(AdvanceReportData.class), (AdvanceReportData) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            // CustomerInfo here resolves through the imports to the dealer_new package, and that
            // class is keyed. The unkeyed model.ProfileCustomerInfo and model.Customer have their
            // own branches above.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxy.copyOrUpdate(realm, (io.realm.CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerInfo.class), (CustomerInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            // AllMachines, from the dealer_new package, is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxy.copyOrUpdate(realm, (io.realm.AllMachinesColumnInfo) realm.getSchema().getColumnInfo(AllMachines.class), (AllMachines) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            // ServiceOverDue is the first of the dealer-package classes and is keyed, as are
            // ServiceDue, NonCommunicatingMachines, ModesWrapper, MachineMode, HomeDataModel and
            // DealerAlerts.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy.ServiceOverDueColumnInfo) realm.getSchema().getColumnInfo(ServiceOverDue.class), (ServiceOverDue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            // ServiceDue is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.copyOrUpdate(realm, (io.realm.ServiceDueColumnInfo) realm.getSchema().getColumnInfo(ServiceDue.class), (ServiceDue) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            // NonCommunicatingMachines is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy.copyOrUpdate(realm, (io.realm.NonCommunicatingMachinesColumnInfo) realm.getSchema().getColumnInfo(NonCommunicatingMachines.class), (NonCommunicatingMachines) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            // ModesWrapper is keyed, but MapMachinesWrapper in the next branch is not.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy.copyOrUpdate(realm, (io.realm.ModesWrapperColumnInfo) realm.getSchema().getColumnInfo(ModesWrapper.class), (ModesWrapper) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy.MapMachinesWrapperColumnInfo) realm.getSchema().getColumnInfo(MapMachinesWrapper.class), (MapMachinesWrapper) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy.MachineRunningHoursColumnInfo) realm.getSchema().getColumnInfo(MachineRunningHours.class), (MachineRunningHours) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            // MachineModelItem is unkeyed, like model.MachineModel, while dealer.model.MachineMode
            // just below is keyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.MachineModelItemColumnInfo) realm.getSchema().getColumnInfo(MachineModelItem.class), (MachineModelItem) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            // MachineMode is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.copyOrUpdate(realm, (io.realm.MachineModeColumnInfo) realm.getSchema().getColumnInfo(MachineMode.class), (MachineMode) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            // HomeDataModel is keyed according to hasPrimaryKeyImpl.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy.HomeDataModelColumnInfo) realm.getSchema().getColumnInfo(HomeDataModel.class), (HomeDataModel) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxy.copyOrUpdate(realm, (io.realm.DealerUtilizationAlertColumnInfo) realm.getSchema().getColumnInfo(DealerUtilizationAlert.class), (DealerUtilizationAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy.DealerServiceAlertsColumnInfo) realm.getSchema().getColumnInfo(DealerServiceAlerts.class), (DealerServiceAlerts) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxy.copyOrUpdate(realm, (io.realm.DealerSecurityAlertColumnInfo) realm.getSchema().getColumnInfo(DealerSecurityAlert.class), (DealerSecurityAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxy.copyOrUpdate(realm, (io.realm.DealerLocationAlertColumnInfo) realm.getSchema().getColumnInfo(DealerLocationAlert.class), (DealerLocationAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy.copyOrUpdate(realm, (io.realm.DealerHealthAlertColumnInfo) realm.getSchema().getColumnInfo(DealerHealthAlert.class), (DealerHealthAlert) obj, update, cache, flags));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            // DealerAlerts is the last keyed class in the list. The five dealer alert classes
            // above it are all unkeyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy.DealerAlertsColumnInfo) realm.getSchema().getColumnInfo(DealerAlerts.class), (DealerAlerts) obj, update, cache, flags));
        }
        else {
            // The class came from the object itself, so this branch is reached only by an object
            // whose class, or whose proxy's superclass, is not among the 90.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-index table for one model class from the schema info that the caller
     * passes in, by handing it to that class's proxy. checkClass runs before any comparison, so
     * whatever the library rejects there never reaches the chain. copyOrUpdate later reads the
     * resulting tables back through realm.getSchema().getColumnInfo and casts them to each proxy's
     * column-info type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This runs before the chain, so anything it rejects is reported by checkClass and not by
        // the missing-proxy exception at the end.
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // schemaInfo is passed through unchanged. Each proxy picks its own class's entry out
            // of it, and this method does not read it.
            return com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_PowerBandRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            return com_jaldevik_livelinkapp_model_visualization_report_AverageRoadingRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            // WeeklyUtilizationsReports is the first main-package class in this chain. The order
            // follows MODEL_CLASSES's adds, which does not matter because each test is an exact
            // equals.
            return com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            return com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            return com_jaldevik_livelinkapp_model_UtilizationAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            return com_jaldevik_livelinkapp_model_UserTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            return com_jaldevik_livelinkapp_model_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            return com_jaldevik_livelinkapp_model_TimeStampRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            return com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            return com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            return com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            return com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            return com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            return com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            return com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            return com_jaldevik_livelinkapp_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            return com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            return com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            return com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            return com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            return com_jaldevik_livelinkapp_model_MachineProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            return com_jaldevik_livelinkapp_model_MachineModelRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            return com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            return com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            return com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            return com_jaldevik_livelinkapp_model_MachineRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            return com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            return com_jaldevik_livelinkapp_model_LanguageRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            return com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            return com_jaldevik_livelinkapp_model_GraphValueRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            return com_jaldevik_livelinkapp_model_FuelGraphRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            return com_jaldevik_livelinkapp_model_FuelRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            return com_jaldevik_livelinkapp_model_DealerRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            return com_jaldevik_livelinkapp_model_CustomerRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            return com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            return com_jaldevik_livelinkapp_model_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            return com_jaldevik_livelinkapp_model_CallRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            return com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            return com_jaldevik_livelinkapp_model_BatteryRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            return com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            return com_jaldevik_livelinkapp_model_AlertsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            return com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            return com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            return com_jaldevik_livelinkapp_model_AlertHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            return com_jaldevik_livelinkapp_model_AlertCountRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            return com_jaldevik_livelinkapp_model_AlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            return com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            // The imports make CustomerInfo here the dealer_new class, matching the CustomerInfo
            // branch in every other chain.
            return com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            return com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            return com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            return com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            return com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            return com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            return com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            return com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            return com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            return com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            return com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            return com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy.createColumnInfo(schemaInfo);
        }
        else {
            // Reached only by a class that passed checkClass but is not one of the 90.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object by calling its proxy's static
     * createDetachedCopy. It passes 0 as the starting depth and passes maxDepth and cache through
     * unchanged. Unlike copyOrUpdate, it always takes getSuperclass, so realmObject must be a
     * proxy instance. An unmanaged model object gives its own parent class, which matches no
     * branch and reaches the missing-proxy exception. For example, a managed Alert proxy gives
     * Alert and enters the Alert branch with depth 0.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // The object is cast to its model class before the call, because each proxy's
            // createDetachedCopy is typed by its model class. That cast cannot fail, since clazz
            // is that object's superclass. The literal 0 marks this object as the root of the
            // copy.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy.createDetachedCopy((WlsGearUtilization) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxy.createDetachedCopy((WlsFuelConsumption) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy.createDetachedCopy((WeekelyDutyCycle) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy.createDetachedCopy((WeekelyBucketCount) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.createDetachedCopy((VisualizationReport) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.createDetachedCopy((TravelAndSwingTime) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy.createDetachedCopy((RoadingDistance) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy.createDetachedCopy((ProfileUtilization) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.createDetachedCopy((PowerMode) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_PowerBandRealmProxy.createDetachedCopy((PowerBand) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy.createDetachedCopy((MachineCompassBHLList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy.createDetachedCopy((IntelliReport) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy.createDetachedCopy((IntelliDigReport) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.createDetachedCopy((HammerCharts) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.createDetachedCopy((GearTimeSpentBHLList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.createDetachedCopy((FuelConsumptionbyDutyCycle) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy.createDetachedCopy((FuelConsumptionExcavation) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy.createDetachedCopy((FuelConsumption) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy.createDetachedCopy((Forward) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy.createDetachedCopy((ExcavatorFuelConsumption) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy.createDetachedCopy((ExcavationModesList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy.createDetachedCopy((DutyCycleBHLList) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxy.createDetachedCopy((DepthProfile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy.createDetachedCopy((CompactionWeeklyDutyCycleData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy.createDetachedCopy((CompactionVibrationOnOffData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.createDetachedCopy((CompactionDutyCycleData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy.createDetachedCopy((Backward) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_visualization_report_AverageRoadingRealmProxy.createDetachedCopy((AverageRoading) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy.createDetachedCopy((WeeklyUtilizationsReports) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.createDetachedCopy((UtilizationGraph) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UtilizationAlertRealmProxy.createDetachedCopy((UtilizationAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UserTypeRealmProxy.createDetachedCopy((UserType) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_TimeStampRealmProxy.createDetachedCopy((TimeStamp) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.createDetachedCopy((ServiceAlertInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.createDetachedCopy((ServiceAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.createDetachedCopy((SecurityAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy.createDetachedCopy((ResponseTimeFencing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy.createDetachedCopy((RequestTimefencing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy.createDetachedCopy((RequestGeoFencing) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.createDetachedCopy((RecentVersion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy.createDetachedCopy((ProfileCustomerInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.createDetachedCopy((PerformanceGraph) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.createDetachedCopy((MachineStatus) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy.createDetachedCopy((MachineServiceAlertInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineProfileRealmProxy.createDetachedCopy((MachineProfile) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineModelRealmProxy.createDetachedCopy((MachineModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.createDetachedCopy((MachineFuelData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy.createDetachedCopy((MachineEngineData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.createDetachedCopy((MachineAlerts) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            // Machine's detached copy is made by its own proxy like every other class. Nothing
            // here depends on Machine being keyed.
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_MachineRealmProxy.createDetachedCopy((Machine) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.createDetachedCopy((LocationAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.createDetachedCopy((HealthAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_GraphValueRealmProxy.createDetachedCopy((GraphValue) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_FuelGraphRealmProxy.createDetachedCopy((FuelGraph) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_FuelRealmProxy.createDetachedCopy((Fuel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_DealerRealmProxy.createDetachedCopy((Dealer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.createDetachedCopy((CurrentVersion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_CallRealmProxy.createDetachedCopy((Call) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.createDetachedCopy((BlockedVersion) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_BatteryRealmProxy.createDetachedCopy((Battery) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy.createDetachedCopy((AppConfigModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertsRealmProxy.createDetachedCopy((Alerts) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy.createDetachedCopy((AlertPreference) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.createDetachedCopy((AlertInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertHistoryRealmProxy.createDetachedCopy((AlertHistory) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertCountRealmProxy.createDetachedCopy((AlertCount) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AlertRealmProxy.createDetachedCopy((Alert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy.createDetachedCopy((AdvanceReportData) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            // CustomerInfo resolves to the dealer_new package here too, so a managed
            // ProfileCustomerInfo still goes to its own branch above.
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxy.createDetachedCopy((CustomerInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxy.createDetachedCopy((AllMachines) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy.createDetachedCopy((ServiceOverDue) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.createDetachedCopy((ServiceDue) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy.createDetachedCopy((NonCommunicatingMachines) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy.createDetachedCopy((ModesWrapper) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy.createDetachedCopy((MapMachinesWrapper) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy.createDetachedCopy((MachineRunningHours) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.createDetachedCopy((MachineModelItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.createDetachedCopy((MachineMode) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy.createDetachedCopy((HomeDataModel) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxy.createDetachedCopy((DealerUtilizationAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy.createDetachedCopy((DealerServiceAlerts) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxy.createDetachedCopy((DealerSecurityAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxy.createDetachedCopy((DealerLocationAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy.createDetachedCopy((DealerHealthAlert) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            return (E) clazz.cast(com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy.createDetachedCopy((DealerAlerts) realmObject, 0, maxDepth, cache));
        }
        else {
            // Reached by an unmanaged object, or by a proxy whose superclass is not one of the 90.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a simple class name back into its model class. It is the inverse of
     * getSimpleClassNameImpl, and every string here must equal the string that method returns for
     * the same class. checkClassName runs first. The names carry no package, so all 90 simple
     * names must stay unique: "CustomerInfo" gives the dealer_new class and "ProfileCustomerInfo"
     * gives the model-package one. A name matching no branch reaches the missing-proxy exception
     * built from the name.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The library's name check runs before any comparison, so whatever it rejects never
        // reaches the chain.
        checkClassName(className);

        if (className.equals("WlsGearUtilization")) {
            return com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class;
        }
        else if (className.equals("WlsFuelConsumption")) {
            return com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class;
        }
        else if (className.equals("WeekelyDutyCycle")) {
            return com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class;
        }
        else if (className.equals("WeekelyBucketCount")) {
            return com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class;
        }
        else if (className.equals("VisualizationReport")) {
            return com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class;
        }
        else if (className.equals("TravelAndSwingTime")) {
            return com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class;
        }
        else if (className.equals("RoadingDistance")) {
            return com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class;
        }
        else if (className.equals("ProfileUtilization")) {
            return com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class;
        }
        else if (className.equals("PowerMode")) {
            return com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class;
        }
        else if (className.equals("PowerBand")) {
            return com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class;
        }
        else if (className.equals("MachineCompassBHLList")) {
            return com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class;
        }
        else if (className.equals("IntelliReport")) {
            return com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class;
        }
        else if (className.equals("IntelliDigReport")) {
            return com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class;
        }
        else if (className.equals("HammerCharts")) {
            return com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class;
        }
        else if (className.equals("GearTimeSpentBHLList")) {
            return com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class;
        }
        else if (className.equals("FuelConsumptionbyDutyCycle")) {
            return com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class;
        }
        else if (className.equals("FuelConsumptionExcavation")) {
            return com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class;
        }
        else if (className.equals("FuelConsumption")) {
            // String.equals is exact, so "FuelConsumption" matches only this branch and never the
            // "FuelConsumptionExcavation" or "FuelConsumptionbyDutyCycle" names tested above,
            // whatever their order.
            return com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class;
        }
        else if (className.equals("Forward")) {
            return com.jaldevik.livelinkapp.model.visualization_report.Forward.class;
        }
        else if (className.equals("ExcavatorFuelConsumption")) {
            return com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class;
        }
        else if (className.equals("ExcavationModesList")) {
            return com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class;
        }
        else if (className.equals("DutyCycleBHLList")) {
            return com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class;
        }
        else if (className.equals("DepthProfile")) {
            return com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class;
        }
        else if (className.equals("CompactionWeeklyDutyCycleData")) {
            return com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class;
        }
        else if (className.equals("CompactionVibrationOnOffData")) {
            return com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class;
        }
        else if (className.equals("CompactionDutyCycleData")) {
            return com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class;
        }
        else if (className.equals("Backward")) {
            return com.jaldevik.livelinkapp.model.visualization_report.Backward.class;
        }
        else if (className.equals("AverageRoading")) {
            return com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class;
        }
        else if (className.equals("WeeklyUtilizationsReports")) {
            return com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class;
        }
        else if (className.equals("UtilizationGraph")) {
            return com.jaldevik.livelinkapp.model.UtilizationGraph.class;
        }
        else if (className.equals("UtilizationAlert")) {
            return com.jaldevik.livelinkapp.model.UtilizationAlert.class;
        }
        else if (className.equals("UserType")) {
            return com.jaldevik.livelinkapp.model.UserType.class;
        }
        else if (className.equals("User")) {
            return com.jaldevik.livelinkapp.model.User.class;
        }
        else if (className.equals("TimeStamp")) {
            return com.jaldevik.livelinkapp.model.TimeStamp.class;
        }
        else if (className.equals("ServiceAlertInfo")) {
            return com.jaldevik.livelinkapp.model.ServiceAlertInfo.class;
        }
        else if (className.equals("ServiceAlert")) {
            return com.jaldevik.livelinkapp.model.ServiceAlert.class;
        }
        else if (className.equals("SecurityAlert")) {
            return com.jaldevik.livelinkapp.model.SecurityAlert.class;
        }
        else if (className.equals("ResponseTimeFencing")) {
            return com.jaldevik.livelinkapp.model.ResponseTimeFencing.class;
        }
        else if (className.equals("RequestTimefencing")) {
            return com.jaldevik.livelinkapp.model.RequestTimefencing.class;
        }
        else if (className.equals("RequestGeoFencing")) {
            return com.jaldevik.livelinkapp.model.RequestGeoFencing.class;
        }
        else if (className.equals("RecentVersion")) {
            return com.jaldevik.livelinkapp.model.RecentVersion.class;
        }
        else if (className.equals("Question")) {
            return com.jaldevik.livelinkapp.model.Question.class;
        }
        else if (className.equals("ProfileCustomerInfo")) {
            return com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class;
        }
        else if (className.equals("PerformanceGraph")) {
            return com.jaldevik.livelinkapp.model.PerformanceGraph.class;
        }
        else if (className.equals("MachineStatus")) {
            return com.jaldevik.livelinkapp.model.MachineStatus.class;
        }
        else if (className.equals("MachineServiceAlertInfo")) {
            return com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class;
        }
        else if (className.equals("MachineProfile")) {
            return com.jaldevik.livelinkapp.model.MachineProfile.class;
        }
        else if (className.equals("MachineModel")) {
            // "MachineModel" is matched exactly, so it does not catch "MachineModelItem" or
            // "Machine". Reordering these branches cannot change any result.
            return com.jaldevik.livelinkapp.model.MachineModel.class;
        }
        else if (className.equals("MachineFuelData")) {
            return com.jaldevik.livelinkapp.model.MachineFuelData.class;
        }
        else if (className.equals("MachineEngineData")) {
            return com.jaldevik.livelinkapp.model.MachineEngineData.class;
        }
        else if (className.equals("MachineAlerts")) {
            return com.jaldevik.livelinkapp.model.MachineAlerts.class;
        }
        else if (className.equals("Machine")) {
            // "Machine" also resolves exactly and is not a prefix match for any of the
            // Machine-named classes.
            return com.jaldevik.livelinkapp.model.Machine.class;
        }
        else if (className.equals("LocationAlert")) {
            return com.jaldevik.livelinkapp.model.LocationAlert.class;
        }
        else if (className.equals("Language")) {
            return com.jaldevik.livelinkapp.model.Language.class;
        }
        else if (className.equals("HealthAlert")) {
            return com.jaldevik.livelinkapp.model.HealthAlert.class;
        }
        else if (className.equals("GraphValue")) {
            return com.jaldevik.livelinkapp.model.GraphValue.class;
        }
        else if (className.equals("FuelGraph")) {
            return com.jaldevik.livelinkapp.model.FuelGraph.class;
        }
        else if (className.equals("Fuel")) {
            return com.jaldevik.livelinkapp.model.Fuel.class;
        }
        else if (className.equals("Dealer")) {
            return com.jaldevik.livelinkapp.model.Dealer.class;
        }
        else if (className.equals("Customer")) {
            return com.jaldevik.livelinkapp.model.Customer.class;
        }
        else if (className.equals("CurrentVersion")) {
            return com.jaldevik.livelinkapp.model.CurrentVersion.class;
        }
        else if (className.equals("Country")) {
            return com.jaldevik.livelinkapp.model.Country.class;
        }
        else if (className.equals("Call")) {
            return com.jaldevik.livelinkapp.model.Call.class;
        }
        else if (className.equals("BlockedVersion")) {
            return com.jaldevik.livelinkapp.model.BlockedVersion.class;
        }
        else if (className.equals("Battery")) {
            return com.jaldevik.livelinkapp.model.Battery.class;
        }
        else if (className.equals("AppConfigModel")) {
            return com.jaldevik.livelinkapp.model.AppConfigModel.class;
        }
        else if (className.equals("Alerts")) {
            // "Alerts" and "Alert" are separate entries, and the exact match keeps a lookup of
            // "Alert" from returning this class.
            return com.jaldevik.livelinkapp.model.Alerts.class;
        }
        else if (className.equals("AlertPreference")) {
            return com.jaldevik.livelinkapp.model.AlertPreference.class;
        }
        else if (className.equals("AlertInfo")) {
            return com.jaldevik.livelinkapp.model.AlertInfo.class;
        }
        else if (className.equals("AlertHistory")) {
            return com.jaldevik.livelinkapp.model.AlertHistory.class;
        }
        else if (className.equals("AlertCount")) {
            return com.jaldevik.livelinkapp.model.AlertCount.class;
        }
        else if (className.equals("Alert")) {
            return com.jaldevik.livelinkapp.model.Alert.class;
        }
        else if (className.equals("AdvanceReportData")) {
            return com.jaldevik.livelinkapp.model.AdvanceReportData.class;
        }
        else if (className.equals("CustomerInfo")) {
            // The plain name "CustomerInfo" is taken by the dealer_new class. A second model class
            // with that simple name in another package could not be told apart by this lookup.
            return com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class;
        }
        else if (className.equals("AllMachines")) {
            return com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class;
        }
        else if (className.equals("ServiceOverDue")) {
            return com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class;
        }
        else if (className.equals("ServiceDue")) {
            return com.jaldevik.livelinkapp.dealer.model.ServiceDue.class;
        }
        else if (className.equals("NonCommunicatingMachines")) {
            return com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class;
        }
        else if (className.equals("ModesWrapper")) {
            return com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class;
        }
        else if (className.equals("MapMachinesWrapper")) {
            return com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class;
        }
        else if (className.equals("MachineRunningHours")) {
            return com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class;
        }
        else if (className.equals("MachineModelItem")) {
            return com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class;
        }
        else if (className.equals("MachineMode")) {
            return com.jaldevik.livelinkapp.dealer.model.MachineMode.class;
        }
        else if (className.equals("HomeDataModel")) {
            return com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class;
        }
        else if (className.equals("DealerUtilizationAlert")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class;
        }
        else if (className.equals("DealerServiceAlerts")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class;
        }
        else if (className.equals("DealerSecurityAlert")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class;
        }
        else if (className.equals("DealerLocationAlert")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class;
        }
        else if (className.equals("DealerHealthAlert")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class;
        }
        else if (className.equals("DealerAlerts")) {
            return com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class;
        }
        else {
            // The exception is built from the unmatched name, not from a class as in the other
            // chains.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

    /**
     * Collects the expected schema of every model class into a new map on each call, so callers
     * get their own mutable map. Its 90 keys should match MODEL_CLASSES. The capacity of 90 is
     * sized like the set: 128 buckets and a resize threshold of 96, so the 90 puts do not resize.
     * Keys are written as simple names and resolved through the imports.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(90);
        // Each value comes from a fresh call to the proxy's static getExpectedObjectSchemaInfo.
        // This method keeps no cache of these values.
        infoMap.put(WlsGearUtilization.class, com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WlsFuelConsumption.class, com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WeekelyDutyCycle.class, com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WeekelyBucketCount.class, com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VisualizationReport.class, com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TravelAndSwingTime.class, com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RoadingDistance.class, com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileUtilization.class, com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PowerMode.class, com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PowerBand.class, com_jaldevik_livelinkapp_model_visualization_report_PowerBandRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineCompassBHLList.class, com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IntelliReport.class, com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IntelliDigReport.class, com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HammerCharts.class, com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GearTimeSpentBHLList.class, com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelConsumptionbyDutyCycle.class, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelConsumptionExcavation.class, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelConsumption.class, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Forward.class, com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExcavatorFuelConsumption.class, com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExcavationModesList.class, com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DutyCycleBHLList.class, com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DepthProfile.class, com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompactionWeeklyDutyCycleData.class, com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompactionVibrationOnOffData.class, com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompactionDutyCycleData.class, com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Backward.class, com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AverageRoading.class, com_jaldevik_livelinkapp_model_visualization_report_AverageRoadingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WeeklyUtilizationsReports.class, com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UtilizationGraph.class, com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UtilizationAlert.class, com_jaldevik_livelinkapp_model_UtilizationAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserType.class, com_jaldevik_livelinkapp_model_UserTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, com_jaldevik_livelinkapp_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimeStamp.class, com_jaldevik_livelinkapp_model_TimeStampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceAlertInfo.class, com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceAlert.class, com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SecurityAlert.class, com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ResponseTimeFencing.class, com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RequestTimefencing.class, com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RequestGeoFencing.class, com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RecentVersion.class, com_jaldevik_livelinkapp_model_RecentVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, com_jaldevik_livelinkapp_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileCustomerInfo.class, com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PerformanceGraph.class, com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineStatus.class, com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineServiceAlertInfo.class, com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineProfile.class, com_jaldevik_livelinkapp_model_MachineProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineModel.class, com_jaldevik_livelinkapp_model_MachineModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineFuelData.class, com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineEngineData.class, com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineAlerts.class, com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Machine.class, com_jaldevik_livelinkapp_model_MachineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocationAlert.class, com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Language.class, com_jaldevik_livelinkapp_model_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HealthAlert.class, com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GraphValue.class, com_jaldevik_livelinkapp_model_GraphValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FuelGraph.class, com_jaldevik_livelinkapp_model_FuelGraphRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Fuel.class, com_jaldevik_livelinkapp_model_FuelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Dealer.class, com_jaldevik_livelinkapp_model_DealerRealmProxy.getExpectedObjectSchemaInfo());
        // Customer here is model.Customer by import, a different key from CustomerInfo below.
        infoMap.put(Customer.class, com_jaldevik_livelinkapp_model_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CurrentVersion.class, com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, com_jaldevik_livelinkapp_model_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Call.class, com_jaldevik_livelinkapp_model_CallRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BlockedVersion.class, com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Battery.class, com_jaldevik_livelinkapp_model_BatteryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppConfigModel.class, com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Alerts.class, com_jaldevik_livelinkapp_model_AlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertPreference.class, com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertInfo.class, com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertHistory.class, com_jaldevik_livelinkapp_model_AlertHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlertCount.class, com_jaldevik_livelinkapp_model_AlertCountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Alert.class, com_jaldevik_livelinkapp_model_AlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdvanceReportData.class, com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy.getExpectedObjectSchemaInfo());
        // The CustomerInfo key is the dealer_new class because of the imports, which keeps it in
        // step with the CustomerInfo branches of the dispatch chains.
        infoMap.put(CustomerInfo.class, com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AllMachines.class, com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceOverDue.class, com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceDue.class, com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NonCommunicatingMachines.class, com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ModesWrapper.class, com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapMachinesWrapper.class, com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineRunningHours.class, com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy.getExpectedObjectSchemaInfo());
        // MachineModelItem is the dealer-package class and a separate key from model.MachineModel
        // put above.
        infoMap.put(MachineModelItem.class, com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MachineMode.class, com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeDataModel.class, com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerUtilizationAlert.class, com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerServiceAlerts.class, com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerSecurityAlert.class, com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerLocationAlert.class, com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerHealthAlert.class, com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealerAlerts.class, com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned mutable, so changes a caller makes to it affect only that caller's
        // copy.
        return infoMap;
    }

    /**
     * Returns the one unmodifiable set built at class load. Every call gets the same instance, and
     * attempts to change it throw.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the stored name of a model class: its simple name with no package. getClazzImpl must
     * map each returned string back to the same class. checkClass runs first. For example,
     * dealer_new.model.CustomerInfo gives "CustomerInfo" and model.ProfileCustomerInfo gives
     * "ProfileCustomerInfo".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        io.realm.internal.RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // The string is written out literally and not taken from getSimpleName, so renaming a
            // model class without changing this string, and the matching one in getClazzImpl,
            // leaves the stored name as it was.
            return "WlsGearUtilization";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            return "WlsFuelConsumption";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            return "WeekelyDutyCycle";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            return "WeekelyBucketCount";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            return "VisualizationReport";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            return "TravelAndSwingTime";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            return "RoadingDistance";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            return "ProfileUtilization";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            return "PowerMode";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            return "PowerBand";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            return "MachineCompassBHLList";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            return "IntelliReport";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            return "IntelliDigReport";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            return "HammerCharts";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            return "GearTimeSpentBHLList";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            return "FuelConsumptionbyDutyCycle";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            return "FuelConsumptionExcavation";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            return "FuelConsumption";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            return "Forward";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            return "ExcavatorFuelConsumption";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            return "ExcavationModesList";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            return "DutyCycleBHLList";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            return "DepthProfile";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            return "CompactionWeeklyDutyCycleData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            return "CompactionVibrationOnOffData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            return "CompactionDutyCycleData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            return "Backward";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            return "AverageRoading";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            return "WeeklyUtilizationsReports";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            return "UtilizationGraph";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            return "UtilizationAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            return "UserType";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            return "User";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            return "TimeStamp";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            return "ServiceAlertInfo";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            return "ServiceAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            return "SecurityAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            return "ResponseTimeFencing";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            return "RequestTimefencing";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            return "RequestGeoFencing";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            return "RecentVersion";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            return "Question";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            return "ProfileCustomerInfo";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            return "PerformanceGraph";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            return "MachineStatus";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            return "MachineServiceAlertInfo";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            return "MachineProfile";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            return "MachineModel";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            return "MachineFuelData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            return "MachineEngineData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            return "MachineAlerts";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            return "Machine";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            return "LocationAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            return "Language";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            return "HealthAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            return "GraphValue";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            return "FuelGraph";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            return "Fuel";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            return "Dealer";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            return "Customer";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            return "CurrentVersion";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            return "Country";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            return "Call";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            return "BlockedVersion";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            return "Battery";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            return "AppConfigModel";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            return "Alerts";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            return "AlertPreference";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            return "AlertInfo";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            return "AlertHistory";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            return "AlertCount";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            return "Alert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            return "AdvanceReportData";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            // The package is dropped, so this string alone has to tell the dealer_new CustomerInfo
            // apart from every other class.
            return "CustomerInfo";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            return "AllMachines";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            return "ServiceOverDue";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            return "ServiceDue";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            return "NonCommunicatingMachines";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            return "ModesWrapper";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            return "MapMachinesWrapper";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            return "MachineRunningHours";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            return "MachineModelItem";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            return "MachineMode";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            return "HomeDataModel";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            return "DealerUtilizationAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            return "DealerServiceAlerts";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            return "DealerSecurityAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            return "DealerLocationAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            return "DealerHealthAlert";
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            return "DealerAlerts";
        }
        else {
            // Reached only by a class that passed checkClass but is not one of the 90.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Says whether a class has a primary key. Unlike the other chains, it does not call checkClass
     * and never throws for an unknown class. It tests isAssignableFrom against 21 listed classes
     * and returns false for anything else. Because isAssignableFrom also accepts subclasses, a
     * proxy class of Machine is reported as keyed just like Machine itself, while a class that is
     * none of the 90 simply gives false. The other 69 model classes are reported as having no key.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The order of the || terms affects only how many checks run before the first match, not
        // the result. Adding a keyed class means adding a term here.
        return WeeklyUtilizationsReports.class.isAssignableFrom(clazz)
                || UtilizationAlert.class.isAssignableFrom(clazz)
                || User.class.isAssignableFrom(clazz)
                || ServiceAlert.class.isAssignableFrom(clazz)
                || SecurityAlert.class.isAssignableFrom(clazz)
                || Question.class.isAssignableFrom(clazz)
                || MachineServiceAlertInfo.class.isAssignableFrom(clazz)
                || MachineProfile.class.isAssignableFrom(clazz)
                || Machine.class.isAssignableFrom(clazz)
                || LocationAlert.class.isAssignableFrom(clazz)
                || HealthAlert.class.isAssignableFrom(clazz)
                || AlertCount.class.isAssignableFrom(clazz)
                || CustomerInfo.class.isAssignableFrom(clazz)
                || AllMachines.class.isAssignableFrom(clazz)
                || ServiceOverDue.class.isAssignableFrom(clazz)
                || ServiceDue.class.isAssignableFrom(clazz)
                || NonCommunicatingMachines.class.isAssignableFrom(clazz)
                || ModesWrapper.class.isAssignableFrom(clazz)
                || MachineMode.class.isAssignableFrom(clazz)
                || HomeDataModel.class.isAssignableFrom(clazz)
                || DealerAlerts.class.isAssignableFrom(clazz);
    }

    /**
     * Says whether a model class is embedded. All 90 branches return false, and any other class
     * reaches the missing-proxy exception. This is the basis for updateEmbeddedObject rejecting
     * every class. No checkClass call comes first, so clazz must not be null: the first equals
     * call is made on it and would throw NullPointerException.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // Every known class answers false the same way. The chain exists so that an unknown
            // class still throws and is not silently reported as not embedded.
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            return false;
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            return false;
        }
        else {
            // This is the only way this method can fail. Every known class returns false.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy for a row, passing its realm, row, column info, default-value flag and
     * excluded fields through the per-thread object context and not through constructor arguments.
     * The context is filled first, then the chosen proxy is constructed with no arguments, and the
     * finally block clears the context whether construction succeeds or throws. For example, clazz
     * Battery sets the context, creates the Battery proxy, casts it to Battery and clears the
     * context on the way out.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from the thread-local holder, so concurrent calls on other
        // threads do not share it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must happen before the proxy is constructed. Each branch calls a no-argument
            // constructor, so anything the proxy needs about its realm and row is available only
            // through this context.
            objectContext.set(
                    (BaseRealm) baseRealm,
                    row,
                    columnInfo,
                    acceptDefaultValue,
                    excludeFields);
            // The check sits inside the try, so a class it rejects still leads to the context
            // being cleared in finally.
            io.realm.internal.RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
                // clazz.cast checks at runtime that the new proxy is a clazz, so a branch that
                // paired a class with the wrong proxy would fail here with ClassCastException.
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_WlsGearUtilizationRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_WlsFuelConsumptionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_RoadingDistanceRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_PowerBandRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_MachineCompassBHLListRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_IntelliReportRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_IntelliDigReportRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionExcavationRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_ExcavatorFuelConsumptionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_ExcavationModesListRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_DutyCycleBHLListRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_DepthProfileRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_CompactionVibrationOnOffDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_BackwardRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_visualization_report_AverageRoadingRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_WeeklyUtilizationsReportsRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_UtilizationAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_UserTypeRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_UserRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_TimeStampRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_RecentVersionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_QuestionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_ProfileCustomerInfoRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineStatusRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineServiceAlertInfoRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineProfileRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineModelRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineEngineDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_MachineRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_LanguageRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_HealthAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_GraphValueRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_FuelGraphRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_FuelRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_DealerRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_CustomerRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_CurrentVersionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_CountryRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_CallRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_BatteryRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AppConfigModelRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertsRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertPreferenceRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertInfoRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertHistoryRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertCountRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_model_AdvanceReportDataRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_new_model_AllMachinesRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_MapMachinesWrapperRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_MachineRunningHoursRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_HomeDataModelRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerUtilizationAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerSecurityAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerLocationAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy());
            }
            else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
                return (E) clazz.cast(new com_jaldevik_livelinkapp_dealer_model_DealerAlertsRealmProxy());
            }
            else {
                // The context has already been set when an unknown class reaches this point, and
                // the finally block still clears it.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the next newInstance on this thread starts from an empty
            // context, even after a constructor or checkClass threw. This method does not rely on
            // any values left over from an earlier call.
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        // The value is a constant. Nothing in this class changes it.
        return true;
    }

    /**
     * Every branch throws, so this method never returns normally. A known class gets the
     * not-embedded exception with its fully qualified name, and any other class gets the
     * missing-proxy exception. obj, realm, cache and flags are never read. Only newObject's class
     * matters, and it is found through getSuperclass, so an unmanaged newObject gives its parent
     * class and takes the missing-proxy path. This matches isEmbedded, which reports false for
     * every known class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E obj, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();

        if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization.class)) {
            // The message uses the fully qualified name, unlike the simple names of
            // getSimpleClassNameImpl, so the two visualization_report and model namespaces cannot
            // be confused in the error text.
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.RoadingDistance");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerMode.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.PowerMode");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.PowerBand.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.PowerBand");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.MachineCompassBHLList");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliReport.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.IntelliReport");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.IntelliDigReport");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.HammerCharts.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.HammerCharts");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionExcavation");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.FuelConsumption");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Forward.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.Forward");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.ExcavatorFuelConsumption");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.DepthProfile.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.DepthProfile");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.Backward.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.Backward");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.visualization_report.AverageRoading.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.visualization_report.AverageRoading");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationGraph.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.UtilizationGraph");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UtilizationAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.UtilizationAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.UserType.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.UserType");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.User.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.User");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.TimeStamp.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.TimeStamp");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.ServiceAlertInfo");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ServiceAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.ServiceAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.SecurityAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.SecurityAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ResponseTimeFencing.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.ResponseTimeFencing");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestTimefencing.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.RequestTimefencing");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RequestGeoFencing.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.RequestGeoFencing");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.RecentVersion.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.RecentVersion");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Question.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Question");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.ProfileCustomerInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.ProfileCustomerInfo");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.PerformanceGraph.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.PerformanceGraph");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineStatus.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineStatus");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineServiceAlertInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineServiceAlertInfo");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineProfile.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineProfile");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineModel");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineFuelData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineFuelData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineEngineData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineEngineData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.MachineAlerts.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.MachineAlerts");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Machine.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Machine");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.LocationAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.LocationAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Language.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Language");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.HealthAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.HealthAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.GraphValue.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.GraphValue");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.FuelGraph.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.FuelGraph");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Fuel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Fuel");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Dealer.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Dealer");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Customer.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Customer");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.CurrentVersion.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.CurrentVersion");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Country.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Country");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Call.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Call");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.BlockedVersion.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.BlockedVersion");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Battery.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Battery");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AppConfigModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AppConfigModel");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alerts.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Alerts");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertPreference.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AlertPreference");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertInfo.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AlertInfo");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertHistory.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AlertHistory");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AlertCount.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AlertCount");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.Alert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.Alert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.model.AdvanceReportData.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.model.AdvanceReportData");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo.class)) {
            // The qualified name here makes clear which CustomerInfo was rejected, the dealer_new
            // one, where a simple name would leave it unclear.
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer_new.model.AllMachines.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer_new.model.AllMachines");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceOverDue.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.ServiceOverDue");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ServiceDue.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.ServiceDue");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.ModesWrapper.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.ModesWrapper");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineRunningHours.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.MachineRunningHours");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineModelItem.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.MachineModelItem");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.MachineMode.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.MachineMode");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.HomeDataModel.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.HomeDataModel");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert");
        }
        else if (clazz.equals(com.jaldevik.livelinkapp.dealer.model.DealerAlerts.class)) {
            throw io.realm.internal.RealmProxyMediator.getNotEmbeddedClassException("com.jaldevik.livelinkapp.dealer.model.DealerAlerts");
        }
        else {
            // This is reached by an unmanaged newObject or an unknown class. Both end in an
            // exception, as every known class does.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
