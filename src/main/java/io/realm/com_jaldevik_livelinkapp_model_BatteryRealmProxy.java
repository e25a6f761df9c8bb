/*
 * Wraps one Battery row of a Realm so that the model's five fields, four booleans and one double,
 * are read from and written to that row. The schema built once by g() and the column keys in a_2
 * must agree on names and count, and every accessor finds its column through the a_2 instance held
 * in m. New proxies are made only through i(), which fills the shared BaseRealm.w context before
 * construction, so realm$injectObjectContext sets m and n from it when it reads that context. d()
 * and c() copy an unmanaged Battery into a realm, and f() copies a managed one back out into a
 * plain Battery.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Battery;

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
 * Extends Battery so a proxy can stand wherever a Battery is used, and overrides each
 * realmGet$/realmSet$ accessor with a version backed by a row.
 */
@SuppressWarnings("all")
public class com_jaldevik_livelinkapp_model_BatteryRealmProxy extends com.jaldevik.livelinkapp.model.Battery
        implements RealmObjectProxy, m1_2 {

    // Column keys of the Battery table, one per field.
    static final class a_2 extends ColumnInfo {
        /**
         * e to i are the keys of batteryChargingStatus, batteryConnectedStatus,
         * batteryChargeLowStatus, batteryChargeHighStatus and batteryVoltage, in that order,
         * filled by the constructor from the Battery schema.
         */
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // The count passed to super must equal the number of a(...) calls below; adding a
            // column means raising it and extending copy as well.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Battery");
            this.e = a("batteryChargingStatus", "batteryChargingStatus", objectSchemaInfo);
            this.f = a("batteryConnectedStatus", "batteryConnectedStatus", objectSchemaInfo);
            this.g = a("batteryChargeLowStatus", "batteryChargeLowStatus", objectSchemaInfo);
            this.h = a("batteryChargeHighStatus", "batteryChargeHighStatus", objectSchemaInfo);
            this.i = a("batteryVoltage", "batteryVoltage", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Every key field is copied; one left out here would keep the destination's old column
            // key.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Built once when the class loads; h() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * Column keys for this instance. This is null until realm$injectObjectContext casts them from
     * the context, and every getter and setter reads its key from here.
     */
    private a_2 m;
    /**
     * Proxy state created once in realm$injectObjectContext and returned by realm$getProxyState;
     * every accessor goes through it to reach the row.
     */
    private ProxyState<Battery> n;

    @SuppressWarnings("unused")
    com_jaldevik_livelinkapp_model_BatteryRealmProxy() {
        // n is assigned only in realm$injectObjectContext, so that method must have run before
        // this line; otherwise n is null and this throws NullPointerException.
        n.n();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: once n is set, any later context in BaseRealm.w is
        // ignored.
        if (this.n != null) {
            return;
        }
        // This is the context i fills with g(...) just before construction. c() supplies the
        // column keys, cast to a_2, and the four n setters take the remaining context values.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.m = (a_2) context.c();
        this.n = new ProxyState<Battery>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realm$getProxyState() {
        // Null until realm$injectObjectContext has run; d() reads this state to find which realm
        // the object belongs to.
        return n;
    }

   @Override
    public boolean realmGet$batteryChargeHighStatus() {
        // All getters follow one pattern: n.e().f() runs first, then the value is read from the
        // row in n.f() at this field's key from m. w returns the stored value, cast to boolean
        // here.
        n.e().f();
        return (boolean) n.f().w(m.h);
    }

    @Override
    public void realmSet$batteryChargeHighStatus(boolean value) {
        // When n.h() holds, the write is dropped without error unless n.c() also holds. Otherwise
        // n.e().f() runs before the row is touched, the same first step every getter takes.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // Writes through the row's table, q(), with the row addressed by Z() and a trailing
            // true, not through the row itself as the else branch does.
            row.q().E(m.h, row.Z(), value, true);
        } else {
            n.e().f();
            n.f().r(m.h, value);
        }
    }

    @Override
    public boolean realmGet$batteryChargeLowStatus() {
        n.e().f();
        return (boolean) n.f().w(m.g);
    }

    @Override
    public void realmSet$batteryChargeLowStatus(boolean value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().E(m.g, row.Z(), value, true);
        } else {
            n.e().f();
            n.f().r(m.g, value);
        }
    }

    @Override
    public boolean realmGet$batteryChargingStatus() {
        n.e().f();
        return (boolean) n.f().w(m.e);
    }

    @Override
    public void realmSet$batteryChargingStatus(boolean value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().E(m.e, row.Z(), value, true);
        } else {
            n.e().f();
            n.f().r(m.e, value);
        }
    }

    @Override
    public boolean realmGet$batteryConnectedStatus() {
        n.e().f();
        return (boolean) n.f().w(m.f);
    }

    @Override
    public void realmSet$batteryConnectedStatus(boolean value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().E(m.f, row.Z(), value, true);
        } else {
            n.e().f();
            n.f().r(m.f, value);
        }
    }

    @Override
    public double realmGet$batteryVoltage() {
        n.e().f();
        // Same getter pattern, but O reads the double column i where the boolean getters use w.
        return (double) n.f().O(m.i);
    }

    @Override
    public void realmSet$batteryVoltage(double value) {
        // Same two branches as the boolean setters, but through the double variants F and X.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            row.q().F(m.i, row.Z(), value, true);
        } else {
            n.e().f();
            n.f().X(m.i, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // The 5 here must match the number of b(...) calls below, and each name must match the one
        // looked up in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "Battery", false, 5, 0);
        // The last flag is true on all five columns; the setters take only primitives, so no
        // column here ever receives null.
        builder.b("", "batteryChargingStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "batteryConnectedStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "batteryChargeLowStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "batteryChargeHighStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "batteryVoltage", RealmFieldType.DOUBLE, false, false, true);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Builds new column keys from the given schema on every call; unlike h(), it shares nothing
     * between callers.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps the given row in a new proxy instance.
    static com_jaldevik_livelinkapp_model_BatteryRealmProxy i(BaseRealm realm, Row row) {
        // The shared context is filled before the constructor runs, and a() is called only after.
        // Anything read from BaseRealm.w during construction therefore sees this realm and row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(Battery.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_BatteryRealmProxy obj = new com_jaldevik_livelinkapp_model_BatteryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Creates one new row in the table from c1(Battery.class), filled with newObject's five values
     * in column order e to i, and returns the proxy that i() builds for it.
     */
    public static Battery c(Realm realm, a_2 columnInfo,
                               Battery newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                               Set<ImportFlag> flags) {
        // Checking the cache first means one unmanaged object copied twice in the same operation
        // yields a single managed row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Battery) cachedRealmObject;
        }

        Table table = realm.c1(Battery.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.e, newObject.realmGet$batteryChargingStatus());
        builder.a(columnInfo.f, newObject.realmGet$batteryConnectedStatus());
        builder.a(columnInfo.g, newObject.realmGet$batteryChargeLowStatus());
        builder.a(columnInfo.h, newObject.realmGet$batteryChargeHighStatus());
        // batteryVoltage is the only double column, so it goes through b rather than a.
        builder.b(columnInfo.i, newObject.realmGet$batteryVoltage());

        // Create the underlying object and cache it
        com_jaldevik_livelinkapp_model_BatteryRealmProxy realmObjectCopy = i(realm, builder.x());
        // The entry is keyed by the source object, so any later lookup of newObject in this cache,
        // in c or d, returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Chooses among three results: object itself when its realm's X() equals this realm's X(), an
     * earlier copy from cache, or a new row from c(). For example, an unmanaged Battery seen for
     * the first time reaches c() and gets a new row.
     */
    public static Battery d(Realm realm, a_2 columnInfo,
                                       Battery object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                       Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so they are never returned as is; they reach the cache
        // lookup and c(...) below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // e() on the proxy state yields the object's realm. When it is null, the ownership
            // checks are skipped and the object is copied like an unmanaged one.
            if (proxy.realm$getProxyState().e() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realm$getProxyState().e();
                // An object from a realm with a different n_2 is refused with
                // IllegalArgumentException before any row is written.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already living in a realm with an equal X() is returned unchanged, and
                // nothing is copied.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache is checked here and again in c(), so either entry point returns an existing
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Battery) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies a managed Battery into a new plain Battery, down to maxDepth. The cache is keyed by
     * the source, so each source yields one copy.
     */
    public static Battery f(Battery realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the top-level call. For example, with maxDepth 0, a Battery passed at
        // depth 0 is copied and one reached at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Battery unmanagedObject;
        // An object first seen deeper and now reached at a shallower depth is refilled in place
        // and its minDepth lowered, so the one instance stays shared.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (Battery) cachedObject.object;
            } else {
                unmanagedObject = (Battery) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Battery();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // realmObject must be a RealmObjectProxy here; an unmanaged Battery makes this cast throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realm$getProxyState().e();

        // Deep copy of all fields - except lists and other RealmModels
        unmanagedObject.realmSet$batteryChargingStatus(realmObject.realmGet$batteryChargingStatus());
        unmanagedObject.realmSet$batteryConnectedStatus(realmObject.realmGet$batteryConnectedStatus());
        unmanagedObject.realmSet$batteryChargeLowStatus(realmObject.realmGet$batteryChargeLowStatus());
        unmanagedObject.realmSet$batteryChargeHighStatus(realmObject.realmGet$batteryChargeHighStatus());
        unmanagedObject.realmSet$batteryVoltage(realmObject.realmGet$batteryVoltage());

        // A cached copy that was refilled at a lower depth is also returned here, as the same
        // instance as before.
        return unmanagedObject;
    }

}
