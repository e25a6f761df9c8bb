/*
 * Maps a GraphValue object onto a row with one nullable integer column, values.
 * GraphValueColumnInfo resolves the column key. newProxyInstance fills the shared context and
 * constructs the proxy, and a() copies the realm, row and key from that context into proxyState.
 * realmGet$values and realmSet$values read and write the row, handling null separately from
 * numbers. copyOrUpdate and insert turn an unmanaged GraphValue into a new row, createDetachedCopy
 * copies the value back into a plain GraphValue, and each uses a cache map so a source object is
 * handled once per call chain.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.GraphValue;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for GraphValue, holding a single nullable integer column.
 */
public class com_jaldevik_livelinkapp_model_GraphValueRealmProxy extends GraphValue implements io.realm.internal.RealmObjectProxy, E1_2 {
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until a() has run, and every accessor uses both columnInfo and proxyState.
     */
    private GraphValueColumnInfo columnInfo;
    private K_2<GraphValue> proxyState;

    /**
     * Holds the one column key, and b copies it so a copied info points at the same column.
     */
    static final class GraphValueColumnInfo extends io.realm.internal.c_2 {
        long valuesIndex;

        GraphValueColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 must match the single column looked up here and the property count in
            // createExpectedObjectSchemaInfo.
            super(1);
            this.valuesIndex = a("values", "values", schemaInfo.b("GraphValue"));
        }

        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            ((GraphValueColumnInfo) rawDst).valuesIndex = ((GraphValueColumnInfo) rawSrc).valuesIndex;
        }
    }

    com_jaldevik_livelinkapp_model_GraphValueRealmProxy() {
        this.proxyState.n();
    }

    @Override
    public void a() {
        // Populates only on the first call, so later calls keep the realm and row taken the first
        // time.
        if (this.proxyState == null) {
            // This is the context that newProxyInstance fills with g before the constructor runs.
            io.realm.a_2.c_2 context = io.realm.a_2.w.get();
            this.columnInfo = (GraphValueColumnInfo) context.c();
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

    public Integer realmGet$values() {
        // f() on the realm runs before the row is read, as in every accessor.
        this.proxyState.e().f();
        // Check for null first, because the column is read back as a number. The cast then keeps
        // only the low 32 bits. Values written by the setter come from intValue, so they fit.
        if (this.proxyState.f().D(this.columnInfo.valuesIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.f().y(this.columnInfo.valuesIndex));
    }

    /**
     * Same two write paths as the string proxies. A null goes through a separate clear call, and
     * anything else is stored via intValue.
     */
    public void realmSet$values(Integer value) {
        // Without h(), the row is written directly after the realm's f() call. With h(), the write
        // goes through the row's table and only when c() holds, so otherwise it is dropped.
        if (!this.proxyState.h()) {
            this.proxyState.e().f();
            if (value == null) {
                this.proxyState.f().L(this.columnInfo.valuesIndex);
            } else {
                this.proxyState.f().B(this.columnInfo.valuesIndex, value.intValue());
            }
        } else if (this.proxyState.c()) {
            io.realm.internal.q_2 row = this.proxyState.f();
            if (value == null) {
                row.q().J(this.columnInfo.valuesIndex, row.Z(), true);
            } else {
                row.q().I(this.columnInfo.valuesIndex, row.Z(), value.intValue(), true);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GraphValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GraphValueColumnInfo(schemaInfo);
    }

    /**
     * Same depth rule as MachineModelItem: null past maxDepth, reuse when already seen at an equal
     * or shallower depth, refill when reached shallower. Example: with maxDepth 0 a top-level
     * object is copied, but a call at depth 1 returns null.
     */
    public static GraphValue createDetachedCopy(GraphValue realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
        GraphValue unmanagedObject;
        // Example: for an object cached at depth 2, a call at depth 1 skips the early return,
        // refills that same copy and lowers the recorded depth to 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new GraphValue();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (GraphValue) cachedObject.b;
        } else {
            unmanagedObject = (GraphValue) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        N_2 realm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
        // A null values stays null in the copy, since the getter returns null before any cast.
        unmanagedObject.realmSet$values(realmObject.realmGet$values());
        return unmanagedObject;
    }

    /**
     * Same ownership rule as MachineModelItem. A proxy from another thread's Realm throws, one
     * already in this Realm is returned unchanged, and anything else is copied.
     */
    public static GraphValue copyOrUpdate(N_2 realm, GraphValueColumnInfo columnInfo, GraphValue object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> set) {
        // Frozen objects skip the ownership check and go straight to the cache lookup and insert.
        if (object instanceof io.realm.internal.RealmObjectProxy && !d0_2.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                io.realm.a_2 otherRealm = proxy.b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.X().equals(realm.X())) {
                    // Already managed by this Realm.
                    return object;
                }
            }
        }
        io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
        // An object already inserted during this call chain returns the proxy made for it.
        io.realm.internal.RealmObjectProxy proxy2 = cache.get(object);
        if (proxy2 != null) {
            return (GraphValue) proxy2;
        }
        // insert never reads update, so a new row is inserted whether update is true or false.
        return insert(realm, columnInfo, object, update, cache, set);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 1 is the property count and must match super(1) in GraphValueColumnInfo.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "GraphValue", false, 1, 0);
        // Stored as INTEGER, while the accessors narrow it to int.
        builder.b("", "values", RealmFieldType.INTEGER, false, false, false);
        return builder.c();
    }

    public static GraphValue insert(N_2 realm, GraphValueColumnInfo columnInfo, GraphValue object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
        // Looks the object up twice, and both lookups return the same cached proxy.
        if (cache.get(object) != null) {
            return (GraphValue) cache.get(object);
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.c1(GraphValue.class), flags);
        // The Integer is passed without unboxing, so a null value never reaches intValue here.
        builder.i(columnInfo.valuesIndex, object.realmGet$values());
        // x() creates the row, and the proxy is cached below so the same source object maps to
        // this row later in the chain.
        com_jaldevik_livelinkapp_model_GraphValueRealmProxy proxy = newProxyInstance(realm, builder.x());
        cache.put(object, proxy);
        return proxy;
    }

    static com_jaldevik_livelinkapp_model_GraphValueRealmProxy newProxyInstance(io.realm.a_2 realm, io.realm.internal.q_2 row) {
        io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
        // The context must be filled before construction so the new proxy can pick up its realm,
        // row and column info.
        objectContext.g(realm, row, realm.e0().f(GraphValue.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_GraphValueRealmProxy obj = new com_jaldevik_livelinkapp_model_GraphValueRealmProxy();
        objectContext.a();
        return obj;
    }
}
