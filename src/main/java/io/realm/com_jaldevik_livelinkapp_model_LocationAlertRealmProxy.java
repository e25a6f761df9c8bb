/*
 * Backs LocationAlert objects with a row of the LocationAlert table, reading and writing each
 * field at a column key held in a_2. A proxy's state comes from the per-thread context, which i or
 * d fill just before the constructor and release just after. d returns an object already in this
 * Realm, overwrites an existing row through j when update is set and a row with the same id
 * exists, and otherwise inserts through c. A cache shared across the whole copy keeps linked
 * objects from being copied twice, and f builds unmanaged copies down to a link depth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.LocationAlert;

import io.realm.exceptions.RealmException;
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
 * Each field accessor of LocationAlert is overridden here, so code holding a managed LocationAlert
 * reaches the row rather than the object's own fields.
 */
public class com_jaldevik_livelinkapp_model_LocationAlertRealmProxy extends com.jaldevik.livelinkapp.model.LocationAlert
    implements RealmObjectProxy, K1_2 {

    /**
     * Holds the column key of each LocationAlert field, looked up by name in the "LocationAlert"
     * schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * In constructor order: e id, f eventGeneratedTime, g eventLevel, h thumbnail, i name, j
         * readFlag, k tag, l platform, m isActive, n vin, o alertDetails. The order differs from
         * HealthAlertColumnInfo, so the same letter means a different field in the two classes.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        a_2(OsSchemaInfo schemaInfo) {
            // The 11 must equal the number of this.a calls below.
            super(11);
            // Keys are looked up by field name in the "LocationAlert" entry, so a renamed field
            // needs the same new string here and in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocationAlert");
            this.e = this.a("id", "id", objectSchemaInfo);
            this.f = this.a("eventGeneratedTime", "eventGeneratedTime", objectSchemaInfo);
            this.g = this.a("eventLevel", "eventLevel", objectSchemaInfo);
            this.h = this.a("thumbnail", "thumbnail", objectSchemaInfo);
            this.i = this.a("name", "name", objectSchemaInfo);
            this.j = this.a("readFlag", "readFlag", objectSchemaInfo);
            this.k = this.a("tag", "tag", objectSchemaInfo);
            this.l = this.a("platform", "platform", objectSchemaInfo);
            this.m = this.a("isActive", "isActive", objectSchemaInfo);
            this.n = this.a("vin", "vin", objectSchemaInfo);
            this.o = this.a("alertDetails", "alertDetails", objectSchemaInfo);
        }

        /**
         * Copies all 11 keys. Any field added to the constructor must also be copied here, or dst
         * keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 src_ = (a_2) src;
            a_2 dst_ = (a_2)dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by h(), so all callers share it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    /**
     * Both stay null until a() runs, and every accessor dereferences them.
     */
    private ProxyState<com.jaldevik.livelinkapp.model.LocationAlert> proxyState;

    /**
     * proxyState is already used here, so a() must have filled it before this body starts.
     */
    com_jaldevik_livelinkapp_model_LocationAlertRealmProxy() {
        proxyState.n();
    }

    /**
     * Runs at most once per instance; later calls return at once. The column info and proxy state
     * come from the context that i and d prepare around new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy().
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast holds only when the context carries a_2 column info, as i and d arrange.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<com.jaldevik.livelinkapp.model.LocationAlert>(this);
        // The context is read only in this method, so its caller may release it as soon as the
        // constructor returns.
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * Other proxies read this object's row key through the state returned here, as
     * realmSet$alertDetails does with its value.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.e().f();
        // Column e is the id column, the primary key written by the builder in c.
        return proxyState.f().R(columnInfo.e);
    }

    /**
     * The primary key can't change once the object exists. Outside the h() branch, every call
     * throws, even one that passes the current id.
     */
    @Override
    public void realmSet$id(String value) {
        // In the h() branch the call returns without writing, so id can only enter the row through
        // the builder in c.
        if (proxyState.h()) {
            // Primary Key
            return;
        }

        // proxyState.e().f() runs before the throw, so anything it raises takes precedence over
        // the primary key error.
        proxyState.e().f();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$eventGeneratedTime() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.f);
    }

    /**
     * In the h() branch the value is written at column f, unless proxyState.c() is false, in which
     * case nothing is written. Otherwise proxyState.e().f() runs first. In both branches null and
     * non-null values take different row calls, which the nullable column accepts.
     */
    @Override
    public void realmSet$eventGeneratedTime(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.f, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.f, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.f);
        } else {
            proxyState.f().n(columnInfo.f, value);
        }
    }

    @Override
    public String realmGet$eventLevel() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.g);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column g, the eventLevel column.
     */
    @Override
    public void realmSet$eventLevel(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.g, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.g, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.g);
        } else {
            proxyState.f().n(columnInfo.g, value);
        }
    }

    @Override
    public String realmGet$thumbnail() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.h);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column h, the thumbnail column.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.h, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.h, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.h);
        } else {
            proxyState.f().n(columnInfo.h, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.i);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column i, the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.i, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.i, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.i);
        } else {
            proxyState.f().n(columnInfo.i, value);
        }
    }

    @Override
    public Boolean realmGet$readFlag() {
        proxyState.e().f();
        // readFlag is a nullable Boolean, so a null column must be checked before the boolean
        // read.
        if (proxyState.f().D(columnInfo.j)) {
            return null;
        }
        // Reached only when the column is not null; the stored boolean is boxed on return.
        return proxyState.f().w(columnInfo.j);
    }

    /**
     * Same shape as the string setters, but a non-null value goes through the boolean calls E in
     * the h() branch and r otherwise, while null still takes J and L.
     */
    @Override
    public void realmSet$readFlag(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.j, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().E(columnInfo.j, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.j);
        } else {
            proxyState.f().r(columnInfo.j, value);
        }
    }

    @Override
    public String realmGet$tag() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.k);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column k, the tag column.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.k, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.k, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.k);
        } else {
            proxyState.f().n(columnInfo.k, value);
        }
    }

    @Override
    public String realmGet$platform() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.l);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column l, the platform column.
     */
    @Override
    public void realmSet$platform(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.l, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.l, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.l);
        } else {
            proxyState.f().n(columnInfo.l, value);
        }
    }

    /**
     * isActive is a primitive boolean and required in the schema, so there is no null path in its
     * getter or setter.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.e().f();
        return proxyState.f().w(columnInfo.m);
    }

    /**
     * The primitive parameter cannot be null, so both branches go straight to the boolean write
     * calls.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            proxyState.f().q().E(columnInfo.m, proxyState.f().Z(), value, true);
            return;
        }

        proxyState.e().f();
        proxyState.f().r(columnInfo.m, value);
    }

    @Override
    public String realmGet$vin() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.n);
    }

    /**
     * Same shape as realmSet$eventGeneratedTime, at column n, the vin column.
     */
    @Override
    public void realmSet$vin(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.f().q().J(columnInfo.n, proxyState.f().Z(), true);
            } else {
                proxyState.f().q().K(columnInfo.n, proxyState.f().Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.n);
        } else {
            proxyState.f().n(columnInfo.n, value);
        }
    }

    @Override
    public AlertInfo realmGet$alertDetails() {
        proxyState.e().f();
        // A missing link returns null before any linked row is looked up; nothing is kept on the
        // proxy, so each call reads the row again.
        if (proxyState.f().K(columnInfo.o)) {
            return null;
        }
        // The linked row key from column o is turned into an AlertInfo through the Realm returned
        // by proxyState.e().
        return proxyState.e().t(AlertInfo.class, proxyState.f().P(columnInfo.o), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alertDetails(AlertInfo value) {
        // realm is only needed in the h() branch, to pass an unmanaged value through Q0.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c()) return;
            // If "alertDetails" is listed in proxyState.d(), the link is left unchanged.
            if (proxyState.d().contains("alertDetails")) {
                return;
            }
            // realmSet$alertDetails casts value to RealmObjectProxy to read its row key, so an
            // unmanaged value is first replaced by the result of realm.Q0.
            if (value != null && !RealmObject.isManaged(value)) {
                // After this, the link points at the object Q0 returns and not at the caller's
                // unmanaged instance.
                value = realm.Q0(value);
            }
            Row row = proxyState.f();
            if (value == null) {
                // A null value empties the link in the h() branch too; the exclude check above is
                // the only way to leave it unchanged.
                row.F(columnInfo.o);
            } else {
                proxyState.b(value);
                // The link stores the target's row key, read through the target proxy's own state.
                row.q().H(columnInfo.o, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
            return;
        }

        // No copy is made in this branch: value goes to proxyState.b and then its row key is
        // stored directly.
        proxyState.e().f();
        if (value == null) {
            proxyState.f().F(columnInfo.o);
        } else {
            proxyState.b(value);
            proxyState.f().z(columnInfo.o, ((RealmObjectProxy) value).b().f().Z());
        }
    }

    /**
     * The field count 11 must match super(11) in a_2 and the number of columns it registers. The
     * true in the "id" entry marks it as the primary key.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 11 counts ten builder.b fields plus the alertDetails link added with builder.a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocationAlert", false, 11, 0);
        builder.b("", "id", RealmFieldType.STRING, true, false, false);
        builder.b("", "eventGeneratedTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "eventLevel", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "readFlag", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "platform", RealmFieldType.STRING, false, false, false);
        // isActive is the only entry whose last flag is true, matching its primitive accessors
        // with no null path.
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "vin", RealmFieldType.STRING, false, false, false);
        // The link names "AlertInfo" as its target, so that class must be part of the same schema.
        builder.a("", "alertDetails", RealmFieldType.OBJECT, "AlertInfo");
        return builder.c();
    }

    /**
     * Returns the instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes new column info on each call, looking every key up again in the given schema.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps row as a proxy. The context is staged just for the new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy() call and released with
     * objectContext.a() right after.
     */
    static com_jaldevik_livelinkapp_model_LocationAlertRealmProxy i(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is filled with otherRealm, the row and LocationAlert's column info from
        // otherRealm's schema; a() reads them back while the constructor runs.
        objectContext.g(otherRealm, row, otherRealm.e0().f(LocationAlert.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_model_LocationAlertRealmProxy obj = new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Inserts newObject as a new row. The scalar columns go through the builder first; the link is
     * set afterwards through the managed copy's own setter.
     */
    public static LocationAlert c(Realm realm, a_2 columnInfo, LocationAlert newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied earlier in the same operation returns its cached copy, so no
        // second row is inserted.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocationAlert) cachedRealmObject;
        }

        Table table = realm.c1(LocationAlert.class);
        // The builder collects column values before any row exists; flags are passed to it
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.e, newObject.realmGet$id());
        builder.v(columnInfo.f, newObject.realmGet$eventGeneratedTime());
        builder.v(columnInfo.g, newObject.realmGet$eventLevel());
        builder.v(columnInfo.h, newObject.realmGet$thumbnail());
        builder.v(columnInfo.i, newObject.realmGet$name());
        // readFlag passes its Boolean, null included, while isActive passes a primitive, in line
        // with their nullable and required columns.
        builder.a(columnInfo.j, newObject.realmGet$readFlag());
        builder.v(columnInfo.k, newObject.realmGet$tag());
        builder.v(columnInfo.l, newObject.realmGet$platform());
        builder.a(columnInfo.m, newObject.realmGet$isActive());
        builder.v(columnInfo.n, newObject.realmGet$vin());

        // The row made by builder.x() is wrapped through i, so the same context staging and
        // release apply here.
        com_jaldevik_livelinkapp_model_LocationAlertRealmProxy managedCopy = i(realm, builder.x());
        // The copy is cached before alertDetails is copied. Any cache lookup of newObject during
        // the nested copy then finds this copy instead of making a second one.
        cache.put(newObject, managedCopy);

        AlertInfo alertDetailsObj = newObject.realmGet$alertDetails();
        if (alertDetailsObj == null) {
            // A null source link is handed to the setter as null.
            managedCopy.realmSet$alertDetails(null);
        } else {
            // A linked AlertInfo already copied in this operation is reused, so two LocationAlert
            // objects sharing one AlertInfo end up linked to one row.
            AlertInfo cache_alertDetails = (AlertInfo) cache.get(alertDetailsObj);
            if (cache_alertDetails != null) {
                managedCopy.realmSet$alertDetails(cache_alertDetails);
            } else {
                // The nested copy gets the same update flag, cache and flags as this one.
                managedCopy.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertDetailsObj, update, cache, flags));
            }
        }

        // The managed copy is returned, not newObject, so the caller gets an object bound to the
        // new row.
        return managedCopy;
    }

    /**
     * A managed, non-frozen object already in this same Realm is returned as is. One managed by a
     * Realm whose n_2 differs is rejected. Frozen and unmanaged objects are always copied.
     */
    public static LocationAlert d(Realm realm, a_2 columnInfo, LocationAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // The n_2 comparison runs before the X() comparison, so an object whose n_2
                // differs throws even when X() matches.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        // The context is fetched here but only used when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocationAlert) cachedRealmObject;
        }

        // realmObject stays null unless a matching row is found, and j is only called in that
        // case.
        com_jaldevik_livelinkapp_model_LocationAlertRealmProxy realmObject = null;
        boolean canUpdate;
        // With update, the row is looked up by primary key. A null id is looked up with table.g.
        // If a row is found, it is wrapped in a proxy and all its fields are overwritten by j.
        // Without update, or when no row matches, c inserts a new row.
        if (update) {
            Table table = realm.c1(LocationAlert.class);
            // Column e is the id column, the primary key used to find an existing row.
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$id();
            long objKey;
            if (value == null) {
                // Example: a null id is looked up with table.g, an id of "a1" with table.h; either
                // returns -1 when no row matches.
                objKey = table.g(pkColumnKey);
            } else {
                objKey = table.h(pkColumnKey, value);
            }
            // -1 means no row with this primary key exists yet
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a() even if construction throws, the same
                // as i does after new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy().
                try {
                    // The context points at the existing row, so the proxy built next is bound to
                    // it; the proxy is cached before j writes any field.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jaldevik_livelinkapp_model_LocationAlertRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate can only be true here, because this branch runs only when update is
                // true and a row was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and a row with this id already exists.
        return canUpdate ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes an unmanaged deep copy of realmObject. Anything deeper than maxDepth becomes null.
     * Example with maxDepth 1: an object first met at depth 1 gets a null alertDetails, because
     * that link would sit at depth 2. If the same object is met again at depth 0, its fields are
     * filled again, so alertDetails is copied at depth 1.
     */
    public static LocationAlert f(LocationAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, a call at currentDepth 3 returns null. A null realmObject also
        // returns null, which is how an empty alertDetails link ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so one managed LocationAlert maps to one
        // unmanaged instance across the whole call tree.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocationAlert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocationAlert();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or shallower already has at least as many links
                // filled, so it is returned unchanged.
                return (LocationAlert) cachedObject.object;
            }
            // On a refill the cached instance is reused and its fields are overwritten from this
            // shallower level.
            unmanagedObject = (LocationAlert) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Values are read through the managed getters and written through the plain
        // LocationAlert's setters, which keep them on that object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$eventGeneratedTime(realmObject.realmGet$eventGeneratedTime());
        unmanagedObject.realmSet$eventLevel(realmObject.realmGet$eventLevel());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$readFlag(realmObject.realmGet$readFlag());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());

        // Deep copy of alertDetails
        unmanagedObject.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.f(realmObject.realmGet$alertDetails(), currentDepth + 1, maxDepth, cache));

        // On a refill this is the instance already in the cache, now holding values copied at the
        // shallower depth.
        return unmanagedObject;
    }

    /**
     * Writes every column from newObject, id included, into the existing row behind realmObject,
     * then returns that same proxy. The nested alertDetails copy is always made with update true,
     * whatever the caller asked for.
     */
    static LocationAlert j(Realm realm, a_2 columnInfo, LocationAlert realmObject, LocationAlert newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All values, the link included, go through the builder; the setters of realmObject are
        // not used here.
        Table table = realm.c1(LocationAlert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.e, newObject.realmGet$id());
        builder.v(columnInfo.f, newObject.realmGet$eventGeneratedTime());
        builder.v(columnInfo.g, newObject.realmGet$eventLevel());
        builder.v(columnInfo.h, newObject.realmGet$thumbnail());
        builder.v(columnInfo.i, newObject.realmGet$name());
        builder.a(columnInfo.j, newObject.realmGet$readFlag());
        builder.v(columnInfo.k, newObject.realmGet$tag());
        builder.v(columnInfo.l, newObject.realmGet$platform());
        builder.a(columnInfo.m, newObject.realmGet$isActive());
        builder.v(columnInfo.n, newObject.realmGet$vin());

        AlertInfo alertDetailsObj = newObject.realmGet$alertDetails();
        if (alertDetailsObj == null) {
            // A null alertDetails is passed to the builder as well, so the stored link follows
            // newObject.
            builder.o(columnInfo.o);
        } else {
            AlertInfo cache_alertDetails = (AlertInfo) cache.get(alertDetailsObj);
            if (cache_alertDetails != null) {
                // An AlertInfo already copied in this operation is reused instead of being copied
                // again.
                builder.r(columnInfo.o, cache_alertDetails);
            } else {
                builder.r(columnInfo.o, com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertDetailsObj, true, cache, flags));
            }
        }

        // Called once, after every column and the link have been given to the builder.
        builder.N();
        // The proxy returned is realmObject itself, which d has already put in the cache.
        return realmObject;
    }
}
