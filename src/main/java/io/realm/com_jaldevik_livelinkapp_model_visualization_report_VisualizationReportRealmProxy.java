/*
 * Maps a VisualizationReport onto a row that holds three strings (vin, reportName and message) and
 * twenty link lists to other report classes. The nested a_2 looks up all 23 column keys by
 * property name, and createSchemaInfo describes the expected table once. Each getter wraps its
 * list column in a RealmList that is built on first use and kept per proxy. Each setter either
 * relinks items position by position or clears the stored list and refills it. c inserts a new row
 * for an unmanaged report and copies every list item through the matching proxy's d with one
 * shared map, while f works the other way, building a plain copy down to maxDepth, and i fills the
 * shared object context so that a() can bind each new proxy to its row.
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
import com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport;
import com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption;
import com.jaldevik.livelinkapp.model.visualization_report.WlsGearUtilization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor reads column keys from columnInfo, and the realm and row from proxyState. Both
 * are set only in a(), so a() must run before any other use of an instance.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy extends VisualizationReport
        implements RealmObjectProxy, C3_2 {

    /**
     * Holds one key per persisted property, 23 in all. They are filled by name in the constructor
     * and copied as a block by b(...).
     */
    static final class a_2 extends ColumnInfo {
        long vinIndex;
        long reportNameIndex;
        long dutyCycleBHLListIndex;
        long fuelConsumptionDutyCycleIndex;
        long excavationModesListIndex;
        long fuelConsumptionExcavatorIndex;
        long excavatorFuelConsumptionIndex;
        long gearTimeSpentBHLListIndex;
        long machineCompassBHLListIndex;
        long wlsGearUtilizationIndex;
        long wlsFuelConsumptionIndex;
        long averageFuelConsumptionIndex;
        long averageRoadingsIndex;
        long roadingDistancesIndex;
        long travelAndSwingTimeIndex;
        long powerModesIndex;
        long powerBandIndex;
        long compactionFuelConsumptionIndex;
        long telehandlerFuelConsumptionIndex;
        long hammerUsedHoursIndex;
        long hammerAbuseEventCountIndex;
        long messageIndex;
        long advanceReportDataIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 23 passed here matches the 23 index fields assigned below and the 23 properties
            // declared in createSchemaInfo. Adding or removing a column means changing all three
            // places together.
            super(23);
            // The class name must be the same "VisualizationReport" string passed to the Builder
            // in createSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VisualizationReport");
            // Each index is looked up by the property name as written in the schema, passed twice.
            // A name that does not match the builder's declaration exactly will not find its
            // column.
            this.vinIndex = this.a("vin", "vin", objectSchemaInfo);
            this.reportNameIndex = this.a("reportName", "reportName", objectSchemaInfo);
            this.dutyCycleBHLListIndex = this.a("dutyCycleBHLList", "dutyCycleBHLList", objectSchemaInfo);
            // The Java field is named fuelConsumptionDutyCycleIndex, but the schema property is
            // "FuelConsumptiondutyCycle", with that exact casing. The same holds for
            // "FuelConsumptionexcavator", "HammerUsedHours" and "HammerAbuseEventCount".
            this.fuelConsumptionDutyCycleIndex = this.a("FuelConsumptiondutyCycle", "FuelConsumptiondutyCycle", objectSchemaInfo);
            this.excavationModesListIndex = this.a("excavationModesList", "excavationModesList", objectSchemaInfo);
            this.fuelConsumptionExcavatorIndex = this.a("FuelConsumptionexcavator", "FuelConsumptionexcavator", objectSchemaInfo);
            this.excavatorFuelConsumptionIndex = this.a("excavatorFuelConsumption", "excavatorFuelConsumption", objectSchemaInfo);
            this.gearTimeSpentBHLListIndex = this.a("gearTimeSpentBHLList", "gearTimeSpentBHLList", objectSchemaInfo);
            this.machineCompassBHLListIndex = this.a("machineCompassBHLList", "machineCompassBHLList", objectSchemaInfo);
            this.wlsGearUtilizationIndex = this.a("wlsGearUtilization", "wlsGearUtilization", objectSchemaInfo);
            this.wlsFuelConsumptionIndex = this.a("wlsFuelConsumption", "wlsFuelConsumption", objectSchemaInfo);
            this.averageFuelConsumptionIndex = this.a("averageFuelConsumption", "averageFuelConsumption", objectSchemaInfo);
            this.averageRoadingsIndex = this.a("averageRoadings", "averageRoadings", objectSchemaInfo);
            this.roadingDistancesIndex = this.a("roadingDistances", "roadingDistances", objectSchemaInfo);
            this.travelAndSwingTimeIndex = this.a("travelAndSwingTime", "travelAndSwingTime", objectSchemaInfo);
            this.powerModesIndex = this.a("powerModes", "powerModes", objectSchemaInfo);
            this.powerBandIndex = this.a("powerBand", "powerBand", objectSchemaInfo);
            this.compactionFuelConsumptionIndex = this.a("compactionFuelConsumption", "compactionFuelConsumption", objectSchemaInfo);
            this.telehandlerFuelConsumptionIndex = this.a("telehandlerFuelConsumption", "telehandlerFuelConsumption", objectSchemaInfo);
            this.hammerUsedHoursIndex = this.a("HammerUsedHours", "HammerUsedHours", objectSchemaInfo);
            this.hammerAbuseEventCountIndex = this.a("HammerAbuseEventCount", "HammerAbuseEventCount", objectSchemaInfo);
            this.messageIndex = this.a("message", "message", objectSchemaInfo);
            this.advanceReportDataIndex = this.a("advanceReportData", "advanceReportData", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances, or the casts below throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            // All 23 keys are copied; a key left out here would keep its previous value in
            // dstInfo.
            dstInfo.vinIndex = srcInfo.vinIndex;
            dstInfo.reportNameIndex = srcInfo.reportNameIndex;
            dstInfo.dutyCycleBHLListIndex = srcInfo.dutyCycleBHLListIndex;
            dstInfo.fuelConsumptionDutyCycleIndex = srcInfo.fuelConsumptionDutyCycleIndex;
            dstInfo.excavationModesListIndex = srcInfo.excavationModesListIndex;
            dstInfo.fuelConsumptionExcavatorIndex = srcInfo.fuelConsumptionExcavatorIndex;
            dstInfo.excavatorFuelConsumptionIndex = srcInfo.excavatorFuelConsumptionIndex;
            dstInfo.gearTimeSpentBHLListIndex = srcInfo.gearTimeSpentBHLListIndex;
            dstInfo.machineCompassBHLListIndex = srcInfo.machineCompassBHLListIndex;
            dstInfo.wlsGearUtilizationIndex = srcInfo.wlsGearUtilizationIndex;
            dstInfo.wlsFuelConsumptionIndex = srcInfo.wlsFuelConsumptionIndex;
            dstInfo.averageFuelConsumptionIndex = srcInfo.averageFuelConsumptionIndex;
            dstInfo.averageRoadingsIndex = srcInfo.averageRoadingsIndex;
            dstInfo.roadingDistancesIndex = srcInfo.roadingDistancesIndex;
            dstInfo.travelAndSwingTimeIndex = srcInfo.travelAndSwingTimeIndex;
            dstInfo.powerModesIndex = srcInfo.powerModesIndex;
            dstInfo.powerBandIndex = srcInfo.powerBandIndex;
            dstInfo.compactionFuelConsumptionIndex = srcInfo.compactionFuelConsumptionIndex;
            dstInfo.telehandlerFuelConsumptionIndex = srcInfo.telehandlerFuelConsumptionIndex;
            dstInfo.hammerUsedHoursIndex = srcInfo.hammerUsedHoursIndex;
            dstInfo.hammerAbuseEventCountIndex = srcInfo.hammerAbuseEventCountIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.advanceReportDataIndex = srcInfo.advanceReportDataIndex;
        }
    }

    /**
     * Built once when the class loads. h() always hands out this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // 23 is the number of properties declared below: 3 strings (vin, reportName, message) and
        // 20 lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisualizationReport", false, 23, 0);
        // vin, reportName and message are added through b(...) with three boolean flags. The
        // twenty lists go through a(...), which names the item class instead.
        builder.b("", "vin", RealmFieldType.STRING, false, false, false);
        builder.b("", "reportName", RealmFieldType.STRING, false, false, false);
        // The fourth argument names the item class. The getter for the same column wraps its
        // OsList with the matching Java class, here DutyCycleBHLList.class.
        builder.a("", "dutyCycleBHLList", RealmFieldType.LIST, "DutyCycleBHLList");
        // The property is named "FuelConsumptiondutyCycle" while its items are
        // "FuelConsumptionbyDutyCycle". The two strings differ, and each must stay exactly as
        // written wherever it is used.
        builder.a("", "FuelConsumptiondutyCycle", RealmFieldType.LIST, "FuelConsumptionbyDutyCycle");
        builder.a("", "excavationModesList", RealmFieldType.LIST, "ExcavationModesList");
        // FuelConsumptionexcavator holds FuelConsumptionExcavation, while
        // excavatorFuelConsumption, two lines below, holds ExcavatorFuelConsumption. They are
        // separate columns with separate item classes.
        builder.a("", "FuelConsumptionexcavator", RealmFieldType.LIST, "FuelConsumptionExcavation");
        builder.a("", "excavatorFuelConsumption", RealmFieldType.LIST, "ExcavatorFuelConsumption");
        builder.a("", "gearTimeSpentBHLList", RealmFieldType.LIST, "GearTimeSpentBHLList");
        builder.a("", "machineCompassBHLList", RealmFieldType.LIST, "MachineCompassBHLList");
        builder.a("", "wlsGearUtilization", RealmFieldType.LIST, "WlsGearUtilization");
        builder.a("", "wlsFuelConsumption", RealmFieldType.LIST, "WlsFuelConsumption");
        // averageFuelConsumption links to WlsFuelConsumption, not to a class of its own. It shares
        // that target with wlsFuelConsumption, compactionFuelConsumption and
        // telehandlerFuelConsumption.
        builder.a("", "averageFuelConsumption", RealmFieldType.LIST, "WlsFuelConsumption");
        builder.a("", "averageRoadings", RealmFieldType.LIST, "AverageRoading");
        builder.a("", "roadingDistances", RealmFieldType.LIST, "RoadingDistance");
        // travelAndSwingTime holds TravelAndSwingTime rows, each with a date and three hour
        // values.
        builder.a("", "travelAndSwingTime", RealmFieldType.LIST, "TravelAndSwingTime");
        // powerModes holds PowerMode items, each carrying a date and four band values.
        builder.a("", "powerModes", RealmFieldType.LIST, "PowerMode");
        builder.a("", "powerBand", RealmFieldType.LIST, "PowerBand");
        // compactionFuelConsumption also targets WlsFuelConsumption, so renaming that class
        // affects four list columns here.
        builder.a("", "compactionFuelConsumption", RealmFieldType.LIST, "WlsFuelConsumption");
        builder.a("", "telehandlerFuelConsumption", RealmFieldType.LIST, "WlsFuelConsumption");
        // HammerUsedHours and HammerAbuseEventCount both link to HammerCharts.
        builder.a("", "HammerUsedHours", RealmFieldType.LIST, "HammerCharts");
        builder.a("", "HammerAbuseEventCount", RealmFieldType.LIST, "HammerCharts");
        // message is declared between the hammer lists and advanceReportData, matching the order
        // of the index fields in a_2.
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.a("", "advanceReportData", RealmFieldType.LIST, "AdvanceReportData");
        // c() runs once, when the schemaInfo field is initialized at class load.
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh a_2 from the given schema; nothing here caches it.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Set only by a(). Every getter and setter reads column indexes from here.
     */
    private a_2 columnInfo;
    /**
     * Created in a() and read by every accessor; the constructor also calls n() on it.
     */
    private ProxyState<VisualizationReport> proxyState;
    /**
     * The list fields below stay null until the matching getter first runs, and are never reset by
     * this class once set.
     */
    private RealmList<DutyCycleBHLList> dutyCycleBHLListCache;
    private RealmList<FuelConsumptionbyDutyCycle> fuelConsumptionDutyCycleCache;
    private RealmList<ExcavationModesList> excavationModesListCache;
    private RealmList<FuelConsumptionExcavation> fuelConsumptionExcavatorCache;
    private RealmList<ExcavatorFuelConsumption> excavatorFuelConsumptionCache;
    private RealmList<GearTimeSpentBHLList> gearTimeSpentBHLListCache;
    private RealmList<MachineCompassBHLList> machineCompassBHLListCache;
    private RealmList<WlsGearUtilization> wlsGearUtilizationCache;
    private RealmList<WlsFuelConsumption> wlsFuelConsumptionCache;
    /**
     * Holds the same item class as wlsFuelConsumptionCache but wraps a different column, so the
     * two caches are never the same list.
     */
    private RealmList<WlsFuelConsumption> averageFuelConsumptionCache;
    private RealmList<AverageRoading> averageRoadingsCache;
    private RealmList<RoadingDistance> roadingDistancesCache;
    /**
     * From this field on, the caches are named ...List rather than ...Cache, but they work the
     * same way.
     */
    private RealmList<TravelAndSwingTime> travelAndSwingTimeList;
    private RealmList<PowerMode> powerModesList;
    private RealmList<PowerBand> powerBandList;
    /**
     * compactionFuelConsumptionList and telehandlerFuelConsumptionList also hold
     * WlsFuelConsumption, each over its own column.
     */
    private RealmList<WlsFuelConsumption> compactionFuelConsumptionList;
    private RealmList<WlsFuelConsumption> telehandlerFuelConsumptionList;
    private RealmList<HammerCharts> hammerUsedHoursList;
    private RealmList<HammerCharts> hammerAbuseEventCountList;
    /**
     * advanceReportDataList is the only cache whose item class, AdvanceReportData, is imported
     * from outside the visualization_report package.
     */
    private RealmList<AdvanceReportData> advanceReportDataList;

    com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy() {
        // proxyState must already be non-null when this body runs, otherwise n() throws
        // NullPointerException. a() is what assigns it.
        this.proxyState.n();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        // Once proxyState is set, later calls return at once, so a proxy stays bound to the realm
        // and row it first received.
        if (this.proxyState != null) {
            return;
        }
        // The context is read through BaseRealm.w.get(), the same holder that i fills with g(...)
        // just before constructing a proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The context must carry column info of type a_2; any other ColumnInfo makes this cast
        // throw ClassCastException.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<VisualizationReport>(this);
        // The four values are copied from the context into a new ProxyState; none is re-read from
        // the context later through this object.
        this.proxyState.p(context.e());
        // p, q, m and o each take one value from the context. The pairing (p from e, q from f, m
        // from b, o from d) is the same as in the TravelAndSwingTime proxy's a().
        this.proxyState.q(context.f());
        this.proxyState.m(context.b());
        this.proxyState.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Returns the same ProxyState that every accessor uses. d calls b() on the object being
        // copied to reach its realm.
        return this.proxyState;
    }

    @Override
    public String realmGet$vin() {
        // e().f() runs before every read of a string column.
        this.proxyState.e().f();
        // Nothing is cached for string columns, so each call reads the row again through R(...).
        return this.proxyState.f().R(this.columnInfo.vinIndex);
    }

    @Override
    public void realmSet$vin(String value) {
        // When proxyState.h() is true, a false c() drops the value silently. Otherwise the write
        // goes through the row's q() with row.Z() and a final true, instead of through the row's
        // own setters.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // Null takes its own call, J, rather than being passed to the string write.
            if (value == null) {
                row.q().J(this.columnInfo.vinIndex, row.Z(), true);
                return;
            }
            row.q().K(this.columnInfo.vinIndex, row.Z(), value, true);
            return;
        }
        // Reached only on the second path; the construction path has already returned above.
        this.proxyState.e().f();
        // Outside that branch, null goes to L(index) and any other value goes to n(index, value).
        if (value == null) {
            this.proxyState.f().L(this.columnInfo.vinIndex);
            return;
        }
        this.proxyState.f().n(this.columnInfo.vinIndex, value);
    }

    @Override
    public String realmGet$reportName() {
        this.proxyState.e().f();
        // Read from the row on every call, as in realmGet$vin.
        return this.proxyState.f().R(this.columnInfo.reportNameIndex);
    }

    @Override
    public void realmSet$reportName(String value) {
        // Same two paths as realmSet$vin: construction-time writes go through q() with row.Z(),
        // and null takes a separate call in both paths.
        if (this.proxyState.h()) {
            // A false c() during construction drops the reportName value, so the call changes
            // nothing.
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.reportNameIndex, row.Z(), true);
                return;
            }
            row.q().K(this.columnInfo.reportNameIndex, row.Z(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            this.proxyState.f().L(this.columnInfo.reportNameIndex);
            return;
        }
        this.proxyState.f().n(this.columnInfo.reportNameIndex, value);
    }

    @Override
    public RealmList<DutyCycleBHLList> realmGet$dutyCycleBHLList() {
        // e().f() runs on every call, even when a cached wrapper is about to be returned.
        this.proxyState.e().f();
        // The wrapper is built once, from the OsList returned by A() for this column, and kept.
        // Later calls return the same RealmList instance.
        if (this.dutyCycleBHLListCache != null) {
            return this.dutyCycleBHLListCache;
        }
        RealmList<DutyCycleBHLList> realmList;
        Class<DutyCycleBHLList> clazz = DutyCycleBHLList.class;
        // A() is called only on the first call. After that the kept wrapper is returned and this
        // lookup is skipped.
        OsList osList = this.proxyState.f().A(this.columnInfo.dutyCycleBHLListIndex);
        // The cache field and the local are assigned in one expression, so the first call returns
        // the very object that later calls get from the check above.
        this.dutyCycleBHLListCache = realmList = new RealmList<DutyCycleBHLList>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$dutyCycleBHLList(RealmList<DutyCycleBHLList> realmList) {
        // This branch is taken when proxyState.h() is true. The code after it is shared by both
        // modes.
        boolean underConstruction = this.proxyState.h();
        // index is used by whichever loop runs below. Only one of them runs per call, so it always
        // starts at 0.
        int index = 0;
        if (underConstruction) {
            // During construction, a false c() ends the call before anything is read or written.
            if (!this.proxyState.c()) {
                return;
            }
            // During construction, a field whose name is in proxyState.d() is skipped. The stored
            // list keeps whatever it held, and the argument is ignored.
            if (this.proxyState.d().contains("dutyCycleBHLList")) {
                return;
            }
            // Only lists for which w() is false are rebuilt. Each unmanaged item is replaced by
            // the result of realm.Q0(item). Managed items and null entries are copied across
            // unchanged, and the order is kept.
            if (realmList != null && !realmList.w()) {
                // The cast to Realm makes this path work only when the proxy belongs to a Realm
                // instance; any other BaseRealm subclass throws ClassCastException here.
                Realm realm = (Realm) this.proxyState.e();
                // A fresh RealmList collects the results, so the caller's list is never changed;
                // realmList is then pointed at the new one.
                RealmList<DutyCycleBHLList> managedList = new RealmList<>();
                for (DutyCycleBHLList item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        // For example, [A managed, B unmanaged, null] becomes [A, realm.Q0(B),
                        // null], still three entries in the same order.
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        // Runs on both paths, after any conversion, so construction-time calls reach it too.
        this.proxyState.e().f();
        // The OsList is fetched here rather than taken from dutyCycleBHLListCache, so the setter
        // works whether or not the getter has run.
        OsList osList = this.proxyState.f().A(this.columnInfo.dutyCycleBHLListIndex);
        // When the incoming list has exactly as many entries as the stored list, each position is
        // passed to S by index and the method returns without ever calling H(). For example,
        // stored 3 and incoming 3 gives S at 0, 1 and 2. Stored 3 and incoming 5 skips this block:
        // H() runs and k() is then called five times.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                DutyCycleBHLList item = realmList.get(index);
                // proxyState.b(item) runs for each item before its row value is read, so any
                // failure it raises comes before that item is linked. Items earlier in the list
                // have already been written by then.
                this.proxyState.b(item);
                // Outside the construction branch nothing is converted, so every item must already
                // be a RealmObjectProxy. An unmanaged item fails this cast with
                // ClassCastException, and a null entry fails on the b() call.
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            // Returning here means H() and k(...) never run on the equal-size path; only S(...)
            // touches the list.
            return;
        }
        // This point is reached when the sizes differ or the argument is null. A null argument
        // calls H() and returns, so null never leaves the old links in place. An empty list
        // against an empty stored list matches sizes in the branch above and does nothing.
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            DutyCycleBHLList item = realmList.get(index);
            this.proxyState.b(item);
            // Items are passed to k(...) one by one in source order. If the third of five items
            // throws, only two k(...) calls have run, the rest are never passed, and H() has
            // already run.
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<FuelConsumptionbyDutyCycle> realmGet$FuelConsumptiondutyCycle() {
        this.proxyState.e().f();
        if (this.fuelConsumptionDutyCycleCache != null) {
            return this.fuelConsumptionDutyCycleCache;
        }
        RealmList<FuelConsumptionbyDutyCycle> realmList;
        Class<FuelConsumptionbyDutyCycle> clazz = FuelConsumptionbyDutyCycle.class;
        // The key used is fuelConsumptionDutyCycleIndex, which was looked up from the schema name
        // "FuelConsumptiondutyCycle".
        OsList osList = this.proxyState.f().A(this.columnInfo.fuelConsumptionDutyCycleIndex);
        this.fuelConsumptionDutyCycleCache = realmList = new RealmList<FuelConsumptionbyDutyCycle>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$FuelConsumptiondutyCycle(RealmList<FuelConsumptionbyDutyCycle> realmList) {
        // h() is read once into underConstruction, and the rest of the call uses this saved value.
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            // c() is consulted only during construction. A false result leaves both the stored
            // list and the argument untouched, while after construction every call goes on to
            // write.
            if (!this.proxyState.c()) {
                return;
            }
            // Same rules as realmSet$dutyCycleBHLList: a name found in d() is skipped, unmanaged
            // items are replaced during construction, equal sizes go through S, and other sizes go
            // through H() and k().
            if (this.proxyState.d().contains("FuelConsumptiondutyCycle")) {
                return;
            }
            // A list whose w() is true is used as given, with no item conversion, even during
            // construction.
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<FuelConsumptionbyDutyCycle> managedList = new RealmList<>();
                for (FuelConsumptionbyDutyCycle item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.fuelConsumptionDutyCycleIndex);
        // Equal sizes go through S by position; null or a different size goes through H(), then
        // k() for each item.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                FuelConsumptionbyDutyCycle item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        // A null argument ends here, after H() has run on this column.
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            FuelConsumptionbyDutyCycle item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<ExcavationModesList> realmGet$excavationModesList() {
        this.proxyState.e().f();
        if (this.excavationModesListCache != null) {
            return this.excavationModesListCache;
        }
        RealmList<ExcavationModesList> realmList;
        Class<ExcavationModesList> clazz = ExcavationModesList.class;
        // Looked up by excavationModesListIndex. The wrapper below is typed ExcavationModesList,
        // matching the item class in the schema.
        OsList osList = this.proxyState.f().A(this.columnInfo.excavationModesListIndex);
        this.excavationModesListCache = realmList = new RealmList<ExcavationModesList>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$excavationModesList(RealmList<ExcavationModesList> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            // After construction this branch is skipped entirely, so neither c() nor d() can stop
            // a write.
            if (!this.proxyState.c()) {
                return;
            }
            // Skipped during construction when "excavationModesList" is in d().
            if (this.proxyState.d().contains("excavationModesList")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<ExcavationModesList> managedList = new RealmList<>();
                // Iterates the caller's list as given. The new list gets one entry per source
                // entry, so its size equals the original's.
                for (ExcavationModesList item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.excavationModesListIndex);
        // Same in-place versus rebuild rule as in realmSet$dutyCycleBHLList.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                ExcavationModesList item = realmList.get(index);
                // b(item) runs before the item's key is read. If it throws for item 1, S has run
                // for position 0 only, and positions from 1 on are never passed to S.
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            ExcavationModesList item = realmList.get(index);
            this.proxyState.b(item);
            // Each item's key is taken through its own b().f().Z(), not from this report's row.
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<FuelConsumptionExcavation> realmGet$FuelConsumptionexcavator() {
        this.proxyState.e().f();
        if (this.fuelConsumptionExcavatorCache != null) {
            return this.fuelConsumptionExcavatorCache;
        }
        RealmList<FuelConsumptionExcavation> realmList;
        Class<FuelConsumptionExcavation> clazz = FuelConsumptionExcavation.class;
        // fuelConsumptionExcavatorIndex is the key for the schema name "FuelConsumptionexcavator".
        // excavatorFuelConsumption has its own key and cache.
        OsList osList = this.proxyState.f().A(this.columnInfo.fuelConsumptionExcavatorIndex);
        this.fuelConsumptionExcavatorCache = realmList = new RealmList<FuelConsumptionExcavation>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$FuelConsumptionexcavator(RealmList<FuelConsumptionExcavation> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            // The construction checks run in a fixed order: c(), then the d() name test, then
            // conversion. A failure at an earlier step skips the later ones.
            if (!this.proxyState.c()) {
                return;
            }
            // The schema name "FuelConsumptionexcavator" is what d() is checked against here, not
            // the Java field name.
            if (this.proxyState.d().contains("FuelConsumptionexcavator")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<FuelConsumptionExcavation> managedList = new RealmList<>();
                for (FuelConsumptionExcavation item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                // From here on, realmList is the converted copy, while the caller still holds the
                // original with its unmanaged items.
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.fuelConsumptionExcavatorIndex);
        // Same in-place versus rebuild rule. A null argument ends after H().
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                FuelConsumptionExcavation item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        // Example: stored 5 and incoming null runs H() and returns without any k(...) call.
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            FuelConsumptionExcavation item = realmList.get(index);
            this.proxyState.b(item);
            // Items are appended in source order. A duplicate item is passed twice, once per
            // occurrence, because nothing here removes repeats.
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<ExcavatorFuelConsumption> realmGet$excavatorFuelConsumption() {
        this.proxyState.e().f();
        if (this.excavatorFuelConsumptionCache != null) {
            return this.excavatorFuelConsumptionCache;
        }
        RealmList<ExcavatorFuelConsumption> realmList;
        Class<ExcavatorFuelConsumption> clazz = ExcavatorFuelConsumption.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.excavatorFuelConsumptionIndex);
        // Built over the column at excavatorFuelConsumptionIndex, separate from the
        // FuelConsumptionexcavator list above.
        this.excavatorFuelConsumptionCache = realmList = new RealmList<>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$excavatorFuelConsumption(RealmList<ExcavatorFuelConsumption> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            // d() is read only during construction, so after construction a listed name no longer
            // skips writes.
            if (!this.proxyState.c()) {
                return;
            }
            // The name checked is "excavatorFuelConsumption", the same string declared in
            // createSchemaInfo.
            if (this.proxyState.d().contains("excavatorFuelConsumption")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<ExcavatorFuelConsumption> managedList = new RealmList<>();
                for (ExcavatorFuelConsumption item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        // This runs before the OsList is fetched, on both paths.
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.excavatorFuelConsumptionIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                ExcavatorFuelConsumption item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            ExcavatorFuelConsumption item = realmList.get(index);
            this.proxyState.b(item);
            // Items are added one at a time, so a list of n items makes n calls to k(...).
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<GearTimeSpentBHLList> realmGet$gearTimeSpentBHLList() {
        this.proxyState.e().f();
        if (this.gearTimeSpentBHLListCache != null) {
            return this.gearTimeSpentBHLListCache;
        }
        RealmList<GearTimeSpentBHLList> realmList;
        Class<GearTimeSpentBHLList> clazz = GearTimeSpentBHLList.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.gearTimeSpentBHLListIndex);
        // Kept in gearTimeSpentBHLListCache for the life of this proxy.
        this.gearTimeSpentBHLListCache = realmList = new RealmList<>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$gearTimeSpentBHLList(RealmList<GearTimeSpentBHLList> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            // A false c() returns before d() is consulted, so the skip list is not checked in that
            // case.
            if (!this.proxyState.c()) {
                return;
            }
            // When "gearTimeSpentBHLList" is listed in d(), the call returns before any
            // conversion, so realm.Q0 is never called for its items.
            if (this.proxyState.d().contains("gearTimeSpentBHLList")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<GearTimeSpentBHLList> managedList = new RealmList<>();
                for (GearTimeSpentBHLList item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.gearTimeSpentBHLListIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                GearTimeSpentBHLList item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            GearTimeSpentBHLList item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<MachineCompassBHLList> realmGet$machineCompassBHLList() {
        this.proxyState.e().f();
        if (this.machineCompassBHLListCache != null) {
            return this.machineCompassBHLListCache;
        }
        RealmList<MachineCompassBHLList> realmList;
        Class<MachineCompassBHLList> clazz = MachineCompassBHLList.class;
        // machineCompassBHLListIndex selects this column; the OsList belongs to this report's row.
        OsList osList = this.proxyState.f().A(this.columnInfo.machineCompassBHLListIndex);
        this.machineCompassBHLListCache = realmList = new RealmList<MachineCompassBHLList>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$machineCompassBHLList(RealmList<MachineCompassBHLList> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("machineCompassBHLList")) {
                return;
            }
            // A null argument skips conversion, so during construction it goes straight to H()
            // below.
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<MachineCompassBHLList> managedList = new RealmList<>();
                for (MachineCompassBHLList item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.machineCompassBHLListIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                MachineCompassBHLList item = realmList.get(index);
                this.proxyState.b(item);
                // Each item must already be a RealmObjectProxy here. The conversion above ensures
                // this only for construction-time calls.
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            MachineCompassBHLList item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<WlsGearUtilization> realmGet$wlsGearUtilization() {
        this.proxyState.e().f();
        if (this.wlsGearUtilizationCache != null) {
            return this.wlsGearUtilizationCache;
        }
        RealmList<WlsGearUtilization> realmList;
        Class<WlsGearUtilization> clazz = WlsGearUtilization.class;
        // wlsGearUtilizationIndex is read from columnInfo, which a() set once from the object
        // context.
        OsList osList = this.proxyState.f().A(this.columnInfo.wlsGearUtilizationIndex);
        this.wlsGearUtilizationCache = realmList = new RealmList<WlsGearUtilization>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$wlsGearUtilization(RealmList<WlsGearUtilization> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("wlsGearUtilization")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                // The cast to Realm happens once per call, before the loop, and only when
                // conversion may be needed.
                Realm realm = (Realm) this.proxyState.e();
                RealmList<WlsGearUtilization> managedList = new RealmList<>();
                for (WlsGearUtilization item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.wlsGearUtilizationIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                WlsGearUtilization item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            WlsGearUtilization item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<WlsFuelConsumption> realmGet$wlsFuelConsumption() {
        this.proxyState.e().f();
        if (this.wlsFuelConsumptionCache != null) {
            return this.wlsFuelConsumptionCache;
        }
        RealmList<WlsFuelConsumption> realmList;
        Class<WlsFuelConsumption> clazz = WlsFuelConsumption.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.wlsFuelConsumptionIndex);
        // The wrapper is typed WlsFuelConsumption, like three other list caches, but it wraps only
        // this column.
        this.wlsFuelConsumptionCache = realmList = new RealmList<WlsFuelConsumption>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$wlsFuelConsumption(RealmList<WlsFuelConsumption> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("wlsFuelConsumption")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<WlsFuelConsumption> managedList = new RealmList<>();
                for (WlsFuelConsumption item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.wlsFuelConsumptionIndex);
        // This column shares its target class with three others, but its OsList is its own.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                WlsFuelConsumption item = realmList.get(index);
                // An item placed in this list may also sit in averageFuelConsumption or another
                // WlsFuelConsumption list. This setter touches only this column's OsList.
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        // H() is called on this column's OsList only. The other three WlsFuelConsumption columns
        // each have their own OsList and their own setter.
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            WlsFuelConsumption item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<WlsFuelConsumption> realmGet$averageFuelConsumption() {
        this.proxyState.e().f();
        if (this.averageFuelConsumptionCache != null) {
            return this.averageFuelConsumptionCache;
        }
        RealmList<WlsFuelConsumption> realmList;
        Class<WlsFuelConsumption> clazz = WlsFuelConsumption.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.averageFuelConsumptionIndex);
        // Stored in averageFuelConsumptionCache. Reading wlsFuelConsumption never fills this
        // field, and the reverse holds too.
        this.averageFuelConsumptionCache = realmList = new RealmList<WlsFuelConsumption>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$averageFuelConsumption(RealmList<WlsFuelConsumption> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            // The name checked is "averageFuelConsumption", so listing "wlsFuelConsumption" in d()
            // does not skip this column.
            if (this.proxyState.d().contains("averageFuelConsumption")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<WlsFuelConsumption> managedList = new RealmList<>();
                for (WlsFuelConsumption item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.averageFuelConsumptionIndex);
        // Writes only the averageFuelConsumption column. The other WlsFuelConsumption lists are
        // unaffected.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                WlsFuelConsumption item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        // Example: stored 0 and incoming 2 runs H() on the empty list and then calls k(...) twice.
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            WlsFuelConsumption item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<AverageRoading> realmGet$averageRoadings() {
        this.proxyState.e().f();
        if (this.averageRoadingsCache != null) {
            return this.averageRoadingsCache;
        }
        RealmList<AverageRoading> realmList;
        Class<AverageRoading> clazz = AverageRoading.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.averageRoadingsIndex);
        // The first call fills averageRoadingsCache, and every later call returns at the check
        // above.
        this.averageRoadingsCache = realmList = new RealmList<AverageRoading>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$averageRoadings(RealmList<AverageRoading> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("averageRoadings")) {
                return;
            }
            // An argument whose w() is true skips the rebuild even during construction, so any
            // unmanaged item in it reaches the cast below.
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<AverageRoading> managedList = new RealmList<>();
                for (AverageRoading item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.averageRoadingsIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                AverageRoading item = realmList.get(index);
                // If b(item) throws at position 1 of 3, S has run for position 0, and positions 1
                // and 2 are never passed to S.
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            AverageRoading item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<RoadingDistance> realmGet$roadingDistances() {
        this.proxyState.e().f();
        if (this.roadingDistancesCache != null) {
            return this.roadingDistancesCache;
        }
        RealmList<RoadingDistance> realmList;
        Class<RoadingDistance> clazz = RoadingDistance.class;
        // The column key comes from roadingDistancesIndex, one of the 23 keys that a_2 looked up
        // by name.
        OsList osList = this.proxyState.f().A(this.columnInfo.roadingDistancesIndex);
        this.roadingDistancesCache = realmList = new RealmList<RoadingDistance>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$roadingDistances(RealmList<RoadingDistance> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("roadingDistances")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<RoadingDistance> managedList = new RealmList<>();
                for (RoadingDistance item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.roadingDistancesIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                RoadingDistance item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            RoadingDistance item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<TravelAndSwingTime> realmGet$travelAndSwingTime() {
        this.proxyState.e().f();
        if (this.travelAndSwingTimeList != null) {
            return this.travelAndSwingTimeList;
        }
        RealmList<TravelAndSwingTime> realmList;
        Class<TravelAndSwingTime> clazz = TravelAndSwingTime.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.travelAndSwingTimeIndex);
        // Typed TravelAndSwingTime and kept in travelAndSwingTimeList for the life of the proxy.
        this.travelAndSwingTimeList = realmList = new RealmList<TravelAndSwingTime>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$travelAndSwingTime(RealmList<TravelAndSwingTime> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("travelAndSwingTime")) {
                return;
            }
            // A list whose w() is false is rebuilt item by item, and managed items keep their
            // identity in the new list.
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<TravelAndSwingTime> managedList = new RealmList<>();
                for (TravelAndSwingTime item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.travelAndSwingTimeIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                TravelAndSwingTime item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            TravelAndSwingTime item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<PowerMode> realmGet$powerModes() {
        this.proxyState.e().f();
        if (this.powerModesList != null) {
            return this.powerModesList;
        }
        RealmList<PowerMode> realmList;
        Class<PowerMode> clazz = PowerMode.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.powerModesIndex);
        // Built once over the powerModes column and returned on every later call.
        this.powerModesList = realmList = new RealmList<PowerMode>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$powerModes(RealmList<PowerMode> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("powerModes")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<PowerMode> managedList = new RealmList<>();
                for (PowerMode item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.powerModesIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                PowerMode item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            PowerMode item = realmList.get(index);
            this.proxyState.b(item);
            // If the second of three items throws, only one k(...) call has run, after H().
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<PowerBand> realmGet$powerBand() {
        this.proxyState.e().f();
        if (this.powerBandList != null) {
            return this.powerBandList;
        }
        RealmList<PowerBand> realmList;
        Class<PowerBand> clazz = PowerBand.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.powerBandIndex);
        // powerBandList is typed PowerBand and wraps the column at powerBandIndex.
        this.powerBandList = realmList = new RealmList<PowerBand>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$powerBand(RealmList<PowerBand> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("powerBand")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<PowerBand> managedList = new RealmList<>();
                for (PowerBand item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.powerBandIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            // Example: stored 2 and incoming null fails the first test, so H() runs below and the
            // call returns.
            int size = realmList.size();
            while (index < size) {
                PowerBand item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            PowerBand item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<WlsFuelConsumption> realmGet$compactionFuelConsumption() {
        this.proxyState.e().f();
        if (this.compactionFuelConsumptionList != null) {
            return this.compactionFuelConsumptionList;
        }
        RealmList<WlsFuelConsumption> realmList;
        Class<WlsFuelConsumption> clazz = WlsFuelConsumption.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.compactionFuelConsumptionIndex);
        // Kept in compactionFuelConsumptionList; this proxy never shares one wrapper between two
        // columns.
        this.compactionFuelConsumptionList = realmList = new RealmList<WlsFuelConsumption>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$compactionFuelConsumption(RealmList<WlsFuelConsumption> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            // The name checked is "compactionFuelConsumption", so a skip entry for another
            // WlsFuelConsumption column does not affect this one.
            if (this.proxyState.d().contains("compactionFuelConsumption")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<WlsFuelConsumption> managedList = new RealmList<>();
                for (WlsFuelConsumption item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.compactionFuelConsumptionIndex);
        // Writes only the compactionFuelConsumption column, even though its items are
        // WlsFuelConsumption.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                WlsFuelConsumption item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        // H() here runs on the compactionFuelConsumption list of this row only.
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            WlsFuelConsumption item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<WlsFuelConsumption> realmGet$telehandlerFuelConsumption() {
        this.proxyState.e().f();
        if (this.telehandlerFuelConsumptionList != null) {
            return this.telehandlerFuelConsumptionList;
        }
        RealmList<WlsFuelConsumption> realmList;
        Class<WlsFuelConsumption> clazz = WlsFuelConsumption.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.telehandlerFuelConsumptionIndex);
        // telehandlerFuelConsumptionList is the last of the four WlsFuelConsumption caches and
        // works like the others.
        this.telehandlerFuelConsumptionList = realmList = new RealmList<WlsFuelConsumption>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$telehandlerFuelConsumption(RealmList<WlsFuelConsumption> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("telehandlerFuelConsumption")) {
                return;
            }
            // Conversion builds a separate managed list, and the caller's list keeps its original
            // items.
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<WlsFuelConsumption> managedList = new RealmList<>();
                for (WlsFuelConsumption item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.telehandlerFuelConsumptionIndex);
        // Writes only the telehandlerFuelConsumption column.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                WlsFuelConsumption item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            WlsFuelConsumption item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<HammerCharts> realmGet$HammerUsedHours() {
        this.proxyState.e().f();
        if (this.hammerUsedHoursList != null) {
            return this.hammerUsedHoursList;
        }
        RealmList<HammerCharts> realmList;
        Class<HammerCharts> clazz = HammerCharts.class;
        // hammerUsedHoursIndex is looked up from the schema name "HammerUsedHours".
        OsList osList = this.proxyState.f().A(this.columnInfo.hammerUsedHoursIndex);
        this.hammerUsedHoursList = realmList = new RealmList<HammerCharts>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$HammerUsedHours(RealmList<HammerCharts> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            // The name checked against d() is "HammerUsedHours", with that casing.
            if (this.proxyState.d().contains("HammerUsedHours")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<HammerCharts> managedList = new RealmList<>();
                for (HammerCharts item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.hammerUsedHoursIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                HammerCharts item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            HammerCharts item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public RealmList<HammerCharts> realmGet$HammerAbuseEventCount() {
        this.proxyState.e().f();
        if (this.hammerAbuseEventCountList != null) {
            return this.hammerAbuseEventCountList;
        }
        RealmList<HammerCharts> realmList;
        Class<HammerCharts> clazz = HammerCharts.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.hammerAbuseEventCountIndex);
        // Kept apart from hammerUsedHoursList even though both hold HammerCharts.
        this.hammerAbuseEventCountList = realmList = new RealmList<HammerCharts>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$HammerAbuseEventCount(RealmList<HammerCharts> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            // The name checked against d() is "HammerAbuseEventCount", with that casing.
            if (this.proxyState.d().contains("HammerAbuseEventCount")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<HammerCharts> managedList = new RealmList<>();
                for (HammerCharts item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.hammerAbuseEventCountIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                HammerCharts item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            HammerCharts item = realmList.get(index);
            this.proxyState.b(item);
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    @Override
    public String realmGet$message() {
        this.proxyState.e().f();
        // message is read from the row on every call, like vin and reportName.
        return this.proxyState.f().R(this.columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Same two paths as realmSet$vin, applied to the message column.
        if (this.proxyState.h()) {
            // A false c() during construction drops the message value, so the call changes
            // nothing.
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.messageIndex, row.Z(), true);
                return;
            }
            row.q().K(this.columnInfo.messageIndex, row.Z(), value, true);
            return;
        }
        this.proxyState.e().f();
        if (value == null) {
            this.proxyState.f().L(this.columnInfo.messageIndex);
            return;
        }
        this.proxyState.f().n(this.columnInfo.messageIndex, value);
    }

    @Override
    public RealmList<AdvanceReportData> realmGet$advanceReportData() {
        this.proxyState.e().f();
        if (this.advanceReportDataList != null) {
            return this.advanceReportDataList;
        }
        RealmList<AdvanceReportData> realmList;
        Class<AdvanceReportData> clazz = AdvanceReportData.class;
        OsList osList = this.proxyState.f().A(this.columnInfo.advanceReportDataIndex);
        // Typed AdvanceReportData, the item class declared for this column in createSchemaInfo.
        this.advanceReportDataList = realmList = new RealmList<AdvanceReportData>(clazz, osList, this.proxyState.e());
        return realmList;
    }

    @Override
    public void realmSet$advanceReportData(RealmList<AdvanceReportData> realmList) {
        boolean underConstruction = this.proxyState.h();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.c()) {
                return;
            }
            // The check uses "advanceReportData", the last list name declared in the schema.
            if (this.proxyState.d().contains("advanceReportData")) {
                return;
            }
            if (realmList != null && !realmList.w()) {
                Realm realm = (Realm) this.proxyState.e();
                RealmList<AdvanceReportData> managedList = new RealmList<>();
                for (AdvanceReportData item : realmList) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.Q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                realmList = managedList;
            }
        }
        this.proxyState.e().f();
        OsList osList = this.proxyState.f().A(this.columnInfo.advanceReportDataIndex);
        // Same in-place versus rebuild rule as the other list setters.
        if (realmList != null && realmList.size() == osList.V()) {
            int size = realmList.size();
            while (index < size) {
                AdvanceReportData item = realmList.get(index);
                this.proxyState.b(item);
                osList.S(index, ((RealmObjectProxy) item).b().f().Z());
                ++index;
            }
            return;
        }
        osList.H();
        if (realmList == null) {
            return;
        }
        int size = realmList.size();
        while (index < size) {
            AdvanceReportData item = realmList.get(index);
            this.proxyState.b(item);
            // Each key passed to k(...) belongs to the item's own row and is read through its
            // b().f().Z().
            osList.k(((RealmObjectProxy) item).b().f().Z());
            ++index;
        }
    }

    // Builds an unmanaged copy of the report, following list links down to maxDepth.
    public static VisualizationReport f(VisualizationReport visualizationReport, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        // A depth beyond maxDepth, or a null report, yields null, so a child past the limit shows
        // up as a null entry in its parent's list. With maxDepth 0 the top report keeps its three
        // strings and all twenty lists are set to null.
        if (currentDepth <= maxDepth && visualizationReport != null) {
            // The map is keyed by the source report, so the same report reached twice in one
            // detach maps to one plain object.
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(visualizationReport);
            VisualizationReport obj;
            if (cacheData == null) {
                // All 23 schema properties of this new plain object are set below: three strings
                // and twenty lists.
                obj = new VisualizationReport();
                // The new object is put in the map before any list is followed. A list that leads
                // back to this report finds the entry at a deeper depth and gets the same object
                // back instead of recursing without end.
                map.put(visualizationReport, new RealmObjectProxy.CacheData<>(currentDepth, obj));
            } else {
                // A report already copied at the same or a shallower depth is returned as is. If
                // it was copied deeper before, its cached object is reused, its recorded depth is
                // lowered, and its fields are refilled so links cut off earlier are now followed.
                // For example, cached at depth 3 and met again at depth 1 with maxDepth 2: the
                // lists are refilled one level down.
                if (currentDepth >= cacheData.a) {
                    return (VisualizationReport) cacheData.b;
                }
                obj = (VisualizationReport) cacheData.b;
                cacheData.a = currentDepth;
            }
            // The source must be a RealmObjectProxy, and its b().e() must be a Realm, or this line
            // throws ClassCastException.
            Realm realm = (Realm) ((RealmObjectProxy) visualizationReport).b().e();
            // Strings are copied by value through the source getters, so the plain copy does not
            // follow later changes to the row.
            obj.realmSet$vin(visualizationReport.realmGet$vin());
            obj.realmSet$reportName(visualizationReport.realmGet$reportName());
            // At the depth limit every list is set to null rather than to an empty list. Strings
            // are still copied at this depth, so a reader can tell a cut-off list (null) from a
            // truly empty one (size 0).
            if (currentDepth == maxDepth) {
                obj.realmSet$dutyCycleBHLList(null);
            } else {
                // Read through the source's getter, which builds and keeps that proxy's list
                // wrapper if none exists yet.
                RealmList<DutyCycleBHLList> managedList = visualizationReport.realmGet$dutyCycleBHLList();
                RealmList<DutyCycleBHLList> detachedList = new RealmList<>();
                // The empty list is set on the copy first and filled afterwards.
                obj.realmSet$dutyCycleBHLList(detachedList);
                // Children are copied one level deeper. With maxDepth 1 each child is copied at
                // depth 1, so its own lists are null.
                int nextDepth = currentDepth + 1;
                // size is read once before the loop here, unlike c, which re-reads size() on each
                // pass.
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // Each child keeps its position; a child past the depth limit is added as
                    // null.
                    detachedList.add(T2_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$FuelConsumptiondutyCycle(null);
            } else {
                // FuelConsumptionbyDutyCycle items go to that proxy class's f with the same map
                // and maxDepth.
                RealmList<FuelConsumptionbyDutyCycle> managedList = visualizationReport.realmGet$FuelConsumptiondutyCycle();
                RealmList<FuelConsumptionbyDutyCycle> detachedList = new RealmList<>();
                obj.realmSet$FuelConsumptiondutyCycle(detachedList);
                // Example: the report at depth 0 with maxDepth 2 passes nextDepth 1 to every child
                // copy. With maxDepth 0 this block is never reached.
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$excavationModesList(null);
            } else {
                // Each list is read from the source once per visit. When a refill happens at a
                // shallower depth, the source lists are read again and new detached lists replace
                // the old ones on the copy.
                RealmList<ExcavationModesList> managedList = visualizationReport.realmGet$excavationModesList();
                RealmList<ExcavationModesList> detachedList = new RealmList<>();
                obj.realmSet$excavationModesList(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(V2_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$FuelConsumptionexcavator(null);
            } else {
                RealmList<FuelConsumptionExcavation> managedList = visualizationReport.realmGet$FuelConsumptionexcavator();
                RealmList<FuelConsumptionExcavation> detachedList = new RealmList<>();
                obj.realmSet$FuelConsumptionexcavator(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // Items are passed in index order, so detachedList keeps the source order
                    // position by position.
                    detachedList.add(b3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$excavatorFuelConsumption(null);
            } else {
                RealmList<ExcavatorFuelConsumption> managedList = visualizationReport.realmGet$excavatorFuelConsumption();
                // The detached list is a new RealmList made with the no-argument constructor,
                // separate from the managed list it copies.
                RealmList<ExcavatorFuelConsumption> detachedList = new RealmList<>();
                obj.realmSet$excavatorFuelConsumption(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(X2_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$gearTimeSpentBHLList(null);
            } else {
                RealmList<GearTimeSpentBHLList> managedList = visualizationReport.realmGet$gearTimeSpentBHLList();
                RealmList<GearTimeSpentBHLList> detachedList = new RealmList<>();
                obj.realmSet$gearTimeSpentBHLList(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$machineCompassBHLList(null);
            } else {
                RealmList<MachineCompassBHLList> managedList = visualizationReport.realmGet$machineCompassBHLList();
                RealmList<MachineCompassBHLList> detachedList = new RealmList<>();
                obj.realmSet$machineCompassBHLList(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // With an empty source list the loop does not run, and the copy gets an empty
                    // list, not null.
                    detachedList.add(p3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$wlsGearUtilization(null);
            } else {
                RealmList<WlsGearUtilization> managedList = visualizationReport.realmGet$wlsGearUtilization();
                RealmList<WlsGearUtilization> detachedList = new RealmList<>();
                obj.realmSet$wlsGearUtilization(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // J3_2.f is called with nextDepth, not currentDepth, so depth rises by one for
                    // each level of links.
                    detachedList.add(J3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$wlsFuelConsumption(null);
            } else {
                RealmList<WlsFuelConsumption> managedList = visualizationReport.realmGet$wlsFuelConsumption();
                RealmList<WlsFuelConsumption> detachedList = new RealmList<>();
                obj.realmSet$wlsFuelConsumption(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(H3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$averageFuelConsumption(null);
            } else {
                RealmList<WlsFuelConsumption> managedList = visualizationReport.realmGet$averageFuelConsumption();
                RealmList<WlsFuelConsumption> detachedList = new RealmList<>();
                obj.realmSet$averageFuelConsumption(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // averageFuelConsumption, wlsFuelConsumption, compactionFuelConsumption and
                    // telehandlerFuelConsumption all hold WlsFuelConsumption and go through H3_2.f
                    // with the same map. An item that appears in more than one of them comes back
                    // as one shared detached object.
                    detachedList.add(H3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$averageRoadings(null);
            } else {
                RealmList<AverageRoading> managedList = visualizationReport.realmGet$averageRoadings();
                RealmList<AverageRoading> detachedList = new RealmList<>();
                obj.realmSet$averageRoadings(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // H2_2.f handles AverageRoading items. The map and maxDepth are passed
                    // unchanged, and depth rises by one.
                    detachedList.add(H2_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$roadingDistances(null);
            } else {
                RealmList<RoadingDistance> managedList = visualizationReport.realmGet$roadingDistances();
                RealmList<RoadingDistance> detachedList = new RealmList<>();
                obj.realmSet$roadingDistances(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(x3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$travelAndSwingTime(null);
            } else {
                RealmList<TravelAndSwingTime> managedList = visualizationReport.realmGet$travelAndSwingTime();
                RealmList<TravelAndSwingTime> detachedList = new RealmList<>();
                obj.realmSet$travelAndSwingTime(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$powerModes(null);
            } else {
                RealmList<PowerMode> managedList = visualizationReport.realmGet$powerModes();
                RealmList<PowerMode> detachedList = new RealmList<>();
                obj.realmSet$powerModes(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$powerBand(null);
            } else {
                RealmList<PowerBand> managedList = visualizationReport.realmGet$powerBand();
                RealmList<PowerBand> detachedList = new RealmList<>();
                obj.realmSet$powerBand(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(r3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$compactionFuelConsumption(null);
            } else {
                RealmList<WlsFuelConsumption> managedList = visualizationReport.realmGet$compactionFuelConsumption();
                RealmList<WlsFuelConsumption> detachedList = new RealmList<>();
                obj.realmSet$compactionFuelConsumption(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(H3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$telehandlerFuelConsumption(null);
            } else {
                RealmList<WlsFuelConsumption> managedList = visualizationReport.realmGet$telehandlerFuelConsumption();
                RealmList<WlsFuelConsumption> detachedList = new RealmList<>();
                obj.realmSet$telehandlerFuelConsumption(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(H3_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$HammerUsedHours(null);
            } else {
                RealmList<HammerCharts> managedList = visualizationReport.realmGet$HammerUsedHours();
                RealmList<HammerCharts> detachedList = new RealmList<>();
                obj.realmSet$HammerUsedHours(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // Both HammerCharts lists go through com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.f with the shared map, so an item
                    // found in both becomes a single detached object.
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            if (currentDepth == maxDepth) {
                obj.realmSet$HammerAbuseEventCount(null);
            } else {
                RealmList<HammerCharts> managedList = visualizationReport.realmGet$HammerAbuseEventCount();
                RealmList<HammerCharts> detachedList = new RealmList<>();
                obj.realmSet$HammerAbuseEventCount(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    detachedList.add(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            // message is copied at every depth, including maxDepth, the same as vin and
            // reportName.
            obj.realmSet$message(visualizationReport.realmGet$message());
            if (currentDepth == maxDepth) {
                // advanceReportData is handled after message, matching its place as the last
                // property in the schema.
                obj.realmSet$advanceReportData(null);
            } else {
                RealmList<AdvanceReportData> managedList = visualizationReport.realmGet$advanceReportData();
                RealmList<AdvanceReportData> detachedList = new RealmList<>();
                obj.realmSet$advanceReportData(detachedList);
                int nextDepth = currentDepth + 1;
                int size = managedList.size();
                int index = 0;
                while (index < size) {
                    // V0_2.f copies AdvanceReportData items; this is the last list this method
                    // fills.
                    detachedList.add(V0_2.f(managedList.get(index), nextDepth, maxDepth, map));
                    ++index;
                }
            }
            // The returned object is the one held in the map, so a repeat visit elsewhere in the
            // same detach returns this same instance.
            return obj;
        }
        // Reached when currentDepth exceeds maxDepth or the report is null.
        return null;
    }

    // Returns the object itself when it already lives in this realm, otherwise copies it in.
    public static VisualizationReport d(Realm realm, a_2 columnInfo, VisualizationReport object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen proxies never take the same-realm shortcut below, even when bound to a realm.
        // They fall through to the map lookup and, if absent, to a full copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose b().e() is null skips both checks and is copied like an unmanaged
            // report.
            if (proxy.b().e() != null) {
                BaseRealm otherRealm = proxy.b().e();
                // A proxy whose realm differs from the target in n_2 is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms report equal X(), the object is returned as is. No copy is made
                // and the map is not touched.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.w.get();
        // Within one copy call tree, an object met again returns the proxy made for it the first
        // time.
        RealmObjectProxy cachedProxy = map.get(object);
        if (cachedProxy != null) {
            return (VisualizationReport) cachedProxy;
        }
        return c(realm, columnInfo, object, update, map, set);
    }

    /**
     * update is never read here; it is only passed down to each item's d call. Every call that
     * gets past the map check inserts exactly one new VisualizationReport row.
     */
    public static VisualizationReport c(Realm realm, a_2 columnInfo, VisualizationReport report, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // c repeats the map check so that a direct call, without going through d, still returns
        // the existing proxy instead of inserting a second row.
        RealmObjectProxy cachedProxy = map.get(report);
        if (cachedProxy != null) {
            return (VisualizationReport) cachedProxy;
        }
        // Rows for this report always go into the VisualizationReport table of the target realm,
        // whatever realm the source came from.
        Table table = realm.c1(VisualizationReport.class);
        // set goes to the builder and is also passed to every item copy below.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // Only the three string columns go through the builder. The twenty list columns are filled
        // afterwards through the new proxy, because their OsList is reached through that proxy.
        osObjectBuilder.v(columnInfo.vinIndex, report.realmGet$vin());
        osObjectBuilder.v(columnInfo.reportNameIndex, report.realmGet$reportName());
        osObjectBuilder.v(columnInfo.messageIndex, report.realmGet$message());
        // The row is created by x() and then wrapped by i(). From here on, managedReport reads and
        // writes the new row.
        com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy managedReport = i(realm, osObjectBuilder.x());
        // The new proxy is recorded before any list is copied. A child that links back to this
        // report, or a later repeat of it, resolves to this proxy instead of creating a second
        // row.
        map.put(report, managedReport);
        // Each of the twenty columns below repeats the same shape: skip on a null source list,
        // clear the new row's list, then add items in source order.
        RealmList<DutyCycleBHLList> dutyCycleBHLList = report.realmGet$dutyCycleBHLList();
        if (dutyCycleBHLList != null) {
            // managedReport's getter builds and keeps the wrapper over the new row's column, so
            // later reads through managedReport return this same list.
            RealmList<DutyCycleBHLList> managedList = managedReport.realmGet$dutyCycleBHLList();
            // The managed list is cleared before filling, so it ends up holding exactly the source
            // items in source order. A null source list skips this block and leaves the managed
            // list as it is.
            managedList.clear();
            int n = 0;
            // size() is re-read on every pass, so the loop bound follows the source list as it is
            // at each step.
            while (n < dutyCycleBHLList.size()) {
                DutyCycleBHLList item = dutyCycleBHLList.get(n);
                // An item already copied during this call, whether in this list, another list or a
                // nested object, is reused from the map. A duplicate entry therefore adds the same
                // managed object twice instead of creating a second row.
                DutyCycleBHLList cachedItem = (DutyCycleBHLList) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // An item not yet in the map goes through T2_2.d, with column info for
                    // DutyCycleBHLList looked up from the realm. update, map and set are passed
                    // down unchanged, so the whole tree shares one map.
                    managedList.add(T2_2.d(realm, (T2_2.a_2) realm.e0().f(DutyCycleBHLList.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<FuelConsumptionbyDutyCycle> fuelConsumptionDutyCycle = report.realmGet$FuelConsumptiondutyCycle();
        if (fuelConsumptionDutyCycle != null) {
            RealmList<FuelConsumptionbyDutyCycle> managedList = managedReport.realmGet$FuelConsumptiondutyCycle();
            managedList.clear();
            int n = 0;
            while (n < fuelConsumptionDutyCycle.size()) {
                FuelConsumptionbyDutyCycle item = fuelConsumptionDutyCycle.get(n);
                // Example: the source [A, B, A] gives a managed list of three entries. The third
                // entry reuses A's copy if the first d call recorded A in the map.
                FuelConsumptionbyDutyCycle cachedItem = (FuelConsumptionbyDutyCycle) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // Each list column repeats the same pattern, using the d() of the proxy for
                    // its item class.
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy.a_2) realm.e0().f(FuelConsumptionbyDutyCycle.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<ExcavationModesList> excavationModesList = report.realmGet$excavationModesList();
        if (excavationModesList != null) {
            RealmList<ExcavationModesList> managedList = managedReport.realmGet$excavationModesList();
            managedList.clear();
            int n = 0;
            while (n < excavationModesList.size()) {
                ExcavationModesList item = excavationModesList.get(n);
                ExcavationModesList cachedItem = (ExcavationModesList) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // Column info for ExcavationModesList is looked up from the realm for each
                    // uncached item, not once per list.
                    managedList.add(V2_2.d(realm, (V2_2.a_2) realm.e0().f(ExcavationModesList.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<FuelConsumptionExcavation> fuelConsumptionExcavator = report.realmGet$FuelConsumptionexcavator();
        if (fuelConsumptionExcavator != null) {
            RealmList<FuelConsumptionExcavation> managedList = managedReport.realmGet$FuelConsumptionexcavator();
            managedList.clear();
            int n = 0;
            while (n < fuelConsumptionExcavator.size()) {
                FuelConsumptionExcavation item = fuelConsumptionExcavator.get(n);
                FuelConsumptionExcavation cachedItem = (FuelConsumptionExcavation) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // b3_2.d is given the info cast to b3_2.a_2, so the realm must return column
                    // info of that class for FuelConsumptionExcavation, or the cast throws.
                    managedList.add(b3_2.d(realm, (b3_2.a_2) realm.e0().f(FuelConsumptionExcavation.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<ExcavatorFuelConsumption> excavatorFuelConsumption = report.realmGet$excavatorFuelConsumption();
        if (excavatorFuelConsumption != null) {
            RealmList<ExcavatorFuelConsumption> managedList = managedReport.realmGet$excavatorFuelConsumption();
            managedList.clear();
            int n = 0;
            while (n < excavatorFuelConsumption.size()) {
                ExcavatorFuelConsumption item = excavatorFuelConsumption.get(n);
                ExcavatorFuelConsumption cachedItem = (ExcavatorFuelConsumption) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // X2_2.d receives the same map, so items it copies are visible to every later
                    // list in this call.
                    managedList.add(X2_2.d(realm, (X2_2.a_2) realm.e0().f(ExcavatorFuelConsumption.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<GearTimeSpentBHLList> gearTimeSpentBHLList = report.realmGet$gearTimeSpentBHLList();
        if (gearTimeSpentBHLList != null) {
            RealmList<GearTimeSpentBHLList> managedList = managedReport.realmGet$gearTimeSpentBHLList();
            managedList.clear();
            int n = 0;
            while (n < gearTimeSpentBHLList.size()) {
                GearTimeSpentBHLList item = gearTimeSpentBHLList.get(n);
                GearTimeSpentBHLList cachedItem = (GearTimeSpentBHLList) map.get(item);
                if (cachedItem != null) {
                    // A cached item is added without calling d, so no column info lookup and no
                    // copy happen for it.
                    managedList.add(cachedItem);
                } else {
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy.a_2) realm.e0().f(GearTimeSpentBHLList.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<MachineCompassBHLList> machineCompassBHLList = report.realmGet$machineCompassBHLList();
        if (machineCompassBHLList != null) {
            RealmList<MachineCompassBHLList> managedList = managedReport.realmGet$machineCompassBHLList();
            managedList.clear();
            int n = 0;
            while (n < machineCompassBHLList.size()) {
                MachineCompassBHLList item = machineCompassBHLList.get(n);
                MachineCompassBHLList cachedItem = (MachineCompassBHLList) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(p3_2.d(realm, (p3_2.a_2) realm.e0().f(MachineCompassBHLList.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<WlsGearUtilization> wlsGearUtilization = report.realmGet$wlsGearUtilization();
        if (wlsGearUtilization != null) {
            RealmList<WlsGearUtilization> managedList = managedReport.realmGet$wlsGearUtilization();
            managedList.clear();
            int n = 0;
            while (n < wlsGearUtilization.size()) {
                WlsGearUtilization item = wlsGearUtilization.get(n);
                WlsGearUtilization cachedItem = (WlsGearUtilization) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // J3_2.d is given update and set unchanged, as every item copy in this method
                    // is.
                    managedList.add(J3_2.d(realm, (J3_2.a_2) realm.e0().f(WlsGearUtilization.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<WlsFuelConsumption> wlsFuelConsumption = report.realmGet$wlsFuelConsumption();
        if (wlsFuelConsumption != null) {
            RealmList<WlsFuelConsumption> managedList = managedReport.realmGet$wlsFuelConsumption();
            managedList.clear();
            int n = 0;
            while (n < wlsFuelConsumption.size()) {
                WlsFuelConsumption item = wlsFuelConsumption.get(n);
                WlsFuelConsumption cachedItem = (WlsFuelConsumption) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // Items from the four WlsFuelConsumption lists share the map, so an item found
                    // in two of them becomes one managed row linked from both.
                    managedList.add(H3_2.d(realm, (H3_2.a_2) realm.e0().f(WlsFuelConsumption.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<WlsFuelConsumption> averageFuelConsumption = report.realmGet$averageFuelConsumption();
        if (averageFuelConsumption != null) {
            RealmList<WlsFuelConsumption> managedList = managedReport.realmGet$averageFuelConsumption();
            managedList.clear();
            int n = 0;
            while (n < averageFuelConsumption.size()) {
                WlsFuelConsumption item = averageFuelConsumption.get(n);
                WlsFuelConsumption cachedItem = (WlsFuelConsumption) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // averageFuelConsumption is filled after wlsFuelConsumption, so an item in
                    // both is found in the map here if the earlier copy recorded it.
                    managedList.add(H3_2.d(realm, (H3_2.a_2) realm.e0().f(WlsFuelConsumption.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<AverageRoading> averageRoadings = report.realmGet$averageRoadings();
        if (averageRoadings != null) {
            RealmList<AverageRoading> managedList = managedReport.realmGet$averageRoadings();
            managedList.clear();
            int n = 0;
            while (n < averageRoadings.size()) {
                AverageRoading item = averageRoadings.get(n);
                AverageRoading cachedItem = (AverageRoading) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // H2_2.d copies AverageRoading items, with the column info cast to H2_2.a_2.
                    managedList.add(H2_2.d(realm, (H2_2.a_2) realm.e0().f(AverageRoading.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<RoadingDistance> roadingDistances = report.realmGet$roadingDistances();
        if (roadingDistances != null) {
            RealmList<RoadingDistance> managedList = managedReport.realmGet$roadingDistances();
            managedList.clear();
            int n = 0;
            while (n < roadingDistances.size()) {
                RoadingDistance item = roadingDistances.get(n);
                RoadingDistance cachedItem = (RoadingDistance) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(x3_2.d(realm, (x3_2.a_2) realm.e0().f(RoadingDistance.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<TravelAndSwingTime> travelAndSwingTime = report.realmGet$travelAndSwingTime();
        if (travelAndSwingTime != null) {
            RealmList<TravelAndSwingTime> managedList = managedReport.realmGet$travelAndSwingTime();
            managedList.clear();
            int n = 0;
            while (n < travelAndSwingTime.size()) {
                TravelAndSwingTime item = travelAndSwingTime.get(n);
                TravelAndSwingTime cachedItem = (TravelAndSwingTime) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // The TravelAndSwingTime column info is cast to that proxy's nested a_2 before
                    // the call.
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy.a_2) realm.e0().f(TravelAndSwingTime.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<PowerMode> powerModes = report.realmGet$powerModes();
        if (powerModes != null) {
            RealmList<PowerMode> managedList = managedReport.realmGet$powerModes();
            managedList.clear();
            int n = 0;
            while (n < powerModes.size()) {
                PowerMode item = powerModes.get(n);
                PowerMode cachedItem = (PowerMode) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2) realm.e0().f(PowerMode.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<PowerBand> powerBand = report.realmGet$powerBand();
        if (powerBand != null) {
            RealmList<PowerBand> managedList = managedReport.realmGet$powerBand();
            managedList.clear();
            int n = 0;
            while (n < powerBand.size()) {
                PowerBand item = powerBand.get(n);
                PowerBand cachedItem = (PowerBand) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    managedList.add(r3_2.d(realm, (r3_2.a_2) realm.e0().f(PowerBand.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<WlsFuelConsumption> compactionFuelConsumption = report.realmGet$compactionFuelConsumption();
        if (compactionFuelConsumption != null) {
            RealmList<WlsFuelConsumption> managedList = managedReport.realmGet$compactionFuelConsumption();
            managedList.clear();
            int n = 0;
            while (n < compactionFuelConsumption.size()) {
                WlsFuelConsumption item = compactionFuelConsumption.get(n);
                WlsFuelConsumption cachedItem = (WlsFuelConsumption) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // compactionFuelConsumption is the third of the four WlsFuelConsumption lists
                    // filled in this method.
                    managedList.add(H3_2.d(realm, (H3_2.a_2) realm.e0().f(WlsFuelConsumption.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<WlsFuelConsumption> telehandlerFuelConsumption = report.realmGet$telehandlerFuelConsumption();
        if (telehandlerFuelConsumption != null) {
            RealmList<WlsFuelConsumption> managedList = managedReport.realmGet$telehandlerFuelConsumption();
            managedList.clear();
            int n = 0;
            while (n < telehandlerFuelConsumption.size()) {
                WlsFuelConsumption item = telehandlerFuelConsumption.get(n);
                WlsFuelConsumption cachedItem = (WlsFuelConsumption) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // telehandlerFuelConsumption is filled last of the four, after
                    // compactionFuelConsumption.
                    managedList.add(H3_2.d(realm, (H3_2.a_2) realm.e0().f(WlsFuelConsumption.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<HammerCharts> hammerUsedHours = report.realmGet$HammerUsedHours();
        if (hammerUsedHours != null) {
            RealmList<HammerCharts> managedList = managedReport.realmGet$HammerUsedHours();
            managedList.clear();
            int n = 0;
            while (n < hammerUsedHours.size()) {
                HammerCharts item = hammerUsedHours.get(n);
                HammerCharts cachedItem = (HammerCharts) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // Both hammer lists copy through com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.d with the shared map, so an item that
                    // appears in both is copied only once.
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.a_2) realm.e0().f(HammerCharts.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<HammerCharts> hammerAbuseEventCount = report.realmGet$HammerAbuseEventCount();
        if (hammerAbuseEventCount != null) {
            RealmList<HammerCharts> managedList = managedReport.realmGet$HammerAbuseEventCount();
            managedList.clear();
            int n = 0;
            while (n < hammerAbuseEventCount.size()) {
                HammerCharts item = hammerAbuseEventCount.get(n);
                HammerCharts cachedItem = (HammerCharts) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // HammerAbuseEventCount is filled after HammerUsedHours, so a HammerCharts
                    // item in both is looked up after its first copy.
                    managedList.add(com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy.a_2) realm.e0().f(HammerCharts.class), item, update, map, set));
                }
                ++n;
            }
        }
        RealmList<AdvanceReportData> advanceReportData = report.realmGet$advanceReportData();
        if (advanceReportData != null) {
            RealmList<AdvanceReportData> managedList = managedReport.realmGet$advanceReportData();
            // Cleared like every other column before refilling, so a source with 0 items leaves
            // this column empty.
            managedList.clear();
            int n = 0;
            while (n < advanceReportData.size()) {
                AdvanceReportData item = advanceReportData.get(n);
                AdvanceReportData cachedItem = (AdvanceReportData) map.get(item);
                if (cachedItem != null) {
                    managedList.add(cachedItem);
                } else {
                    // advanceReportData is filled last. By then the map holds every item copied
                    // from the earlier lists.
                    managedList.add(V0_2.d(realm, (V0_2.a_2) realm.e0().f(AdvanceReportData.class), item, update, map, set));
                }
                ++n;
            }
        }
        // The returned proxy is the one recorded in the map, so callers and nested links see the
        // same object.
        return managedReport;
    }

    // Creates a proxy bound to the given row through the shared object context.
    static com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy i(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The context is filled with this realm and row before the proxy is constructed, so the
        // binding done for the new proxy reads them. context.a() runs only after the proxy exists.
        context.g(realm, row, realm.e0().f(VisualizationReport.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy proxy = new com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy();
        context.a();
        // The returned proxy is bound to the row given to g(...) above.
        return proxy;
    }
}
