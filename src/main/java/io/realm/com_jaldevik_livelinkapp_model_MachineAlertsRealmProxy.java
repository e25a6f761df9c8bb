/*
 * Maps MachineAlerts objects onto rows of a realm table with five nullable string columns and one
 * required boolean column. The schema is built once when the class loads. a_2 resolves the column
 * keys against a live schema, and each proxy reads and writes its row through those keys. To copy
 * into a realm, copyOrUpdate calls copy, which fills an OsObjectBuilder and wraps the new row
 * through newProxyInstance. That method sets the thread's object context before calling the
 * constructor, so realm$injectObjectContext can fill proxyState and columnInfo. createDetachedCopy
 * goes the other way, turning a managed row into a plain MachineAlerts.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.MachineAlerts;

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
 * Managed view of a MachineAlerts row. The schema declares no primary key, so every field, id
 * included, stays writable after creation. Rows are never matched up with existing ones.
 */
public class com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy extends MachineAlerts
        implements RealmObjectProxy, com_jaldevik_livelinkapp_model_MachineAlertsRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildObjectSchemaInfo();

    /**
     * Filled only by realm$injectObjectContext from the object context; every getter and setter
     * takes its column keys from here, so it must be set before any field is accessed.
     */
    private com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy.a_2 columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<MachineAlerts> proxyState;

    /**
     * Marks construction finished; later setters write through to the row instead of taking the
     * default-value path.
     */
    com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy() {
        // proxyState is dereferenced here, so it must already be non-null when this body runs,
        // which newProxyInstance arranges by setting the object context just before calling new.
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row with all six values. The update flag is unused, since there is no key to
     * match an existing row by.
     */
    public static MachineAlerts copy(Realm realm, a_2 columnInfo,
                                     MachineAlerts newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // If this source object was already copied in the current pass, its earlier row is
        // returned, so an object reached twice still maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MachineAlerts) cachedRealmObject;
        } else {
            Table table = realm.getTable(MachineAlerts.class);
            // The six add calls below must use the keys from the columnInfo made for this realm's
            // table, or the values land in the wrong columns.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.eventGeneratedTimeIndex, newObject.realmGet$eventGeneratedTime());
            builder.addString(columnInfo.eventLevelIndex, newObject.realmGet$eventLevel());
            builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
            builder.addString(columnInfo.eventTypeIndex, newObject.realmGet$eventType());
            // isActive is a primitive, so the required column always gets a value; the five
            // strings are passed as read, null included.
            builder.addBoolean(columnInfo.isActiveIndex, newObject.realmGet$isActive());
            // createNewObject inserts the row, and the returned proxy is a live view of that row,
            // not a snapshot of newObject.
            com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded so the same source object reached again in this pass maps to this row
            // rather than to a second one.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns the object unchanged when it already lives in this realm, the cached copy when it
     * was seen earlier in this pass, and a new row otherwise. With no primary key, update never
     * merges into an existing row.
     */
    public static MachineAlerts copyOrUpdate(Realm realm, a_2 columnInfo,
                                             MachineAlerts object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A null realm means the proxy is not managed, so the code falls through and copies it
            // like a plain object.
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects managed by a realm on another thread are rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // When both realms compare equal by X(), the object already belongs here.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the row made earlier in this pass instead of inserting a second one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (MachineAlerts) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves every column key against the given schema through a_2's constructor, so that
        // schema must describe MachineAlerts.
        return new a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy. Returns null for a null object or when currentDepth is past
     * maxDepth.
     */
    public static MachineAlerts createDetachedCopy(MachineAlerts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a top-level call at depth 0 copies the object, while any call
        // at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            MachineAlerts unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MachineAlerts();
                // The entry is stored before the fields are copied and records the depth at which
                // the object was first reached.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // There are no links to follow, so an earlier copy at the same or shallower depth
                // holds every field and is reused. At a shallower depth the fields are copied
                // again and minDepth is lowered.
                if (currentDepth >= cachedObject.minDepth) {
                    return (MachineAlerts) cachedObject.object;
                }

                unmanagedObject = (MachineAlerts) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Each value is read through a managed getter, which checks the realm for validity on
            // every read; the result is a snapshot that later row changes do not touch.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$eventGeneratedTime(realmObject.realmGet$eventGeneratedTime());
            unmanagedObject.realmSet$eventLevel(realmObject.realmGet$eventLevel());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$eventType(realmObject.realmGet$eventType());
            unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder;
        // Six persisted properties and no computed ones, matching super(6) in a_2.
        builder = new OsObjectSchemaInfo.Builder("", "MachineAlerts", false, 6, 0);
        // The last three flags mark primary key, index and required; no column here is a key or
        // indexed.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventGeneratedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventType", RealmFieldType.STRING, false, false, false);
        // isActive is the only required column; the five strings accept null.
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set for the constructor to read and
     * cleared right after.
     */
    static com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default-value writes, so setters run during construction leave
        // the row untouched; the list of excluded fields is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MachineAlerts.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy obj = new com_jaldevik_livelinkapp_model_MachineAlertsRealmProxy();
        // The context is held per thread, and leaving it set would hand this row and column info
        // to the next proxy built on the thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; a second call keeps the first context.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast relies on the context having been set with this class's column info, as
            // newProxyInstance does.
            this.columnInfo = (a_2) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$eventGeneratedTime() {
        // Every getter checks that the realm is still valid and then reads the column by key from
        // the live row, so the value reflects the row as it is now; a null string column comes
        // back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventGeneratedTimeIndex);
    }

    @Override
    public String realmGet$eventLevel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventLevelIndex);
    }

    @Override
    public String realmGet$eventType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventTypeIndex);
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isActive() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the required boolean column, which has no null case.
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isActiveIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    /**
     * After construction the value goes straight to the row. During construction it is written
     * only when default values are accepted, and then marked as a default. Null clears the column.
     */
    @Override
    public void realmSet$eventGeneratedTime(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eventGeneratedTimeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.eventGeneratedTimeIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // During construction the write goes through the table by object key instead of
            // through the row setters, and the trailing true flags it as a default value.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventGeneratedTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.eventGeneratedTimeIndex, row.getObjectKey(), value, true);
            }
        }

    }

    @Override
    public void realmSet$eventLevel(String value) {
        // Same branches as realmSet$eventGeneratedTime, but writing to eventLevelIndex.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eventLevelIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.eventLevelIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventLevelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.eventLevelIndex, row.getObjectKey(), value, true);
            }
        }

    }

    @Override
    public void realmSet$eventType(String value) {
        // Same branches as realmSet$eventGeneratedTime, but writing to eventTypeIndex.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eventTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.eventTypeIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.eventTypeIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Follows the same rule as the other string setters. id is an ordinary nullable column here,
     * not a key, so it can change after creation.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value, so an id set during construction with defaults
                // off never reaches the row.
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction the realm must still be valid before the row is written.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, value);
            }

            return;
        }

    }

    @Override
    public void realmSet$isActive(boolean value) {
        // The value is written without a null branch, since the column is required.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Written straight to the required column, so false is stored rather than treated as
            // absent.
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isActiveIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.isActiveIndex, row.getObjectKey(), value, true);
        }

    }

    @Override
    public void realmSet$name(String value) {
        // Same branches as realmSet$eventGeneratedTime, but writing to nameIndex.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Column keys for the six MachineAlerts columns, resolved by name from the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key of its column in the table this info was resolved against, and
         * is valid only for that schema.
         */
        long idIndex;
        long eventGeneratedTimeIndex;
        long eventLevelIndex;
        long nameIndex;
        long eventTypeIndex;
        long isActiveIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // Adding a property needs a new field, a new addColumnDetails call, a matching copy
            // line and a larger count here and in buildObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MachineAlerts");
            // The Java name and the stored name match for every column, which is why both name
            // arguments are the same.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.eventGeneratedTimeIndex = this.addColumnDetails("eventGeneratedTime", "eventGeneratedTime", objectSchemaInfo);
            this.eventLevelIndex = this.addColumnDetails("eventLevel", "eventLevel", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.eventTypeIndex = this.addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.isActiveIndex = this.addColumnDetails("isActive", "isActive", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Refreshes an existing info in place by copying every key; a field left out of this
            // list would keep a stale key.
            a_2 src1 = (a_2) src;
            a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.eventGeneratedTimeIndex = src1.eventGeneratedTimeIndex;
            dst1.eventLevelIndex = src1.eventLevelIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.eventTypeIndex = src1.eventTypeIndex;
            dst1.isActiveIndex = src1.isActiveIndex;
        }
    }
}
