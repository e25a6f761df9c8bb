/*
 * Backs an AdvanceReportData object with a Realm row holding one nullable string column, label, so
 * reads and writes go to the database instead of a Java field. newProxyInstance fills the
 * thread-local object context, runs the constructor, and clears the context; the constructor
 * relies on injectObjectContext having already moved that context into proxyState. copyOrUpdate
 * and copy turn a plain object into a new managed row, reusing entries in the caller's map.
 * createDetachedCopy goes the other way and builds an unmanaged in-memory copy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AdvanceReportData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class AdvanceReportDataRealmProxy extends AdvanceReportData implements RealmObjectProxy, AdvanceReportDataRealmInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column key for label; set in injectObjectContext and read by both accessors.
     */
    private AdvanceReportDataColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; after that it carries the Realm, the row and the
     * construction flags.
     */
    private ProxyState<AdvanceReportData> proxyState;

    static final class AdvanceReportDataColumnInfo extends ColumnInfo {
        /**
         * Column key returned by addColumnDetails and passed to every Row and Table call on label.
         */
        long labelIndex;

        AdvanceReportDataColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Room for one column, matching the one property registered below.
            super(1);
            this.labelIndex = addColumnDetails("label", "label", osSchemaInfo.getObjectSchemaInfo("AdvanceReportData"));
        }

        /**
         * Copies the label column key from the first argument into the second; both must be this
         * subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            AdvanceReportDataColumnInfo advanceReportDataColumnInfo = (AdvanceReportDataColumnInfo) columnInfo;
            ((AdvanceReportDataColumnInfo) columnInfo2).labelIndex = advanceReportDataColumnInfo.labelIndex;
        }
    }

    @Override
    public void injectObjectContext() {
        // Runs only once: a second call keeps the existing state and column info.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
            this.columnInfo = (AdvanceReportDataColumnInfo) realmObjectContext.getColumnInfo();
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

    AdvanceReportDataRealmProxy() {
        // Dereferences proxyState, so injectObjectContext must already have run; from here on,
        // setters write through to the row instead of taking default values.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public String realmGet$label() {
        // Throws before the row is read if this Realm instance can no longer be used.
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow().setNull(this.columnInfo.labelIndex);
            } else {
                this.proxyState.getRow().setString(this.columnInfo.labelIndex, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue()) {
            Row row = this.proxyState.getRow();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.labelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.labelIndex, row.getObjectKey(), str, true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AdvanceReportData", false, 1, 0);
        // label is not a primary key, not indexed and not required, so it may hold null, which the
        // setter's null branches rely on.
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static AdvanceReportDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AdvanceReportDataColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the argument itself when it is an unfrozen proxy of a Realm on the same thread with
     * an equal configuration, and throws when it belongs to another thread. Otherwise it returns
     * the map's earlier copy or creates a new row through copy, passing the boolean on unchanged.
     */
    public static AdvanceReportData copyOrUpdate(Realm realm, AdvanceReportDataColumnInfo advanceReportDataColumnInfo, AdvanceReportData advanceReportData, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((advanceReportData instanceof RealmObjectProxy) && !RealmObject.isFrozen(advanceReportData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) advanceReportData;
            if (realmObjectProxy.getProxyState().getRealm() != null) {
                BaseRealm realm2 = realmObjectProxy.getProxyState().getRealm();
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.getConfiguration().equals(realm.getConfiguration())) {
                    return advanceReportData;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
        // The map records objects already copied in this pass, so an object reached twice gets one
        // row.
        RealmObjectProxy realmObjectProxy2 = map.get(advanceReportData);
        if (realmObjectProxy2 != null) {
            return (AdvanceReportData) realmObjectProxy2;
        }
        return copy(realm, advanceReportDataColumnInfo, advanceReportData, z, map, set);
    }

    public static AdvanceReportData copy(Realm realm, AdvanceReportDataColumnInfo advanceReportDataColumnInfo, AdvanceReportData advanceReportData, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(advanceReportData);
        if (realmObjectProxy != null) {
            return (AdvanceReportData) realmObjectProxy;
        }
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(AdvanceReportData.class), set);
        osObjectBuilder.addString(advanceReportDataColumnInfo.labelIndex, advanceReportData.realmGet$label());
        // createNewObject inserts the row with the collected label; the proxy is then recorded in
        // the map under the source object.
        AdvanceReportDataRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(advanceReportData, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * i is the depth of this call and i2 the deepest allowed, so i greater than i2, or a null
     * source, gives null.
     */
    public static AdvanceReportData createDetachedCopy(AdvanceReportData advanceReportData, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AdvanceReportData advanceReportData2;
        if (i > i2 || advanceReportData == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(advanceReportData);
        if (cacheData == null) {
            advanceReportData2 = new AdvanceReportData();
            map.put(advanceReportData, new RealmObjectProxy.CacheData<>(i, advanceReportData2));
        } else if (i >= cacheData.minDepth) {
            return (AdvanceReportData) cacheData.object;
        } else {
            advanceReportData2 = (AdvanceReportData) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) advanceReportData).getProxyState().getRealm();
        advanceReportData2.realmSet$label(advanceReportData.realmGet$label());
        return advanceReportData2;
    }

    static AdvanceReportDataRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
        // false and the empty list mean default values are not accepted and no fields are excluded
        // while the constructor runs.
        realmObjectContext.init(baseRealm, row, baseRealm.getSchema().getSchemaForClass(AdvanceReportData.class), false, Collections.emptyList());
        AdvanceReportDataRealmProxy advanceReportDataRealmProxy = new AdvanceReportDataRealmProxy();
        // Cleared right after construction so the next object built on this thread does not pick
        // up this row.
        realmObjectContext.clear();
        return advanceReportDataRealmProxy;
    }
}
