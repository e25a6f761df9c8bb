/*
 * Brings an older stored schema, seen as a dynamic schema with classes looked up by name, up to
 * the layout the current models use. migrate first looks up every class it touches, creates any
 * missing report classes, and then adds missing fields and list links. The order matters because
 * several list fields point at classes created earlier in the same pass. A null or hasField check
 * guards every change, so a schema that already has some changes receives only the rest.
 */
package app.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class SchemaMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema realmSchema = realm.getSchema();

        // Schema upgrades apply only when coming from version 1 or 2.
        if ((oldVersion == 1L) || (oldVersion == 2L)) {

            // These lookups run before any create, so a null here means the class was absent from
            // the old file. The blocks below then either create that class or skip the edits on
            // it.
            RealmObjectSchema machineSchema = realmSchema.get("Machine");
            RealmObjectSchema machineProfileModel = realmSchema.get("MachineProfile");

            RealmObjectSchema isFuelConsumption = realmSchema.get("WlsFuelConsumption");
            RealmObjectSchema isVisualizationReport = realmSchema.get("VisualizationReport");

            RealmObjectSchema isWeeklyUtilizationsReport = realmSchema.get("WeeklyUtilizationsReports");


            RealmObjectSchema isIntellidigReport = realmSchema.get("IntelliDigReport");
            RealmObjectSchema isIntelliReport = realmSchema.get("IntelliReport");


            RealmObjectSchema isMachineFuelDataModel = realmSchema.get("MachineFuelData");
            RealmObjectSchema isMachineEngineDataModel = realmSchema.get("MachineEngineData");

            RealmObjectSchema isAppConfigModel = realmSchema.get("AppConfigModel");


            RealmObjectSchema isHammerCharts = realmSchema.get("HammerCharts");
            RealmObjectSchema isFuelCons = realmSchema.get("FuelConsumptionbyDutyCycle");
            RealmObjectSchema advanceData = realmSchema.get("AdvanceReportData");
            RealmObjectSchema averageData = realmSchema.get("AverageRoading");
            RealmObjectSchema powerBandData = realmSchema.get("PowerBand");
            RealmObjectSchema roadingData = realmSchema.get("RoadingDistance");
            RealmObjectSchema fuelCOnsumExcav = realmSchema.get("FuelConsumptionExcavation");


            // AdvanceReportData holds a single label string and must exist before
            // advanceReportData is linked on VisualizationReport further down.
            if (advanceData == null) {
                realmSchema.create("AdvanceReportData")
                        .addField("label", String.class);
            }

            // Boxed Double fields make nullable columns, so a row may hold a date with no distance
            // value.
            if (averageData == null) {
                RealmObjectSchema isAverageRoading = realmSchema.create("AverageRoading")
                        .addField("date", String.class)
                        .addField("speedDistance", Double.class);
            }

            if (roadingData == null) {
                RealmObjectSchema isRoadingDistance = realmSchema.create("RoadingDistance")
                        .addField("date", String.class)
                        .addField("roadingDistance", Double.class);
            }

            if (powerBandData == null) {
                RealmObjectSchema isPowerBand = realmSchema.create("PowerBand")
                        .addField("idlePowerBand", Double.class)
                        .addField("lowPowerBand", Double.class)
                        .addField("mediumPowerBand", Double.class)
                        .addField("highPowerBand", Double.class)
                        .addField("date", String.class);
            }

            // Field names are stored exactly as written, so later lookups must use the same
            // spelling, for example roadindModePercentage.
            if (isFuelCons == null) {
                RealmObjectSchema isFuelConsumptionbyDutyCycle = realmSchema.create("FuelConsumptionbyDutyCycle")
                        .addField("idling", Double.class)
                        .addField("idleModePercentage", Double.class)
                        .addField("excavation", Double.class)
                        .addField("excavationModePercentage", Double.class)
                        .addField("loading", Double.class)
                        .addField("loadingModePercentage", Double.class)
                        .addField("roading", Double.class)
                        .addField("roadindModePercentage", Double.class)
                        .addField("date", String.class);
            }

            // HammerCharts later becomes the target of two separate list fields on
            // VisualizationReport.
            if (isHammerCharts == null) {
                RealmObjectSchema isHammerChart = realmSchema.create("HammerCharts")
                        .addField("hammerUsedTimeHrs", Double.class)
                        .addField("hammerAbuseCount", Double.class)
                        .addField("date", String.class);
            }

            // FuelConsumptionExcavation is created here so the FuelConsumptionexcavator list
            // further down has a class to point at.
            if (fuelCOnsumExcav == null) {
                RealmObjectSchema isFuelConsumptionExcavation = realmSchema.create("FuelConsumptionExcavation")
                        .addField("economyMode", Double.class)
                        .addField("economyModePercentage", Double.class)
                        .addField("standardMode", Double.class)
                        .addField("standardModePercentage", Double.class)
                        .addField("plusMode", Double.class)
                        .addField("plusModePercentage", Double.class)
                        .addField("date", String.class);
            }

            // A missing class is built with vin as its primary key and with list links to
            // FuelGraph, PerformanceGraph, UtilizationGraph, MachineFuelData and
            // MachineEngineData, looked up at this point. The variable is reassigned so the checks
            // at the end work on a non-null schema.
            if (isWeeklyUtilizationsReport == null) {
                isWeeklyUtilizationsReport = realmSchema.create("WeeklyUtilizationsReports")
                        .addField("vin", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("pdfView", Boolean.class)
                        .addField("machineType", String.class)
                        .addRealmListField("fuelGraphs", realmSchema.get("FuelGraph"))
                        .addRealmListField("performanceGraphs", realmSchema.get("PerformanceGraph"))
                        .addRealmListField("utilizationGraphs", realmSchema.get("UtilizationGraph"))
                        .addRealmListField("machineFuelDataList", realmSchema.get("MachineFuelData"))
                        .addRealmListField("machineEngineDataList", realmSchema.get("MachineEngineData"));
            }


            // Existing classes receive only the fields they lack, and a class absent from the old
            // schema is skipped rather than created.
            if (isFuelConsumption != null && !isFuelConsumption.hasField("fuelAverage")) {
                isFuelConsumption.addField("fuelAverage", Double.class);
            }

            if (isIntellidigReport != null && !isIntellidigReport.hasField("message")) {
                isIntellidigReport.addField("message", String.class);
            }

            if (isIntelliReport != null && !isIntelliReport.hasField("message")) {
                isIntelliReport.addField("message", String.class);
            }


            if (isMachineEngineDataModel != null && !isMachineEngineDataModel.hasField("message")) {
                isMachineEngineDataModel.addField("message", String.class);
            }

            if (isMachineFuelDataModel != null && !isMachineFuelDataModel.hasField("message")) {
                isMachineFuelDataModel.addField("message", String.class);
            }

            if (machineProfileModel != null && !machineProfileModel.hasField("firmwareType")) {
                machineProfileModel.addField("firmwareType", String.class);
            }

            if (isAppConfigModel != null && !isAppConfigModel.hasField("pageSize")) {
                // int.class makes a required column, unlike the nullable boxed fields elsewhere,
                // and rows that already exist get the default value 0.
                isAppConfigModel.addField("pageSize", int.class);
            }

            // Four separate checks let a Machine schema that already has some of these fields
            // receive only the missing ones.
            if (machineSchema != null && !machineSchema.hasField("activeFlag")) {
                machineSchema.addField("activeFlag", Boolean.class);
            }

            if (machineSchema != null && !machineSchema.hasField("premiumFlag")) {
                machineSchema.addField("premiumFlag", String.class);
            }

            if (machineSchema != null && !machineSchema.hasField("pdfView")) {
                machineSchema.addField("pdfView", Boolean.class);
            }

            if (machineSchema != null && !machineSchema.hasField("machineType")) {
                machineSchema.addField("machineType", String.class);
            }

            // These list fields link to classes looked up now. FuelConsumptionExcavation,
            // FuelConsumptionbyDutyCycle, AdvanceReportData, AverageRoading, PowerBand,
            // RoadingDistance and HammerCharts were ensured above, so this block must stay after
            // the create calls.
            if (isVisualizationReport != null && !isVisualizationReport.hasField("averageFuelConsumption")) {
                isVisualizationReport.addRealmListField("averageFuelConsumption", realmSchema.get("WlsFuelConsumption"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("compactionFuelConsumption")) {
                isVisualizationReport.addRealmListField("compactionFuelConsumption", realmSchema.get("WlsFuelConsumption"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("telehandlerFuelConsumption")) {
                isVisualizationReport.addRealmListField("telehandlerFuelConsumption", realmSchema.get("WlsFuelConsumption"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("FuelConsumptionexcavator")) {
                isVisualizationReport.addRealmListField("FuelConsumptionexcavator", realmSchema.get("FuelConsumptionExcavation"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("FuelConsumptiondutyCycle")) {
                isVisualizationReport.addRealmListField("FuelConsumptiondutyCycle", realmSchema.get("FuelConsumptionbyDutyCycle"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("advanceReportData")) {
                isVisualizationReport.addRealmListField("advanceReportData", realmSchema.get("AdvanceReportData"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("averageRoadings")) {
                isVisualizationReport.addRealmListField("averageRoadings", realmSchema.get("AverageRoading"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("powerBand")) {
                isVisualizationReport.addRealmListField("powerBand", realmSchema.get("PowerBand"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("roadingDistances")) {
                isVisualizationReport.addRealmListField("roadingDistances", realmSchema.get("RoadingDistance"));
            }

            // HammerUsedHours and the next field both link to HammerCharts, so one class backs two
            // lists.
            if (isVisualizationReport != null && !isVisualizationReport.hasField("HammerUsedHours")) {
                isVisualizationReport.addRealmListField("HammerUsedHours", realmSchema.get("HammerCharts"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("HammerAbuseEventCount")) {
                isVisualizationReport.addRealmListField("HammerAbuseEventCount", realmSchema.get("HammerCharts"));
            }

            if (isVisualizationReport != null && !isVisualizationReport.hasField("message")) {
                isVisualizationReport.addField("message", String.class);
            }

            // No null check is needed here because the creation block above ensured the schema.
            // For a newly created class, pdfView and machineType already exist, so only type and
            // premiumFlag are added. An old class that lacks all four receives each of them.
            if (!isWeeklyUtilizationsReport.hasField("pdfView")) {
                isWeeklyUtilizationsReport.addField("pdfView", Boolean.class);
            }
            if (!isWeeklyUtilizationsReport.hasField("machineType")) {
                isWeeklyUtilizationsReport.addField("machineType", String.class);
            }
            if (!isWeeklyUtilizationsReport.hasField("type")) {
                isWeeklyUtilizationsReport.addField("type", String.class);
            }
            if (!isWeeklyUtilizationsReport.hasField("premiumFlag")) {
                isWeeklyUtilizationsReport.addField("premiumFlag", String.class);
            }
        }
    }

    /**
     * Any RealmMigration counts as equal here, not only SchemaMigration, and the constant hash
     * keeps equal objects hashing alike. As a result, separate migration instances compare equal
     * wherever equals is used.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RealmMigration;
    }

    @Override
    public int hashCode() {
        return 37;
    }
}
