/*
 * Binds a Forward to a database row holding four DOUBLE columns, gear1 to gear4. g() builds the
 * schema once into o, e() resolves its column keys into an a_2, and i() makes a proxy for a row
 * while the object context holds that row. a() then copies the context into m and n, which every
 * getter and setter uses. d() decides whether an incoming Forward needs copying and hands real
 * copies to c(), which writes a new row, while f() does the reverse, filling plain Forward objects
 * up to a depth limit. The copy methods share a cache map, so one source yields one copy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.Forward;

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
 * Proxy for Forward that keeps its four gear values in the columns recorded in a_2. A new gear
 * needs a column in a_2, one in g() and a get/set pair here matching a3_2.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy extends Forward
    implements RealmObjectProxy, a3_2 {

    /**
     * Column keys for the four gear columns, looked up by name in the "Forward" schema. The names
     * must match those declared in g().
     */
    static final class a_2 extends ColumnInfo {
        /**
         * e to h hold the keys of gear1 to gear4 in that order. Each gear's getter and setter use
         * only their own key, so mixing up two fields would swap gears silently.
         */
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns registered below, so change it together with them.
            super(4);
            // The "Forward" name passed here must be the class name g() gives the builder, or the
            // four lookups below resolve against a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Forward");
            this.e = a("gear1", "gear1", objectSchemaInfo);
            this.f = a("gear2", "gear2", objectSchemaInfo);
            this.g = a("gear3", "gear3", objectSchemaInfo);
            this.h = a("gear4", "gear4", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2, or the casts throw ClassCastException. All four keys are
         * copied so dst resolves the same columns as src.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once when the class loads; h() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo o = g();
    /**
     * Set only in a() and null before it runs. Every accessor takes its column key from here.
     */
    private a_2 m;
    /**
     * Also set only in a(). b() returns it, and the accessors reach the row through n.f().
     */
    private ProxyState<Forward> n;

    com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy() {
        n.n();
    }

    @Override
    public void a() {
        // Returns early on later calls, so the state is set up only once per proxy.
        if (n != null) {
            return;
        }
        // The values come from the context that i() fills with the realm, the row and the class's
        // column info just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        m = (a_2) context.c();
        n = new ProxyState<Forward>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Returns n unchanged. d() and f() call b().e() on a proxy to get the realm it belongs to.
        return n;
    }

    @Override
    public void realmSet$gear1(Double value) {
        // When n.h() is true, the write goes through row.q() with key m.e and row.Z(), and it is
        // dropped without error when n.c() is false. Otherwise the row is written directly after
        // n.e().f().
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            // Null takes its own call so the boxed Double is never unboxed. Every setter follows
            // this pattern in both branches.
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
        } else {
            n.f().X(m.e, value);
        }
    }

    @Override
    public Double realmGet$gear1() {
        n.e().f();
        // D is checked before O so a stored null comes back as null. Every getter keeps this
        // order.
        if (n.f().D(m.e)) {
            return null;
        }
        return n.f().O(m.e);
    }

    @Override
    public void realmSet$gear2(Double value) {
        // Same as realmSet$gear1 but on key m.f. For example, in the direct path 2.0 ends at
        // X(m.f, 2.0) and null ends at L(m.f).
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
        } else {
            n.f().X(m.f, value);
        }
    }

    @Override
    public Double realmGet$gear2() {
        // n.e().f() comes before any row access here, as in every accessor. The read then uses key
        // m.f.
        n.e().f();
        if (n.f().D(m.f)) {
            return null;
        }
        return n.f().O(m.f);
    }

    @Override
    public void realmSet$gear3(Double value) {
        // Same on key m.g. With n.h() true and n.c() false nothing is written, whatever the value.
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
        } else {
            n.f().X(m.g, value);
        }
    }

    @Override
    public Double realmGet$gear3() {
        // Same read on key m.g.
        n.e().f();
        if (n.f().D(m.g)) {
            return null;
        }
        return n.f().O(m.g);
    }

    @Override
    public void realmSet$gear4(Double value) {
        // Same on key m.h. Each path ends after exactly one call, either the null call or the
        // value call, never both.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.h, row.Z(), true);
            } else {
                row.q().F(m.h, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.h);
        } else {
            n.f().X(m.h, value);
        }
    }

    @Override
    public Double realmGet$gear4() {
        // Same read on key m.h.
        n.e().f();
        if (n.f().D(m.h)) {
            return null;
        }
        return n.f().O(m.h);
    }

    private static OsObjectSchemaInfo g() {
        // The 4 here matches the four columns added below and the super(4) in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Forward", false, 4, 0);
        // One type variable is shared by all four gears, so every column is DOUBLE, matching the
        // Double accessors.
        RealmFieldType type = RealmFieldType.DOUBLE;
        builder.b("", "gear1", type, false, false, false);
        builder.b("", "gear2", type, false, false, false);
        builder.b("", "gear3", type, false, false, false);
        builder.b("", "gear4", type, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        // Builds a new a_2 on each call, resolving the four gear keys against schemaInfo; nothing
        // is kept between calls.
        return new a_2(schemaInfo);
    }

    public static Forward c(Realm realm, a_2 columnInfo, Forward object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this run gets its earlier copy back, so one object reached
        // through several references ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Forward) cachedRealmObject;
        }


        // Values are read through the source's realmGet$ methods and passed to b under their a_2
        // keys, nulls included.
        Table table = realm.c1(Forward.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.b(columnInfo.e, object.realmGet$gear1());
        builder.b(columnInfo.f, object.realmGet$gear2());
        builder.b(columnInfo.g, object.realmGet$gear3());
        builder.b(columnInfo.h, object.realmGet$gear4());

        // The Row from builder.x() goes to i(), which returns it wrapped in a new proxy.
        com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy realmObjectCopy = i(realm, builder.x());
        // Recorded before returning so later references to the same source reuse this copy.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    public static Forward d(Realm realm, a_2 columnInfo, Forward object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies can skip the copy; frozen and plain objects always go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e() != null) {
                BaseRealm otherRealm = objectProxy.b().e();
                // A differing n_2 means the source belongs to another thread's realm, and it is
                // refused rather than copied.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with an equal X() is returned as is, with no
                // new row.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // Only objects that did not return above reach this lookup. c() repeats the same check, so
        // a direct call to c() is also covered.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Forward) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static Forward f(Forward realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed on the source object, so repeated visits to one managed Forward share
        // a single plain copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Forward unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Forward();
            // The depth is stored so a later visit can tell whether it comes from a shallower
            // level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy, refilling it when the object is now met at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Forward) cachedObject.b;
            }
            // For example, a copy cached at depth 3 and met again at depth 3 or 5 was returned
            // above unchanged. Met at depth 1, it is refilled here and its recorded depth becomes
            // 1.
            unmanagedObject = (Forward) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Values are copied as they are, nulls included.
        unmanagedObject.realmSet$gear1(realmObject.realmGet$gear1());
        unmanagedObject.realmSet$gear2(realmObject.realmGet$gear2());
        unmanagedObject.realmSet$gear3(realmObject.realmGet$gear3());
        unmanagedObject.realmSet$gear4(realmObject.realmGet$gear4());

        return unmanagedObject;
    }

    // Creates the proxy while the thread's object context holds the realm and row it binds to.
    static com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The column info stored in the context comes from realm.e0().f(Forward.class); false and
        // an empty list are passed on every call.
        objectContext.g(realm, row, realm.e0().f(Forward.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy proxyObject = new com_jaldevik_livelinkapp_model_visualization_report_ForwardRealmProxy();
        objectContext.a();
        return proxyObject;
    }
}
