/*
 * Connects GearTimeSpentBHLList to a stored table holding one date string and four nullable gear
 * readings. createExpectedObjectSchemaInfo builds the expected table shape once, and
 * createColumnInfo resolves each property's column index from the open schema. newProxyInstance
 * fills the thread-local object context and constructs the proxy while it is set, which is when
 * realm$injectObjectContext copies it into columnInfo and proxyState. copyOrUpdate and copy write
 * an unmanaged object into a new row with OsObjectBuilder, while createDetachedCopy reads a
 * managed object back into a plain one. Outside construction, every accessor checks the Realm
 * before it touches the row.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.GearTimeSpentBHLList;

import io.realm.internal.ColumnInfo;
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
 * Managed proxy for GearTimeSpentBHLList. One nullable string column and four nullable double
 * columns, all read and written through the row in proxyState.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy extends GearTimeSpentBHLList
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxyInterface {

    /**
     * Holds each property's column index, looked up by name in the open file.
     */
    static final class GearTimeSpentBHLListColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index found for its property name; all five are set in the
         * constructor and are changed afterwards only by copy.
         */
        long dateIndex;
        long firstGearIndex;
        long secondGearIndex;
        long thirdGearIndex;
        long forthGearIndex;

        GearTimeSpentBHLListColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must equal the number of addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GearTimeSpentBHLList");
            this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.firstGearIndex = this.addColumnDetails("firstGear", "firstGear", objectSchemaInfo);
            // The stored column is named "secoundGear" and the field secondGearIndex. Changing the
            // string breaks the lookup against the file and the accessor names in com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxyInterface.
            this.secondGearIndex = this.addColumnDetails("secoundGear", "secoundGear", objectSchemaInfo);
            this.thirdGearIndex = this.addColumnDetails("thirdGear", "thirdGear", objectSchemaInfo);
            this.forthGearIndex = this.addColumnDetails("forthGear", "forthGear", objectSchemaInfo);
        }

        /**
         * Every index field has to be copied from src to dst, or dst keeps a stale index for the
         * one left out.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final GearTimeSpentBHLListColumnInfo srcInfo = (GearTimeSpentBHLListColumnInfo) src;
            final GearTimeSpentBHLListColumnInfo dstInfo = (GearTimeSpentBHLListColumnInfo) dst;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.firstGearIndex = srcInfo.firstGearIndex;
            dstInfo.secondGearIndex = srcInfo.secondGearIndex;
            dstInfo.thirdGearIndex = srcInfo.thirdGearIndex;
            dstInfo.forthGearIndex = srcInfo.forthGearIndex;
        }
    }

    /**
     * Built once at class load and shared; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned from the context in realm$injectObjectContext; every getter and setter reads its
     * column index from here.
     */
    private GearTimeSpentBHLListColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which is what makes that method's early return
     * work.
     */
    private ProxyState<GearTimeSpentBHLList> proxyState;

    /**
     * proxyState must already be set here, so realm$injectObjectContext has to have run before
     * this body. Once finished, setters write straight to the row.
     */
    com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call does anything, because the null check makes later calls no-ops. It
     * depends on the thread-local context that newProxyInstance sets just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on newProxyInstance having stored the column info that
        // getSchema().getColumnInfo returns for GearTimeSpentBHLList.
        columnInfo = (GearTimeSpentBHLListColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * copyOrUpdate and createDetachedCopy reach the Realm of another object through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the Double getters there is no isNull check; the result of getString is returned
        // as it is.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    /**
     * While under construction, a value is stored only if defaults are accepted, which
     * newProxyInstance never allows. Afterwards the Realm is checked first, and null clears the
     * column.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }
        } else {
            // checkIfValid runs before either kind of write, so an invalid Realm fails here,
            // before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
            }
        }
    }

    /**
     * getDouble yields a primitive, so the isNull check is what lets an unset column come back as
     * null instead of a number. The same holds for the other three gear getters.
     */
    @Override
    public Double realmGet$firstGear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.firstGearIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.firstGearIndex);
    }

    /**
     * A null Double clears the column and any other value is stored as a double. During
     * construction nothing is written unless defaults are accepted.
     */
    @Override
    public void realmSet$firstGear(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstGearIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.firstGearIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstGearIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.firstGearIndex, value);
            }
        }
    }

    /**
     * Reads the column stored as "secoundGear" through secondGearIndex, with the same null
     * handling as realmGet$firstGear.
     */
    @Override
    public Double realmGet$secoundGear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.secondGearIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.secondGearIndex);
    }

    /**
     * Same construction and normal paths as realmSet$firstGear, applied to secondGearIndex.
     */
    @Override
    public void realmSet$secoundGear(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondGearIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.secondGearIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.secondGearIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.secondGearIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$thirdGear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.thirdGearIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.thirdGearIndex);
    }

    /**
     * Mirrors realmSet$firstGear for thirdGearIndex; a null value clears the cell on both paths.
     */
    @Override
    public void realmSet$thirdGear(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdGearIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.thirdGearIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thirdGearIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.thirdGearIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$forthGear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.forthGearIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.forthGearIndex);
    }

    /**
     * Mirrors realmSet$firstGear for forthGearIndex; during construction nothing is written unless
     * defaults are accepted.
     */
    @Override
    public void realmSet$forthGear(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forthGearIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.forthGearIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.forthGearIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.forthGearIndex, value);
            }
        }
    }

    /**
     * All five properties are nullable, with no primary key and no index. The counts 5 and 0 must
     * match the calls below, and the order here is the order columns are declared.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GearTimeSpentBHLList", false, 5, 0);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstGear", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "secoundGear", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "thirdGear", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "forthGear", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller shares one schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call, so all five indexes are looked up in
     * schemaInfo again.
     */
    public static GearTimeSpentBHLListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GearTimeSpentBHLListColumnInfo(schemaInfo);
    }

    /**
     * Copies into a plain GearTimeSpentBHLList and returns null past maxDepth or for null input.
     * The cache keeps one copy per source at its shallowest depth. Revisits at the same or a
     * deeper depth reuse it unchanged, while a shallower visit refills it and lowers minDepth.
     */
    public static GearTimeSpentBHLList createDetachedCopy(GearTimeSpentBHLList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source, so two references to one row within a single detach share
        // one plain copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        GearTimeSpentBHLList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GearTimeSpentBHLList();
            // Example: with maxDepth 2, a source first reached at depth 2 is cached with minDepth
            // 2; a later visit at depth 1 takes the last branch, refills it and sets minDepth to
            // 1.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (GearTimeSpentBHLList) cachedObject.object;
        } else {
            unmanagedObject = (GearTimeSpentBHLList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values pass through the source's getters and the plain object's setters, so null
        // readings stay null in the copy.
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$firstGear(realmObject.realmGet$firstGear());
        unmanagedObject.realmSet$secoundGear(realmObject.realmGet$secoundGear());
        unmanagedObject.realmSet$thirdGear(realmObject.realmGet$thirdGear());
        unmanagedObject.realmSet$forthGear(realmObject.realmGet$forthGear());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context only for the constructor call and clears it at once, so no
     * other proxy picks it up. Defaults are rejected and no fields are excluded.
     */
    static com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(GearTimeSpentBHLList.class), false, Collections.emptyList());
        // The constructor runs while the context is set, which is when the proxy takes its realm,
        // row and column info.
        com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * An unfrozen object already managed by a Realm with the same path on the same thread is
     * returned unchanged. One from another thread's Realm is rejected, and anything else is
     * copied.
     */
    public static GearTimeSpentBHLList copyOrUpdate(Realm realm, GearTimeSpentBHLListColumnInfo columnInfo, GearTimeSpentBHLList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Example: a frozen proxy from this same Realm is not returned as it is; it falls through
        // to the cache lookup and the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when its Realm uses the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied within this call returns its earlier proxy, so one object
        // reached twice gives a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // There is no primary key, so any object not found in the cache becomes a new row through
        // copy.
        return cachedRealmObject != null ? (GearTimeSpentBHLList) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row in one step and caches the resulting proxy under the source object. A
     * source already in the cache is returned without a second insert.
     */
    public static GearTimeSpentBHLList copy(Realm realm, GearTimeSpentBHLListColumnInfo columnInfo, GearTimeSpentBHLList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GearTimeSpentBHLList) cachedRealmObject;
        }
        // getTable finds the model's table, and flags go to the builder unchanged.
        Table table = realm.getTable(GearTimeSpentBHLList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dateIndex, newObject.realmGet$date());
        // addDouble takes the boxed value, so a null gear reading stays null in the stored row.
        builder.addDouble(columnInfo.firstGearIndex, newObject.realmGet$firstGear());
        builder.addDouble(columnInfo.secondGearIndex, newObject.realmGet$secoundGear());
        builder.addDouble(columnInfo.thirdGearIndex, newObject.realmGet$thirdGear());
        builder.addDouble(columnInfo.forthGearIndex, newObject.realmGet$forthGear());
        // createNewObject makes the row from the collected values, and newProxyInstance then wraps
        // that row in a managed proxy.
        com_jaldevik_livelinkapp_model_visualization_report_GearTimeSpentBHLListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The caller gets the proxy, not newObject, which stays unmanaged.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }
}
