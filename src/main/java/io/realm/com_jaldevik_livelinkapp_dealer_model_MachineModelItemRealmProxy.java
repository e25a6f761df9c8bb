/*
 * Maps a MachineModelItem onto a stored table row with three nullable string columns: platform,
 * percentage and count. MachineModelItemColumnInfo resolves each column index from the schema
 * once, and the proxy reads and writes the row through those indices. newProxyInstance fills the
 * thread's object context with realm, row and column info before constructing a proxy, and a()
 * then reads that context into columnInfo and proxyState. copyOrUpdate decides whether an object
 * is returned as is, taken from the cache or turned into a new row through insert.
 * createDetachedCopy goes the other way and fills a plain MachineModelItem from a managed one.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MachineModelItem;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a MachineModelItem with a stored row. All three fields are nullable strings,
 * read and written through column indices resolved from the schema.
 */
public class com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy extends MachineModelItem implements io.realm.internal.RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxyInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this and proxyState stay null until a() sets them together from the thread's object
     * context, and every accessor dereferences them.
     */
    private MachineModelItemColumnInfo columnInfo;
    private K_2<MachineModelItem> proxyState;

    static final class MachineModelItemColumnInfo extends io.realm.internal.c_2 {
        /**
         * Each index is filled by the constructor from the property name, and b copies all three
         * into another instance.
         */
        long countIndex;
        long percentageIndex;
        long platformIndex;

        MachineModelItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 here must match the three columns looked up below and the property count in
            // createExpectedObjectSchemaInfo. Keep all three in step when adding a field.
            super(3);
            // The schema entry for the class named MachineModelItem, from which each property's
            // column index is then read by name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MachineModelItem");
            this.platformIndex = a("platform", "platform", objectSchemaInfo);
            this.percentageIndex = a("percentage", "percentage", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            MachineModelItemColumnInfo src = (MachineModelItemColumnInfo) rawSrc;
            MachineModelItemColumnInfo dst = (MachineModelItemColumnInfo) rawDst;
            dst.platformIndex = src.platformIndex;
            dst.percentageIndex = src.percentageIndex;
            dst.countIndex = src.countIndex;
        }
    }

    com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy() {
        // proxyState is dereferenced here, so a() must already have set it when this body runs.
        this.proxyState.n();
    }

    @Override
    public void a() {
        if (this.proxyState == null) {
            io.realm.a_2.c_2 context = io.realm.a_2.w.get();
            this.columnInfo = (MachineModelItemColumnInfo) context.c();
            this.proxyState = new K_2<>(this);
            this.proxyState.p(context.e());
            this.proxyState.q(context.f());
            this.proxyState.m(context.b());
            this.proxyState.o(context.d());
        }
    }

    @Override
    public K_2<?> b() {
        return this.proxyState;
    }

    public String realmGet$platform() {
        // e().f() is called before every row read, and the string at platformIndex is returned,
        // which may be null.
        this.proxyState.e().f();
        return this.proxyState.f().R(this.columnInfo.platformIndex);
    }

    /**
     * Two write paths. If h() is false, the value is written straight to the row. Otherwise it is
     * written only when c() is true, using the row's index. In both paths a null value goes
     * through a separate call rather than being stored as text.
     */
    public void realmSet$platform(String value) {
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().L(this.columnInfo.platformIndex);
            } else {
                this.proxyState.f().n(this.columnInfo.platformIndex, value);
            }
        } else if (this.proxyState.c()) {
            io.realm.internal.q_2 row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.platformIndex, row.Z(), true);
            } else {
                row.q().K(this.columnInfo.platformIndex, row.Z(), value, true);
            }
        }
    }

    public String realmGet$percentage() {
        // Same read path as realmGet$platform, at percentageIndex.
        this.proxyState.e().f();
        return this.proxyState.f().R(this.columnInfo.percentageIndex);
    }

    /**
     * Same write rules as realmSet$platform.
     */
    public void realmSet$percentage(String value) {
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().L(this.columnInfo.percentageIndex);
            } else {
                this.proxyState.f().n(this.columnInfo.percentageIndex, value);
            }
        } else if (this.proxyState.c()) {
            io.realm.internal.q_2 row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.percentageIndex, row.Z(), true);
            } else {
                row.q().K(this.columnInfo.percentageIndex, row.Z(), value, true);
            }
        }
    }

    public String realmGet$count() {
        // Same read path as realmGet$platform, at countIndex.
        this.proxyState.e().f();
        return this.proxyState.f().R(this.columnInfo.countIndex);
    }

    /**
     * Same write rules as realmSet$platform.
     */
    public void realmSet$count(String value) {
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().L(this.columnInfo.countIndex);
            } else {
                this.proxyState.f().n(this.columnInfo.countIndex, value);
            }
        } else if (this.proxyState.c()) {
            io.realm.internal.q_2 row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.countIndex, row.Z(), true);
            } else {
                row.q().K(this.columnInfo.countIndex, row.Z(), value, true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MachineModelItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MachineModelItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if this Realm already manages it. Throws if it is a proxy owned by
     * a Realm on another thread. Otherwise returns the cached copy or inserts a new row. Frozen
     * objects skip the ownership check and are always copied.
     */
    public static MachineModelItem copyOrUpdate(N_2 realm, MachineModelItemColumnInfo columnInfo, MachineModelItem object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !d0_2.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                io.realm.a_2 otherRealm = proxy.b().e();
                // The n_2 fields are compared by reference. A mismatch throws. A match with equal
                // X() values returns the object unchanged, and a match with different X() values
                // falls through to the cache and insert.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.X().equals(realm.X())) {
                    // Already managed by this Realm.
                    return object;
                }
            }
        }
        io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
        // The cache maps source objects to their managed copies, so within one copy pass a source
        // object yields only one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MachineModelItem) cachedRealmObject;
        }
        // insert checks the cache again, so calling it directly also returns an existing copy
        // instead of adding a second row.
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null once currentDepth exceeds maxDepth. If the object was already copied at the
     * same or a shallower depth, that copy is returned as is. If it is now reached at a shallower
     * depth, the copy is refilled and its recorded depth lowered. Example: seen first at depth 2
     * and then at depth 1, the second visit rewrites the fields and records 1.
     */
    public static MachineModelItem createDetachedCopy(MachineModelItem realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
        MachineModelItem unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MachineModelItem();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (MachineModelItem) cachedObject.b;
        } else {
            unmanagedObject = (MachineModelItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        N_2 realm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
        // The three strings are copied through the accessors, so a null on the managed side stays
        // null in the copy.
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
        unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 3 must equal the number of builder.b calls below.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "MachineModelItem", false, 3, 0);
        // These property names must match the names MachineModelItemColumnInfo looks up, since its
        // indices are found by name.
        builder.b("", "platform", RealmFieldType.STRING, false, false, false);
        builder.b("", "percentage", RealmFieldType.STRING, false, false, false);
        builder.b("", "count", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Creates a new row for every object not already in the cache. No lookup of an existing row is
     * made here.
     */
    public static MachineModelItem insert(N_2 realm, MachineModelItemColumnInfo columnInfo, MachineModelItem realmObject, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
        if (cache.get(realmObject) != null) {
            return (MachineModelItem) cache.get(realmObject);
        }
        // All three values go into one builder. builder.x() then creates the row, and
        // newProxyInstance wraps that row in a proxy.
        Table table = realm.c1(MachineModelItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.platformIndex, realmObject.realmGet$platform());
        builder.v(columnInfo.percentageIndex, realmObject.realmGet$percentage());
        builder.v(columnInfo.countIndex, realmObject.realmGet$count());
        com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy proxy = newProxyInstance(realm, builder.x());
        // Record the copy so later references to the same source object reuse this row.
        cache.put(realmObject, proxy);
        return proxy;
    }

    static com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy newProxyInstance(io.realm.a_2 realm, io.realm.internal.q_2 row) {
        // Wraps an existing row in a new proxy, using the MachineModelItem column info held by the
        // realm.
        io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
        // The context is filled before the proxy is constructed, so the new proxy can read its
        // realm, row and column info from it.
        objectContext.g(realm, row, realm.e0().f(MachineModelItem.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy obj = new com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy();
        // Resets the thread's context once the proxy has taken its values from it.
        objectContext.a();
        return obj;
    }
}
