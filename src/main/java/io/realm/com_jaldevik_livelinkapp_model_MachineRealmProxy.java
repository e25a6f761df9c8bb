/*
 * Lets a Machine be stored in and read from a Realm table, with each property kept as a column of
 * the row the object is bound to. a_2 records where each of the 36 properties sits in the table,
 * and createExpectedObjectSchemaInfo declares the same 36 properties, so the two must stay in
 * step. A proxy is bound through a(), which copies realm, row and column info out of the
 * BaseRealm.w context that newRealmObject or copyOrUpdate filled just before construction; its
 * getters and setters then read and write that row directly. copyOrUpdate finds an existing row by
 * vin and hands off to update, or inserts through copy, while createDetachedCopy walks a managed
 * graph back into plain Machine objects. All three recursive operations pass one cache map through
 * every level, so an object reached twice is handled once.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.FuelGraph;
import com.jaldevik.livelinkapp.model.Machine;
import com.jaldevik.livelinkapp.model.MachineAlerts;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.MachineStatus;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.UtilizationGraph;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.model.visualization_report.VisualizationReport;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Every realmGet$ and realmSet$ accessor of Machine is overridden here, and none calls super, so
 * code holding a Machine reference reaches the bound row whenever the object is an instance of
 * this class. Other code tells the two kinds apart by testing for RealmObjectProxy, as
 * copyOrUpdate does with newObject. The casts to W1_2 used throughout are how the accessors are
 * reached on objects typed as Machine.
 */
