/*
 * Binds a Call model to one stored row with four nullable string columns: other, parts, sales and
 * service. Each column is read and written through proxyState at the index held in a_2. d() and
 * c() turn a plain or foreign Call into a proxy over a new row built by OsObjectBuilder, and f()
 * copies a stored row back into a plain Call. New proxies come only from i(), which puts realm,
 * row and column info into the context from BaseRealm.w.get() before construction, so that a() can
 * take them from there. One Map cache is threaded through each copy, so one source object gives at
 * most one result.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Call;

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
 * Proxy for Call with four nullable string fields: other, parts, sales and service. Every accessor
 * reads or writes through proxyState using the column indices in columnInfo.
 */
public class com_jaldevik_livelinkapp_model_CallRealmProxy extends Call
        implements RealmObjectProxy, q1_2 {

    /**
     * Column indices for the four Call fields, looked up by name in the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * These four indices are set only in the constructor or by b(). They are the only link
         * from field names to columns: every getter, every setter and c() pass them to Row or
         * OsObjectBuilder.
         */
        long otherIndex;
        long partsIndex;
        long salesIndex;
        long serviceIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 equals the number of addColumnDetails calls below; change both when a field is
            // added.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Call");
            this.otherIndex = addColumnDetails("other", "other", objectSchemaInfo);
            this.partsIndex = addColumnDetails("parts", "parts", objectSchemaInfo);
            this.salesIndex = addColumnDetails("sales", "sales", objectSchemaInfo);
            this.serviceIndex = addColumnDetails("service", "service", objectSchemaInfo);
        }

        /**
         * Copies all four indices from src into dst. Both casts throw ClassCastException unless
         * both arguments are a_2, and any index left out here keeps dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.otherIndex = src_.otherIndex;
            dst_.partsIndex = src_.partsIndex;
            dst_.salesIndex = src_.salesIndex;
            dst_.serviceIndex = src_.serviceIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by h(). Its four property names must match
     * the names a_2 looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in a(), cast from the context's c(), so the context must carry Call's column info
     * or the cast fails.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, reached through e(), and the row, reached through f(), that every accessor,
     * equals and hashCode use. It is created in a() and returned by b().
     */
    private ProxyState<Call> proxyState;

    com_jaldevik_livelinkapp_model_CallRealmProxy() {
        proxyState.n();
    }

    @Override
    public void a() {
        // Runs once: a second call returns early, so an existing proxyState is never replaced.
        // State is read from the shared object context that i() fills before the proxy is built.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast relies on i() having filled the context with realm.e0().f(Call.class).
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Call>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * Every getter first calls f() on the realm from proxyState.e(), then reads its column from
     * the row with R. toString and f() read fields only through these getters.
     */
    @Override
    public String realmGet$other() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.otherIndex);
    }

    @Override
    public String realmGet$parts() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.partsIndex);
    }

    @Override
    public String realmGet$sales() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.salesIndex);
    }

    @Override
    public String realmGet$service() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.serviceIndex);
    }

    @Override
    public void realmSet$other(String value) {
        // When h() holds, the write is dropped if c() is false; unlike the setters in com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy, d() is
        // not checked. Null goes through J and a string through K, both by this row's key.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row objRow = proxyState.f();
            if (value == null) {
                objRow.q().J(columnInfo.otherIndex, objRow.Z(), true);
                return;
            }
            objRow.q().K(columnInfo.otherIndex, objRow.Z(), value, true);
        } else {
            // Outside h(), null goes through L on the row and a string through n.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.otherIndex);
                return;
            }
            proxyState.f().n(columnInfo.otherIndex, value);
        }
    }

    @Override
    public void realmSet$parts(String value) {
        // Same two paths as realmSet$other, on partsIndex; keep the four setters alike.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row objRow = proxyState.f();
            if (value == null) {
                objRow.q().J(columnInfo.partsIndex, objRow.Z(), true);
                return;
            }
            objRow.q().K(columnInfo.partsIndex, objRow.Z(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.partsIndex);
                return;
            }
            proxyState.f().n(columnInfo.partsIndex, value);
        }
    }

    @Override
    public void realmSet$sales(String value) {
        // Same two paths as realmSet$other, on salesIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row objRow = proxyState.f();
            if (value == null) {
                objRow.q().J(columnInfo.salesIndex, objRow.Z(), true);
                return;
            }
            objRow.q().K(columnInfo.salesIndex, objRow.Z(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.salesIndex);
                return;
            }
            proxyState.f().n(columnInfo.salesIndex, value);
        }
    }

    @Override
    public void realmSet$service(String value) {
        // Same two paths as realmSet$other, on serviceIndex.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row objRow = proxyState.f();
            if (value == null) {
                objRow.q().J(columnInfo.serviceIndex, objRow.Z(), true);
                return;
            }
            objRow.q().K(columnInfo.serviceIndex, objRow.Z(), value, true);
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.serviceIndex);
                return;
            }
            proxyState.f().n(columnInfo.serviceIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four string properties added below and the column count in a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Call", false, 4, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        // Each property is STRING with the same three false flags, and each name must match a
        // lookup in a_2's constructor.
        builder.b("", "other", fieldType, false, false, false);
        builder.b("", "parts", fieldType, false, false, false);
        builder.b("", "sales", fieldType, false, false, false);
        builder.b("", "service", fieldType, false, false, false);
        return builder.c();
    }

    /**
     * Returns the schema built at class load, so every call gives the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 for schemaInfo, so each call runs the four lookups again.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed Call into a plain object. Null input, or currentDepth past maxDepth, gives
     * null. Call has no links, so depth limits only whether a copy is made at all.
     */
    public static Call f(Call realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: a Call first reached at depth 2 is cached at 2. Meeting it again at depth 3
        // returns the cached copy. Meeting it at depth 1 reuses that instance, lowers the depth to
        // 1 and copies the fields again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Call unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Call();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Call) cachedObject.b;
        } else {
            unmanagedObject = (Call) cachedObject.b;
            cachedObject.a = currentDepth;
        }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // The values are read through the source's getters, so each read runs the realm's f() call
        // first.
        unmanagedObject.realmSet$other(((Call) realmObject).realmGet$other());
        unmanagedObject.realmSet$parts(((Call) realmObject).realmGet$parts());
        unmanagedObject.realmSet$sales(((Call) realmObject).realmGet$sales());
        unmanagedObject.realmSet$service(((Call) realmObject).realmGet$service());
        return unmanagedObject;
    }

    /**
     * Creates a new Call row with all four strings set on the builder before builder.x() runs. A
     * source already in the cache returns its earlier copy.
     */
    public static Call c(Realm realm, a_2 columnInfo, Call newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Map.get matches by the source's equals and hashCode, so a hit returns the earlier proxy
        // without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Call) cachedRealmObject;
        }

        Call realmObject = null;

            @SuppressWarnings("cast")
            final Table table = realm.c1(Call.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Values go in by column index, not by name, so columnInfo must describe the same
            // schema as this table.
            builder.v(columnInfo.otherIndex, ((Call) newObject).realmGet$other());
            builder.v(columnInfo.partsIndex, ((Call) newObject).realmGet$parts());
            builder.v(columnInfo.salesIndex, ((Call) newObject).realmGet$sales());
            builder.v(columnInfo.serviceIndex, ((Call) newObject).realmGet$service());

            // x() produces the row for the new entry, and i() wraps that row in a proxy tied to
            // realm.
            final com_jaldevik_livelinkapp_model_CallRealmProxy realmObjectCopy = i(realm, builder.x());
            realmObject = realmObjectCopy;

        // Cached after the row exists, so a later copy in the same run reuses this proxy instead
        // of inserting a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObject;
    }

    /**
     * Returns a managed copy of object. A non-frozen proxy from a realm with a different n_2 is
     * rejected; one whose realm has the same X() is returned without copying. Frozen and unmanaged
     * objects go through the cache and then c().
     */
    public static Call d(Realm realm, a_2 columnInfo, Call object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm falls through to the cache and c(), the same as a
            // plain object.
            if (objectProxy.b().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // This repeats the first step of c(), so a cached proxy is returned from either place.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Call) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Builds a proxy bound to the given row through the shared object context.
    static com_jaldevik_livelinkapp_model_CallRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context must hold realm and row while the proxy is created, because the proxy's a()
        // reads them from there; objectContext.a() runs only afterwards.
        objectContext.g(realm, row, realm.e0().f(Call.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_model_CallRealmProxy proxy = new com_jaldevik_livelinkapp_model_CallRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the state created in a(). d() reads a source object's realm through b().e().
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path X(), p0(),
     * version ID, table name from q().s() and row key Z(). Field values are never compared, so two
     * rows holding the same strings are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldevik_livelinkapp_model_CallRealmProxy obj = (com_jaldevik_livelinkapp_model_CallRealmProxy) o;
        final io.realm.BaseRealm realm = proxyState.e();
        final io.realm.BaseRealm otherRealm = obj.proxyState.e();
        String path = realm.X();
        String otherPath = otherRealm.X();
        // Null-safe path check: two null paths count as equal, while one null and one non-null
        // count as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p0() != otherRealm.p0()) {
            return false;
        }
        // Because of this check, the same row seen through two realms at different version IDs
        // compares unequal.
        if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().q().s();
        String otherTableName = obj.proxyState.f().q().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().Z() != obj.proxyState.f().Z()) return false;

        return true;
    }

    /**
     * Uses only realm path, table name and row key. Equals checks all three, so equal proxies
     * always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().X();
        String tableName = proxyState.f().q().s();
        long rowIndex = proxyState.f().Z();

        // Example: with a null path, a null table name and row key 5, result goes 17, then 527,
        // then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Key 0x100000001
        // gives 0x100000000, which casts to 0, the same value as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects never reaches the getters. Otherwise the
        // output looks like Call = proxy[{other:a},{parts:null},{sales:b},{service:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Call = proxy[");
        stringBuilder.append("{other:");
        // Each non-null field is read twice, once for the check and once to append, and a null
        // field is written as the text null.
        stringBuilder.append(realmGet$other() != null ? realmGet$other() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parts:");
        stringBuilder.append(realmGet$parts() != null ? realmGet$parts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sales:");
        stringBuilder.append(realmGet$sales() != null ? realmGet$sales() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? realmGet$service() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
