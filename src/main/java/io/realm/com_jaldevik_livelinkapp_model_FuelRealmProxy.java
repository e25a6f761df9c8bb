/*
 * Maps a Fuel object onto a database row with one boolean and two double columns. FuelColumnInfo
 * resolves the column keys from the schema. newProxyInstance fills the shared object context and
 * constructs the proxy, and a() then copies the realm, row and column keys out of that context
 * into proxyState. The accessors read and write the row through proxyState. insert and
 * insertOrUpdate build a new row from an unmanaged Fuel, while createDetachedCopy copies the three
 * values back into a plain Fuel, and each of these shares a cache map so one source object yields
 * one result.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Fuel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor depends on columnInfo and proxyState, which are only set by a(), so a proxy must
 * be created while the context holds its row, as newProxyInstance arranges.
 */
public class com_jaldevik_livelinkapp_model_FuelRealmProxy extends Fuel
        implements RealmObjectProxy, C1_2 {

    /**
     * Column keys for the three Fuel properties. The 3 passed to super must match the keys read
     * below, and b must copy each of them.
     */
    static final class FuelColumnInfo extends ColumnInfo {
        /**
         * Column keys resolved by property name in the constructor, which the getters and setters
         * pass to the row and table calls.
         */
        long fuelLevelStatusIndex;
        long fuelCapacityIndex;
        long fuelLevelIndex;

        /**
         * Looks up each property of the Fuel schema entry by name, passing the same name twice, so
         * renaming a property means changing both strings and the expected schema together.
         */
        FuelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Fuel");
            this.fuelLevelStatusIndex = this.a("fuelLevelStatus", "fuelLevelStatus", objectSchemaInfo);
            this.fuelCapacityIndex = this.a("fuelCapacity", "fuelCapacity", objectSchemaInfo);
            this.fuelLevelIndex = this.a("fuelLevel", "fuelLevel", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final FuelColumnInfo srcInfo = (FuelColumnInfo) src;
            final FuelColumnInfo dstInfo = (FuelColumnInfo) dst;
            dstInfo.fuelLevelStatusIndex = srcInfo.fuelLevelStatusIndex;
            dstInfo.fuelCapacityIndex = srcInfo.fuelCapacityIndex;
            dstInfo.fuelLevelIndex = srcInfo.fuelLevelIndex;
        }
    }

    /**
     * Set only in a(), from the object context, and null until then.
     */
    private FuelColumnInfo columnInfo;
    private ProxyState<Fuel> proxyState;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_jaldevik_livelinkapp_model_FuelRealmProxy() {
        proxyState.n();
    }

    @Override
    public void a() {
        // Returns early once proxyState is set, so repeated calls keep the first realm and row
        // instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled with g just before the constructor ran,
        // and the cast to FuelColumnInfo requires that the context was filled for Fuel.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (FuelColumnInfo) context.c();
        this.proxyState = new ProxyState<Fuel>(this);
        // Hands the context's realm, row and remaining values to proxyState, which the accessors
        // reach later through e() and f().
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * Returns a primitive, so unlike the boxed getters there is no null check.
     */
    public boolean realmGet$fuelLevelStatus() {
        // f() is called on the realm before every row read, and the value is then read from the
        // row by column key.
        proxyState.e().f();
        return (boolean) this.proxyState.f().w(columnInfo.fuelLevelStatusIndex);
    }

    /**
     * With proxyState.h() true and c() false, the write is dropped without error. Primitive values
     * need no null branch.
     */
    public void realmSet$fuelLevelStatus(boolean value) {
        // h() selects the table-level path, while the else branch writes through the row after the
        // same realm call the getters make.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            // Writes through the row's table q(), addressing the row by Z() and the column by key,
            // with true as the last argument.
            row.q().E(columnInfo.fuelLevelStatusIndex, row.Z(), value, true);
        } else {
            proxyState.e().f();
            this.proxyState.f().r(columnInfo.fuelLevelStatusIndex, value);
        }
    }

    public double realmGet$fuelCapacity() {
        proxyState.e().f();
        return (double) this.proxyState.f().O(columnInfo.fuelCapacityIndex);
    }

    public void realmSet$fuelCapacity(double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            // F is the double counterpart of E above, and fuelCapacity and fuelLevel use the same
            // calls, differing only in column key.
            row.q().F(columnInfo.fuelCapacityIndex, row.Z(), value, true);
        } else {
            proxyState.e().f();
            // X writes a double directly into the row, as r does for the boolean.
            this.proxyState.f().X(columnInfo.fuelCapacityIndex, value);
        }
    }

    public double realmGet$fuelLevel() {
        proxyState.e().f();
        return (double) this.proxyState.f().O(columnInfo.fuelLevelIndex);
    }

    public void realmSet$fuelLevel(double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            row.q().F(columnInfo.fuelLevelIndex, row.Z(), value, true);
        } else {
            proxyState.e().f();
            this.proxyState.f().X(columnInfo.fuelLevelIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Fuel has no links, so maxDepth only decides whether a copy is made at all. An object already
     * copied at the same or a shallower depth is returned from the cache as is.
     */
    public static Fuel createDetachedCopy(Fuel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source and past maxDepth. With maxDepth 0, a top-level call at
        // depth 0 copies, while a nested call at depth 1 gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Fuel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Fuel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: for an object cached at depth 1, a call at depth 2 returns that copy
            // untouched, while a call at depth 0 falls through, refills the same instance and
            // records depth 0.
            if (currentDepth >= cachedObject.a) {
                return (Fuel) cachedObject.b;
            } else {
                unmanagedObject = (Fuel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Fuel source = realmObject;
        final Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Values are copied through the source's getters, so each one reads the managed row at
        // this point.
        unmanagedObject.realmSet$fuelLevelStatus(source.realmGet$fuelLevelStatus());
        unmanagedObject.realmSet$fuelCapacity(source.realmGet$fuelCapacity());
        unmanagedObject.realmSet$fuelLevel(source.realmGet$fuelLevel());

        return unmanagedObject;
    }

    /**
     * Fuel has no list or object fields, so the row is complete once the builder has run. The
     * update flag is not used here.
     */
    @SuppressWarnings("cast")
    public static Fuel insert(Realm realm, FuelColumnInfo columnInfo, Fuel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRow = cache.get(object);
        if (cachedRow != null) {
            return (Fuel) cachedRow;
        }

        // Gets the Fuel table from the realm, and the builder collects the column values under the
        // keys from columnInfo and carries the import flags.
        Table table = realm.c1(Fuel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // a takes the boolean and b takes the doubles, so each call must use the key of the column
        // whose type it writes.
        builder.a(columnInfo.fuelLevelStatusIndex, object.realmGet$fuelLevelStatus());
        builder.b(columnInfo.fuelCapacityIndex, object.realmGet$fuelCapacity());
        builder.b(columnInfo.fuelLevelIndex, object.realmGet$fuelLevel());

        // x() creates the row from the collected values, and newProxyInstance wraps it in a proxy
        // bound to this realm.
        com_jaldevik_livelinkapp_model_FuelRealmProxy row = newProxyInstance(realm, builder.x());
        // Caching the proxy lets a second reference to the same object reuse this row instead of
        // creating another one.
        cache.put(object, row);
        return row;
    }

    /**
     * There is no primary-key lookup for Fuel. Unless the object is returned unchanged, a new row
     * is always inserted, even when update is true.
     */
    public static Fuel insertOrUpdate(Realm realm, FuelColumnInfo columnInfo, Fuel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are inserted as new rows unless the cache already
        // holds them.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm realm1 = proxy.b().e();
                // A differing n_2 between the object's realm and this one throws, while an equal
                // n_2 with an equal X() means the object is already in this realm and is returned
                // as is.
                if (realm1.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // An object handled earlier in this call chain gets its row back from the cache, and
        // otherwise insert makes a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Fuel) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The context is filled before the proxy is constructed and reset with a() right after. The
     * proxy's own a() reads columnInfo and its state from this same context.
     */
    static com_jaldevik_livelinkapp_model_FuelRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.q_2 row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // Fills the context with this realm, the new row and the Fuel column info from the realm's
        // schema, with false and an empty list for the last two values.
        objectContext.g(realm, row, realm.e0().f(Fuel.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_model_FuelRealmProxy obj = new com_jaldevik_livelinkapp_model_FuelRealmProxy();
        objectContext.a();
        return obj;
    }

    public static FuelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FuelColumnInfo(schemaInfo);
    }

    /**
     * The 3 passed here matches the three properties added below. All three are declared with the
     * last flag set, and their getters return primitives.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema the Fuel table is expected to match, with the class name followed by
        // one entry per column with its type.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("",
            "Fuel", false, 3, 0);
        // These names must equal the ones FuelColumnInfo looks up by name.
        builder.b("", "fuelLevelStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "fuelCapacity", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "fuelLevel", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

}