public class com_jaldevik_livelinkapp_model_MachineRealmProxy extends Machine
    implements RealmObjectProxy, W1_2 {

    /**
     * Holds the column index of each Machine property, found by property name. Adding a property
     * needs four things: a field here, a lookup in the constructor, a line in b, and a higher
     * count in both super(36) and the schema builder.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column of vin, the primary key. copyOrUpdate reads it as pkColumnIndex for table.g or
         * table.h, update and copy both pass it to builder.v, and realmSet$vin never writes to it.
         */
        long vinIndex;
        long premiumFlagIndex;
        long statusAsOnTimeIndex;
        long pdfViewIndex;
        long machineTypeIndex;
        long machineHoursIndex;
        long fuelPercentageIndex;
        /**
         * latitude and longitude are the only indexes read through O and written through F or X.
         * The text columns use R, K and n, and the Boolean columns use w, E and r. Changing the
         * type of one column therefore means changing its getter, both setter branches and the
         * builder calls in update and copy together.
         */
        long latitudeIndex;
        long longitudeIndex;
        long locationIndex;
        long zoneIndex;
        long modelIndex;
        long tagIndex;
        long dateRangeIndex;
        long utilizationDateRangeIndex;
        long hoursIndex;
        long imageIndex;
        /**
         * normalAlert and serviceAlert hold BOOLEAN cells read as nullable Boolean.
         * normalAlertSeverity, despite the shared prefix, is a separate STRING column with its own
         * index, and no code here ties its value to normalAlert.
         */
        long normalAlertIndex;
        long serviceAlertIndex;
        long fuelLevelIndex;
        long platformIndex;
        long thumbnailIndex;
        long serviceStatusIndex;
        long serviceReasonIndex;
        long normalAlertSeverityIndex;
        /**
         * The six list indexes (machineAlerts, fuelGraphs, performanceGraphs, utilizationGraphs,
         * machineFuelDataList, machineEngineDataList) are only ever passed to A(...) on the row
         * and to builder.t. The three single-link indexes (machineStatus, visualizationReport,
         * intelliReport) go through K, P, F, H and z on the row and through builder.r or builder.o
         * instead.
         */
        long machineAlertsIndex;
        long fuelGraphsIndex;
        long machineStatusIndex;
        long performanceGraphsIndex;
        long utilizationGraphsIndex;
        long machineFuelDataListIndex;
        long machineEngineDataListIndex;
        long supportFeaturesIndex;
        long activeFlagIndex;
        long visualizationReportIndex;
        long intelliReportIndex;

        /**
         * Reached in this class only through createColumnInfo, which makes a fresh object each
         * time. schemaInfo must already hold the Machine entry, because all 36 lookups below read
         * from that one objectSchemaInfo and store their results with no check.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 36 equals the number of lookups below.
            super(36);
            // Every lookup is made against the entry named "Machine", the same name used in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Machine");
            // Every lookup passes the same name twice, and that name must equal the one declared
            // for it in createExpectedObjectSchemaInfo, since both describe the same Machine
            // entry. The 36 lookups follow the field order above.
            this.vinIndex = a("vin", "vin", objectSchemaInfo);
            this.premiumFlagIndex = a("premiumFlag", "premiumFlag", objectSchemaInfo);
            this.statusAsOnTimeIndex = a("statusAsOnTime", "statusAsOnTime", objectSchemaInfo);
            this.pdfViewIndex = a("pdfView", "pdfView", objectSchemaInfo);
            this.machineTypeIndex = a("machineType", "machineType", objectSchemaInfo);
            this.machineHoursIndex = a("machineHours", "machineHours", objectSchemaInfo);
            this.fuelPercentageIndex = a("fuelPercentage", "fuelPercentage", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.locationIndex = a("location", "location", objectSchemaInfo);
            this.zoneIndex = a("zone", "zone", objectSchemaInfo);
            this.modelIndex = a("model", "model", objectSchemaInfo);
            this.tagIndex = a("tag", "tag", objectSchemaInfo);
            this.dateRangeIndex = a("dateRange", "dateRange", objectSchemaInfo);
            this.utilizationDateRangeIndex = a("utilizationDateRange", "utilizationDateRange", objectSchemaInfo);
            this.hoursIndex = a("hours", "hours", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.normalAlertIndex = a("normalAlert", "normalAlert", objectSchemaInfo);
            this.serviceAlertIndex = a("serviceAlert", "serviceAlert", objectSchemaInfo);
            this.fuelLevelIndex = a("fuelLevel", "fuelLevel", objectSchemaInfo);
            this.platformIndex = a("platform", "platform", objectSchemaInfo);
            this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.serviceStatusIndex = a("serviceStatus", "serviceStatus", objectSchemaInfo);
            this.serviceReasonIndex = a("serviceReason", "serviceReason", objectSchemaInfo);
            this.normalAlertSeverityIndex = a("normalAlertSeverity", "normalAlertSeverity", objectSchemaInfo);
            this.machineAlertsIndex = a("machineAlerts", "machineAlerts", objectSchemaInfo);
            this.fuelGraphsIndex = a("fuelGraphs", "fuelGraphs", objectSchemaInfo);
            this.machineStatusIndex = a("machineStatus", "machineStatus", objectSchemaInfo);
            this.performanceGraphsIndex = a("performanceGraphs", "performanceGraphs", objectSchemaInfo);
            this.utilizationGraphsIndex = a("utilizationGraphs", "utilizationGraphs", objectSchemaInfo);
            this.machineFuelDataListIndex = a("machineFuelDataList", "machineFuelDataList", objectSchemaInfo);
            this.machineEngineDataListIndex = a("machineEngineDataList", "machineEngineDataList", objectSchemaInfo);
            this.supportFeaturesIndex = a("supportFeatures", "supportFeatures", objectSchemaInfo);
            this.activeFlagIndex = a("activeFlag", "activeFlag", objectSchemaInfo);
            this.visualizationReportIndex = a("visualizationReport", "visualizationReport", objectSchemaInfo);
            this.intelliReportIndex = a("intelliReport", "intelliReport", objectSchemaInfo);
        }

        /**
         * Copies every index from one a_2 into another. Both arguments are cast to a_2 first, so
         * column info of any other class throws ClassCastException here. A field added to a_2 but
         * left out of this list keeps whatever value dst already had.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.vinIndex = src.vinIndex;
            dst.premiumFlagIndex = src.premiumFlagIndex;
            dst.statusAsOnTimeIndex = src.statusAsOnTimeIndex;
            dst.pdfViewIndex = src.pdfViewIndex;
            dst.machineTypeIndex = src.machineTypeIndex;
            dst.machineHoursIndex = src.machineHoursIndex;
            dst.fuelPercentageIndex = src.fuelPercentageIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.locationIndex = src.locationIndex;
            dst.zoneIndex = src.zoneIndex;
            dst.modelIndex = src.modelIndex;
            dst.tagIndex = src.tagIndex;
            dst.dateRangeIndex = src.dateRangeIndex;
            dst.utilizationDateRangeIndex = src.utilizationDateRangeIndex;
            dst.hoursIndex = src.hoursIndex;
            dst.imageIndex = src.imageIndex;
            dst.normalAlertIndex = src.normalAlertIndex;
            dst.serviceAlertIndex = src.serviceAlertIndex;
            dst.fuelLevelIndex = src.fuelLevelIndex;
            dst.platformIndex = src.platformIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.serviceStatusIndex = src.serviceStatusIndex;
            dst.serviceReasonIndex = src.serviceReasonIndex;
            dst.normalAlertSeverityIndex = src.normalAlertSeverityIndex;
            dst.machineAlertsIndex = src.machineAlertsIndex;
            dst.fuelGraphsIndex = src.fuelGraphsIndex;
            dst.machineStatusIndex = src.machineStatusIndex;
            dst.performanceGraphsIndex = src.performanceGraphsIndex;
            dst.utilizationGraphsIndex = src.utilizationGraphsIndex;
            dst.machineFuelDataListIndex = src.machineFuelDataListIndex;
            dst.machineEngineDataListIndex = src.machineEngineDataListIndex;
            dst.supportFeaturesIndex = src.supportFeaturesIndex;
            dst.activeFlagIndex = src.activeFlagIndex;
            dst.visualizationReportIndex = src.visualizationReportIndex;
            dst.intelliReportIndex = src.intelliReportIndex;
        }
    }

    /**
     * Built once while the class initialises. An exception during the build makes loading the
     * class fail.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the Machine table: 36 properties, declared in the same order as the fields of a_2.
     * The 36 here must match both the number of declared properties and super(36) in a_2. vin is
     * the only property given true in the first flag, matching its use as the primary key in
     * copyOrUpdate.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 36 covers properties of every kind: 27 plain columns declared through b
        // (the 25 leading scalars plus supportFeatures and activeFlag) and 9 links declared
        // through a (six LIST and three OBJECT).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Machine", false, 36, 0);
        builder.b("", "vin", io.realm.RealmFieldType.STRING, true, false, false);
        builder.b("", "premiumFlag", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "statusAsOnTime", io.realm.RealmFieldType.STRING, false, false, false);
        // pdfView is the first of five BOOLEAN columns, along with normalAlert, serviceAlert,
        // supportFeatures and activeFlag. All five come back as boxed Boolean through getters that
        // return null when D() is true, and update and copy hand all five to builder.a.
        builder.b("", "pdfView", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "machineType", io.realm.RealmFieldType.STRING, false, false, false);
        // machineHours, fuelPercentage and the similar fields are STRING columns. Getters hand
        // back text, and nothing here checks that the text is numeric.
        builder.b("", "machineHours", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "fuelPercentage", io.realm.RealmFieldType.STRING, false, false, false);
        // latitude and longitude are the only DOUBLE columns.
        builder.b("", "latitude", io.realm.RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "longitude", io.realm.RealmFieldType.DOUBLE, false, false, false);
        // location is a STRING column of its own, separate from the two DOUBLE coordinates above.
        // No code in this class derives one from the others or keeps them in step, so a setter
        // call on one leaves the others unchanged.
        builder.b("", "location", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "zone", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "model", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", io.realm.RealmFieldType.STRING, false, false, false);
        // dateRange and utilizationDateRange are stored as plain text. Nothing in this class
        // parses, splits or orders them, and a value is returned exactly as the setter or builder
        // received it.
        builder.b("", "dateRange", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "utilizationDateRange", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "hours", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "image", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "normalAlert", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "serviceAlert", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "fuelLevel", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "platform", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "serviceStatus", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "serviceReason", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "normalAlertSeverity", io.realm.RealmFieldType.STRING, false, false, false);
        // Link targets are given by class name as a string, for example "MachineAlerts". Renaming
        // a linked model class means changing the string here too.
        builder.a("", "machineAlerts", io.realm.RealmFieldType.LIST, "MachineAlerts");
        builder.a("", "fuelGraphs", io.realm.RealmFieldType.LIST, "FuelGraph");
        // machineStatus, visualizationReport and intelliReport are single OBJECT links; the other
        // six link properties are LISTs.
        builder.a("", "machineStatus", io.realm.RealmFieldType.OBJECT, "MachineStatus");
        // Every LIST link has a RealmList getter backed by its own cache field and a setter that
        // rewrites the stored list, while the three OBJECT links have no cache and no list
        // handling. Moving a property between LIST and OBJECT therefore means changing its getter,
        // its setter and its code in update, copy and createDetachedCopy.
        builder.a("", "performanceGraphs", io.realm.RealmFieldType.LIST, "PerformanceGraph");
        builder.a("", "utilizationGraphs", io.realm.RealmFieldType.LIST, "UtilizationGraph");
        builder.a("", "machineFuelDataList", io.realm.RealmFieldType.LIST, "MachineFuelData");
        builder.a("", "machineEngineDataList", io.realm.RealmFieldType.LIST, "MachineEngineData");
        // supportFeatures and activeFlag are declared after the first five links and before the
        // last two, matching their place among the a_2 fields. The declaration order follows the
        // field order, not the column type.
        builder.b("", "supportFeatures", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "activeFlag", io.realm.RealmFieldType.BOOLEAN, false, false, false);
        builder.a("", "visualizationReport", io.realm.RealmFieldType.OBJECT, "VisualizationReport");
        builder.a("", "intelliReport", io.realm.RealmFieldType.OBJECT, "IntelliReport");
        return builder.c();
    }

    /**
     * Returns the single instance built at class initialisation, so every call gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * columnInfo and proxyState are set together in a() and are null before it. Every getter and
     * setter reads them with no null check.
     */
    private a_2 columnInfo;
    private ProxyState<Machine> proxyState;
    /**
     * Per-instance wrappers for the six list fields, each created on the first read by its getter.
     */
    private RealmList<MachineAlerts> machineAlertsCache;
    private RealmList<FuelGraph> fuelGraphsCache;
    private RealmList<PerformanceGraph> performanceGraphsCache;
    private RealmList<UtilizationGraph> utilizationGraphsCache;
    private RealmList<MachineFuelData> machineFuelDataListCache;
    private RealmList<MachineEngineData> machineEngineDataListCache;

    /**
     * proxyState is assigned only in a(), so a() must have run before this line. Otherwise this
     * call throws NullPointerException.
     */
    com_jaldevik_livelinkapp_model_MachineRealmProxy() {
        proxyState.n();
    }

    /**
     * Binds this proxy to the values held in the BaseRealm.w context. The early return keeps the
     * first binding, so later calls cannot point the proxy at another row or realm.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row and column info. newRealmObject
        // and copyOrUpdate pass those to objectContext.g just before constructing com_jaldevik_livelinkapp_model_MachineRealmProxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast expects an a_2, the column info for Machine. Column info of any other class
        // fails here with ClassCastException.
        this.columnInfo = (a_2) context.c();
        // A new ProxyState is created for this proxy and then filled from the same context
        // columnInfo came from. Every value bound here therefore stems from the single
        // objectContext.g call the caller made before constructing the proxy. Calling a() without
        // such a call binds the proxy to whatever the context holds at that moment.
        this.proxyState = new ProxyState<Machine>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        // Every getter, and the second branch of every setter, begins with proxyState.e().f(), so
        // that call always runs before the row is read or written. A new accessor added to this
        // class should keep the same order.
        proxyState.e().f();
        // The primary key is read like any other string cell, through R and a cast to String, with
        // no extra check of its own.
        return (java.lang.String) proxyState.f().R(columnInfo.vinIndex);
    }

    /**
     * vin is the primary key: copyOrUpdate finds rows by vinIndex. Outside the first branch, every
     * call throws RealmException, even one passing the current value. In the first branch it
     * returns without writing. vin is only ever written by the builders in copy and update.
     */
    @Override
    public void realmSet$vin(String value) {
        if (proxyState.h()) {
            // Primary Key
            return;
        }
        proxyState.e().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'vin' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$premiumFlag() {
        proxyState.e().f();
        // Unlike the Boolean and Double getters, the String getters make no D() check and return
        // R's result as it is. For an empty cell, the caller receives whatever R gives for it.
        return (java.lang.String) proxyState.f().R(columnInfo.premiumFlagIndex);
    }

    /**
     * Null and non-null values use different calls in both branches, so null is stored as null and
     * never as an empty string.
     */
    @Override
    public void realmSet$premiumFlag(String value) {
        if (proxyState.h()) {
            // When c() is false in this branch, the write is skipped silently.
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched once into a local, and the write then goes through row.q() with
            // the column index, row.Z() and true. Only the second branch calls the row's own L or
            // n, and only that branch runs e().f() first.
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.premiumFlagIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.premiumFlagIndex, row.Z(), value, true);
            }
        } else {
            // Example, realmSet$premiumFlag(null): when h() and c() are both true, J receives the
            // column index, row.Z() and true; when h() is false, L receives just the column index.
            // A non-null value takes K or n in the same two places.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.premiumFlagIndex);
            } else {
                proxyState.f().n(columnInfo.premiumFlagIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusAsOnTime() {
        // statusAsOnTime is a STRING column. Nothing in this class reads it as a time or compares
        // it with other values, so text of any format is stored and returned unchanged.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.statusAsOnTimeIndex);
    }

    /**
     * Same two-branch write as realmSet$premiumFlag; only the column index differs. Each scalar
     * setter repeats this pattern on its own, so a change to how null is written has to be made in
     * every one of them.
     */
    @Override
    public void realmSet$statusAsOnTime(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.statusAsOnTimeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.statusAsOnTimeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.statusAsOnTimeIndex);
            } else {
                proxyState.f().n(columnInfo.statusAsOnTimeIndex, value);
            }
        }
    }

    /**
     * D() is checked first, so a null cell comes back as null rather than being read as a boolean.
     * Callers must expect a null Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$pdfView() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.pdfViewIndex)) {
            return null;
        }
        // w returns a primitive, which is cast to boolean and boxed on return. Boxing a boolean
        // goes through Boolean.valueOf, so a non-null cell always yields the shared Boolean.TRUE
        // or Boolean.FALSE instance.
        return (boolean) proxyState.f().w(columnInfo.pdfViewIndex);
    }

    /**
     * null is sent to the null call before value is used, so a null Boolean is never passed to E
     * or r.
     */
    @Override
    public void realmSet$pdfView(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.pdfViewIndex, row.Z(), true);
            } else {
                row.q().E(columnInfo.pdfViewIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.pdfViewIndex);
            } else {
                proxyState.f().r(columnInfo.pdfViewIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$machineType() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.machineTypeIndex);
    }

    @Override
    public void realmSet$machineType(String value) {
        // machineType is written the same way as the other text columns. An empty string is
        // non-null, so it goes through K or n and is stored as empty text rather than as null.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.machineTypeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.machineTypeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.machineTypeIndex);
            } else {
                proxyState.f().n(columnInfo.machineTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$machineHours() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.machineHoursIndex);
    }

    @Override
    public void realmSet$machineHours(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.machineHoursIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.machineHoursIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.machineHoursIndex);
            } else {
                proxyState.f().n(columnInfo.machineHoursIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fuelPercentage() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.fuelPercentageIndex);
    }

    @Override
    public void realmSet$fuelPercentage(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.fuelPercentageIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.fuelPercentageIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.fuelPercentageIndex);
            } else {
                proxyState.f().n(columnInfo.fuelPercentageIndex, value);
            }
        }
    }

    /**
     * As with the Boolean fields, a null cell comes back as null, not as a number, so callers must
     * expect a null Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.latitudeIndex)) {
            return null;
        }
        // O returns a primitive double that is boxed on return. Boxing a double does not promise
        // to reuse instances, so two reads of the same cell can give different Double objects;
        // compare them with equals, not with ==.
        return (double) proxyState.f().O(columnInfo.latitudeIndex);
    }

    /**
     * null is sent to the null call before value is used, so a null Double is never passed to F or
     * X.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.latitudeIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.latitudeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.latitudeIndex);
            } else {
                proxyState.f().X(columnInfo.latitudeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        // Each coordinate has its own D() check, so a row can hold a null latitude next to a
        // numeric longitude. Callers that use both must test each one for null.
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.longitudeIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(Double value) {
        // Writing longitude never touches latitude. Example: setting longitude to 10.5 on a row
        // whose latitude is null leaves latitude null, and realmGet$latitude still returns null.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.longitudeIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.longitudeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.longitudeIndex);
            } else {
                proxyState.f().X(columnInfo.longitudeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.locationIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.locationIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.locationIndex);
            } else {
                proxyState.f().n(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zone() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.zoneIndex);
    }

    @Override
    public void realmSet$zone(String value) {
        // zone is written through the same calls as every other text column. No list of allowed
        // values is checked, so any text, or null, is stored as given.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.zoneIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.zoneIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.zoneIndex);
            } else {
                proxyState.f().n(columnInfo.zoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        // model is stored as text next to machineType. The two columns are independent, and a
        // change to one never updates the other.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.modelIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.modelIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.modelIndex);
            } else {
                proxyState.f().n(columnInfo.modelIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(String value) {
        // tag accepts any text. An empty string and null are stored differently: the first goes
        // through K or n, the second through J or L.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.tagIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.tagIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.tagIndex);
            } else {
                proxyState.f().n(columnInfo.tagIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateRange() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.dateRangeIndex);
    }

    @Override
    public void realmSet$dateRange(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.dateRangeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.dateRangeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.dateRangeIndex);
            } else {
                proxyState.f().n(columnInfo.dateRangeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$utilizationDateRange() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.utilizationDateRangeIndex);
    }

    @Override
    public void realmSet$utilizationDateRange(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.utilizationDateRangeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.utilizationDateRangeIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.utilizationDateRangeIndex);
            } else {
                proxyState.f().n(columnInfo.utilizationDateRangeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hours() {
        // hours and machineHours are two distinct STRING columns with separate indexes. Setting
        // one leaves the other as it was, and nothing here copies between them.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.hoursIndex);
    }

    @Override
    public void realmSet$hours(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.hoursIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.hoursIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.hoursIndex);
            } else {
                proxyState.f().n(columnInfo.hoursIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        // image and thumbnail are separate STRING columns. This class only stores and returns
        // their text; it does not load or check whatever the text refers to.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.imageIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.imageIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.imageIndex);
            } else {
                proxyState.f().n(columnInfo.imageIndex, value);
            }
        }
    }

    /**
     * After the first call, the same RealmList wrapper is returned every time. No code in this
     * class resets the cache, so the wrapper stays bound to the OsList taken on that first call.
     */
    @Override
    public RealmList<MachineAlerts> realmGet$machineAlerts() {
        // e().f() runs on every call, including calls that return the cached wrapper, so the cache
        // never skips it.
        proxyState.e().f();
        // use the cached value if available
        if (machineAlertsCache != null) {
            return machineAlertsCache;
        } else {
            // A(...) is reached only on the first call. The returned OsList and the realm from e()
            // go into the new RealmList, which is then kept in machineAlertsCache for this proxy
            // instance only; another proxy of the same row builds its own wrapper.
            OsList osList = proxyState.f().A(columnInfo.machineAlertsIndex);
            machineAlertsCache = new RealmList<MachineAlerts>(MachineAlerts.class, osList, proxyState.e());
            return machineAlertsCache;
        }
    }

    /**
     * Replaces the contents of the machineAlerts list. The first branch only filters or converts
     * the input; both branches then reach the shared write below.
     */
    @Override
    public void realmSet$machineAlerts(RealmList<MachineAlerts> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                // When c() is false in this branch, the call returns without writing, and the
                // value is dropped with no error.
                return;
            }
            // In this branch, a field whose name is in proxyState.d() is left untouched. The
            // string must match the schema property name exactly.
            if (proxyState.d().contains("machineAlerts")) {
                return;
            }
            // When w() is false on the incoming list, a new local list is built in the same order.
            // Null and managed items are kept as they are, and each unmanaged item is replaced by
            // what realm.Q0 returns for it. The caller's list is not modified; only the local
            // variable is rebound.
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<MachineAlerts> original = value;
                value = new RealmList<MachineAlerts>();
                for (MachineAlerts item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        // The OsList is fetched fresh through A(...) on each set and is not taken from
        // machineAlertsCache. The write therefore works the same whether or not the getter has
        // ever been called on this proxy.
        OsList osList = proxyState.f().A(columnInfo.machineAlertsIndex);
        // A null value counts as size 0 but always takes the clearing path, even when the stored
        // list is already empty.
        int objects = (value != null) ? value.size() : 0;
        // Null or a size change takes the clear-and-append path. Example: with 3 stored and 2
        // given, the list is cleared and 2 keys are appended.
        if(value == null || objects != osList.V()) {
            osList.H();
            // After the clear, null leaves the stored list empty; the column never holds a null
            // list.
            if (value == null) {
                return;
            }
            objects = value.size();
            // Appending walks value from index 0 upward. Example: for a value holding items X and
            // Y, k is called for X and then for Y, so the stored order matches value.
            for (int i = 0; i < objects; i++) {
                MachineAlerts linkedObject = value.get(i);
                // Every item must be a RealmObjectProxy by this point. Only the first branch above
                // converts unmanaged items, so an unmanaged item arriving by the other path fails
                // the cast with ClassCastException.
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // Equal size: each slot is overwritten in place by position, with no clear. Example:
            // with 3 stored and 3 given, slots 0, 1 and 2 get the keys of the given items in that
            // order.
            for (int i = 0; i < objects; i++) {
                // Example: with 0 stored and 0 given, objects equals V(), so this branch is taken
                // and the loop runs zero times. H() is never called and the list stays empty.
                MachineAlerts linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // S writes by index, so slot i receives value's item i. The list is never
                // shortened or grown on this path, which is why it is taken only when the two
                // sizes already match.
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<FuelGraph> realmGet$fuelGraphs() {
        // Same lazy wrapper as realmGet$machineAlerts, with its own cache field. Reading one list
        // never creates or touches the wrapper of another.
        proxyState.e().f();
        // use the cached value if available
        if (fuelGraphsCache != null) {
            return fuelGraphsCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.fuelGraphsIndex);
            fuelGraphsCache = new RealmList<FuelGraph>(FuelGraph.class, osList, proxyState.e());
            return fuelGraphsCache;
        }
    }

    /**
     * Follows the same rules as realmSet$machineAlerts. Null or a size change clears and
     * re-appends, an equal size overwrites slot by slot, and items must be proxies by the time
     * they are written.
     */
    @Override
    public void realmSet$fuelGraphs(RealmList<FuelGraph> value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("fuelGraphs")) {
                return;
            }
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<FuelGraph> original = value;
                value = new RealmList<FuelGraph>();
                for (FuelGraph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.fuelGraphsIndex);
        int objects = (value != null) ? value.size() : 0;
        // Example: 4 stored and 4 given takes the overwrite branch; 4 stored and 5 given clears
        // and appends 5; 4 stored and 0 given clears and appends nothing.
        if(value == null || objects != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                FuelGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                FuelGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fuelLevel() {
        // fuelLevel is its own STRING column, separate from fuelPercentage and from the
        // machineFuelDataList links. Setting it changes neither of them.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.fuelLevelIndex);
    }

    @Override
    public void realmSet$fuelLevel(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.fuelLevelIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.fuelLevelIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.fuelLevelIndex);
            } else {
                proxyState.f().n(columnInfo.fuelLevelIndex, value);
            }
        }
    }

    /**
     * Returns null when K() holds for the link column; otherwise the linked object comes from
     * e().t(...). Unlike the list fields, this class keeps no cache for single links.
     */
    @Override
    @SuppressWarnings("cast")
    public MachineStatus realmGet$machineStatus() {
        proxyState.e().f();
        if (proxyState.f().K(columnInfo.machineStatusIndex)) {
            return null;
        }
        // The class passed to t decides the type of object returned, and it matches the target
        // "MachineStatus" declared for this column in the schema. The false and the empty list
        // passed here are the same pair newRealmObject passes to objectContext.g.
        return proxyState.e().t(MachineStatus.class, proxyState.f().P(columnInfo.machineStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast to Realm runs before any check, so e() must return a Realm or null even on the
     * paths that return early.
     */
    @Override
    public void realmSet$machineStatus(MachineStatus value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("machineStatus")) {
                return;
            }
            // Only this branch replaces an unmanaged value with realm.Q0(value). The other branch
            // needs a managed RealmObjectProxy and otherwise fails the cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                // null removes the link through F; no key is written.
                row.F(columnInfo.machineStatusIndex);
            } else {
                // proxyState.b(value) is called on every non-null link before that link's row is
                // read. This holds in both branches here and for every item in the list setters,
                // so no link is written without that call.
                proxyState.b(value);
                // H receives the column index, this row's Z(), the linked object's own b().f().Z()
                // and true. The cast to RealmObjectProxy relies on the conversion just above
                // having replaced any unmanaged value.
                row.q().H(columnInfo.machineStatusIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                // Outside the first branch there is no c() check, no d() name check and no
                // conversion. Null goes to the row's F, and a managed link goes to z, both after
                // e().f().
                proxyState.f().F(columnInfo.machineStatusIndex);
            } else {
                proxyState.b(value);
                proxyState.f().z(columnInfo.machineStatusIndex, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<PerformanceGraph> realmGet$performanceGraphs() {
        proxyState.e().f();
        // use the cached value if available
        if (performanceGraphsCache != null) {
            return performanceGraphsCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.performanceGraphsIndex);
            performanceGraphsCache = new RealmList<PerformanceGraph>(PerformanceGraph.class, osList, proxyState.e());
            return performanceGraphsCache;
        }
    }

    @Override
    public void realmSet$performanceGraphs(RealmList<PerformanceGraph> value) {
        // Same path as realmSet$machineAlerts, with "performanceGraphs" as the name checked
        // against d(). That string must equal the schema property name for the check to skip this
        // field.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("performanceGraphs")) {
                return;
            }
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<PerformanceGraph> original = value;
                value = new RealmList<PerformanceGraph>();
                for (PerformanceGraph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.performanceGraphsIndex);
        // Example: a null value with 5 stored clears all 5 and returns. An empty value with 5
        // stored also takes the clearing path, and the append loop then runs zero times, so both
        // calls end with an empty list.
        int objects = (value != null) ? value.size() : 0;
        if(value == null || objects != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                PerformanceGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                PerformanceGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<UtilizationGraph> realmGet$utilizationGraphs() {
        proxyState.e().f();
        // use the cached value if available
        if (utilizationGraphsCache != null) {
            return utilizationGraphsCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.utilizationGraphsIndex);
            utilizationGraphsCache = new RealmList<UtilizationGraph>(UtilizationGraph.class, osList, proxyState.e());
            return utilizationGraphsCache;
        }
    }

    @Override
    public void realmSet$utilizationGraphs(RealmList<UtilizationGraph> value) {
        // Same path as realmSet$machineAlerts, with "utilizationGraphs" checked against d() and
        // UtilizationGraph items converted through realm.Q0.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("utilizationGraphs")) {
                return;
            }
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<UtilizationGraph> original = value;
                value = new RealmList<UtilizationGraph>();
                for (UtilizationGraph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.utilizationGraphsIndex);
        int objects = (value != null) ? value.size() : 0;
        if(value == null || objects != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                UtilizationGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                UtilizationGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.thumbnailIndex);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.thumbnailIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.thumbnailIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.thumbnailIndex);
            } else {
                proxyState.f().n(columnInfo.thumbnailIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceStatus() {
        // serviceStatus and serviceReason are independent text columns. Setting one never clears
        // or checks the other, so a reason stays in place after the status changes.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.serviceStatusIndex);
    }

    @Override
    public void realmSet$serviceStatus(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.serviceStatusIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.serviceStatusIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.serviceStatusIndex);
            } else {
                proxyState.f().n(columnInfo.serviceStatusIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceReason() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.serviceReasonIndex);
    }

    @Override
    public void realmSet$serviceReason(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.serviceReasonIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.serviceReasonIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.serviceReasonIndex);
            } else {
                proxyState.f().n(columnInfo.serviceReasonIndex, value);
            }
        }
    }

    @Override
    public RealmList<MachineFuelData> realmGet$machineFuelDataList() {
        // The wrapper is built for MachineFuelData.class, and the schema names "MachineFuelData"
        // as this column's link target. Both must name the same model.
        proxyState.e().f();
        // use the cached value if available
        if (machineFuelDataListCache != null) {
            return machineFuelDataListCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.machineFuelDataListIndex);
            machineFuelDataListCache = new RealmList<MachineFuelData>(MachineFuelData.class, osList, proxyState.e());
            return machineFuelDataListCache;
        }
    }

    @Override
    public void realmSet$machineFuelDataList(RealmList<MachineFuelData> value) {
        // Same path as realmSet$machineAlerts, for MachineFuelData items and the name
        // "machineFuelDataList".
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("machineFuelDataList")) {
                return;
            }
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<MachineFuelData> original = value;
                value = new RealmList<MachineFuelData>();
                for (MachineFuelData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.machineFuelDataListIndex);
        int objects = (value != null) ? value.size() : 0;
        if(value == null || objects != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineFuelData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                MachineFuelData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<MachineEngineData> realmGet$machineEngineDataList() {
        proxyState.e().f();
        // use the cached value if available
        if (machineEngineDataListCache != null) {
            return machineEngineDataListCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.machineEngineDataListIndex);
            machineEngineDataListCache = new RealmList<MachineEngineData>(MachineEngineData.class, osList, proxyState.e());
            return machineEngineDataListCache;
        }
    }

    @Override
    public void realmSet$machineEngineDataList(RealmList<MachineEngineData> value) {
        // Same path as realmSet$machineAlerts, for MachineEngineData items and the name
        // "machineEngineDataList".
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("machineEngineDataList")) {
                return;
            }
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<MachineEngineData> original = value;
                value = new RealmList<MachineEngineData>();
                for (MachineEngineData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.machineEngineDataListIndex);
        int objects = (value != null) ? value.size() : 0;
        if(value == null || objects != osList.V()) {
            osList.H();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineEngineData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                MachineEngineData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$normalAlertSeverity() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.normalAlertSeverityIndex);
    }

    @Override
    public void realmSet$normalAlertSeverity(String value) {
        // normalAlertSeverity can be set while normalAlert is null or false. Nothing here checks
        // the two columns against each other.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.normalAlertSeverityIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.normalAlertSeverityIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.normalAlertSeverityIndex);
            } else {
                proxyState.f().n(columnInfo.normalAlertSeverityIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$normalAlert() {
        proxyState.e().f();
        // A null cell returns null, which differs from Boolean.FALSE. Callers deciding whether an
        // alert is on must handle null separately.
        if (proxyState.f().D(columnInfo.normalAlertIndex)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.normalAlertIndex);
    }

    @Override
    public void realmSet$normalAlert(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.normalAlertIndex, row.Z(), true);
            } else {
                row.q().E(columnInfo.normalAlertIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.normalAlertIndex);
            } else {
                proxyState.f().r(columnInfo.normalAlertIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$serviceAlert() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.serviceAlertIndex)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.serviceAlertIndex);
    }

    @Override
    public void realmSet$serviceAlert(Boolean value) {
        // Passing Boolean.FALSE stores false through E or r. Only null takes the J or L call, so
        // false and null stay distinct in the row.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.serviceAlertIndex, row.Z(), true);
            } else {
                row.q().E(columnInfo.serviceAlertIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.serviceAlertIndex);
            } else {
                proxyState.f().r(columnInfo.serviceAlertIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$platform() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.platformIndex);
    }

    @Override
    public void realmSet$platform(String value) {
        // platform is a STRING column like the others. Null goes to J or L and any other text to K
        // or n, with no check of its content.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.platformIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.platformIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.platformIndex);
            } else {
                proxyState.f().n(columnInfo.platformIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$supportFeatures() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.supportFeaturesIndex)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.supportFeaturesIndex);
    }

    @Override
    public void realmSet$supportFeatures(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.supportFeaturesIndex, row.Z(), true);
            } else {
                // supportFeatures is written with E in the first branch and r in the second, the
                // same pair the other Boolean setters use.
                row.q().E(columnInfo.supportFeaturesIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.supportFeaturesIndex);
            } else {
                proxyState.f().r(columnInfo.supportFeaturesIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$activeFlag() {
        proxyState.e().f();
        // As with the other Boolean getters, unboxing the result, for example in if
        // (m.realmGet$activeFlag()), throws NullPointerException when the cell is null.
        if (proxyState.f().D(columnInfo.activeFlagIndex)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.activeFlagIndex);
    }

    @Override
    public void realmSet$activeFlag(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.activeFlagIndex, row.Z(), true);
            } else {
                row.q().E(columnInfo.activeFlagIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.activeFlagIndex);
            } else {
                proxyState.f().r(columnInfo.activeFlagIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public VisualizationReport realmGet$visualizationReport() {
        proxyState.e().f();
        // Same as realmGet$machineStatus, with VisualizationReport passed to t to match the schema
        // target "VisualizationReport".
        if (proxyState.f().K(columnInfo.visualizationReportIndex)) {
            return null;
        }
        return proxyState.e().t(VisualizationReport.class, proxyState.f().P(columnInfo.visualizationReportIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visualizationReport(VisualizationReport value) {
        // Same rules as realmSet$machineStatus. The cast to Realm comes first; in the first branch
        // a name found in d() skips the write, and an unmanaged value is replaced by
        // realm.Q0(value).
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("visualizationReport")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.F(columnInfo.visualizationReportIndex);
            } else {
                proxyState.b(value);
                row.q().H(columnInfo.visualizationReportIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().F(columnInfo.visualizationReportIndex);
            } else {
                proxyState.b(value);
                proxyState.f().z(columnInfo.visualizationReportIndex, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public IntelliReport realmGet$intelliReport() {
        proxyState.e().f();
        if (proxyState.f().K(columnInfo.intelliReportIndex)) {
            return null;
        }
        return proxyState.e().t(IntelliReport.class, proxyState.f().P(columnInfo.intelliReportIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$intelliReport(IntelliReport value) {
        Realm realm = (Realm) proxyState.e();
        // Same flow as realmSet$machineStatus for intelliReport. The column is OBJECT, not LIST,
        // so it holds at most one linked IntelliReport.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("intelliReport")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q0(value);
            }
            final io.realm.internal.Row row = proxyState.f();
            if (value == null) {
                row.F(columnInfo.intelliReportIndex);
            } else {
                proxyState.b(value);
                row.q().H(columnInfo.intelliReportIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().F(columnInfo.intelliReportIndex);
            } else {
                proxyState.b(value);
                proxyState.f().z(columnInfo.intelliReportIndex, ((RealmObjectProxy) value).b().f().Z());
            }
        }
    }

    /**
     * Returns null until a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Builds an unmanaged Machine from a managed one, following links down to maxDepth. cache maps
     * each managed source to its copy and to the depth at which it was made. The same map must be
     * passed through the whole recursion, or shared and cyclic references turn into separate
     * copies.
     */
    @SuppressWarnings("all")
    public static Machine createDetachedCopy(Machine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or on null input, the result is null, and the caller stores that null as
        // the link or list item. With currentDepth 0 and maxDepth 0, only the scalars are copied
        // and every list field is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Machine unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Machine();
            // The copy goes into the cache before any link is followed. A cycle leading back to
            // this object therefore gets this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A hit at the same or a greater depth returns the earlier copy unchanged, because
                // that copy already holds at least as much of the graph.
                return (Machine) cachedObject.b;
            } else {
                unmanagedObject = (Machine) cachedObject.b;
                // Lowering the recorded depth and falling through refills this same instance, so
                // fields cut off at the deeper visit get filled in. Example: with maxDepth 3, an
                // object first met at depth 3 had its lists set to null. Met again at depth 1, it
                // gets its lists back, with their items copied at depth 2.
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // unmanagedObject is a plain Machine, not a com_jaldevik_livelinkapp_model_MachineRealmProxy, so these calls reach Machine's own
        // setters and not the proxy setters of this class. The primary key vin is copied like any
        // other scalar.
        unmanagedObject.realmSet$vin(((W1_2) realmObject).realmGet$vin());
        unmanagedObject.realmSet$premiumFlag(((W1_2) realmObject).realmGet$premiumFlag());
        unmanagedObject.realmSet$statusAsOnTime(((W1_2) realmObject).realmGet$statusAsOnTime());
        // pdfView, latitude, longitude, normalAlert and serviceAlert are passed boxed from getter
        // to setter. A null on the source therefore reaches the copy as null, and no default is
        // filled in.
        unmanagedObject.realmSet$pdfView(((W1_2) realmObject).realmGet$pdfView());
        unmanagedObject.realmSet$machineType(((W1_2) realmObject).realmGet$machineType());
        unmanagedObject.realmSet$machineHours(((W1_2) realmObject).realmGet$machineHours());
        unmanagedObject.realmSet$fuelPercentage(((W1_2) realmObject).realmGet$fuelPercentage());
        unmanagedObject.realmSet$latitude(((W1_2) realmObject).realmGet$latitude());
        unmanagedObject.realmSet$longitude(((W1_2) realmObject).realmGet$longitude());
        unmanagedObject.realmSet$location(((W1_2) realmObject).realmGet$location());
        unmanagedObject.realmSet$zone(((W1_2) realmObject).realmGet$zone());
        unmanagedObject.realmSet$model(((W1_2) realmObject).realmGet$model());
        unmanagedObject.realmSet$tag(((W1_2) realmObject).realmGet$tag());
        unmanagedObject.realmSet$dateRange(((W1_2) realmObject).realmGet$dateRange());
        unmanagedObject.realmSet$utilizationDateRange(((W1_2) realmObject).realmGet$utilizationDateRange());
        unmanagedObject.realmSet$hours(((W1_2) realmObject).realmGet$hours());
        unmanagedObject.realmSet$image(((W1_2) realmObject).realmGet$image());
        unmanagedObject.realmSet$normalAlert(((W1_2) realmObject).realmGet$normalAlert());
        unmanagedObject.realmSet$serviceAlert(((W1_2) realmObject).realmGet$serviceAlert());
        unmanagedObject.realmSet$fuelLevel(((W1_2) realmObject).realmGet$fuelLevel());
        unmanagedObject.realmSet$platform(((W1_2) realmObject).realmGet$platform());
        unmanagedObject.realmSet$thumbnail(((W1_2) realmObject).realmGet$thumbnail());
        unmanagedObject.realmSet$serviceStatus(((W1_2) realmObject).realmGet$serviceStatus());
        unmanagedObject.realmSet$serviceReason(((W1_2) realmObject).realmGet$serviceReason());
        unmanagedObject.realmSet$normalAlertSeverity(((W1_2) realmObject).realmGet$normalAlertSeverity());

        // Deep copy of machineAlerts
        if (currentDepth == maxDepth) {
            // At the depth limit a list field becomes null, not an empty list. Null here means the
            // limit was reached, while an empty list means the source list was empty.
            unmanagedObject.realmSet$machineAlerts(null);
        } else {
            // The managed source list is fetched only when currentDepth is below maxDepth; at the
            // limit it is never read.
            RealmList<MachineAlerts> manageduserMachineList = ((W1_2) realmObject).realmGet$machineAlerts();
            RealmList<MachineAlerts> unmanageduserMachineList = new RealmList<MachineAlerts>();
            // The empty unmanaged list is set on the copy before it is filled, so the copy holds
            // the very list object that the loop then adds to.
            unmanagedObject.realmSet$machineAlerts(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                // Items keep their source order, and each one is copied one level deeper than this
                // object.
                MachineAlerts item = com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }

        // Deep copy of fuelGraphs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$fuelGraphs(null);
        } else {
            RealmList<FuelGraph> manageduserMachineList = ((W1_2) realmObject).realmGet$fuelGraphs();
            RealmList<FuelGraph> unmanageduserMachineList = new RealmList<FuelGraph>();
            unmanagedObject.realmSet$fuelGraphs(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                FuelGraph item = z1_2.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }

        // Deep copy of machineStatus
        unmanagedObject.realmSet$machineStatus(com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.createDetachedCopy(((W1_2) realmObject).realmGet$machineStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of performanceGraphs
        if (currentDepth == maxDepth) {
            // performanceGraphs is set to null on the same condition as the other five list
            // fields, so at currentDepth == maxDepth all six list fields of the copy are null
            // together.
            unmanagedObject.realmSet$performanceGraphs(null);
        } else {
            RealmList<PerformanceGraph> manageduserMachineList = ((W1_2) realmObject).realmGet$performanceGraphs();
            RealmList<PerformanceGraph> unmanageduserMachineList = new RealmList<PerformanceGraph>();
            unmanagedObject.realmSet$performanceGraphs(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                PerformanceGraph item = com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }

        // Deep copy of utilizationGraphs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$utilizationGraphs(null);
        } else {
            RealmList<UtilizationGraph> manageduserMachineList = ((W1_2) realmObject).realmGet$utilizationGraphs();
            RealmList<UtilizationGraph> unmanageduserMachineList = new RealmList<UtilizationGraph>();
            unmanagedObject.realmSet$utilizationGraphs(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                UtilizationGraph item = com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }

        // Deep copy of machineFuelDataList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$machineFuelDataList(null);
        } else {
            RealmList<MachineFuelData> manageduserMachineList = ((W1_2) realmObject).realmGet$machineFuelDataList();
            RealmList<MachineFuelData> unmanageduserMachineList = new RealmList<MachineFuelData>();
            unmanagedObject.realmSet$machineFuelDataList(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                MachineFuelData item = com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }

        // Deep copy of machineEngineDataList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$machineEngineDataList(null);
        } else {
            RealmList<MachineEngineData> manageduserMachineList = ((W1_2) realmObject).realmGet$machineEngineDataList();
            RealmList<MachineEngineData> unmanageduserMachineList = new RealmList<MachineEngineData>();
            unmanagedObject.realmSet$machineEngineDataList(unmanageduserMachineList);
            int nextDepth = currentDepth + 1;
            int size = manageduserMachineList.size();
            for (int i = 0; i < size; i++) {
                MachineEngineData item = N1_2.createDetachedCopy(manageduserMachineList.get(i), nextDepth, maxDepth, cache);
                unmanageduserMachineList.add(item);
            }
        }
        // supportFeatures and activeFlag are boxed Booleans, so a null on the source stays null on
        // the copy.
        unmanagedObject.realmSet$supportFeatures(((W1_2) realmObject).realmGet$supportFeatures());
        unmanagedObject.realmSet$activeFlag(((W1_2) realmObject).realmGet$activeFlag());

        // Deep copy of visualizationReport
        unmanagedObject.realmSet$visualizationReport(com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.createDetachedCopy(((W1_2) realmObject).realmGet$visualizationReport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of intelliReport
        unmanagedObject.realmSet$intelliReport(n3_2.createDetachedCopy(((W1_2) realmObject).realmGet$intelliReport(), currentDepth + 1, maxDepth, cache));

        // The three single links (machineStatus, visualizationReport, intelliReport) skip the
        // currentDepth == maxDepth test used for lists and are always given currentDepth + 1.
        // Whether they come back null at the limit therefore rests on each target's own
        // createDetachedCopy. For this class, the same call with currentDepth 1 and maxDepth 0
        // returns null at the first check.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the row behind realmObject with the values of newObject, all
     * collected in one builder. Returns realmObject, the proxy of the existing row, and never
     * newObject.
     */
    static Machine update(Realm realm, a_2 columnInfo, Machine realmObject, Machine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // After this cast, newObject is only read, through its realmGet$ accessors. It may be
        // managed or unmanaged, and this method never writes to it.
        W1_2 realmObjectSource = (W1_2) newObject;
        // The table comes from realm.c1(Machine.class), not from realmObject. realmObject is not
        // read anywhere in this method and serves only as the return value.
        Table table = realm.c1(Machine.class);
        // The flags given to update reach this builder unchanged and are passed to every child
        // copyOrUpdate below, so one set of flags governs the whole graph written by this call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.v(columnInfo.vinIndex, realmObjectSource.realmGet$vin());
        // The vin written just above equals the key copyOrUpdate used to find this row, so the
        // primary key does not change.
        builder.v(columnInfo.premiumFlagIndex, realmObjectSource.realmGet$premiumFlag());
        builder.v(columnInfo.statusAsOnTimeIndex, realmObjectSource.realmGet$statusAsOnTime());
        // The builder call follows the column type: v for STRING, a for BOOLEAN and b for DOUBLE,
        // the same choice copy makes. A new scalar property takes the call that matches the type
        // declared for it in the schema.
        builder.a(columnInfo.pdfViewIndex, realmObjectSource.realmGet$pdfView());
        builder.v(columnInfo.machineTypeIndex, realmObjectSource.realmGet$machineType());
        builder.v(columnInfo.machineHoursIndex, realmObjectSource.realmGet$machineHours());
        builder.v(columnInfo.fuelPercentageIndex, realmObjectSource.realmGet$fuelPercentage());
        builder.b(columnInfo.latitudeIndex, realmObjectSource.realmGet$latitude());
        builder.b(columnInfo.longitudeIndex, realmObjectSource.realmGet$longitude());
        builder.v(columnInfo.locationIndex, realmObjectSource.realmGet$location());
        builder.v(columnInfo.zoneIndex, realmObjectSource.realmGet$zone());
        builder.v(columnInfo.modelIndex, realmObjectSource.realmGet$model());
        builder.v(columnInfo.tagIndex, realmObjectSource.realmGet$tag());
        builder.v(columnInfo.dateRangeIndex, realmObjectSource.realmGet$dateRange());
        builder.v(columnInfo.utilizationDateRangeIndex, realmObjectSource.realmGet$utilizationDateRange());
        builder.v(columnInfo.hoursIndex, realmObjectSource.realmGet$hours());
        builder.v(columnInfo.imageIndex, realmObjectSource.realmGet$image());
        builder.a(columnInfo.normalAlertIndex, realmObjectSource.realmGet$normalAlert());
        builder.a(columnInfo.serviceAlertIndex, realmObjectSource.realmGet$serviceAlert());
        builder.v(columnInfo.fuelLevelIndex, realmObjectSource.realmGet$fuelLevel());
        builder.v(columnInfo.platformIndex, realmObjectSource.realmGet$platform());
        builder.v(columnInfo.thumbnailIndex, realmObjectSource.realmGet$thumbnail());
        builder.v(columnInfo.serviceStatusIndex, realmObjectSource.realmGet$serviceStatus());
        builder.v(columnInfo.serviceReasonIndex, realmObjectSource.realmGet$serviceReason());
        builder.v(columnInfo.normalAlertSeverityIndex, realmObjectSource.realmGet$normalAlertSeverity());

        // A null list in newObject becomes an empty list here, so update clears the stored list.
        // copy instead skips the field when the source list is null.
        RealmList<MachineAlerts> usersList = realmObjectSource.realmGet$machineAlerts();
        if (usersList != null) {
            RealmList<MachineAlerts> machineAlertsCopy = new RealmList<MachineAlerts>();
            // Items are read by index in source order, and each result is added in turn to
            // machineAlertsCopy, so the stored list keeps the source order.
            for (int i = 0; i < usersList.size(); i++) {
                MachineAlerts machineItem = usersList.get(i);
                // A child already handled in this operation is taken from the cache. The same
                // source item then maps to one row even if it appears in several lists.
                MachineAlerts cache_p = (MachineAlerts) cache.get(machineItem);
                if (cache_p != null) {
                    machineAlertsCopy.add(cache_p);
                } else {
                    // Children are always copied with true here, whatever flag the top-level call
                    // received.
                    machineAlertsCopy.add(com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.a_2) realm.e0().f(MachineAlerts.class), machineItem, true, cache, flags));
                }
            }
            // machineAlertsCopy is an unmanaged RealmList holding managed children. It goes to
            // builder.t in one call once the loop has finished, not item by item.
            builder.t(columnInfo.machineAlertsIndex, machineAlertsCopy);
        } else {
            builder.t(columnInfo.machineAlertsIndex, new RealmList<MachineAlerts>());
        }

        RealmList<FuelGraph> fuelGraphsRealmList = realmObjectSource.realmGet$fuelGraphs();
        // fuelGraphs follows the same steps: a cached child is reused, a new one is copied through
        // z1_2.copyOrUpdate with true, and a null source list becomes an empty list.
        if (fuelGraphsRealmList != null) {
            RealmList<FuelGraph> fuelGraphsUnmanagedList = new RealmList<FuelGraph>();
            for (int i = 0; i < fuelGraphsRealmList.size(); i++) {
                FuelGraph fuelGraphsItem = fuelGraphsRealmList.get(i);
                FuelGraph cachefuelGraph = (FuelGraph) cache.get(fuelGraphsItem);
                if (cachefuelGraph != null) {
                    fuelGraphsUnmanagedList.add(cachefuelGraph);
                } else {
                    fuelGraphsUnmanagedList.add(z1_2.copyOrUpdate(realm, (z1_2.a_2) realm.e0().f(FuelGraph.class), fuelGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.fuelGraphsIndex, fuelGraphsUnmanagedList);
        } else {
            builder.t(columnInfo.fuelGraphsIndex, new RealmList<FuelGraph>());
        }

        MachineStatus machineStatusObj = realmObjectSource.realmGet$machineStatus();
        if (machineStatusObj == null) {
            // A null single link is written explicitly through o, so update clears a link that
            // newObject leaves null.
            builder.o(columnInfo.machineStatusIndex);
        } else {
            MachineStatus cachemachineStatus = (MachineStatus) cache.get(machineStatusObj);
            if (cachemachineStatus != null) {
                builder.r(columnInfo.machineStatusIndex, cachemachineStatus);
            } else {
                builder.r(columnInfo.machineStatusIndex, com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.a_2) realm.e0().f(MachineStatus.class), machineStatusObj, true, cache, flags));
            }
        }

        RealmList<PerformanceGraph> performanceGraphsRealmList = realmObjectSource.realmGet$performanceGraphs();
        if (performanceGraphsRealmList != null) {
            RealmList<PerformanceGraph> performanceGraphsUnmanagedList = new RealmList<PerformanceGraph>();
            for (int i = 0; i < performanceGraphsRealmList.size(); i++) {
                PerformanceGraph performanceGraphsItem = performanceGraphsRealmList.get(i);
                PerformanceGraph cacheperformanceGraph = (PerformanceGraph) cache.get(performanceGraphsItem);
                if (cacheperformanceGraph != null) {
                    performanceGraphsUnmanagedList.add(cacheperformanceGraph);
                } else {
                    performanceGraphsUnmanagedList.add(com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.a_2) realm.e0().f(PerformanceGraph.class), performanceGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.performanceGraphsIndex, performanceGraphsUnmanagedList);
        } else {
            builder.t(columnInfo.performanceGraphsIndex, new RealmList<PerformanceGraph>());
        }

        RealmList<UtilizationGraph> utilizationGraphsRealmList = realmObjectSource.realmGet$utilizationGraphs();
        if (utilizationGraphsRealmList != null) {
            RealmList<UtilizationGraph> utilizationGraphsUnmanagedList = new RealmList<UtilizationGraph>();
            for (int i = 0; i < utilizationGraphsRealmList.size(); i++) {
                UtilizationGraph utilizationGraphsItem = utilizationGraphsRealmList.get(i);
                UtilizationGraph cacheutilizationGraph = (UtilizationGraph) cache.get(utilizationGraphsItem);
                if (cacheutilizationGraph != null) {
                    utilizationGraphsUnmanagedList.add(cacheutilizationGraph);
                } else {
                    utilizationGraphsUnmanagedList.add(com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.a_2) realm.e0().f(UtilizationGraph.class), utilizationGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.utilizationGraphsIndex, utilizationGraphsUnmanagedList);
        } else {
            builder.t(columnInfo.utilizationGraphsIndex, new RealmList<UtilizationGraph>());
        }

        RealmList<MachineFuelData> machineFuelDataListRealmList = realmObjectSource.realmGet$machineFuelDataList();
        if (machineFuelDataListRealmList != null) {
            RealmList<MachineFuelData> machineFuelDataListUnmanagedList = new RealmList<MachineFuelData>();
            for (int i = 0; i < machineFuelDataListRealmList.size(); i++) {
                MachineFuelData machineFuelDataListItem = machineFuelDataListRealmList.get(i);
                MachineFuelData cachemachineFuelData = (MachineFuelData) cache.get(machineFuelDataListItem);
                if (cachemachineFuelData != null) {
                    machineFuelDataListUnmanagedList.add(cachemachineFuelData);
                } else {
                    machineFuelDataListUnmanagedList.add(com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.a_2) realm.e0().f(MachineFuelData.class), machineFuelDataListItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.machineFuelDataListIndex, machineFuelDataListUnmanagedList);
        } else {
            builder.t(columnInfo.machineFuelDataListIndex, new RealmList<MachineFuelData>());
        }

        RealmList<MachineEngineData> machineEngineDataListRealmList = realmObjectSource.realmGet$machineEngineDataList();
        if (machineEngineDataListRealmList != null) {
            RealmList<MachineEngineData> machineEngineDataListUnmanagedList = new RealmList<MachineEngineData>();
            for (int i = 0; i < machineEngineDataListRealmList.size(); i++) {
                MachineEngineData machineEngineDataListItem = machineEngineDataListRealmList.get(i);
                MachineEngineData cachemachineEngineData = (MachineEngineData) cache.get(machineEngineDataListItem);
                if (cachemachineEngineData != null) {
                    machineEngineDataListUnmanagedList.add(cachemachineEngineData);
                } else {
                    machineEngineDataListUnmanagedList.add(N1_2.copyOrUpdate(realm, (N1_2.a_2) realm.e0().f(MachineEngineData.class), machineEngineDataListItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.machineEngineDataListIndex, machineEngineDataListUnmanagedList);
        } else {
            builder.t(columnInfo.machineEngineDataListIndex, new RealmList<MachineEngineData>());
        }
        // In update, supportFeatures and activeFlag are added after the lists, while copy adds
        // them before builder.x(). In both cases they reach the builder before its final call.
        builder.a(columnInfo.supportFeaturesIndex, realmObjectSource.realmGet$supportFeatures());
        builder.a(columnInfo.activeFlagIndex, realmObjectSource.realmGet$activeFlag());

        VisualizationReport visualizationReportObj = realmObjectSource.realmGet$visualizationReport();
        if (visualizationReportObj == null) {
            builder.o(columnInfo.visualizationReportIndex);
        } else {
            VisualizationReport cachevisualizationReport = (VisualizationReport) cache.get(visualizationReportObj);
            if (cachevisualizationReport != null) {
                builder.r(columnInfo.visualizationReportIndex, cachevisualizationReport);
            } else {
                builder.r(columnInfo.visualizationReportIndex, com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.a_2) realm.e0().f(VisualizationReport.class), visualizationReportObj, true, cache, flags));
            }
        }

        IntelliReport intelliReportObj = realmObjectSource.realmGet$intelliReport();
        if (intelliReportObj == null) {
            builder.o(columnInfo.intelliReportIndex);
        } else {
            IntelliReport cacheintelliReport = (IntelliReport) cache.get(intelliReportObj);
            if (cacheintelliReport != null) {
                builder.r(columnInfo.intelliReportIndex, cacheintelliReport);
            } else {
                builder.r(columnInfo.intelliReportIndex, n3_2.copyOrUpdate(realm, (n3_2.a_2) realm.e0().f(IntelliReport.class), intelliReportObj, true, cache, flags));
            }
        }

        // By this point each of the 36 columns has been given to the builder exactly once: 25
        // leading scalars, 6 lists through t, 3 single links through r or o, and the 2 trailing
        // Booleans. N() is the only call made after them.
        builder.N();
        // The returned proxy is the one passed in, not newObject.
        return realmObject;
    }

    /**
     * Order matters here. The context receives realm, row and the Machine column info before the
     * constructor runs, and objectContext.a() is called after it. a(), reached during
     * construction, reads those values from the context.
     */
    static com_jaldevik_livelinkapp_model_MachineRealmProxy newRealmObject(BaseRealm realm, io.realm.internal.Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The column info comes from realm.e0().f(Machine.class), the realm's own, rather than
        // from a caller. a() later casts it to a_2.
        objectContext.g(realm, row, realm.e0().f(Machine.class), false, Collections.<String> emptyList());
        com_jaldevik_livelinkapp_model_MachineRealmProxy obj = new com_jaldevik_livelinkapp_model_MachineRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed Machine for newObject. When update is true and a row with the same vin
     * exists, that row is reused and overwritten; otherwise a new row is inserted.
     */
    public static Machine copyOrUpdate(Realm realm, a_2 columnInfo, Machine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and plain unmanaged objects skip this block and are always copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            // A proxy for which e() returns null skips both checks below and goes on to the cache
            // lookup, where it is handled like an unmanaged object.
            if (proxy.b().e() != null) {
                BaseRealm otherRealm = proxy.b().e();
                // A proxy whose realm has a different n_2 is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // When X() is equal on both realms, newObject is returned unchanged, with no copy
                // and no cache entry.
                if (otherRealm.X().equals(realm.X())) {
                    return newObject;
                }
            }
        }
        // The context is fetched here but used only when the lookup below finds a row. With update
        // false, or with no row found, this method never calls g or a on it.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // An object already handled earlier in the same operation returns its earlier result.
        // Shared and cyclic references therefore all map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Machine) cachedRealmObject;
        }

        com_jaldevik_livelinkapp_model_MachineRealmProxy realmObject = null;
        // canUpdate can only change from true to false. The original update value is still the one
        // passed to copy, so the children of an inserted object are handled with the caller's
        // flag.
        boolean canUpdate = update;
        if (canUpdate) {
            // The table comes from realm.c1(Machine.class) while the key column comes from
            // columnInfo.vinIndex, so columnInfo must describe that same table for the lookup to
            // hit the vin column.
            Table table = realm.c1(Machine.class);
            long pkColumnIndex = columnInfo.vinIndex;
            String value = ((W1_2) newObject).realmGet$vin();
            long rowIndex;
            // A null vin is a valid lookup: it goes to g instead of h, so a row stored with a null
            // key can still be found and updated.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means no row has this vin. Construction is then skipped, and the call falls back
            // to copy, which inserts a new row and still passes update on.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Here the caller's columnInfo is placed in the context, while newRealmObject
                    // asks realm.e0() instead. Because a() casts it to a_2, the caller must pass
                    // the column info for Machine.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // realmObject is assigned only here. When canUpdate ends false it stays null,
                    // and the conditional below then calls copy, so update is never handed a null
                    // target.
                    realmObject = new com_jaldevik_livelinkapp_model_MachineRealmProxy();
                    // The found proxy is cached before update runs. A cycle leading back to
                    // newObject then resolves to this row instead of looking it up again.
                    cache.put(newObject, realmObject);
                } finally {
                    // finally makes objectContext.a() run even when the constructor throws.
                    objectContext.a();
                }
            }
        }

        // canUpdate is false whenever update was false or the lookup found no row, so copy also
        // serves as the insert path for update requests.
        return (canUpdate) ? update(realm, columnInfo, realmObject, newObject, cache, flags) : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Inserts a new Machine row for newObject. Scalars go into the builder first; lists and single
     * links are set afterwards on the new proxy.
     */
    public static Machine copy(Realm realm, a_2 columnInfo, Machine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and repeats the cache check, so a direct call for an object already
        // handled in this operation returns its earlier proxy instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Machine) cachedRealmObject;
        }

        // Every scalar, vin included, is collected before the row exists. The values reach the row
        // together through builder.x() below.
        Table table = realm.c1(Machine.class);
        // The same flags object goes to this builder and to every child copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.v(columnInfo.vinIndex, ((W1_2)newObject).realmGet$vin());
        // copy itself makes no lookup by vin. With update false, copyOrUpdate sends every object
        // here without searching the table, so this path inserts whatever vin newObject holds.
        builder.v(columnInfo.premiumFlagIndex, ((W1_2)newObject).realmGet$premiumFlag());
        builder.v(columnInfo.statusAsOnTimeIndex, ((W1_2)newObject).realmGet$statusAsOnTime());
        builder.a(columnInfo.pdfViewIndex, ((W1_2)newObject).realmGet$pdfView());
        builder.v(columnInfo.machineTypeIndex, ((W1_2)newObject).realmGet$machineType());
        builder.v(columnInfo.machineHoursIndex, ((W1_2)newObject).realmGet$machineHours());
        builder.v(columnInfo.fuelPercentageIndex, ((W1_2)newObject).realmGet$fuelPercentage());
        builder.b(columnInfo.latitudeIndex, ((W1_2)newObject).realmGet$latitude());
        builder.b(columnInfo.longitudeIndex, ((W1_2)newObject).realmGet$longitude());
        builder.v(columnInfo.locationIndex, ((W1_2)newObject).realmGet$location());
        builder.v(columnInfo.zoneIndex, ((W1_2)newObject).realmGet$zone());
        builder.v(columnInfo.modelIndex, ((W1_2)newObject).realmGet$model());
        builder.v(columnInfo.tagIndex, ((W1_2)newObject).realmGet$tag());
        builder.v(columnInfo.dateRangeIndex, ((W1_2)newObject).realmGet$dateRange());
        builder.v(columnInfo.utilizationDateRangeIndex, ((W1_2)newObject).realmGet$utilizationDateRange());
        builder.v(columnInfo.hoursIndex, ((W1_2)newObject).realmGet$hours());
        builder.v(columnInfo.imageIndex, ((W1_2)newObject).realmGet$image());
        builder.a(columnInfo.normalAlertIndex, ((W1_2)newObject).realmGet$normalAlert());
        builder.a(columnInfo.serviceAlertIndex, ((W1_2)newObject).realmGet$serviceAlert());
        builder.v(columnInfo.fuelLevelIndex, ((W1_2)newObject).realmGet$fuelLevel());
        builder.v(columnInfo.platformIndex, ((W1_2)newObject).realmGet$platform());
        builder.v(columnInfo.thumbnailIndex, ((W1_2)newObject).realmGet$thumbnail());
        builder.v(columnInfo.serviceStatusIndex, ((W1_2)newObject).realmGet$serviceStatus());
        builder.v(columnInfo.serviceReasonIndex, ((W1_2)newObject).realmGet$serviceReason());
        builder.v(columnInfo.normalAlertSeverityIndex, ((W1_2)newObject).realmGet$normalAlertSeverity());
        // supportFeatures and activeFlag are the last two scalars. All 27 plain columns are in the
        // builder before builder.x(), and the 9 link columns are set on the proxy afterwards.
        builder.a(columnInfo.supportFeaturesIndex, ((W1_2)newObject).realmGet$supportFeatures());
        builder.a(columnInfo.activeFlagIndex, ((W1_2)newObject).realmGet$activeFlag());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.Row row = builder.x();
        // newRealmObject binds the proxy to the new row. The list getters and link setters used
        // below only work on it after this call.
        com_jaldevik_livelinkapp_model_MachineRealmProxy proxy = newRealmObject(realm, row);
        cache.put(newObject, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MachineAlerts> usersList = ((W1_2)newObject).realmGet$machineAlerts();
        // A null source list skips the field completely, while update writes an empty list in that
        // case.
        if (usersList != null) {
            // The managed list comes from the new proxy's own getter, which also fills its
            // machineAlertsCache, so a later realmGet$machineAlerts on proxy returns this same
            // wrapper.
            RealmList<MachineAlerts> machineAlertsList = ((W1_2)proxy).realmGet$machineAlerts();
            // The list is cleared before items are added, so it ends up holding exactly the source
            // items in source order.
            machineAlertsList.clear();
            // Each item added is either a proxy already in the cache or the result of a child
            // copyOrUpdate; the raw source item is never added itself.
            for (int i = 0; i < usersList.size(); i++) {
                MachineAlerts machineAlertsItem = usersList.get(i);
                MachineAlerts cache_p = (MachineAlerts) cache.get(machineAlertsItem);
                if (cache_p != null) {
                    machineAlertsList.add(cache_p);
                } else {
                    // The caller's update flag is passed on, so children are handled in the same
                    // mode as the top-level call.
                    machineAlertsList.add(com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.a_2) realm.e0().f(MachineAlerts.class), machineAlertsItem, update, cache, flags));
                }
            }
        }

        // fuelGraphs follows the same steps as machineAlerts. It is skipped when the source list
        // is null; otherwise the list is cleared and then filled, in source order, with cached or
        // newly copied FuelGraph objects.
        RealmList<FuelGraph> fuelGraphsRealmList = ((W1_2)newObject).realmGet$fuelGraphs();
        if (fuelGraphsRealmList != null) {
            RealmList<FuelGraph> fuelGraphsUnmanagedList = ((W1_2)proxy).realmGet$fuelGraphs();
            fuelGraphsUnmanagedList.clear();
            for (int i = 0; i < fuelGraphsRealmList.size(); i++) {
                FuelGraph fuelGraphsItem = fuelGraphsRealmList.get(i);
                FuelGraph cachefuelGraph = (FuelGraph) cache.get(fuelGraphsItem);
                if (cachefuelGraph != null) {
                    fuelGraphsUnmanagedList.add(cachefuelGraph);
                } else {
                    fuelGraphsUnmanagedList.add(z1_2.copyOrUpdate(realm, (z1_2.a_2) realm.e0().f(FuelGraph.class), fuelGraphsItem, update, cache, flags));
                }
            }
        }

        MachineStatus machineStatusObj = ((W1_2)newObject).realmGet$machineStatus();
        // A null link is still set through the proxy setter, so null and non-null both take the
        // same write path.
        if (machineStatusObj == null) {
            ((W1_2) proxy).realmSet$machineStatus(null);
        } else {
            // The cache is checked before any child copyOrUpdate, so a MachineStatus reached
            // earlier in this operation, including through a cycle back from a child, is linked
            // without a second copy.
            MachineStatus cachemachineStatus = (MachineStatus) cache.get(machineStatusObj);
            if (cachemachineStatus != null) {
                ((W1_2) proxy).realmSet$machineStatus(cachemachineStatus);
            } else {
                ((W1_2) proxy).realmSet$machineStatus(com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineStatusRealmProxy.a_2) realm.e0().f(MachineStatus.class), machineStatusObj, update, cache, flags));
            }
        }

        RealmList<PerformanceGraph> performanceGraphsRealmList = ((W1_2)newObject).realmGet$performanceGraphs();
        if (performanceGraphsRealmList != null) {
            RealmList<PerformanceGraph> performanceGraphsUnmanagedList = ((W1_2)proxy).realmGet$performanceGraphs();
            performanceGraphsUnmanagedList.clear();
            for (int i = 0; i < performanceGraphsRealmList.size(); i++) {
                PerformanceGraph performanceGraphsItem = performanceGraphsRealmList.get(i);
                PerformanceGraph cacheperformanceGraph = (PerformanceGraph) cache.get(performanceGraphsItem);
                if (cacheperformanceGraph != null) {
                    performanceGraphsUnmanagedList.add(cacheperformanceGraph);
                } else {
                    performanceGraphsUnmanagedList.add(com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy.a_2) realm.e0().f(PerformanceGraph.class), performanceGraphsItem, update, cache, flags));
                }
            }
        }

        RealmList<UtilizationGraph> utilizationGraphsRealmList = ((W1_2)newObject).realmGet$utilizationGraphs();
        if (utilizationGraphsRealmList != null) {
            RealmList<UtilizationGraph> utilizationGraphsUnmanagedList = ((W1_2)proxy).realmGet$utilizationGraphs();
            utilizationGraphsUnmanagedList.clear();
            for (int i = 0; i < utilizationGraphsRealmList.size(); i++) {
                UtilizationGraph utilizationGraphsItem = utilizationGraphsRealmList.get(i);
                UtilizationGraph cacheutilizationGraph = (UtilizationGraph) cache.get(utilizationGraphsItem);
                if (cacheutilizationGraph != null) {
                    utilizationGraphsUnmanagedList.add(cacheutilizationGraph);
                } else {
                    utilizationGraphsUnmanagedList.add(com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.a_2) realm.e0().f(UtilizationGraph.class), utilizationGraphsItem, update, cache, flags));
                }
            }
        }

        RealmList<MachineFuelData> machineFuelDataListRealmList = ((W1_2)newObject).realmGet$machineFuelDataList();
        if (machineFuelDataListRealmList != null) {
            RealmList<MachineFuelData> machineFuelDataListUnmanagedList = ((W1_2)proxy).realmGet$machineFuelDataList();
            machineFuelDataListUnmanagedList.clear();
            for (int i = 0; i < machineFuelDataListRealmList.size(); i++) {
                MachineFuelData machineFuelDataListItem = machineFuelDataListRealmList.get(i);
                MachineFuelData cachemachineFuelData = (MachineFuelData) cache.get(machineFuelDataListItem);
                if (cachemachineFuelData != null) {
                    machineFuelDataListUnmanagedList.add(cachemachineFuelData);
                } else {
                    machineFuelDataListUnmanagedList.add(com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy.a_2) realm.e0().f(MachineFuelData.class), machineFuelDataListItem, update, cache, flags));
                }
            }
        }

        RealmList<MachineEngineData> machineEngineDataListRealmList = ((W1_2)newObject).realmGet$machineEngineDataList();
        if (machineEngineDataListRealmList != null) {
            RealmList<MachineEngineData> machineEngineDataListUnmanagedList = ((W1_2)proxy).realmGet$machineEngineDataList();
            machineEngineDataListUnmanagedList.clear();
            for (int i = 0; i < machineEngineDataListRealmList.size(); i++) {
                MachineEngineData machineEngineDataListItem = machineEngineDataListRealmList.get(i);
                MachineEngineData cachemachineEngineData = (MachineEngineData) cache.get(machineEngineDataListItem);
                if (cachemachineEngineData != null) {
                    machineEngineDataListUnmanagedList.add(cachemachineEngineData);
                } else {
                    machineEngineDataListUnmanagedList.add(N1_2.copyOrUpdate(realm, (N1_2.a_2) realm.e0().f(MachineEngineData.class), machineEngineDataListItem, update, cache, flags));
                }
            }
        }

        // visualizationReport and intelliReport are set the same way as machineStatus: through the
        // proxy setters, with null passed straight to the setter.
        VisualizationReport visualizationReportObj = ((W1_2)newObject).realmGet$visualizationReport();
        if (visualizationReportObj == null) {
            ((W1_2) proxy).realmSet$visualizationReport(null);
        } else {
            VisualizationReport cachevisualizationReport = (VisualizationReport) cache.get(visualizationReportObj);
            if (cachevisualizationReport != null) {
                ((W1_2) proxy).realmSet$visualizationReport(cachevisualizationReport);
            } else {
                ((W1_2) proxy).realmSet$visualizationReport(com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_visualization_report_VisualizationReportRealmProxy.a_2) realm.e0().f(VisualizationReport.class), visualizationReportObj, update, cache, flags));
            }
        }

        IntelliReport intelliReportObj = ((W1_2)newObject).realmGet$intelliReport();
        if (intelliReportObj == null) {
            ((W1_2) proxy).realmSet$intelliReport(null);
        } else {
            IntelliReport cacheintelliReport = (IntelliReport) cache.get(intelliReportObj);
            if (cacheintelliReport != null) {
                ((W1_2) proxy).realmSet$intelliReport(cacheintelliReport);
            } else {
                ((W1_2) proxy).realmSet$intelliReport(n3_2.copyOrUpdate(realm, (n3_2.a_2) realm.e0().f(IntelliReport.class), intelliReportObj, update, cache, flags));
            }
        }

        // Returns the new proxy, never newObject. newObject itself is only read here and is left
        // as it was.
        return proxy;
    }

    /**
     * Builds a new a_2 from schemaInfo on every call; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

}
