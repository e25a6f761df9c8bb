/*
 * Binds the Language model to a Realm table with one nullable string column, name.
 * newProxyInstance puts the Realm, the row and the column info into the thread's object context
 * and constructs the proxy. injectObjectContext copies that context into a ProxyState, and
 * newProxyInstance then clears the context. After that the accessors read and write the row
 * through the column key kept in LanguageColumnInfo. copyOrUpdate and copy move an unmanaged
 * Language into a Realm, and a cache keyed by source object gives each source one row;
 * createDetachedCopy goes the other way, up to a depth limit.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Language;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class LanguageRealmProxy extends Language
    implements RealmObjectProxy, LanguageRealmInterface {

    /**
     * Holds the column key of name, looked up by name in the Language object schema; super(1)
     * sizes it for one column.
     */
    static final class LanguageColumnInfo extends ColumnInfo {
        long nameIndex;

        LanguageColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Language");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final LanguageColumnInfo src = (LanguageColumnInfo) other;
            final LanguageColumnInfo dst = (LanguageColumnInfo) dest;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Both stay null until injectObjectContext fills them, and every accessor depends on them.
     */
    private LanguageColumnInfo columnInfo;
    private ProxyState<Language> proxyState;

    /**
     * proxyState must already be set when this body runs; newProxyInstance fills the object
     * context before construction so that injectObjectContext can set it.
     */
    LanguageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void injectObjectContext() {
        // Returns early once proxyState exists, so a later call cannot rebind the row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (LanguageColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<Language>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // checkIfValid runs before each read, so a read through a closed Realm or from the wrong
        // thread throws instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction, writes are dropped unless default values are accepted;
        // newProxyInstance passes false, so an assignment made during construction leaves the
        // stored name alone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // After construction a null value clears the cell, which the schema allows because name is
        // not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static LanguageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LanguageColumnInfo(schemaInfo);
    }

    public static Language createDetachedCopy(Language realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The cache records each source with the shallowest depth it was copied at. Met again at
        // the same or a deeper level, the earlier copy is returned as is. Met shallower, say at
        // depth 1 after depth 2, the same object is refilled and minDepth drops to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Language unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Language();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Language)cachedObject.object;
            }
            unmanagedObject = (Language)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final LanguageRealmInterface unmanagedCopy = (LanguageRealmInterface) unmanagedObject;
        final LanguageRealmInterface realmSource = (LanguageRealmInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Built once into SCHEMA_INFO: class Language, not embedded, one persisted property and no
     * computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Language", false, 1, 0);
        // Not a primary key, not indexed, not required.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static Language copy(Realm realm, LanguageColumnInfo columnInfo, Language newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its proxy. Otherwise the values are
        // collected in an OsObjectBuilder, the row is created in one step and wrapped in a proxy,
        // and the cache maps the source to that proxy so later references to it reuse the row.
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Language) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Language.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        LanguageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    @SuppressWarnings("cast")
    public static Language copyOrUpdate(Realm realm, LanguageColumnInfo columnInfo, Language newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy from another thread throws, and one already in a Realm at this path
        // is returned unchanged. Frozen objects, unmanaged ones and objects from another path on
        // this thread go on to the cache check and a fresh copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return newObject;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Language) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    static LanguageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded; the context is cleared right
        // after the constructor returns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Language.class), false, Collections.<String> emptyList());
        LanguageRealmProxy obj = new LanguageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Equal only when class, Realm path, frozen state, Realm version, table name and object key
     * all match, so the same row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LanguageRealmProxy aLanguage = (LanguageRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLanguage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLanguage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aLanguage.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Mixes path, table name and object key, all of which equals also compares, so equal proxies
     * hash alike. The 64-bit key is folded by xor of its halves: key 4294967298 (2^32 + 2) gives
     * 2^32 + 3, which casts to int 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like Language = proxy[{name:x}], with null written out when name is null.
        StringBuilder stringBuilder = new StringBuilder("Language = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
