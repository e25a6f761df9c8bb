/*
 * Connects the RequestTimefencing model to a Realm table of three String columns: vin, startTime
 * and endTime. a_2 resolves the column keys by name. i fills the thread-local object context
 * before constructing a proxy, so realm$injectObjectContext can load m with those keys and n with
 * the realm and row. Every getter and setter then works on n's row through m's keys. d returns an
 * object already in this realm unchanged and otherwise passes it to c, which inserts a new row and
 * wraps it with i, while f builds an unmanaged copy limited by depth, and both use a cache
 * supplied by the caller and keyed by the source object.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.RequestTimefencing;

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

@SuppressWarnings("all")
public class com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy extends com.jaldevik.livelinkapp.model.RequestTimefencing
        implements RealmObjectProxy, m2_2 {

    // Column keys of the RequestTimefencing table, one per field.
    static final class a_2 extends ColumnInfo {
        /**
         * e, f and g hold the keys of vin, startTime and endTime, in that order, as the
         * constructor assigns them; the accessors reach them through m, and c reaches them through
         * its columnInfo argument.
         */
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // Three columns: the count must stay equal to the a(...) calls below and to the fields
            // copied in copy.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RequestTimefencing");
            this.e = a("vin", "vin", objectSchemaInfo);
            this.f = a("startTime", "startTime", objectSchemaInfo);
            this.g = a("endTime", "endTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume a_2 on each side. After the three assignments dst addresses the
            // same columns as src; a key field added to a_2 but not copied here would keep dst's
            // old value.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Created once at class load; h() returns this instance every time.
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * m and n are null until realm$injectObjectContext runs; the constructor and every accessor
     * dereference n, and the accessors also read m, so using the proxy before that throws
     * NullPointerException.
     */
    private a_2 m;
    private ProxyState<RequestTimefencing> n;

    @SuppressWarnings("unused")
    com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy() {
        // n has to be set by realm$injectObjectContext before this line is reached, or it throws
        // NullPointerException.
        n.n();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps the proxy bound to the realm and row it was first given.
        if (this.n != null) {
            return;
        }
        // This reads whatever i placed in the thread-local context, so it only yields this proxy's
        // realm, row and keys while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.m = (a_2) context.c();
        this.n = new ProxyState<RequestTimefencing>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realm$getProxyState() {
        return n;
    }

   @Override
    public String realmGet$endTime() {
        // The f() call on n.e() comes before the read in every getter, so any exception it raises
        // comes before the column access.
        n.e().f();
        // The key comes from m.g, so this reads the endTime cell of the row held by n.
        return (java.lang.String) n.f().R(m.g);
    }

    @Override
    public void realmSet$endTime(String value) {
        // When n.h() holds but n.c() does not, the stored value stays unchanged and no error is
        // raised.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            // Null takes its own path, J here and L in the other branch, because K and n are only
            // given a value. This matches the false last flag these columns get in g().
            if (value == null) {
                row.q().J(m.g, row.Z(), true);
            } else {
                row.q().K(m.g, row.Z(), value, true);
            }
        } else {
            // After construction, writes call f() on n.e() first and then go to the row directly,
            // without the table-level call and its trailing true.
            n.e().f();
            if (value == null) {
                n.f().L(m.g);
            } else {
                n.f().n(m.g, value);
            }
        }
    }

    @Override
    public String realmGet$startTime() {
        n.e().f();
        return (java.lang.String) n.f().R(m.f);
    }

    @Override
    public void realmSet$startTime(String value) {
        // Same two-branch pattern as realmSet$endTime, with m.f as the key: construction writes go
        // through the table only when n.c() holds, and later writes go through the row.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.f, row.Z(), true);
            } else {
                row.q().K(m.f, row.Z(), value, true);
            }
        } else {
            n.e().f();
            if (value == null) {
                n.f().L(m.f);
            } else {
                n.f().n(m.f, value);
            }
        }
    }

    @Override
    public String realmGet$vin() {
        n.e().f();
        return (java.lang.String) n.f().R(m.e);
    }

    @Override
    public void realmSet$vin(String value) {
        // Same pattern with m.e. No branch rejects a change, so vin, unlike a primary key, can be
        // reassigned after the object exists.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            final Row row = n.f();
            if (value == null) {
                row.q().J(m.e, row.Z(), true);
            } else {
                row.q().K(m.e, row.Z(), value, true);
            }
        } else {
            n.e().f();
            if (value == null) {
                n.f().L(m.e);
            } else {
                n.f().n(m.e, value);
            }
        }
    }

    private static OsObjectSchemaInfo g() {
        // The class name here is the one a_2 looks up; each b call below adds one STRING property
        // in the order a_2 reads them, vin, startTime, endTime.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "RequestTimefencing", false, 3, 0);
        // Unlike the Battery columns, all three string columns end with false, which fits the null
        // handling in the setters.
        builder.b("", "vin", RealmFieldType.STRING, false, false, false);
        builder.b("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "endTime", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Unlike h, which always returns the same schema object, this builds a new a_2 on each call,
     * with keys resolved from the schemaInfo passed in.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Wraps the given row in a new proxy instance.
    static com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is set before new com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy() and released by a() right after; the two calls must
        // stay paired around the constructor.
        objectContext.g(realm, row, realm.e0().f(RequestTimefencing.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy obj = new com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * d calls this once an object has to be copied. Each call that misses the cache inserts a
     * fresh row holding newObject's three strings, so copying the same unmanaged object in two
     * passes with separate caches gives two rows.
     */
    public static RequestTimefencing c(Realm realm, a_2 columnInfo,
                                          RequestTimefencing newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        // A repeated source object returns its earlier copy, so duplicates within one operation
        // share a row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RequestTimefencing) cachedRealmObject;
        }

        Table table = realm.c1(RequestTimefencing.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.v(columnInfo.e, newObject.realmGet$vin());
        builder.v(columnInfo.f, newObject.realmGet$startTime());
        builder.v(columnInfo.g, newObject.realmGet$endTime());

        // Create the underlying object and cache it
        com_jaldevik_livelinkapp_model_RequestTimefencingRealmProxy realmObjectCopy = i(realm, builder.x());
        // Keyed by the source, so a later call with the same source in this pass returns this
        // proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static RequestTimefencing d(Realm realm, a_2 columnInfo,
                                                  RequestTimefencing object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> flags) {
        // A frozen proxy is never returned unchanged; it falls through to the cache lookup and
        // copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm skips both checks and is copied as if unmanaged.
            if (proxy.realm$getProxyState().e() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realm$getProxyState().e();
                // The n_2 check runs before the X() comparison, so an object from a realm with a
                // different n_2 throws even when X() matches.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Example: an object on the same thread whose realm has a different X() passes the
                // first check, fails this one and is copied into this realm.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // Checked here and again at the start of c, so a cached source returns its copy from
        // either place.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestTimefencing) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static RequestTimefencing f(RequestTimefencing realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or one past maxDepth, yields null without touching the cache. For example,
        // currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RequestTimefencing unmanagedObject;
        // Example: a source first cached at depth 2 and now reached at depth 1 keeps its instance,
        // gets minDepth 1 and has its fields copied again; reached later at depth 3, the cached
        // instance is returned at once.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (RequestTimefencing) cachedObject.object;
            } else {
                // The cached instance is reused rather than replaced, so references already handed
                // out see the refreshed values.
                unmanagedObject = (RequestTimefencing) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit the new instance is registered with currentDepth before any field
            // is read, so the cache already holds it while the copy goes on.
            unmanagedObject = new RequestTimefencing();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Throws ClassCastException if realmObject is not a RealmObjectProxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realm$getProxyState().e();

        // Deep copy of all fields - except lists and other RealmModels
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());

        return unmanagedObject;
    }

}
