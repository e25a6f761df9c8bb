/*
 * Maps the WeeklyUtilizationsReports model onto a Realm table row. Column indices are resolved
 * once per schema into WeeklyUtilizationsReportsColumnInfo, and each proxy instance reads and
 * writes its five scalar fields and five object lists through the row held by proxyState, using
 * those indices. In both creation paths shown, newProxyInstance and copyOrUpdate first fill the
 * object context from BaseRealm.w with realm, row and column info, construct the proxy, then clear
 * the context; a() copies those values into proxyState. copyOrUpdate stores an unmanaged object:
 * it returns objects already in this Realm as they are, reuses cache hits, matches an existing row
 * by vin when updating, and otherwise calls copy, while createDetachedCopy builds unmanaged
 * objects from a managed one up to a depth limit. The cache maps passed through these static
 * methods make repeated or cyclic references resolve to one copy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.FuelGraph;
import com.jaldevik.livelinkapp.model.MachineEngineData;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.PerformanceGraph;
import com.jaldevik.livelinkapp.model.UtilizationGraph;
import com.jaldevik.livelinkapp.model.WeeklyUtilizationsReports;

import io.realm.exceptions.RealmException;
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

public class WeeklyUtilizationsReportsProxy extends WeeklyUtilizationsReports
        implements RealmObjectProxy, WeeklyUtilizationsReportsRealmInterface {

    /**
     * Holds the column index of each of the ten persisted fields, looked up by name in the
     * "WeeklyUtilizationsReports" object schema. The capacity passed to super(10) matches the ten
     * addColumnDetails calls, so adding a field means raising both numbers, adding an index field
     * here and adding a line to copy.
     */
    static final class WeeklyUtilizationsReportsColumnInfo extends ColumnInfo {
        /**
         * Each index is valid for the schema it was read from; accessors, copy and update pass
         * these numbers to the row, table and builder instead of field names.
         */
        long vinIndex;
        long pdfViewIndex;
        long machineTypeIndex;
        long typeIndex;
        long premiumFlagIndex;
        long fuelGraphsIndex;
        long performanceGraphsIndex;
        long utilizationGraphsIndex;
        long machineFuelDataListIndex;
        long machineEngineDataListIndex;

        WeeklyUtilizationsReportsColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // The lookup name must match the class name given to the Builder in
            // createExpectedObjectSchemaInfo, or the schema lookup will not find this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeeklyUtilizationsReports");
            // The field name and the column name are passed as the same string because here each
            // Java field and its column share a name; a renamed column would need both arguments
            // changed.
            this.vinIndex = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.pdfViewIndex = addColumnDetails("pdfView", "pdfView", objectSchemaInfo);
            this.machineTypeIndex = addColumnDetails("machineType", "machineType", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.premiumFlagIndex = addColumnDetails("premiumFlag", "premiumFlag", objectSchemaInfo);
            this.fuelGraphsIndex = addColumnDetails("fuelGraphs", "fuelGraphs", objectSchemaInfo);
            this.performanceGraphsIndex = addColumnDetails("performanceGraphs", "performanceGraphs", objectSchemaInfo);
            this.utilizationGraphsIndex = addColumnDetails("utilizationGraphs", "utilizationGraphs", objectSchemaInfo);
            this.machineFuelDataListIndex = addColumnDetails("machineFuelDataList", "machineFuelDataList", objectSchemaInfo);
            this.machineEngineDataListIndex = addColumnDetails("machineEngineDataList", "machineEngineDataList", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WeeklyUtilizationsReportsColumnInfo src = (WeeklyUtilizationsReportsColumnInfo) rawSrc;
            final WeeklyUtilizationsReportsColumnInfo dst = (WeeklyUtilizationsReportsColumnInfo) rawDst;
            dst.vinIndex = src.vinIndex;
            dst.pdfViewIndex = src.pdfViewIndex;
            dst.machineTypeIndex = src.machineTypeIndex;
            dst.typeIndex = src.typeIndex;
            dst.premiumFlagIndex = src.premiumFlagIndex;
            dst.fuelGraphsIndex = src.fuelGraphsIndex;
            dst.performanceGraphsIndex = src.performanceGraphsIndex;
            dst.utilizationGraphsIndex = src.utilizationGraphsIndex;
            dst.machineFuelDataListIndex = src.machineFuelDataListIndex;
            dst.machineEngineDataListIndex = src.machineEngineDataListIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Filled by a() from the object context; all accessors depend on it being set before they run.
     */
    private WeeklyUtilizationsReportsColumnInfo columnInfo;
    /**
     * Created by a() and returned by b(); it supplies the realm (e()) and row (f()) that every
     * accessor works on.
     */
    private ProxyState<WeeklyUtilizationsReports> proxyState;
    /**
     * Lazily filled by the matching realmGet$ method on its first call and then returned on every
     * later call. Nothing in this class resets these five fields, so repeated gets hand out the
     * same RealmList instance.
     */
    private RealmList<FuelGraph> fuelGraphsList;
    private RealmList<PerformanceGraph> performanceGraphsList;
    private RealmList<UtilizationGraph> utilizationGraphsList;
    private RealmList<MachineFuelData> machineFuelDataListList;
    private RealmList<MachineEngineData> machineEngineDataListList;

    WeeklyUtilizationsReportsProxy() {
        // proxyState must already be non-null when this body runs, or this line throws
        // NullPointerException; a() is what creates it, and a() depends on the object context
        // having been filled before construction.
        proxyState.n();
    }

    @Override
    public void a() {
        // Makes repeated calls harmless: once proxyState exists, later calls return at once and
        // leave the existing state and column info untouched.
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one filled by g(...) in newProxyInstance or copyOrUpdate
        // just before the constructor runs, and cleared by a() on the context right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast assumes the context holds this class's column info; newProxyInstance supplies
        // realm.e0().f(WeeklyUtilizationsReports.class) and copyOrUpdate passes its own columnInfo
        // argument.
        this.columnInfo = (WeeklyUtilizationsReportsColumnInfo) context.c();
        this.proxyState = new ProxyState<WeeklyUtilizationsReports>(this);
        // The four setter calls transfer realm, row and the two remaining context values into the
        // new proxy state, in the same object the accessors later query through e(), f(), c() and
        // d().
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        // Every getter and setter in this class calls proxyState.e().f() before touching the row,
        // so any new accessor should keep that call first.
        proxyState.e().f();
        // Reads the vin column of this proxy's row and casts it to String; there is no null branch
        // here, unlike the Boolean getter below.
        return (java.lang.String) proxyState.f().R(columnInfo.vinIndex);
    }

    @Override
    public void realmSet$vin(String value) {
        // When h() is true the call returns without doing anything. In every other case the
        // realm's f() check runs and a RealmException follows, so this setter never writes vin to
        // the row.
        if (proxyState.h()) {
            // Primary Key
            return;
        }

        proxyState.e().f();
        throw new RealmException("Primary key field 'vin' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$pdfView() {
        proxyState.e().f();
        // pdfView is a nullable Boolean: if the row's D check on this column is true, null is
        // returned without reading the value; otherwise the value from w is cast to boolean and
        // boxed back to Boolean.
        if (proxyState.f().D(columnInfo.pdfViewIndex)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.pdfViewIndex);
    }

    @Override
    public void realmSet$pdfView(Boolean value) {
        // When h() is true, the write is either dropped (c() false) or sent through the row's
        // table q() with the row key Z() and a final true argument. Null goes through J and a
        // non-null value through E, instead of through the row setters used in the other branch.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.pdfViewIndex, row.Z(), true);
            } else {
                row.q().E(columnInfo.pdfViewIndex, row.Z(), value, true);
            }
            return;
        }

        // Normal path: null clears the column through L, a value is stored through r.
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.pdfViewIndex);
        } else {
            proxyState.f().r(columnInfo.pdfViewIndex, value);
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
        // Same shape as the pdfView setter, except that string values go through K on the table in
        // the h() branch and through n on the row in the normal path.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.machineTypeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.machineTypeIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        // A null machineType is stored as a null column value through L instead of being skipped,
        // so passing null erases any earlier value.
        if (value == null) {
            proxyState.f().L(columnInfo.machineTypeIndex);
        } else {
            proxyState.f().n(columnInfo.machineTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.e().f();
        // Reads the type column; same access pattern as vin and machineType.
        return (java.lang.String) proxyState.f().R(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same branch layout as realmSet$machineType, applied to typeIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.typeIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.typeIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.typeIndex);
        } else {
            proxyState.f().n(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$premiumFlag() {
        // premiumFlag is stored as a string column, not a boolean, so callers receive whatever
        // text was written, or null.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.premiumFlagIndex);
    }

    @Override
    public void realmSet$premiumFlag(String value) {
        // Same branch layout as realmSet$machineType, applied to premiumFlagIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.premiumFlagIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.premiumFlagIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.premiumFlagIndex);
        } else {
            proxyState.f().n(columnInfo.premiumFlagIndex, value);
        }
    }

    @Override
    public RealmList<FuelGraph> realmGet$fuelGraphs() {
        proxyState.e().f();
        // use the cached value if available
        if (fuelGraphsList != null) {
            return fuelGraphsList;
        } else {
            // The first call wraps the row's list column in a RealmList of FuelGraph bound to
            // realm e() and keeps it in fuelGraphsList. Because the same instance is returned
            // later, changes made through it by one caller are seen by every other holder.
            OsList osList = proxyState.f().A(columnInfo.fuelGraphsIndex);
            fuelGraphsList = new RealmList<FuelGraph>(FuelGraph.class, osList, proxyState.e());
            return fuelGraphsList;
        }
    }

    @Override
    public void realmSet$fuelGraphs(RealmList<FuelGraph> value) {
        // In the h() branch the setter returns early when c() is false or the field name appears
        // in d(). Otherwise, if value is not w(), it builds a new list in which nulls and managed
        // items are kept as they are and each unmanaged item is replaced by realm.Q0(item); the
        // caller's list is left unchanged. The cast to Realm requires e() to be a Realm in this
        // branch.
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("fuelGraphs")) {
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
        // Equal sizes overwrite slot by slot through S with each element's row key; other sizes
        // clear the stored list with H and append through k. For example, a stored list of 3 and a
        // value of 3 gives three S calls, while a value of 2 gives H then two k calls. A null
        // value only clears the list. Each element is cast to RealmObjectProxy to read its row
        // key, so elements must be proxies by this point.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FuelGraph linkedObject = value.get(i);
                // proxyState.b is called on every element before its row key is read, in both
                // branches.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FuelGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<PerformanceGraph> realmGet$performanceGraphs() {
        proxyState.e().f();
        // use the cached value if available
        if (performanceGraphsList != null) {
            return performanceGraphsList;
        } else {
            // Same lazy caching as realmGet$fuelGraphs: the list column is wrapped once and the
            // RealmList instance is reused afterwards.
            OsList osList = proxyState.f().A(columnInfo.performanceGraphsIndex);
            performanceGraphsList = new RealmList<PerformanceGraph>(PerformanceGraph.class, osList, proxyState.e());
            return performanceGraphsList;
        }
    }

    @Override
    public void realmSet$performanceGraphs(RealmList<PerformanceGraph> value) {
        // Same rules as realmSet$fuelGraphs: the field name checked against d() is
        // "performanceGraphs", and unmanaged items are swapped for realm.Q0(item) before the
        // write.
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("performanceGraphs")) {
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
        // Equal lengths keep the stored slots and overwrite them with S; different lengths or a
        // null value clear the list with H first.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PerformanceGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PerformanceGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<UtilizationGraph> realmGet$utilizationGraphs() {
        proxyState.e().f();
        // use the cached value if available
        if (utilizationGraphsList != null) {
            return utilizationGraphsList;
        } else {
            // Wraps the utilizationGraphs list column once and caches the wrapper in
            // utilizationGraphsList.
            OsList osList = proxyState.f().A(columnInfo.utilizationGraphsIndex);
            utilizationGraphsList = new RealmList<UtilizationGraph>(UtilizationGraph.class, osList, proxyState.e());
            return utilizationGraphsList;
        }
    }

    @Override
    public void realmSet$utilizationGraphs(RealmList<UtilizationGraph> value) {
        // Same rules as realmSet$fuelGraphs, keyed by the field name "utilizationGraphs".
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("utilizationGraphs")) {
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
        // Same write strategy: S per index for equal sizes, otherwise H then k for each element,
        // with null leaving the stored list empty.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UtilizationGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UtilizationGraph linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<MachineFuelData> realmGet$machineFuelDataList() {
        proxyState.e().f();
        // use the cached value if available
        if (machineFuelDataListList != null) {
            return machineFuelDataListList;
        } else {
            // Wraps the machineFuelDataList list column once and caches the wrapper in
            // machineFuelDataListList.
            OsList osList = proxyState.f().A(columnInfo.machineFuelDataListIndex);
            machineFuelDataListList = new RealmList<MachineFuelData>(MachineFuelData.class, osList, proxyState.e());
            return machineFuelDataListList;
        }
    }

    @Override
    public void realmSet$machineFuelDataList(RealmList<MachineFuelData> value) {
        // Same rules as realmSet$fuelGraphs, keyed by the field name "machineFuelDataList".
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("machineFuelDataList")) {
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
        // Same write strategy as the other list setters: a size match updates in place, any
        // mismatch rebuilds the list from empty.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineFuelData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineFuelData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<MachineEngineData> realmGet$machineEngineDataList() {
        proxyState.e().f();
        // use the cached value if available
        if (machineEngineDataListList != null) {
            return machineEngineDataListList;
        } else {
            // Wraps the machineEngineDataList list column once and caches the wrapper in
            // machineEngineDataListList.
            OsList osList = proxyState.f().A(columnInfo.machineEngineDataListIndex);
            machineEngineDataListList = new RealmList<MachineEngineData>(MachineEngineData.class, osList, proxyState.e());
            return machineEngineDataListList;
        }
    }

    @Override
    public void realmSet$machineEngineDataList(RealmList<MachineEngineData> value) {
        // Same rules as realmSet$fuelGraphs, keyed by the field name "machineEngineDataList".
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("machineEngineDataList")) {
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
        // Same write strategy: S per index for equal sizes, otherwise H then k, with null leaving
        // the stored list empty.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineEngineData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MachineEngineData linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        // copyOrUpdate and createDetachedCopy cast model objects to RealmObjectProxy and call this
        // to reach their realm through e().
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 matches the five scalar properties and five list properties added below; it
        // has to change whenever one is added or removed.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeeklyUtilizationsReports", false, 10, 0);
        // vin is the only scalar added with the first boolean set to true, which matches its role
        // as the primary key that realmSet$vin and copyOrUpdate rely on.
        builder.b("", "vin", RealmFieldType.STRING, true, false, false);
        // pdfView is declared BOOLEAN here; the getter returns it as a nullable Boolean.
        builder.b("", "pdfView", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "machineType", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "premiumFlag", RealmFieldType.STRING, false, false, false);
        // Each list property names its target class by string, so FuelGraph and the other four
        // targets need their own entries in the same schema.
        builder.a("", "fuelGraphs", RealmFieldType.LIST, "FuelGraph");
        builder.a("", "performanceGraphs", RealmFieldType.LIST, "PerformanceGraph");
        builder.a("", "utilizationGraphs", RealmFieldType.LIST, "UtilizationGraph");
        builder.a("", "machineFuelDataList", RealmFieldType.LIST, "MachineFuelData");
        builder.a("", "machineEngineDataList", RealmFieldType.LIST, "MachineEngineData");
        return builder.c();
    }

    public static WeeklyUtilizationsReportsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh index table for the given schema each time it is called; nothing is
        // cached here.
        return new WeeklyUtilizationsReportsColumnInfo(schemaInfo);
    }

    static WeeklyUtilizationsReportsProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is filled with the realm, the row, this class's column info from the realm's
        // schema, false, and an empty list that becomes d(), so no list field is skipped by the
        // setters on this proxy.
        objectContext.g(realm, row, realm.e0().f(WeeklyUtilizationsReports.class), false, Collections.<String>emptyList());
        WeeklyUtilizationsReportsProxy proxyObject = new WeeklyUtilizationsReportsProxy();
        // Clears the context once the proxy has read it, so a later construction cannot pick up
        // this row by mistake.
        objectContext.a();
        return proxyObject;
    }

    public static WeeklyUtilizationsReports copyOrUpdate(Realm realm, WeeklyUtilizationsReportsColumnInfo columnInfo, WeeklyUtilizationsReports object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies can take the shortcut; frozen objects and plain model instances
        // fall through to the cache check and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // A proxy from another thread's Realm is rejected outright instead of being
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path (X()) on both realms means the object already lives here, so it is
                // returned unchanged without touching the cache.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // A cache hit means this object was already copied earlier in the same operation, so the
        // earlier managed copy is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeeklyUtilizationsReports) cachedRealmObject;
        }

        WeeklyUtilizationsReportsProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is true does the method search for a row; a null vin is searched with
        // g, a non-null one with h. A result of -1 means no match, so canUpdate drops to false and
        // the call ends in copy. For example, update true with a vin that has no row gives objKey
        // -1 and a plain copy, while a matching row leads to update on that row.
        if (canUpdate) {
            // Look up an existing row by its primary key.
            Table table = realm.c1(WeeklyUtilizationsReports.class);
            long pkColumnIndex = columnInfo.vinIndex;
            String value = object.realmGet$vin();
            long objKey;
            if (value == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The try/finally clears the context even if construction throws. The proxy is
                    // put in the cache before update runs, so nested references back to this
                    // object resolve to the same row.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new WeeklyUtilizationsReportsProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The update path reuses the row found above; the copy path creates a new row, passing the
        // caller's update flag so children are matched or copied by the same rule.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WeeklyUtilizationsReports copy(Realm realm, WeeklyUtilizationsReportsColumnInfo columnInfo, WeeklyUtilizationsReports newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeeklyUtilizationsReports) cachedRealmObject;
        }

        Table table = realm.c1(WeeklyUtilizationsReports.class);
        // Scalars are collected in the builder first and written in one step by x(), which yields
        // the row the new proxy wraps.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.vinIndex, newObject.realmGet$vin());
        builder.a(columnInfo.pdfViewIndex, newObject.realmGet$pdfView());
        builder.v(columnInfo.machineTypeIndex, newObject.realmGet$machineType());
        builder.v(columnInfo.typeIndex, newObject.realmGet$type());
        builder.v(columnInfo.premiumFlagIndex, newObject.realmGet$premiumFlag());

        WeeklyUtilizationsReportsProxy managedCopy = newProxyInstance(realm, builder.x());
        // The new proxy is cached before any list is copied, so a child that links back to this
        // object finds managedCopy instead of starting another copy.
        cache.put(newObject, managedCopy);

        RealmList<FuelGraph> fuelGraphsList = newObject.realmGet$fuelGraphs();
        if (fuelGraphsList != null) {
            RealmList<FuelGraph> fuelGraphsRealmList = managedCopy.realmGet$fuelGraphs();
            // The managed list is cleared before appending; each element then comes from the cache
            // or from a recursive FuelGraphProxy.copyOrUpdate with the same update flag and flags.
            fuelGraphsRealmList.clear();
            for (int i = 0; i < fuelGraphsList.size(); i++) {
                FuelGraph fuelGraphsItem = fuelGraphsList.get(i);
                FuelGraph cachefuelGraphs = (FuelGraph) cache.get(fuelGraphsItem);
                if (cachefuelGraphs != null) {
                    fuelGraphsRealmList.add(cachefuelGraphs);
                } else {
                    fuelGraphsRealmList.add(FuelGraphProxy.copyOrUpdate(realm, (FuelGraphProxy.FuelGraphColumnInfo) realm.e0().f(FuelGraph.class), fuelGraphsItem, update, cache, flags));
                }
            }
        }

        RealmList<PerformanceGraph> performanceGraphsList = newObject.realmGet$performanceGraphs();
        // A null source list is skipped and leaves the new row's list as the builder created it; a
        // non-null one is cleared and refilled in source order.
        if (performanceGraphsList != null) {
            RealmList<PerformanceGraph> performanceGraphsRealmList = managedCopy.realmGet$performanceGraphs();
            performanceGraphsRealmList.clear();
            for (int i = 0; i < performanceGraphsList.size(); i++) {
                PerformanceGraph performanceGraphsItem = performanceGraphsList.get(i);
                PerformanceGraph cacheperformanceGraphs = (PerformanceGraph) cache.get(performanceGraphsItem);
                if (cacheperformanceGraphs != null) {
                    performanceGraphsRealmList.add(cacheperformanceGraphs);
                } else {
                    performanceGraphsRealmList.add(PerformanceGraphProxy.copyOrUpdate(realm, (PerformanceGraphProxy.PerformanceGraphColumnInfo) realm.e0().f(PerformanceGraph.class), performanceGraphsItem, update, cache, flags));
                }
            }
        }

        RealmList<UtilizationGraph> utilizationGraphsList = newObject.realmGet$utilizationGraphs();
        // Same pattern for utilizationGraphs: cached copies are reused and new items are stored
        // through UtilizationGraphProxy.copyOrUpdate.
        if (utilizationGraphsList != null) {
            RealmList<UtilizationGraph> utilizationGraphsRealmList = managedCopy.realmGet$utilizationGraphs();
            utilizationGraphsRealmList.clear();
            for (int i = 0; i < utilizationGraphsList.size(); i++) {
                UtilizationGraph utilizationGraphsItem = utilizationGraphsList.get(i);
                UtilizationGraph cacheutilizationGraphs = (UtilizationGraph) cache.get(utilizationGraphsItem);
                if (cacheutilizationGraphs != null) {
                    utilizationGraphsRealmList.add(cacheutilizationGraphs);
                } else {
                    utilizationGraphsRealmList.add(UtilizationGraphProxy.copyOrUpdate(realm, (UtilizationGraphProxy.UtilizationGraphColumnInfo) realm.e0().f(UtilizationGraph.class), utilizationGraphsItem, update, cache, flags));
                }
            }
        }

        RealmList<MachineFuelData> machineFuelDataListList = newObject.realmGet$machineFuelDataList();
        // Same pattern for machineFuelDataList; element copies go through
        // MachineFuelDataRealmProxy.copyOrUpdate.
        if (machineFuelDataListList != null) {
            RealmList<MachineFuelData> machineFuelDataListRealmList = managedCopy.realmGet$machineFuelDataList();
            machineFuelDataListRealmList.clear();
            for (int i = 0; i < machineFuelDataListList.size(); i++) {
                MachineFuelData machineFuelDataListItem = machineFuelDataListList.get(i);
                MachineFuelData cachemachineFuelDataList = (MachineFuelData) cache.get(machineFuelDataListItem);
                if (cachemachineFuelDataList != null) {
                    machineFuelDataListRealmList.add(cachemachineFuelDataList);
                } else {
                    machineFuelDataListRealmList.add(MachineFuelDataRealmProxy.copyOrUpdate(realm, (MachineFuelDataRealmProxy.MachineFuelDataColumnInfo) realm.e0().f(MachineFuelData.class), machineFuelDataListItem, update, cache, flags));
                }
            }
        }

        RealmList<MachineEngineData> machineEngineDataListList = newObject.realmGet$machineEngineDataList();
        // Same pattern for machineEngineDataList; element copies go through
        // MachineEngineDataProxy.copyOrUpdate.
        if (machineEngineDataListList != null) {
            RealmList<MachineEngineData> machineEngineDataListRealmList = managedCopy.realmGet$machineEngineDataList();
            machineEngineDataListRealmList.clear();
            for (int i = 0; i < machineEngineDataListList.size(); i++) {
                MachineEngineData machineEngineDataListItem = machineEngineDataListList.get(i);
                MachineEngineData cachemachineEngineDataList = (MachineEngineData) cache.get(machineEngineDataListItem);
                if (cachemachineEngineDataList != null) {
                    machineEngineDataListRealmList.add(cachemachineEngineDataList);
                } else {
                    machineEngineDataListRealmList.add(MachineEngineDataProxy.copyOrUpdate(realm, (MachineEngineDataProxy.MachineEngineDataColumnInfo) realm.e0().f(MachineEngineData.class), machineEngineDataListItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static WeeklyUtilizationsReports createDetachedCopy(WeeklyUtilizationsReports realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or one reached past maxDepth, yields null, which is what list elements
        // one level below the limit become.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeeklyUtilizationsReports unmanagedObject;
        // The cache records the depth at which each source was first copied. A later visit at the
        // same or greater depth reuses that copy; a visit at a shallower depth refills the same
        // object and lowers the recorded depth, so it gets its deeper lists too. For example, an
        // object first met at depth 2 and then at depth 1 is refilled, and 1 is stored.
        if (cachedObject == null) {
            unmanagedObject = new WeeklyUtilizationsReports();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WeeklyUtilizationsReports) cachedObject.b;
            } else {
                unmanagedObject = (WeeklyUtilizationsReports) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source is expected to be a managed proxy.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Scalars are copied at every depth, including maxDepth; only the lists depend on the
        // depth.
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());
        unmanagedObject.realmSet$pdfView(realmObject.realmGet$pdfView());
        unmanagedObject.realmSet$machineType(realmObject.realmGet$machineType());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$premiumFlag(realmObject.realmGet$premiumFlag());

        // Deep copy of fuelGraphs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$fuelGraphs(null);
        } else {
            RealmList<FuelGraph> managedfuelGraphsList = realmObject.realmGet$fuelGraphs();
            RealmList<FuelGraph> unmanagedfuelGraphsList = new RealmList<FuelGraph>();
            // The new list is attached to the unmanaged object before it is filled, and each
            // element is detached at currentDepth + 1 through the element class's own
            // createDetachedCopy with the shared cache.
            unmanagedObject.realmSet$fuelGraphs(unmanagedfuelGraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedfuelGraphsList.size();
            for (int i = 0; i < size; i++) {
                FuelGraph item = FuelGraphProxy.createDetachedCopy(managedfuelGraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfuelGraphsList.add(item);
            }
        }

        // Deep copy of performanceGraphs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$performanceGraphs(null);
        } else {
            RealmList<PerformanceGraph> managedperformanceGraphsList = realmObject.realmGet$performanceGraphs();
            RealmList<PerformanceGraph> unmanagedperformanceGraphsList = new RealmList<PerformanceGraph>();
            unmanagedObject.realmSet$performanceGraphs(unmanagedperformanceGraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedperformanceGraphsList.size();
            for (int i = 0; i < size; i++) {
                PerformanceGraph item = PerformanceGraphProxy.createDetachedCopy(managedperformanceGraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedperformanceGraphsList.add(item);
            }
        }

        // Deep copy of utilizationGraphs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$utilizationGraphs(null);
        } else {
            RealmList<UtilizationGraph> managedutilizationGraphsList = realmObject.realmGet$utilizationGraphs();
            RealmList<UtilizationGraph> unmanagedutilizationGraphsList = new RealmList<UtilizationGraph>();
            unmanagedObject.realmSet$utilizationGraphs(unmanagedutilizationGraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedutilizationGraphsList.size();
            for (int i = 0; i < size; i++) {
                UtilizationGraph item = UtilizationGraphProxy.createDetachedCopy(managedutilizationGraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedutilizationGraphsList.add(item);
            }
        }

        // Deep copy of machineFuelDataList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$machineFuelDataList(null);
        } else {
            RealmList<MachineFuelData> managedmachineFuelDataListList = realmObject.realmGet$machineFuelDataList();
            RealmList<MachineFuelData> unmanagedmachineFuelDataListList = new RealmList<MachineFuelData>();
            unmanagedObject.realmSet$machineFuelDataList(unmanagedmachineFuelDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedmachineFuelDataListList.size();
            for (int i = 0; i < size; i++) {
                MachineFuelData item = MachineFuelDataRealmProxy.createDetachedCopy(managedmachineFuelDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmachineFuelDataListList.add(item);
            }
        }

        // Deep copy of machineEngineDataList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$machineEngineDataList(null);
        } else {
            RealmList<MachineEngineData> managedmachineEngineDataListList = realmObject.realmGet$machineEngineDataList();
            RealmList<MachineEngineData> unmanagedmachineEngineDataListList = new RealmList<MachineEngineData>();
            unmanagedObject.realmSet$machineEngineDataList(unmanagedmachineEngineDataListList);
            int nextDepth = currentDepth + 1;
            int size = managedmachineEngineDataListList.size();
            for (int i = 0; i < size; i++) {
                MachineEngineData item = MachineEngineDataProxy.createDetachedCopy(managedmachineEngineDataListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmachineEngineDataListList.add(item);
            }
        }

        return unmanagedObject;
    }

    static WeeklyUtilizationsReports update(Realm realm, WeeklyUtilizationsReportsColumnInfo columnInfo, WeeklyUtilizationsReports realmObject, WeeklyUtilizationsReports newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects every value of newObject, vin included, into one builder and writes them in one
        // step at the end; realmObject is the proxy for the row that copyOrUpdate matched by vin.
        Table table = realm.c1(WeeklyUtilizationsReports.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.vinIndex, newObject.realmGet$vin());
        builder.a(columnInfo.pdfViewIndex, newObject.realmGet$pdfView());
        builder.v(columnInfo.machineTypeIndex, newObject.realmGet$machineType());
        builder.v(columnInfo.typeIndex, newObject.realmGet$type());
        builder.v(columnInfo.premiumFlagIndex, newObject.realmGet$premiumFlag());

        // Each child is taken from the cache or passed to copyOrUpdate with update fixed at true,
        // whatever flag the caller used, so child rows with matching keys are also updated.
        RealmList<FuelGraph> fuelGraphsList = newObject.realmGet$fuelGraphs();
        if (fuelGraphsList != null) {
            RealmList<FuelGraph> fuelGraphsManagedCopy = new RealmList<FuelGraph>();
            for (int i = 0; i < fuelGraphsList.size(); i++) {
                FuelGraph fuelGraphsItem = fuelGraphsList.get(i);
                FuelGraph cachefuelGraphs = (FuelGraph) cache.get(fuelGraphsItem);
                if (cachefuelGraphs != null) {
                    fuelGraphsManagedCopy.add(cachefuelGraphs);
                } else {
                    fuelGraphsManagedCopy.add(FuelGraphProxy.copyOrUpdate(realm, (FuelGraphProxy.FuelGraphColumnInfo) realm.e0().f(FuelGraph.class), fuelGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.fuelGraphsIndex, fuelGraphsManagedCopy);
        } else {
            // A null source list is written as an empty list, so it clears any links the stored
            // row had in this column.
            builder.t(columnInfo.fuelGraphsIndex, new RealmList<FuelGraph>());
        }

        RealmList<PerformanceGraph> performanceGraphsList = newObject.realmGet$performanceGraphs();
        if (performanceGraphsList != null) {
            RealmList<PerformanceGraph> performanceGraphsManagedCopy = new RealmList<PerformanceGraph>();
            for (int i = 0; i < performanceGraphsList.size(); i++) {
                PerformanceGraph performanceGraphsItem = performanceGraphsList.get(i);
                PerformanceGraph cacheperformanceGraphs = (PerformanceGraph) cache.get(performanceGraphsItem);
                if (cacheperformanceGraphs != null) {
                    performanceGraphsManagedCopy.add(cacheperformanceGraphs);
                } else {
                    performanceGraphsManagedCopy.add(PerformanceGraphProxy.copyOrUpdate(realm, (PerformanceGraphProxy.PerformanceGraphColumnInfo) realm.e0().f(PerformanceGraph.class), performanceGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.performanceGraphsIndex, performanceGraphsManagedCopy);
        } else {
            // As with fuelGraphs, null writes an empty list and removes existing links.
            builder.t(columnInfo.performanceGraphsIndex, new RealmList<PerformanceGraph>());
        }

        RealmList<UtilizationGraph> utilizationGraphsList = newObject.realmGet$utilizationGraphs();
        if (utilizationGraphsList != null) {
            RealmList<UtilizationGraph> utilizationGraphsManagedCopy = new RealmList<UtilizationGraph>();
            for (int i = 0; i < utilizationGraphsList.size(); i++) {
                UtilizationGraph utilizationGraphsItem = utilizationGraphsList.get(i);
                UtilizationGraph cacheutilizationGraphs = (UtilizationGraph) cache.get(utilizationGraphsItem);
                if (cacheutilizationGraphs != null) {
                    utilizationGraphsManagedCopy.add(cacheutilizationGraphs);
                } else {
                    utilizationGraphsManagedCopy.add(UtilizationGraphProxy.copyOrUpdate(realm, (UtilizationGraphProxy.UtilizationGraphColumnInfo) realm.e0().f(UtilizationGraph.class), utilizationGraphsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.utilizationGraphsIndex, utilizationGraphsManagedCopy);
        } else {
            // Null source list clears the stored utilizationGraphs links.
            builder.t(columnInfo.utilizationGraphsIndex, new RealmList<UtilizationGraph>());
        }

        RealmList<MachineFuelData> machineFuelDataListList = newObject.realmGet$machineFuelDataList();
        if (machineFuelDataListList != null) {
            RealmList<MachineFuelData> machineFuelDataListManagedCopy = new RealmList<MachineFuelData>();
            for (int i = 0; i < machineFuelDataListList.size(); i++) {
                MachineFuelData machineFuelDataListItem = machineFuelDataListList.get(i);
                MachineFuelData cachemachineFuelDataList = (MachineFuelData) cache.get(machineFuelDataListItem);
                if (cachemachineFuelDataList != null) {
                    machineFuelDataListManagedCopy.add(cachemachineFuelDataList);
                } else {
                    machineFuelDataListManagedCopy.add(MachineFuelDataRealmProxy.copyOrUpdate(realm, (MachineFuelDataRealmProxy.MachineFuelDataColumnInfo) realm.e0().f(MachineFuelData.class), machineFuelDataListItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.machineFuelDataListIndex, machineFuelDataListManagedCopy);
        } else {
            // Null source list clears the stored machineFuelDataList links.
            builder.t(columnInfo.machineFuelDataListIndex, new RealmList<MachineFuelData>());
        }

        RealmList<MachineEngineData> machineEngineDataListList = newObject.realmGet$machineEngineDataList();
        if (machineEngineDataListList != null) {
            RealmList<MachineEngineData> machineEngineDataListManagedCopy = new RealmList<MachineEngineData>();
            for (int i = 0; i < machineEngineDataListList.size(); i++) {
                MachineEngineData machineEngineDataListItem = machineEngineDataListList.get(i);
                MachineEngineData cachemachineEngineDataList = (MachineEngineData) cache.get(machineEngineDataListItem);
                if (cachemachineEngineDataList != null) {
                    machineEngineDataListManagedCopy.add(cachemachineEngineDataList);
                } else {
                    machineEngineDataListManagedCopy.add(MachineEngineDataProxy.copyOrUpdate(realm, (MachineEngineDataProxy.MachineEngineDataColumnInfo) realm.e0().f(MachineEngineData.class), machineEngineDataListItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.machineEngineDataListIndex, machineEngineDataListManagedCopy);
        } else {
            // Null source list clears the stored machineEngineDataList links.
            builder.t(columnInfo.machineEngineDataListIndex, new RealmList<MachineEngineData>());
        }

        // Nothing is written to the row before this call; N applies every value collected above,
        // and the method returns the proxy built in copyOrUpdate, not newObject.
        builder.N();
        return realmObject;
    }
}
