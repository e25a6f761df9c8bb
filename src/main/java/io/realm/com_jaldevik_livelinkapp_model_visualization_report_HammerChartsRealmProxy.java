/*
 * Binds the HammerCharts model to a stored table row. a_2 looks up the three column keys by name
 * in the schema that g() builds, and each realmGet$ or realmSet$ accessor reads or writes the row
 * held in n using those keys. i() fills the shared context in BaseRealm.w before it constructs a
 * proxy, so that a() can take its column info and state from that context. d() decides whether an
 * object needs copying, c() writes a new row and caches the result, and f() goes the other way,
 * producing an unmanaged HammerCharts from a managed one.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.HammerCharts;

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
 * Proxy subclass of HammerCharts whose accessors go through the row held by n. Field names must
 * match com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxyInterface, g() and a_2.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy extends HammerCharts
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxyInterface {

    // Column keys of the HammerCharts table
    static final class a_2 extends ColumnInfo {
        /**
         * Column keys for date, hammerUsedTimeHrs and hammerAbuseCount, in that order; every
         * accessor indexes the row with one of them.
         */
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 must equal the columns looked up below and declared in g().
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HammerCharts");
            // Lookup is by column name, so names must stay identical to those in g().
            this.e = this.a("date", "date", objectSchemaInfo);
            this.f = this.a("hammerUsedTimeHrs", "hammerUsedTimeHrs", objectSchemaInfo);
            this.g = this.a("hammerAbuseCount", "hammerAbuseCount", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // All three keys are copied from src to dst; a key added to the class but not copied
            // here would keep its earlier value in dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Column info for this proxy, set once by a() from the context and used as the key source in
     * every accessor.
     */
    private a_2 m;
    /**
     * Stays null until a() runs, and a() uses that null to tell a fresh proxy from one that is
     * already set up.
     */
    private ProxyState<HammerCharts> n;
    /**
     * Built once at class load and returned by h().
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * The body dereferences n, so a() must have set n before this runs, or a NullPointerException
     * follows.
     */
    com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy() {
        this.n.n();
    }

    @Override
    public void a() {
        // Only the first call initialises. Later calls leave n and m as they are.
        if (this.n != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast assumes the context holds this class's a_2; a context filled for another model
        // would raise ClassCastException here.
        this.m = (a_2) context.c();
        this.n = new ProxyState<HammerCharts>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$date() {
        // Called before the row is touched, in every getter and in the second path of every
        // setter.
        this.n.e().f();
        // Unlike the two Double getters, no D() check comes before this read.
        return (java.lang.String) this.n.f().R(this.m.e);
    }

    @Override
    public void realmSet$date(String value) {
        // Writes in this path happen only when n.c() is true, and go through the table from
        // row.q() keyed by row.Z().
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            // Null has its own call, so the value calls always get a non-null argument.
            if (value == null) {
                row.q().J(this.m.e, row.Z(), true);
            } else {
                row.q().K(this.m.e, row.Z(), value, true);
            }
        } else {
            // This path writes through the row object itself, L() for null and n() for a string,
            // and has no n.c() gate.
            this.n.e().f();
            if (value == null) {
                this.n.f().L(this.m.e);
            } else {
                this.n.f().n(this.m.e, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$hammerUsedTimeHrs() {
        this.n.e().f();
        // The null check keeps an empty cell from being read as a number by O().
        if (this.n.f().D(this.m.f)) {
            return null;
        }
        return (java.lang.Double) this.n.f().O(this.m.f);
    }

    @Override
    public void realmSet$hammerUsedTimeHrs(Double value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            if (value == null) {
                row.q().J(this.m.f, row.Z(), true);
            } else {
                // F() is the double write where the string setter uses K(); both take the row key
                // from row.Z() and true as the last argument.
                row.q().F(this.m.f, row.Z(), value, true);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().L(this.m.f);
            } else {
                // X() is the double counterpart of n() in the string setter, and null never
                // reaches it because the branch above sends null to L().
                this.n.f().X(this.m.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$hammerAbuseCount() {
        this.n.e().f();
        // hammerAbuseCount is stored as a double, so a null cell returns null and fractions are
        // kept.
        if (this.n.f().D(this.m.g)) {
            return null;
        }
        return (java.lang.Double) this.n.f().O(this.m.g);
    }

    @Override
    public void realmSet$hammerAbuseCount(Double value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            if (value == null) {
                row.q().J(this.m.g, row.Z(), true);
            } else {
                row.q().F(this.m.g, row.Z(), value, true);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().L(this.m.g);
            } else {
                this.n.f().X(this.m.g, value);
            }
        }
    }

    // Builds the schema expected for the HammerCharts table
    private static OsObjectSchemaInfo g() {
        // The 3 is the property count and must match the b() calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HammerCharts", false, 3, 0);
        // All three properties get an empty first argument and the same three false flags; only
        // the type differs, STRING here and DOUBLE for the other two.
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        builder.b("", "hammerUsedTimeHrs", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "hammerAbuseCount", RealmFieldType.DOUBLE, false, false, false);
        return builder.c();
    }

    /**
     * Returns the same o instance on every call rather than building a new schema.
     */
    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Returns a fresh a_2 on each call, so its keys always come from the schema passed in.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> b() {
        return n;
    }

    // Writes the object's fields into a new row and returns the managed proxy
    public static HammerCharts c(Realm realm, a_2 columnInfo, HammerCharts newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this instance, so one unmanaged object never becomes
        // two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HammerCharts) cachedRealmObject;
        }

        // The table comes from realm.c1 for HammerCharts, so the keys in columnInfo must belong to
        // that same table.
        Table table = realm.c1(HammerCharts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // v() writes the string column and b() the two Double columns; values come from the
        // source's getters, so a null getter result goes to the builder as null.
        builder.v(columnInfo.e, newObject.realmGet$date());
        builder.b(columnInfo.f, newObject.realmGet$hammerUsedTimeHrs());
        builder.b(columnInfo.g, newObject.realmGet$hammerAbuseCount());

        // Caching the new proxy makes later references to newObject in this copy reuse it.
        com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy realmObjectCopy = i(realm, builder.x());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy
    public static HammerCharts d(Realm realm, a_2 columnInfo, HammerCharts object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip the ownership checks and are copied unless cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = (((RealmObjectProxy) object).b().e());
            if (otherRealm != null) {
                // A different n_2 means the copy is refused with IllegalArgumentException.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching X() returns the object unchanged and writes no row.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HammerCharts) cachedRealmObject;
        }

        // Reached for unmanaged objects, frozen ones and proxies whose X() differs; c() checks the
        // cache again before it writes a row.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies a managed object into a new unmanaged HammerCharts up to the given depth
    public static HammerCharts f(HammerCharts realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth beyond maxDepth gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and to the depth at which that
        // copy was made.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final HammerCharts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HammerCharts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is returned as it is.
            if (currentDepth >= cachedObject.a) {
                return (HammerCharts) cachedObject.b;
            } else {
                // At a shallower depth the cached instance is reused, its depth lowered and its
                // fields refilled. Depth 3 then 1 leaves the entry at 1.
                unmanagedObject = (HammerCharts) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();

        // Every field is set from the source's getters, so a reused cached copy is overwritten
        // with the source's current values.
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        unmanagedObject.realmSet$hammerUsedTimeHrs(realmObject.realmGet$hammerUsedTimeHrs());

        unmanagedObject.realmSet$hammerAbuseCount(realmObject.realmGet$hammerAbuseCount());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    static com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context must be filled before constructing the proxy, since the proxy's a() reads
        // from it.
        objectContext.g(realm, row, realm.e0().f(HammerCharts.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_HammerChartsRealmProxy();
        // objectContext.a() is called only after the constructor returns, so the context stays as
        // g() filled it for the whole of construction.
        objectContext.a();
        return obj;
    }

}
