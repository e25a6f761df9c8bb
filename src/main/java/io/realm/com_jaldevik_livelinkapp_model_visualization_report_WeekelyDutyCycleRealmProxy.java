/*
 * Connects a WeekelyDutyCycle to a Realm row holding a date string and a nullable
 * cumulativeLoadedWeight double. The schema built once by createExpectedObjectSchemaInfo declares
 * the two columns, WeekelyDutyCycleColumnInfo resolves their keys, and injectContext binds each
 * new proxy to the realm, the row and the keys that newProxyInstance placed in the shared object
 * context. copyOrUpdate and c insert a plain object as a new row, and createDetachedCopy builds a
 * plain object from a managed one. Both directions use a cache keyed by the source object, so each
 * source yields one result.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle;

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

public class com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy extends WeekelyDutyCycle
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxyInterface {

    /**
     * Column keys for the two fields, looked up by name. copyColumnInfo must copy each one.
     */
    static final class WeekelyDutyCycleColumnInfo extends ColumnInfo {
        /**
         * e keys the date column and f the cumulativeLoadedWeight column; both accessors and c()
         * rely on this pairing.
         */
        long e;
        long f;

        WeekelyDutyCycleColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The names passed to addColumnDetails must equal the property names declared in
            // createExpectedObjectSchemaInfo, so that the lookup in objectSchemaInfo finds each
            // column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeekelyDutyCycle");
            this.e = addColumnDetails("date", "date", objectSchemaInfo);
            this.f = addColumnDetails("cumulativeLoadedWeight", "cumulativeLoadedWeight", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final WeekelyDutyCycleColumnInfo src1 = (WeekelyDutyCycleColumnInfo) src;
            final WeekelyDutyCycleColumnInfo dst1 = (WeekelyDutyCycleColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in injectContext; until it runs they are null, and every accessor
     * would throw NullPointerException.
     */
    private WeekelyDutyCycleColumnInfo columnInfo;
    private ProxyState<WeekelyDutyCycle> proxyState;

    /**
     * Setters called before this line take their under-construction branch.
     */
    com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy() {
        // Relies on injectContext having set proxyState before this body runs; otherwise this call
        // throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // State that is already set is kept, so a second call does not rebind the proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled for WeekelyDutyCycle, as newProxyInstance does.
        columnInfo = (WeekelyDutyCycleColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WeekelyDutyCycle>(this);
        proxyState.p(context.getRealm());
        proxyState.q(context.getRow());
        proxyState.m(context.b());
        proxyState.o(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        // The realm check runs before the row is touched, in every getter and in the
        // after-construction branch of every setter.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.e);
    }

    /**
     * While the object is being built, the value goes straight to the row unless proxyState.c() is
     * false. Afterwards the Realm is checked first, so a closed or other-thread Realm throws
     * before the write.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null date never reaches the string write; it takes the separate null call in
                // both branches.
                row.q().J(columnInfo.e, row.Z(), true);
            } else {
                row.q().K(columnInfo.e, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.e);
            } else {
                proxyState.getRow$realm().n(columnInfo.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$cumulativeLoadedWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // cumulativeLoadedWeight is nullable, so the null state is checked before the double is
        // read.
        if (proxyState.getRow$realm().D(columnInfo.f)) {
            return null;
        }
        // The primitive cast and the boxing on return yield a Double for any stored number; a null
        // column has already returned above.
        return (double) proxyState.getRow$realm().O(columnInfo.f);
    }

    @Override
    public void realmSet$cumulativeLoadedWeight(Double value) {
        // Null and non-null values take different row calls in both branches, matching the
        // nullable column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.f, row.Z(), true);
            } else {
                row.q().F(columnInfo.f, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.f);
            } else {
                proxyState.getRow$realm().X(columnInfo.f, value);
            }
        }
    }

    /**
     * Two persisted and no computed properties, matching super(2). Neither field is a primary key
     * or required, so both accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeekelyDutyCycle", false, 2, 0);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cumulativeLoadedWeight", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Every call returns the single instance built when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema on each call; nothing is cached here.
     */
    public static WeekelyDutyCycleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeekelyDutyCycleColumnInfo(schemaInfo);
    }

    /**
     * The context must be filled before new com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy(), because the proxy reads its state from it; a()
     * is called once the proxy exists.
     */
    static com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema for WeekelyDutyCycle, which is what the cast
        // in injectContext expects.
        objectContext.g(realm, row, realm.e0().f(WeekelyDutyCycle.class), false, Collections.<String> emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy proxyObject = new com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Same rules as the HealthAlert copy, except that WeekelyDutyCycle has no primary key. Nothing
     * can be matched, so a copy always inserts a new row, and update is only passed on to c().
     */
    public static WeekelyDutyCycle copyOrUpdate(Realm realm, WeekelyDutyCycleColumnInfo columnInfo, WeekelyDutyCycle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.b().getRealm$realm();
                // A source on another thread is refused before any copy, and a source from the
                // same path is returned unchanged, so copying an object into its own realm inserts
                // nothing.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied through this cache returns that proxy, so two references to one
        // plain object yield a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeekelyDutyCycle) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one row from both fields and caches its proxy. There are no links, so nothing is
     * copied recursively.
     */
    public static WeekelyDutyCycle c(Realm realm, WeekelyDutyCycleColumnInfo columnInfo, WeekelyDutyCycle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeekelyDutyCycle) cachedRealmObject;
        }

        Table table = realm.c1(WeekelyDutyCycle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's getters, so a managed source from another path is
        // read through its own proxy.
        builder.v(columnInfo.e, object.realmGet$date());
        builder.b(columnInfo.f, object.realmGet$cumulativeLoadedWeight());

        // The row exists only after x(), and the proxy is created for it afterwards.
        Row uncheckedRow = builder.x();
        com_jaldevik_livelinkapp_model_visualization_report_WeekelyDutyCycleRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        // Caching by source lets later references to the same object return this proxy instead of
        // inserting again.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * With no links, maxDepth only limits the top object: a currentDepth above it returns null.
     * The cache still returns the instance made earlier for the same source.
     */
    public static WeekelyDutyCycle createDetachedCopy(WeekelyDutyCycle realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: an instance cached with minDepth 3 and reached at depth 1 is refilled in place
        // and gets minDepth 1; reached at depth 3 or 4, it is returned untouched.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeekelyDutyCycle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WeekelyDutyCycle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeekelyDutyCycle) cachedObject.object;
            }
            unmanagedObject = (WeekelyDutyCycle) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires a managed proxy; passing a plain WeekelyDutyCycle throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();

        // Both fields are rewritten even on a refill, because a visit at a lower depth updates the
        // cached instance in place.
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$cumulativeLoadedWeight(realmObject.realmGet$cumulativeLoadedWeight());

        return unmanagedObject;
    }

    /**
     * Returns the state set by injectContext, which is null until that has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
