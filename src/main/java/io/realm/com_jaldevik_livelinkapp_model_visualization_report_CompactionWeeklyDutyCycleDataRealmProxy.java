/*
 * Maps CompactionWeeklyDutyCycleData onto a database row. The static g() builds the schema once
 * into o, e() resolves its column keys into an a_2, and i() creates a proxy for a row while the
 * object context holds that row. a() copies the context into m and n, which every getter and
 * setter uses to reach the row. Copying runs both ways: d() decides whether an incoming object
 * needs a copy and passes real copies to c(), which writes a new row, while f() fills plain
 * CompactionWeeklyDutyCycleData objects up to a depth limit. Each copy method checks a shared
 * cache map, so one source yields one copy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for CompactionWeeklyDutyCycleData, with three nullable Double columns and one String
 * column and no lists.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy extends CompactionWeeklyDutyCycleData
    implements RealmObjectProxy,
               com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxyInterface {

    /**
     * Column keys looked up by property name. The order of the four lookups does not have to match
     * the schema order.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * e, f, g and h hold the keys of highVibration, lowVibration, staticPass and date, in that
         * order. Every accessor, c() and b() index columns only through them.
         */
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four lookups below. The class name passed to schemaInfo.b must be
            // the same name g() gives the builder.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CompactionWeeklyDutyCycleData");
            this.e = a("highVibration", "highVibration", objectSchemaInfo);
            this.f = a("lowVibration", "lowVibration", objectSchemaInfo);
            this.g = a("staticPass", "staticPass", objectSchemaInfo);
            this.h = a("date", "date", objectSchemaInfo);
        }

        /**
         * All four keys must be copied, or dst keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so any other ColumnInfo subclass makes this throw
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final OsObjectSchemaInfo o = g();
    /**
     * Set only in a() and null before it runs, so every accessor relies on a() having been called
     * first.
     */
    private a_2 m;
    /**
     * Also set only in a(). The accessors reach the row through n.f(), and d() and f() reach an
     * object's realm through b().e().
     */
    private ProxyState<CompactionWeeklyDutyCycleData> n;

    com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy() {
        n.n();
    }

    @Override
    public void a() {
        // This check makes repeat calls harmless: the first call copies the context into a new
        // ProxyState, and later calls change nothing.
        if (this.n != null) {
            return;
        }
        // The values come from the context returned by BaseRealm.w.get(), which i() fills through
        // objectContext.g just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.m = (a_2) context.c();
        this.n = new ProxyState<CompactionWeeklyDutyCycleData>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Returns n as it stands. d() and f() call this on other proxies to get at the realm they
        // belong to.
        return n;
    }

    @Override
    public String realmGet$date() {
        // Every accessor calls n.e().f() before it touches the row, so that call always precedes
        // any read or write.
        n.e().f();
        // No separate null test is made for the String column; whatever R returns for key h is
        // passed back.
        return n.f().R(m.h);
    }

    /**
     * The null check runs first, so a stored null is returned as null instead of being read as a
     * number.
     */
    @Override
    public Double realmGet$highVibration() {
        n.e().f();
        if (n.f().D(m.e)) {
            return null;
        }
        return n.f().O(m.e);
    }

    @Override
    public Double realmGet$lowVibration() {
        // Same two-step read as realmGet$highVibration, done on key m.f.
        n.e().f();
        if (n.f().D(m.f)) {
            return null;
        }
        return n.f().O(m.f);
    }

    @Override
    public Double realmGet$staticPass() {
        // Same read again, on key m.g.
        n.e().f();
        if (n.f().D(m.g)) {
            return null;
        }
        return n.f().O(m.g);
    }

    @Override
    public void realmSet$date(String value) {
        // There are two paths. When n.h() is true, the write goes through row.q() with key m.h and
        // row.Z(), and it is dropped without error when n.c() is false. Otherwise the row is
        // written directly after n.e().f().
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            // Null is routed to J in the table path and to L in the direct path, so K and n only
            // ever receive a non-null String.
            if (value == null) {
                row.q().J(m.h, row.Z(), true);
            } else {
                row.q().K(m.h, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.h);
            return;
        }
        n.f().n(m.h, value);
    }

    /**
     * Same two paths as realmSet$date. Null is written with the L call and any other value with X,
     * so null survives the round trip.
     */
    @Override
    public void realmSet$highVibration(Double value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            // Only a non-null Double reaches F in this branch, and only a non-null one reaches X
            // below.
            if (value == null) {
                row.q().J(m.e, row.Z(), true);
            } else {
                row.q().F(m.e, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.e);
            return;
        }
        n.f().X(m.e, value);
    }

    @Override
    public void realmSet$lowVibration(Double value) {
        // Same as realmSet$highVibration but on key m.f. For example, in the direct path null ends
        // at L(m.f), while 1.5 ends at X(m.f, 1.5).
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.f, row.Z(), true);
            } else {
                row.q().F(m.f, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.f);
            return;
        }
        n.f().X(m.f, value);
    }

    @Override
    public void realmSet$staticPass(Double value) {
        // Same pattern on key m.g. When n.h() is true and n.c() is false, the call returns with
        // nothing written, for null and non-null values alike.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.g, row.Z(), true);
            } else {
                row.q().F(m.g, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.g);
            return;
        }
        n.f().X(m.g, value);
    }

    private static OsObjectSchemaInfo g() {
        // The 4 passed to the builder matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CompactionWeeklyDutyCycleData", false, 4, 0);
        // Each name and type here must agree with a lookup in a_2 and with the accessor types:
        // DOUBLE for the three Double columns and STRING for date.
        builder.b("", "highVibration", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "lowVibration", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "staticPass", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the schema cached in o instead of building a new one on each call.
        return o;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Makes a fresh a_2 on every call, resolving the keys against the given schemaInfo;
        // nothing is cached.
        return new a_2(schemaInfo);
    }

    static com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is filled with realm, row and
        // realm.e0().f(CompactionWeeklyDutyCycleData.class) before the constructor runs.
        // objectContext.a() is called only after the constructor returns, so the proxy is made
        // while those values are in place.
        objectContext.g(realm, row, realm.e0().f(CompactionWeeklyDutyCycleData.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy of a Realm with an equal X(), and
     * throws when its n_2 differs. Otherwise it returns the cached copy or makes a new one with
     * c().
     */
    public static CompactionWeeklyDutyCycleData d(Realm realm, a_2 columnInfo, CompactionWeeklyDutyCycleData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object or a plain unmanaged one skips this block and goes on to the cache or to
        // a new copy. So does a proxy whose b().e() is null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // A cache hit returns the copy already made for this source earlier in the same run
        // instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CompactionWeeklyDutyCycleData) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * There are no links, so registering the copy in cache only serves later lookups during the
     * same pass.
     */
    public static CompactionWeeklyDutyCycleData c(Realm realm, a_2 columnInfo, CompactionWeeklyDutyCycleData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CompactionWeeklyDutyCycleData) cachedRealmObject;
        }

        // The table is looked up by class, so the new row always lands in the
        // CompactionWeeklyDutyCycleData table of the target realm.
        Table table = realm.c1(CompactionWeeklyDutyCycleData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each value goes to the builder under its a_2 key, b for the three Doubles and v for
        // date, with nulls passed on as they are.
        builder.b(columnInfo.e, newObject.realmGet$highVibration());
        builder.b(columnInfo.f, newObject.realmGet$lowVibration());
        builder.b(columnInfo.g, newObject.realmGet$staticPass());
        builder.v(columnInfo.h, newObject.realmGet$date());

        // The Row from builder.x() is handed to i(), which returns it wrapped in a new proxy.
        com_jaldevik_livelinkapp_model_visualization_report_CompactionWeeklyDutyCycleDataRealmProxy managedCopy = i(realm, builder.x());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * There are no links here, so depth only decides whether a copy is made at all. All four
     * values are always copied.
     */
    public static CompactionWeeklyDutyCycleData f(CompactionWeeklyDutyCycleData realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top-level call at depth 0 makes a copy and any call at
        // depth 1 returns null. A null source returns null at any depth.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmSource);
        final CompactionWeeklyDutyCycleData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CompactionWeeklyDutyCycleData();
            // The new copy is cached before its values are set, together with the depth at which
            // it was first reached.
            cache.put(realmSource, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CompactionWeeklyDutyCycleData) cachedObject.object;
            }
            unmanagedObject = (CompactionWeeklyDutyCycleData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realmState = (Realm) ((RealmObjectProxy) realmSource).b().e();

        // All four values are written even for a cached object being refilled, so a visit from a
        // lower depth overwrites every one of them.
        unmanagedObject.realmSet$highVibration(realmSource.realmGet$highVibration());
        unmanagedObject.realmSet$lowVibration(realmSource.realmGet$lowVibration());
        unmanagedObject.realmSet$staticPass(realmSource.realmGet$staticPass());
        unmanagedObject.realmSet$date(realmSource.realmGet$date());

        return unmanagedObject;
    }
}
