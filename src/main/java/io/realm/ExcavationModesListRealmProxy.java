/*
 * Backs an ExcavationModesList object with a Realm row of four nullable columns: a string date and
 * three Double hour values. Each accessor first checks that the Realm can still be used, then
 * reads or writes the row through a column key held in ExcavationModesListColumnInfo.
 * newProxyInstance fills the thread-local object context, runs the constructor, and clears the
 * context; the constructor depends on injectObjectContext having moved that context into
 * proxyState. copyOrUpdate and copy turn a plain object into a new row, keyed through the caller's
 * map so each source yields one row. createDetachedCopy builds an unmanaged copy back out of a
 * managed one.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.ExcavationModesList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ExcavationModesListRealmProxy extends ExcavationModesList implements RealmObjectProxy, ExcavationModesListRealmInterface {
    /**
     * Created once at class load and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Supplies the four column keys; filled in by injectObjectContext.
     */
    private ExcavationModesListColumnInfo columnInfo;
    /**
     * Stays null until injectObjectContext copies the Realm, the row and the flags into it.
     */
    private ProxyState<ExcavationModesList> proxyState;

    /**
     * Looks up the four column keys for this type in a given schema; the fields are declared in
     * name order but filled in schema order.
     */
    static final class ExcavationModesListColumnInfo extends ColumnInfo {
        long activeModeHrsIndex;
        long dateIndex;
        long economyModeHrsIndex;
        long powerModeHrsIndex;

        /**
         * All four keys come from the one object schema fetched below; super(4) sizes the holder
         * for exactly these four.
         */
        ExcavationModesListColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ExcavationModesList");
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.economyModeHrsIndex = addColumnDetails("economyModeHrs", "economyModeHrs", objectSchemaInfo);
            this.powerModeHrsIndex = addColumnDetails("powerModeHrs", "powerModeHrs", objectSchemaInfo);
            this.activeModeHrsIndex = addColumnDetails("activeModeHrs", "activeModeHrs", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from the first argument into the second; the casts need both
         * arguments to be this subclass.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ExcavationModesListColumnInfo excavationModesListColumnInfo = (ExcavationModesListColumnInfo) columnInfo;
            ExcavationModesListColumnInfo excavationModesListColumnInfo2 = (ExcavationModesListColumnInfo) columnInfo2;
            excavationModesListColumnInfo2.dateIndex = excavationModesListColumnInfo.dateIndex;
            excavationModesListColumnInfo2.economyModeHrsIndex = excavationModesListColumnInfo.economyModeHrsIndex;
            excavationModesListColumnInfo2.powerModeHrsIndex = excavationModesListColumnInfo.powerModeHrsIndex;
            excavationModesListColumnInfo2.activeModeHrsIndex = excavationModesListColumnInfo.activeModeHrsIndex;
        }
    }

    @Override
    public void injectObjectContext() {
        // The null check makes repeat calls harmless: the state set by the first call is kept.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
            this.columnInfo = (ExcavationModesListColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm(realmObjectContext.getRealm());
            this.proxyState.setRow(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    ExcavationModesListRealmProxy() {
        // proxyState is dereferenced here, so it must already be set; after this line, setters
        // write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$date() {
        // checkIfValid throws if this Realm instance can no longer be used, so the failure happens
        // here instead of in the row read.
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String str) {
        // Outside construction, the new value, or null, goes straight to the row.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow().setNull(this.columnInfo.dateIndex);
            } else {
                this.proxyState.getRow().setString(this.columnInfo.dateIndex, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue()) {
            Row row = this.proxyState.getRow();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dateIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public Double realmGet$economyModeHrs() {
        this.proxyState.getRealm().checkIfValid();
        // getDouble yields a primitive, so a null cell is checked first and reported as null
        // rather than 0.0.
        if (this.proxyState.getRow().isNull(this.columnInfo.economyModeHrsIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow().getDouble(this.columnInfo.economyModeHrsIndex));
    }

    @Override
    public void realmSet$economyModeHrs(Double d) {
        // Same three-way choice as realmSet$date: a direct write after construction, a default
        // write during construction when allowed, and nothing otherwise.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm().checkIfValid();
            // A null Double clears the cell, since calling doubleValue on it would throw
            // NullPointerException.
            if (d == null) {
                this.proxyState.getRow().setNull(this.columnInfo.economyModeHrsIndex);
            } else {
                this.proxyState.getRow().setDouble(this.columnInfo.economyModeHrsIndex, d.doubleValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue()) {
            Row row = this.proxyState.getRow();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.economyModeHrsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.economyModeHrsIndex, row.getObjectKey(), d.doubleValue(), true);
            }
        }
    }

    @Override
    public Double realmGet$powerModeHrs() {
        this.proxyState.getRealm().checkIfValid();
        // The null check comes first for the same reason as in economyModeHrs: a null cell would
        // otherwise read as a plain double.
        if (this.proxyState.getRow().isNull(this.columnInfo.powerModeHrsIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow().getDouble(this.columnInfo.powerModeHrsIndex));
    }

    @Override
    public void realmSet$powerModeHrs(Double d) {
        // Writes null or the unboxed value to the powerModeHrs column; during construction without
        // accepted defaults, the value is ignored.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm().checkIfValid();
            if (d == null) {
                this.proxyState.getRow().setNull(this.columnInfo.powerModeHrsIndex);
            } else {
                this.proxyState.getRow().setDouble(this.columnInfo.powerModeHrsIndex, d.doubleValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue()) {
            Row row = this.proxyState.getRow();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.powerModeHrsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.powerModeHrsIndex, row.getObjectKey(), d.doubleValue(), true);
            }
        }
    }

    @Override
    public Double realmGet$activeModeHrs() {
        this.proxyState.getRealm().checkIfValid();
        // Returns null for an empty cell, and otherwise the stored double in boxed form.
        if (this.proxyState.getRow().isNull(this.columnInfo.activeModeHrsIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.getRow().getDouble(this.columnInfo.activeModeHrsIndex));
    }

    @Override
    public void realmSet$activeModeHrs(Double d) {
        // Example: setting 3.5 after construction stores 3.5 in the row, while setting it during
        // newProxyInstance's construction stores nothing because defaults are off there.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm().checkIfValid();
            if (d == null) {
                this.proxyState.getRow().setNull(this.columnInfo.activeModeHrsIndex);
            } else {
                this.proxyState.getRow().setDouble(this.columnInfo.activeModeHrsIndex, d.doubleValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue()) {
            Row row = this.proxyState.getRow();
            if (d == null) {
                row.getTable().setNull(this.columnInfo.activeModeHrsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.activeModeHrsIndex, row.getObjectKey(), d.doubleValue(), true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for four persisted properties and no computed ones, matching the four added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExcavationModesList", false, 4, 0);
        // Each property is not a key, not indexed and not required, so each column may hold null,
        // which the accessors' null branches rely on.
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        // The one DOUBLE type value is reused for the three hour columns.
        RealmFieldType realmFieldType = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "economyModeHrs", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "powerModeHrs", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "activeModeHrs", realmFieldType, false, false, false);
        return builder.build();
    }

    public static ExcavationModesListColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ExcavationModesListColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the argument unchanged when it is an unfrozen proxy of a Realm on this thread with
     * an equal configuration; a proxy from another thread throws IllegalArgumentException. Any
     * other object, including a frozen one or one from a Realm with a different configuration,
     * goes to the map check and then to copy.
     */
    public static ExcavationModesList copyOrUpdate(Realm realm, ExcavationModesListColumnInfo excavationModesListColumnInfo, ExcavationModesList excavationModesList, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((excavationModesList instanceof RealmObjectProxy) && !RealmObject.isFrozen(excavationModesList)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) excavationModesList;
            if (realmObjectProxy.getProxyState().getRealm() != null) {
                BaseRealm realm2 = realmObjectProxy.getProxyState().getRealm();
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.getConfiguration().equals(realm.getConfiguration())) {
                    return excavationModesList;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
        // An object already copied in this pass returns its existing proxy, so shared references
        // map to one row.
        RealmObjectProxy realmObjectProxy2 = map.get(excavationModesList);
        if (realmObjectProxy2 != null) {
            return (ExcavationModesList) realmObjectProxy2;
        }
        return copy(realm, excavationModesListColumnInfo, excavationModesList, z, map, set);
    }

    public static ExcavationModesList copy(Realm realm, ExcavationModesListColumnInfo excavationModesListColumnInfo, ExcavationModesList excavationModesList, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Checked again so that a direct call also reuses an earlier copy.
        RealmObjectProxy realmObjectProxy = map.get(excavationModesList);
        if (realmObjectProxy != null) {
            return (ExcavationModesList) realmObjectProxy;
        }
        // The builder collects values against the ExcavationModesList table, with the given import
        // flags, before one row is created.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ExcavationModesList.class), set);
        osObjectBuilder.addString(excavationModesListColumnInfo.dateIndex, excavationModesList.realmGet$date());
        osObjectBuilder.addDouble(excavationModesListColumnInfo.economyModeHrsIndex, excavationModesList.realmGet$economyModeHrs());
        osObjectBuilder.addDouble(excavationModesListColumnInfo.powerModeHrsIndex, excavationModesList.realmGet$powerModeHrs());
        osObjectBuilder.addDouble(excavationModesListColumnInfo.activeModeHrsIndex, excavationModesList.realmGet$activeModeHrs());
        // createNewObject inserts the row with all four values; the new proxy is then stored in
        // the map under the source object.
        ExcavationModesListRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(excavationModesList, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Copies a managed object into a plain ExcavationModesList. i is the depth of this call and i2
     * the limit; past the limit, or for a null source, the result is null.
     */
    public static ExcavationModesList createDetachedCopy(ExcavationModesList excavationModesList, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        ExcavationModesList excavationModesList2;
        if (i > i2 || excavationModesList == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(excavationModesList);
        // On a first visit, a new unmanaged object is cached with depth i before its fields are
        // set.
        if (cacheData == null) {
            excavationModesList2 = new ExcavationModesList();
            map.put(excavationModesList, new RealmObjectProxy.CacheData<>(i, excavationModesList2));
        } else if (i >= cacheData.minDepth) {
            return (ExcavationModesList) cacheData.object;
        } else {
            excavationModesList2 = (ExcavationModesList) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) excavationModesList).getProxyState().getRealm();
        // Each getter on the source checks its Realm first, so the source's Realm must still be
        // usable here.
        excavationModesList2.realmSet$date(excavationModesList.realmGet$date());
        excavationModesList2.realmSet$economyModeHrs(excavationModesList.realmGet$economyModeHrs());
        excavationModesList2.realmSet$powerModeHrs(excavationModesList.realmGet$powerModeHrs());
        excavationModesList2.realmSet$activeModeHrs(excavationModesList.realmGet$activeModeHrs());
        return excavationModesList2;
    }

    static ExcavationModesListRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
        // Fills the thread-local context with the Realm, the row and this class's column info,
        // with default values off and no excluded fields, for the constructor to pick up.
        realmObjectContext.init(baseRealm, row, baseRealm.getSchema().getSchemaForClass(ExcavationModesList.class), false, Collections.emptyList());
        ExcavationModesListRealmProxy excavationModesListRealmProxy = new ExcavationModesListRealmProxy();
        // Cleared at once so that the next proxy constructed on this thread cannot reuse this row.
        realmObjectContext.clear();
        return excavationModesListRealmProxy;
    }
}
