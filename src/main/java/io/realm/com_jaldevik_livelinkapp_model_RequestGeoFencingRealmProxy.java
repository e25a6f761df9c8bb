/*
 * Binds RequestGeoFencing, made of a vin string, two nullable Double coordinates and a nullable
 * Integer radius, to a table row. g() declares the four-column schema once into o, and a_2 records
 * a key per column. i() fills the shared object context before constructing a proxy, whose a()
 * copies that context into m and n. d() returns an object that already belongs to this Realm or
 * hands it to c(), which writes all four values through OsObjectBuilder and caches the new proxy;
 * f() copies the other way, into a plain object, up to a depth limit. Accessors work on the row
 * from n.f() at the keys held in m.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.RequestGeoFencing;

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
 * Proxy subclass of RequestGeoFencing whose accessors read and write a table row through n, not
 * the inherited fields. Field names must match com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface, g() and a_2 exactly.
 */
public class com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy extends RequestGeoFencing
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxyInterface {

    // Column keys of the RequestGeoFencing table
    static final class a_2 extends ColumnInfo {
        /**
         * Holds what the constructor's lookup returns for vin. f, g and h hold the results for
         * centerLatitude, centerLongitude and radius, and every accessor indexes the row with
         * these.
         */
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 must equal the number of columns looked up below and declared in g().
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RequestGeoFencing");
            // Keys are looked up by column name, so a rename here needs the same rename in g() or
            // the lookup no longer matches the schema.
            this.e = this.a("vin", "vin", objectSchemaInfo);
            this.f = this.a("centerLatitude", "centerLatitude", objectSchemaInfo);
            this.g = this.a("centerLongitude", "centerLongitude", objectSchemaInfo);
            this.h = this.a("radius", "radius", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst. A column added to a_2 needs a line here too, or
         * dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Assigned in a() from the object context and read by every accessor for its column key, so no
     * accessor may run before a().
     */
    private a_2 m;
    /**
     * Null until a() runs, yet the constructor and every accessor dereference it.
     */
    private ProxyState<RequestGeoFencing> n;
    /**
     * Built once when the class loads and shared by every call to h().
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * n has to be non-null by the time this body runs, and only a() sets it; otherwise this call
     * throws NullPointerException.
     */
    com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy() {
        this.n.n();
    }

    @Override
    public void a() {
        // Runs only once. After n is set, later calls return without reading the context.
        if (this.n != null) {
            return;
        }
        // Column info and state come from the shared object context, so they reflect whatever it
        // holds when a() first runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.m = (a_2) context.c();
        this.n = new ProxyState<RequestGeoFencing>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    /**
     * Unlike the Double and Integer getters, this one makes no null test before the read, so the
     * result of R() is cast and returned directly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vin() {
        this.n.e().f();
        return (java.lang.String) this.n.f().R(this.m.e);
    }

    @Override
    public void realmSet$vin(String value) {
        // In this write path nothing is written unless n.c() is true, and the write goes through
        // the table from row.q(), keyed by row.Z().
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            // Null takes its own call in both paths, so the value calls below always get a
            // non-null argument.
            if (value == null) {
                row.q().J(this.m.e, row.Z(), true);
            } else {
                row.q().K(this.m.e, row.Z(), value, true);
            }
        } else {
            // Outside the n.h() branch, n.e().f() runs before the write, and the row from n.f() is
            // written directly instead of through its table.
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
    public Double realmGet$centerLatitude() {
        this.n.e().f();
        // The null check comes first, so O() is reached only for a non-null cell and an empty cell
        // comes back as null.
        if (this.n.f().D(this.m.f)) {
            return null;
        }
        return (java.lang.Double) this.n.f().O(this.m.f);
    }

    /**
     * Same branch layout as realmSet$vin on column m.f, using F() in the first path and X() in the
     * second for a non-null value.
     */
    @Override
    public void realmSet$centerLatitude(Double value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            if (value == null) {
                row.q().J(this.m.f, row.Z(), true);
            } else {
                row.q().F(this.m.f, row.Z(), value, true);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().L(this.m.f);
            } else {
                this.n.f().X(this.m.f, value);
            }
        }
    }

    /**
     * Same null-first read as realmGet$centerLatitude, on column m.g.
     */
    @SuppressWarnings("cast")
    @Override
    public Double realmGet$centerLongitude() {
        this.n.e().f();
        if (this.n.f().D(this.m.g)) {
            return null;
        }
        return (java.lang.Double) this.n.f().O(this.m.g);
    }

    /**
     * Mirrors realmSet$centerLatitude on column m.g.
     */
    @Override
    public void realmSet$centerLongitude(Double value) {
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

    /**
     * A null cell returns null before y() is called, as in the Double getters.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$radius() {
        this.n.e().f();
        if (this.n.f().D(this.m.h)) {
            return null;
        }
        // The cast to int lets the result box to Integer.
        return (int) this.n.f().y(this.m.h);
    }

    /**
     * Same layout as the other setters, on column m.h. A non-null value is unboxed with intValue()
     * in both paths.
     */
    @Override
    public void realmSet$radius(Integer value) {
        if (this.n.h()) {
            if (!this.n.c()) {
                return;
            }
            Row row = this.n.f();
            if (value == null) {
                row.q().J(this.m.h, row.Z(), true);
            } else {
                // value is non-null here, so intValue() cannot throw.
                row.q().I(this.m.h, row.Z(), value.intValue(), true);
            }
        } else {
            this.n.e().f();
            if (value == null) {
                this.n.f().L(this.m.h);
            } else {
                this.n.f().B(this.m.h, value.intValue());
            }
        }
    }

    // Builds the schema expected for the RequestGeoFencing table
    private static OsObjectSchemaInfo g() {
        // The 4 is the property count and must match the four b() calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RequestGeoFencing", false, 4, 0);
        // The names must match those passed in a_2's constructor, and the types match the
        // accessors: STRING for the String, DOUBLE for both Doubles and INTEGER for the Integer
        // radius.
        builder.b("", "vin", RealmFieldType.STRING, false, false, false);
        builder.b("", "centerLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "centerLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "radius", RealmFieldType.INTEGER, false, false, false);
        return builder.c();
    }

    /**
     * Returns the shared o, never a fresh build.
     */
    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Each call builds a new a_2 against the schema passed in; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null if a() has not yet run on this proxy.
     */
    @Override
    public ProxyState<?> b() {
        return n;
    }

    // Writes the object's fields into a new row and returns the managed proxy
    public static RequestGeoFencing c(Realm realm, a_2 columnInfo, RequestGeoFencing newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reuses the proxy already made for this instance in the same operation, so one unmanaged
        // object never becomes two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestGeoFencing) cachedRealmObject;
        }

        // The four builder calls below use the keys in columnInfo, so those keys have to describe
        // the table returned here.
        Table table = realm.c1(RequestGeoFencing.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.v(columnInfo.e, newObject.realmGet$vin());
        builder.b(columnInfo.f, newObject.realmGet$centerLatitude());
        builder.b(columnInfo.g, newObject.realmGet$centerLongitude());
        builder.i(columnInfo.h, newObject.realmGet$radius());

        // The new row is wrapped and cached, so later references to newObject in the same copy
        // reuse it.
        com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy realmObjectCopy = i(realm, builder.x());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy
    public static RequestGeoFencing d(Realm realm, a_2 columnInfo, RequestGeoFencing object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip these checks and are copied unless already cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // When this yields null, both checks are skipped and the object goes on to the cache
            // lookup and copy.
            final BaseRealm otherRealm = (((RealmObjectProxy) object).b().e());
            if (otherRealm != null) {
                // An object whose Realm has a different n_2 is refused with
                // IllegalArgumentException instead of copied.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching X() means the object already belongs here, so it is returned as is
                // and no row is written.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // A source already copied with this cache gets back the earlier proxy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestGeoFencing) cachedRealmObject;
        }

        // c() repeats the cache check, so a direct call to it is guarded against duplicates just
        // as well.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Copies a managed object into a new unmanaged RequestGeoFencing up to the given depth
    public static RequestGeoFencing f(RequestGeoFencing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null. For example, maxDepth 0 copies only the
        // top object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final RequestGeoFencing unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestGeoFencing();
            // The new entry records the current depth and the new unmanaged object, and later
            // lookups for the same source compare against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the existing copy is returned
            // without refilling.
            if (currentDepth >= cachedObject.a) {
                return (RequestGeoFencing) cachedObject.b;
            } else {
                // Reached now at a shallower depth, so the same instance is reused, its depth
                // lowered and its fields copied again. First seen at depth 2 and now at 1, the
                // entry's depth becomes 1.
                unmanagedObject = (RequestGeoFencing) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();

        // Each value is read through realmObject's getter and stored through the plain object's
        // setter, one property at a time, with nulls passed through unchanged.
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());

        unmanagedObject.realmSet$centerLatitude(realmObject.realmGet$centerLatitude());

        unmanagedObject.realmSet$centerLongitude(realmObject.realmGet$centerLongitude());

        unmanagedObject.realmSet$radius(realmObject.realmGet$radius());

        return unmanagedObject;
    }

    // Creates a proxy bound to the given row
    static com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is filled before the proxy is created, because a() on the proxy takes its
        // column info and state from it.
        objectContext.g(realm, row, realm.e0().f(RequestGeoFencing.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy obj = new com_jaldevik_livelinkapp_model_RequestGeoFencingRealmProxy();
        // Called only after the constructor has returned, so the context stays filled while the
        // proxy is being built.
        objectContext.a();
        return obj;
    }

}
