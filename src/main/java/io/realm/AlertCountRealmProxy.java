/*
 * Maps the AlertCount model onto a Realm table of six integer columns, with id as the key that
 * update lookups search. Getters and setters read and write the bound row through proxyState and
 * columnInfo, which realm$injectObjectContext fills from a thread-local object context.
 * createRowInstance and copyOrUpdate set that context just before calling the constructor.
 * copyOrUpdate decides between reusing an object, updating the row that has the same id, or
 * inserting through copy. createDetachedCopy goes the other way and fills a plain AlertCount from
 * a managed one.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertCount;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class AlertCountRealmProxy extends com.jaldevik.livelinkapp.model.AlertCount
    implements RealmObjectProxy, AlertCountRealmProxyInterface {

    /**
     * Holds the column key of each of the six AlertCount properties, looked up once by name from
     * the schema so accessors can address cells without repeated name lookups.
     */
    static final class AlertCountColumnInfo extends ColumnInfo {
        long idIndex;
        long serviceIndex;
        long healthIndex;
        long securityIndex;
        long utilizationIndex;
        long locationIndex;

        AlertCountColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlertCount");
            // The same name is passed twice, so the model field name and the stored column name
            // are identical for every property here.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.serviceIndex = this.addColumnDetails("service", "service", objectSchemaInfo);
            this.healthIndex = this.addColumnDetails("health", "health", objectSchemaInfo);
            this.securityIndex = this.addColumnDetails("security", "security", objectSchemaInfo);
            this.utilizationIndex = this.addColumnDetails("utilization", "utilization", objectSchemaInfo);
            this.locationIndex = this.addColumnDetails("location", "location", objectSchemaInfo);
        }

        @Override
        protected final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final AlertCountColumnInfo src = (AlertCountColumnInfo) rawSrc;
            final AlertCountColumnInfo dst = (AlertCountColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.serviceIndex = src.serviceIndex;
            dst.healthIndex = src.healthIndex;
            dst.securityIndex = src.securityIndex;
            dst.utilizationIndex = src.utilizationIndex;
            dst.locationIndex = src.locationIndex;
        }
    }

    /**
     * Built once when the class loads; it describes the table layout this proxy expects: six
     * non-null integer columns, with id flagged differently from the rest.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AlertCountColumnInfo columnInfo;
    private ProxyState<com.jaldevik.livelinkapp.model.AlertCount> proxyState;

    /**
     * This line dereferences proxyState, so it must already have been set through
     * realm$injectObjectContext before it runs; after it, setters stop taking their
     * under-construction branch.
     */
    AlertCountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early on any later call, so the context captured the first time stays bound for
        // the object's life.
        if (proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and flags that the caller placed in the thread-local
        // context just before calling new AlertCountRealmProxy().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AlertCountColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.jaldevik.livelinkapp.model.AlertCount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned while the object is still under
        // construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$health() {
        // Throws if the owning Realm is closed or used from a thread other than its own, before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The cell is read as a long and narrowed back to the int type the model uses.
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthIndex);
    }

    @Override
    public void realmSet$health(int value) {
        // During construction the model may assign field defaults; when acceptDefaultValue is
        // false they are dropped so they can't overwrite the values already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table by object key with the default flag set, marking this as a
            // default value rather than an ordinary change.
            row.getTable().setLong(columnInfo.healthIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.healthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction the assignment is ignored, so id-setting code that runs during
        // construction does not fail.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Reached whenever construction has finished and the Realm is valid, so id can never be
        // changed on a managed object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIndex);
    }

    @Override
    public void realmSet$location(int value) {
        // Follows the same pattern as realmSet$health: values set during construction are dropped
        // or written as defaults, and otherwise the Realm is checked before the cell is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.locationIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.locationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$security() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.securityIndex);
    }

    @Override
    public void realmSet$security(int value) {
        // Follows the same construction rules as the other non-key setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.securityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.securityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$service() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceIndex);
    }

    @Override
    public void realmSet$service(int value) {
        // Follows the same construction rules as the other non-key setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serviceIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.serviceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$utilization() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utilizationIndex);
    }

    @Override
    public void realmSet$utilization(int value) {
        // Follows the same construction rules as the other non-key setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utilizationIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.utilizationIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six persisted properties added below, and the 0 means none of any
        // other kind are added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlertCount", false, 6, 0);
        // Only id passes true in the first flag position; the other five columns pass false there,
        // and all six pass true in the last position.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "service", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "health", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "security", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "utilization", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "location", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AlertCountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertCountColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context so the constructor binds the new proxy to row, then clears the
     * context so the next object built on this thread doesn't reuse it. acceptDefaultValue is
     * false here, so construction-time defaults leave the row's existing values intact.
     */
    static AlertCountRealmProxy createRowInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.jaldevik.livelinkapp.model.AlertCount.class), false, Collections.<String> emptyList());
        AlertCountRealmProxy obj = new AlertCountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Finds or creates the managed object for object, leaving this Realm as the only place its
     * values end up. With update true, an existing row whose id matches is overwritten; otherwise
     * a new row is inserted.
     */
    public static com.jaldevik.livelinkapp.model.AlertCount copyOrUpdate(Realm realm, AlertCountColumnInfo columnInfo, com.jaldevik.livelinkapp.model.AlertCount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and are always copied or
        // updated below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread are rejected outright rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Already managed by a Realm at the same path on this thread, so nothing needs
                    // copying.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced for them in this
        // operation, so the same source yields one managed object instead of duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldevik.livelinkapp.model.AlertCount) cachedRealmObject;
        }

        AlertCountRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.jaldevik.livelinkapp.model.AlertCount.class);
            // Looks up the row whose id column equals the source's id; for example, id 7 with no
            // such row gives NO_MATCH and falls back to inserting via copy.
            long rowIndex = table.findFirstLong(columnInfo.idIndex, ((AlertCountRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the matched row. It is cached before update runs, so
                    // later references to the same source during this operation resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new AlertCountRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally so a failed construction can't leave a stale context for
                    // the next object built on this thread.
                    objectContext.clear();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all six values of newObject and returns a managed proxy bound to
     * it. A cache hit returns the earlier result without inserting again.
     */
    public static com.jaldevik.livelinkapp.model.AlertCount copy(Realm realm, AlertCountColumnInfo columnInfo, com.jaldevik.livelinkapp.model.AlertCount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.jaldevik.livelinkapp.model.AlertCount) cachedRealmObject;
        }

        Table table = realm.getTable(com.jaldevik.livelinkapp.model.AlertCount.class);
        // Collects the column values first and creates the row in one step at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.serviceIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$service());
        builder.addInteger(columnInfo.healthIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$health());
        builder.addInteger(columnInfo.securityIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$security());
        builder.addInteger(columnInfo.utilizationIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$utilization());
        builder.addInteger(columnInfo.locationIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$location());

        AlertCountRealmProxy managedCopy = createRowInstance(realm, builder.createNewObject());
        // Recorded so repeated references to newObject in the same operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Builds an unmanaged AlertCount holding the values of a managed one. The cache, keyed by
     * source object, stores each copy together with the shallowest depth it was filled at.
     */
    public static com.jaldevik.livelinkapp.model.AlertCount createDetachedCopy(com.jaldevik.livelinkapp.model.AlertCount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or with no source, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.jaldevik.livelinkapp.model.AlertCount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldevik.livelinkapp.model.AlertCount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused as is. For example, a
            // copy cached at depth 1 requested again at depth 3 is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.jaldevik.livelinkapp.model.AlertCount) cachedObject.object;
            }
            // Requested at a shallower depth than before, such as depth 1 after depth 3, so the
            // same instance is refilled and its recorded depth lowered to 1.
            unmanagedObject = (com.jaldevik.livelinkapp.model.AlertCount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AlertCountRealmProxyInterface unmanagedCopy = (AlertCountRealmProxyInterface) unmanagedObject;
        AlertCountRealmProxyInterface realmSource = (AlertCountRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed source and written through the unmanaged copy's
        // setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$service(realmSource.realmGet$service());
        unmanagedCopy.realmSet$health(realmSource.realmGet$health());
        unmanagedCopy.realmSet$security(realmSource.realmGet$security());
        unmanagedCopy.realmSet$utilization(realmSource.realmGet$utilization());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());

        return unmanagedObject;
    }

    /**
     * Copies all six values from newObject onto the existing row that realmObject is already bound
     * to, then returns realmObject itself.
     */
    static com.jaldevik.livelinkapp.model.AlertCount update(Realm realm, AlertCountColumnInfo columnInfo, com.jaldevik.livelinkapp.model.AlertCount realmObject, com.jaldevik.livelinkapp.model.AlertCount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.jaldevik.livelinkapp.model.AlertCount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written too; the row was found by matching this same id in copyOrUpdate, so its
        // value stays the same.
        builder.addInteger(columnInfo.idIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$id());
        builder.addInteger(columnInfo.serviceIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$service());
        builder.addInteger(columnInfo.healthIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$health());
        builder.addInteger(columnInfo.securityIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$security());
        builder.addInteger(columnInfo.utilizationIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$utilization());
        builder.addInteger(columnInfo.locationIndex, ((AlertCountRealmProxyInterface) newObject).realmGet$location());
        // Applies the collected values to the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
