/*
 * Binds the RecentVersion model, two nullable strings named android and ios, to a row of a Realm
 * table. createExpectedObjectSchemaInfo declares the table shape once, and RecentVersionColumnInfo
 * resolves column indices from the open schema. newProxyInstance wraps a row by filling the
 * thread-local object context, which realm$injectObjectContext reads into proxyState and
 * columnInfo. copyOrUpdate and copy move an unmanaged object into the Realm through
 * OsObjectBuilder, while createDetachedCopy goes the other way into a plain RecentVersion. Every
 * accessor works on the row held in proxyState at an index taken from columnInfo.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.RecentVersion;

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
 * Managed proxy for RecentVersion. Reads and writes go through the row held in proxyState, not the
 * inherited fields, and column positions come from columnInfo.
 */
public class com_jaldevik_livelinkapp_model_RecentVersionRealmProxy extends RecentVersion
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_RecentVersionRealmProxyInterface {

    /**
     * Maps each property to its column index in the open file. Indices are looked up by name, so
     * they hold whatever order the file keeps the columns in.
     */
    static final class RecentVersionColumnInfo extends ColumnInfo {
        /**
         * Column index of android in the open Realm's table, set once by the constructor and read
         * by every android accessor and by copy.
         */
        long androidIndex;
        /**
         * Column index of ios, filled and used the same way as androidIndex.
         */
        long iosIndex;

        RecentVersionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 must equal the number of addColumnDetails calls below.
            super(2);
            // This lookup name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo, because both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentVersion");
            this.androidIndex = this.addColumnDetails("android", "android", objectSchemaInfo);
            this.iosIndex = this.addColumnDetails("ios", "ios", objectSchemaInfo);
        }

        /**
         * Every index field has to be copied from src to dst. A property added to this class must
         * also be added here, or dst keeps its old index.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final RecentVersionColumnInfo srcInfo = (RecentVersionColumnInfo) src;
            final RecentVersionColumnInfo dstInfo = (RecentVersionColumnInfo) dst;
            dstInfo.androidIndex = srcInfo.androidIndex;
            dstInfo.iosIndex = srcInfo.iosIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the context. Every accessor reads its column indices
     * here, so it has to be set before any getter or setter runs.
     */
    private RecentVersionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It carries the Realm, the backing row and the
     * construction flags that the setters branch on.
     */
    private ProxyState<RecentVersion> proxyState;

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to have
     * run first, or this line throws NullPointerException. After this, setters write straight to
     * the row.
     */
    com_jaldevik_livelinkapp_model_RecentVersionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes effect only once per proxy, because the null check makes later calls no-ops. It reads
     * the thread-local context that newProxyInstance fills in, so it only works while that context
     * is set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Everything comes from the context in one pass, so the column info and the row both come
        // from the same newProxyInstance call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RecentVersionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null if realm$injectObjectContext has not yet run on this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validity is checked before the row is touched, so a read on an invalid Realm fails here and
     * never reaches the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$android() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.androidIndex);
    }

    /**
     * While under construction, a value is stored only if default values are accepted.
     * newProxyInstance passes false, so values assigned during construction never overwrite what
     * the row already holds.
     */
    @Override
    public void realmSet$android(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In this path the value is written through the row's table, addressed by column index
            // and object key, not through the row accessor that is used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.androidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.androidIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, every write first checks that the Realm is still valid. A null
            // value clears the column rather than storing an empty string.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.androidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.androidIndex, value);
            }
        }
    }

    /**
     * Same validity check and row read as realmGet$android, on iosIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ios() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iosIndex);
    }

    /**
     * Follows the same two paths as realmSet$android, on iosIndex. During construction the value
     * is dropped unless defaults are accepted; afterwards the Realm is checked and null goes
     * through setNull.
     */
    @Override
    public void realmSet$ios(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iosIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iosIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iosIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.iosIndex, value);
            }
        }
    }

    /**
     * Both properties are nullable strings with no primary key and no index. The 2 and 0 are the
     * persisted and computed property counts and must match the calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentVersion", false, 2, 0);
        // These property names must match the names RecentVersionColumnInfo looks up, or its
        // lookup no longer lines up with the declared schema.
        builder.addPersistedProperty("", "android", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ios", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column info on every call, with indices resolved against the schema passed in;
     * nothing is cached here.
     */
    public static RecentVersionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentVersionColumnInfo(schemaInfo);
    }

    /**
     * Copies into a plain RecentVersion and returns null past maxDepth or for null input. The
     * cache keeps one copy per source with the shallowest depth it was reached at. A revisit at
     * the same or a deeper depth returns that copy as is. A shallower one refills it, for example
     * first reached at 3 and then at 1 gives minDepth 1.
     */
    public static RecentVersion createDetachedCopy(RecentVersion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RecentVersion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentVersion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (RecentVersion) cachedObject.object;
        } else {
            unmanagedObject = (RecentVersion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through realmObject's getters. On this proxy class those getters check
        // the Realm's validity before reading.
        unmanagedObject.realmSet$android(realmObject.realmGet$android());
        unmanagedObject.realmSet$ios(realmObject.realmGet$ios());
        return unmanagedObject;
    }

    /**
     * The context is set only around the constructor call and cleared right after, so it cannot
     * reach the next proxy built on this thread. Defaults are rejected and no fields are excluded.
     */
    static com_jaldevik_livelinkapp_model_RecentVersionRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RecentVersion.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_RecentVersionRealmProxy obj = new com_jaldevik_livelinkapp_model_RecentVersionRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path on the
     * same thread. An object from another thread's Realm is rejected. Unmanaged and frozen objects
     * are copied.
     */
    public static RecentVersion copyOrUpdate(Realm realm, RecentVersionColumnInfo columnInfo, RecentVersion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm skips both checks and falls through to the cache lookup and
            // copy below.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied with this cache is not inserted a second time.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return cachedRealmObject != null ? (RecentVersion) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the whole row in one step through OsObjectBuilder and caches the new proxy under the
     * source object before returning it.
     */
    public static RecentVersion copy(Realm realm, RecentVersionColumnInfo columnInfo, RecentVersion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked here as well as in copyOrUpdate, so a direct call to copy also
        // avoids inserting one source object twice.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentVersion) cachedRealmObject;
        }
        // The builder is filled by column index, so the indices in columnInfo have to describe
        // this realm's RecentVersion table.
        Table table = realm.getTable(RecentVersion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.androidIndex, newObject.realmGet$android());
        builder.addString(columnInfo.iosIndex, newObject.realmGet$ios());
        // All columns are filled by createNewObject, and the proxy is made only afterwards, so its
        // setters play no part in this insert.
        com_jaldevik_livelinkapp_model_RecentVersionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }
}
