/*
 * Maps the ServiceAlert model onto a Realm table row. a_2 holds the column keys, g() declares the
 * schema once, and the instance getters and setters read and write the wrapped row through the
 * proxy state n. A proxy is only usable after the shared object context has been filled with g(),
 * because a() copies its column info and state from that context. d() is the entry for copying an
 * object in: it returns objects of the same Realm unchanged, reuses cached copies, overwrites a
 * row matched by id through j() when updating, or otherwise creates one through c(). f() goes the
 * other way and builds unmanaged copies limited by depth, and in every direction a shared cache
 * map makes each source object copy once, while ServiceAlertInfo and AlertInfo references are
 * handed to their own proxies.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.ServiceAlert;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;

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
 * Every persisted property is read and written through the row returned by n.f(), using the column
 * keys held in m, and none of the accessors below touch the model's own fields. Both m and n stay
 * null until a() runs, so any accessor called before that fails with NullPointerException.
 */
public class com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy extends com.jaldevik.livelinkapp.model.ServiceAlert
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface {

    /**
     * Column keys of the ServiceAlert table, one per persisted field. e is the primary key id, and
     * f to t follow the order of the schema built in g(). super(16) must equal the number of
     * columns added here, so adding a field means changing this count, the constructor, copy() and
     * g() together.
     */
    static final class a_2 extends ColumnInfo {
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
        long p;
        long q;
        long r;
        long s;
        long t;

        /**
         * Each key is resolved by property name against the "ServiceAlert" object schema, so every
         * name passed here must also be declared in g(). The first argument is the Java field name
         * and the second the name in the schema, and they are identical for all sixteen columns.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceAlert");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.g = addColumnDetails("platform", "platform", objectSchemaInfo);
            this.h = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.i = addColumnDetails("description", "description", objectSchemaInfo);
            this.j = addColumnDetails("eventGeneratedTime", "eventGeneratedTime", objectSchemaInfo);
            this.k = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.l = addColumnDetails("level", "level", objectSchemaInfo);
            this.m = addColumnDetails("location", "location", objectSchemaInfo);
            this.n = addColumnDetails("name", "name", objectSchemaInfo);
            this.o = addColumnDetails("on", "on", objectSchemaInfo);
            this.p = addColumnDetails("readFlag", "readFlag", objectSchemaInfo);
            this.q = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.r = addColumnDetails("model", "model", objectSchemaInfo);
            this.s = addColumnDetails("serviceAlertInfo", "serviceAlertInfo", objectSchemaInfo);
            this.t = addColumnDetails("alertInfoResponse", "alertInfoResponse", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to a_2, so passing column info that belongs to another model
         * class throws ClassCastException instead of copying anything.
         */
        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dst) {
            // Every key must be copied here. A field left out would keep its old key in dst.
            final a_2 src = (a_2) other;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = src.e;
            dstInfo.f = src.f;
            dstInfo.g = src.g;
            dstInfo.h = src.h;
            dstInfo.i = src.i;
            dstInfo.j = src.j;
            dstInfo.k = src.k;
            dstInfo.l = src.l;
            dstInfo.m = src.m;
            dstInfo.n = src.n;
            dstInfo.o = src.o;
            dstInfo.p = src.p;
            dstInfo.q = src.q;
            dstInfo.r = src.r;
            dstInfo.s = src.s;
            dstInfo.t = src.t;
        }
    }

    /**
     * The schema is built once when the class loads, and h() always returns that same instance. By
     * contrast, e() builds new column info on every call.
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * Column keys for this proxy's table, taken from the object context in a() and used by every
     * getter and setter. It is assigned nowhere else, so it cannot change once a() has run.
     */
    private a_2 m;
    /**
     * Proxy state that supplies the Realm through e() and the wrapped row through f(). It is null
     * until a() runs, and once it is set, later calls to a() return early.
     */
    private ProxyState<com.jaldevik.livelinkapp.model.ServiceAlert> n;

    com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy() {
        n.n();
    }

    @Override
    public void a() {
        // Once n is set, later calls return without reading the context, so the state is set up at
        // most once per proxy.
        if (this.n != null) {
            return;
        }

        // The context must already hold this proxy's data, filled by objectContext.g() in d() and
        // i() right before construction. a() copies its column info and four further values into
        // the new proxy state, in the order shown.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast assumes the context holds column info for ServiceAlert. Column info of another
        // model class fails here with ClassCastException.
        this.m = (a_2) context.c();
        this.n = new ProxyState<com.jaldevik.livelinkapp.model.ServiceAlert>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    /**
     * Gives other code access to the proxy state. Within this class, value.b().f().Z() reads a
     * linked object's row key when a reference is set, and proxy.b().e() in d() finds the Realm
     * that already holds an object.
     */
    @Override
    public ProxyState<?> b() {
        return n;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first calls f() on the Realm from n.e(), and only then reads the column
        // through n.f() with its key from m. The String getters cast the result of R(). This one
        // reads column e.
        n.e().f();
        return (java.lang.String) n.f().R(m.e);
    }

    @Override
    public void realmSet$id(String value) {
        // id can never be changed through this proxy. On the h() branch the value is ignored, and
        // otherwise the call throws. Values reach the id column only through the builders in c()
        // and j().
        if (!n.h()) {
            // f() on the Realm runs before the throw, as it does before every direct write in the
            // other setters.
            n.e().f();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        n.e().f();
        return (java.lang.String) n.f().R(m.f);
    }

    @Override
    public void realmSet$vin(String value) {
        // There are two write paths. When h() is true, a false c() turns the call into a silent
        // no-op, and writes go through the row's table with J or K. Otherwise f() is called on the
        // Realm first and the row is written directly. Null always goes to J or L and is never
        // passed to K or n. The other String setters below follow the same pattern.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.f, n.f().Z(), true);
            } else {
                n.f().q().K(m.f, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.f);
        } else {
            n.f().n(m.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$platform() {
        n.e().f();
        return (java.lang.String) n.f().R(m.g);
    }

    @Override
    public void realmSet$platform(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.g, n.f().Z(), true);
            } else {
                n.f().q().K(m.g, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.g);
        } else {
            n.f().n(m.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        n.e().f();
        return (java.lang.String) n.f().R(m.h);
    }

    @Override
    public void realmSet$tag(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.h, n.f().Z(), true);
            } else {
                n.f().q().K(m.h, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.h);
        } else {
            n.f().n(m.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        n.e().f();
        return (java.lang.String) n.f().R(m.i);
    }

    @Override
    public void realmSet$description(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.i, n.f().Z(), true);
            } else {
                n.f().q().K(m.i, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.i);
        } else {
            n.f().n(m.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventGeneratedTime() {
        n.e().f();
        return (java.lang.String) n.f().R(m.j);
    }

    @Override
    public void realmSet$eventGeneratedTime(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.j, n.f().Z(), true);
            } else {
                n.f().q().K(m.j, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.j);
        } else {
            n.f().n(m.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        n.e().f();
        return (java.lang.String) n.f().R(m.k);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.k, n.f().Z(), true);
            } else {
                n.f().q().K(m.k, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.k);
        } else {
            n.f().n(m.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        n.e().f();
        return (java.lang.String) n.f().R(m.l);
    }

    @Override
    public void realmSet$level(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.l, n.f().Z(), true);
            } else {
                n.f().q().K(m.l, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.l);
        } else {
            n.f().n(m.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        n.e().f();
        return (java.lang.String) n.f().R(m.m);
    }

    @Override
    public void realmSet$location(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.m, n.f().Z(), true);
            } else {
                n.f().q().K(m.m, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.m);
        } else {
            n.f().n(m.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        n.e().f();
        return (java.lang.String) n.f().R(m.n);
    }

    @Override
    public void realmSet$name(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.n, n.f().Z(), true);
            } else {
                n.f().q().K(m.n, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.n);
        } else {
            n.f().n(m.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$on() {
        n.e().f();
        return (java.lang.String) n.f().R(m.o);
    }

    @Override
    public void realmSet$on(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.o, n.f().Z(), true);
            } else {
                n.f().q().K(m.o, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.o);
        } else {
            n.f().n(m.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$readFlag() {
        n.e().f();
        // readFlag is a nullable Boolean, so the null check has to come before w(), whose result
        // is cast to a primitive boolean.
        if (n.f().D(m.p)) {
            return null;
        }
        return (boolean) n.f().w(m.p);
    }

    @Override
    public void realmSet$readFlag(Boolean value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.p, n.f().Z(), true);
            } else {
                // The Boolean is unboxed into E(), the same call isActive uses. Only the null case
                // differs, and it goes to J() just as in the String setters.
                n.f().q().E(m.p, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.p);
        } else {
            // r() writes the unboxed value straight into the row. Null never reaches it, because
            // L() handles that case first.
            n.f().r(m.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        n.e().f();
        // There is no null check, unlike readFlag. The column is declared in g() with the last
        // flag set.
        return (boolean) n.f().w(m.q);
    }

    /**
     * A primitive boolean has no null case, so both paths always write: E() through the table on
     * the h() branch, and r() on the row otherwise.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            n.f().q().E(m.q, n.f().Z(), value, true);
            return;
        }
        n.e().f();
        n.f().r(m.q, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        n.e().f();
        return (java.lang.String) n.f().R(m.r);
    }

    @Override
    public void realmSet$model(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            if (value == null) {
                n.f().q().J(m.r, n.f().Z(), true);
            } else {
                n.f().q().K(m.r, n.f().Z(), value, true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().L(m.r);
        } else {
            n.f().n(m.r, value);
        }
    }

    @Override
    public com.jaldevik.livelinkapp.model.ServiceAlertInfo realmGet$serviceAlertInfo() {
        n.e().f();
        // A null link reads as null. Otherwise t() wraps the linked row, found by the key from
        // P().
        if (n.f().K(m.s)) {
            return null;
        }
        return n.e().t(com.jaldevik.livelinkapp.model.ServiceAlertInfo.class, n.f().P(m.s), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$serviceAlertInfo(com.jaldevik.livelinkapp.model.ServiceAlertInfo value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            // A reference field named in d() is left untouched on this branch, whatever value is
            // passed.
            if (n.d().contains("serviceAlertInfo")) {
                return;
            }
            // An unmanaged value is replaced by the result of realm.Q0 before linking, while a
            // managed one is linked as is. The cast to Realm throws ClassCastException if e()
            // returns another BaseRealm type.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                final Realm realm = (Realm) n.e();
                if (!isManaged) {
                    value = realm.Q0(value);
                }
            }

            final Row row = n.f();
            if (value == null) {
                row.F(m.s);
            } else {
                n.b(value);
                // The link stores the target row's key Z(), taken from the value's own proxy state
                // after b(value) is called.
                row.q().H(m.s, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            n.f().F(m.s);
            return;
        }
        // Unlike the branch above, no unmanaged value is converted here. value must already be a
        // RealmObjectProxy, or the cast below throws.
        n.b(value);
        // The link is written through this proxy's own row using the target row key Z(). This is
        // the same key that the h() branch passes to H().
        n.f().z(m.s, ((RealmObjectProxy) value).b().f().Z());
    }

    @Override
    public com.jaldevik.livelinkapp.model.AlertInfo realmGet$alertInfoResponse() {
        n.e().f();
        if (n.f().K(m.t)) {
            return null;
        }
        // This is the same lookup as realmGet$serviceAlertInfo, applied to column t and the
        // AlertInfo class. A cleared link reads as null.
        return n.e().t(com.jaldevik.livelinkapp.model.AlertInfo.class, n.f().P(m.t), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$alertInfoResponse(com.jaldevik.livelinkapp.model.AlertInfo value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            // As in realmSet$serviceAlertInfo, a name listed in d() makes this branch a no-op. The
            // conversion with Q0 and the linking with H() that follow mirror that setter for
            // column t.
            if (n.d().contains("alertInfoResponse")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                final Realm realm = (Realm) n.e();
                if (!isManaged) {
                    value = realm.Q0(value);
                }
            }

            final Row row = n.f();
            if (value == null) {
                row.F(m.t);
            } else {
                n.b(value);
                row.q().H(m.t, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
            return;
        }
        n.e().f();
        if (value == null) {
            // F() clears the link in column t. The h() branch also uses F() for null, so both
            // paths empty the reference in the same way.
            n.f().F(m.t);
            return;
        }
        n.b(value);
        // On this path value must already be a RealmObjectProxy. An unmanaged AlertInfo passed
        // here fails at the cast instead of being converted.
        n.f().z(m.t, ((RealmObjectProxy) value).b().f().Z());
    }

    private static OsObjectSchemaInfo g() {
        // 16 equals the number of properties added below. The first flag marks id as the primary
        // key. isActive alone has the last flag set, matching its primitive getter that has no
        // null branch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceAlert", false, 16, 0);
        // Apart from id and isActive, every scalar column passes false for all three flags. That
        // includes readFlag, which fits the null check in its getter.
        builder.b("", "id", RealmFieldType.STRING, true, false, false);
        builder.b("", "vin", RealmFieldType.STRING, false, false, false);
        builder.b("", "platform", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "eventGeneratedTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "level", RealmFieldType.STRING, false, false, false);
        builder.b("", "location", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "on", RealmFieldType.STRING, false, false, false);
        builder.b("", "readFlag", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "model", RealmFieldType.STRING, false, false, false);
        // References are added with a() and name their target class instead of passing flags. They
        // are listed last, after the fourteen scalar columns, in the same order as s and t in a_2.
        builder.a("", "serviceAlertInfo", RealmFieldType.OBJECT, "ServiceAlertInfo");
        builder.a("", "alertInfoResponse", RealmFieldType.OBJECT, "AlertInfo");
        // c() finishes the builder. This method runs only once, while the class initializes o, so
        // every caller of h() shares the result.
        return builder.c();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Unlike h(), nothing is cached here. Each call builds a fresh a_2 whose keys are resolved
     * against the schemaInfo passed in.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns object itself when it already belongs to this Realm, or a copy already in the cache.
     * When update is true and a row with the same id exists, that row is overwritten by j(). In
     * every other case c() creates a new row. The cache is shared with nested copies, so the same
     * map must be passed through one whole copy operation.
     */
    public static com.jaldevik.livelinkapp.model.ServiceAlert d(Realm realm, a_2 columnInfo, com.jaldevik.livelinkapp.model.ServiceAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and objects that are not proxies skip these checks and always go on to
        // the cache lookup and a copy. So does a proxy whose e() is null.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // Copying an object held by a Realm whose n_2 differs is refused with
                // IllegalArgumentException. One whose X() equals this Realm's is returned
                // unchanged, with no copy made.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but is only used on the update branch, where it wraps
        // the row found by id.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache maps a source object to its copy, so an object reached twice in one call is
        // copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldevik.livelinkapp.model.ServiceAlert) cachedRealmObject;
        }

        com.jaldevik.livelinkapp.model.ServiceAlert realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // This block is skipped entirely when update is false. No row is then searched by id,
            // and c() is asked to create a new row even if a row with the same id already exists.
            final Table table = realm.c1(com.jaldevik.livelinkapp.model.ServiceAlert.class);
            final long pkColumnIndex = columnInfo.e;
            final long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                // A null id is looked up with g() rather than h(), which takes a String key.
                rowIndex = table.g(pkColumnIndex);
            } else {
                // The cast always succeeds, since primaryKeyValue came from realmGet$id(), which
                // returns String.
                rowIndex = table.h(pkColumnIndex, (String) primaryKeyValue);
            }
            // -1 means no row holds this primary key. The object is then created through c(), and
            // the caller's update flag is still passed on to nested copies.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // g() fills the shared context, and a() reads its column info and proxy state from
                // that context. finally makes sure the matching a() call runs even when building
                // the proxy throws.
                try {
                    // The row found for rowIndex is handed to the context together with the
                    // caller's columnInfo, so the proxy constructed next wraps that existing row
                    // instead of a new one.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy();
                    // Caching the proxy over the existing row lets references elsewhere in the
                    // graph resolve to it while j() runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An existing row is overwritten in place by j(). Otherwise c() makes a new row.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row. Scalar values are collected in an OsObjectBuilder, x() inserts the row
     * and i() wraps it, and references are set afterwards through the new proxy's own setters, so
     * the row already exists when they are linked.
     */
    public static com.jaldevik.livelinkapp.model.ServiceAlert c(Realm realm, a_2 columnInfo, com.jaldevik.livelinkapp.model.ServiceAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because c() is public and can be reached without going
        // through d(). A caller who skips d() still gets only one copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldevik.livelinkapp.model.ServiceAlert) cachedRealmObject;
        }

        final Table table = realm.c1(com.jaldevik.livelinkapp.model.ServiceAlert.class);
        // flags are handed to the builder and passed on to the nested d() calls. c() itself never
        // reads them.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.v(columnInfo.e, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$id());
        builder.v(columnInfo.f, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$vin());
        builder.v(columnInfo.g, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$platform());
        builder.v(columnInfo.h, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$tag());
        builder.v(columnInfo.i, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$description());
        builder.v(columnInfo.j, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$eventGeneratedTime());
        builder.v(columnInfo.k, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$thumbnail());
        builder.v(columnInfo.l, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$level());
        builder.v(columnInfo.m, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$location());
        builder.v(columnInfo.n, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$name());
        builder.v(columnInfo.o, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$on());
        // The two Boolean columns go through the builder's a(), and the String columns through
        // v(). readFlag may pass null, while isActive always passes a value.
        builder.a(columnInfo.p, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$readFlag());
        builder.a(columnInfo.q, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$isActive());
        builder.v(columnInfo.r, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$model());

        // Create the underlying object and cache it before setting any object references
        com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy realmObjectCopy = i(realm, builder.x());
        // The copy is cached before any reference is followed, so a chain of references that leads
        // back to this object reuses this copy instead of recursing without end.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        ServiceAlertInfo serviceAlertInfoObj = ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$serviceAlertInfo();
        // A related object already in the cache is linked directly. Any other is copied through
        // the related proxy's d() with the same update flag and cache, which may lead back to this
        // object.
        if (serviceAlertInfoObj == null) {
            ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$serviceAlertInfo(null);
        } else {
            // A copy already made earlier in this operation is linked as is, with no further copy.
            // The cached value is cast to ServiceAlertInfo, so it must be that model's proxy.
            ServiceAlertInfo cacheserviceAlertInfo = (ServiceAlertInfo) cache.get(serviceAlertInfoObj);
            if (cacheserviceAlertInfo != null) {
                ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$serviceAlertInfo(cacheserviceAlertInfo);
            } else {
                ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$serviceAlertInfo(com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.a_2) realm.e0().f(ServiceAlertInfo.class), serviceAlertInfoObj, update, cache, flags));
            }
        }

        // This is handled like serviceAlertInfo, with AlertInfo's own proxy d() used when no
        // cached copy exists. The caller's update flag is passed on, unlike in j(), which always
        // passes true.
        AlertInfo alertInfoResponseObj = ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) object).realmGet$alertInfoResponse();
        if (alertInfoResponseObj == null) {
            ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$alertInfoResponse(null);
        } else {
            AlertInfo cachealertInfoResponse = (AlertInfo) cache.get(alertInfoResponseObj);
            if (cachealertInfoResponse != null) {
                ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$alertInfoResponse(cachealertInfoResponse);
            } else {
                ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObjectCopy).realmSet$alertInfoResponse(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertInfoResponseObj, update, cache, flags));
            }
        }

        // The source object is never changed. The caller gets the new proxy, and later cache
        // lookups for object return that same proxy.
        return realmObjectCopy;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject. Unlike c(), references
     * are placed into the same builder with r() and o(), so scalars and links are written together
     * in one step instead of through setters on a live row.
     */
    static com.jaldevik.livelinkapp.model.ServiceAlert j(Realm realm, a_2 columnInfo, com.jaldevik.livelinkapp.model.ServiceAlert realmObject, com.jaldevik.livelinkapp.model.ServiceAlert newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.c1(com.jaldevik.livelinkapp.model.ServiceAlert.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.v(columnInfo.e, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$id());
        builder.v(columnInfo.f, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$vin());
        builder.v(columnInfo.g, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$platform());
        builder.v(columnInfo.h, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$tag());
        builder.v(columnInfo.i, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$description());
        builder.v(columnInfo.j, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$eventGeneratedTime());
        builder.v(columnInfo.k, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$thumbnail());
        builder.v(columnInfo.l, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$level());
        builder.v(columnInfo.m, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$location());
        builder.v(columnInfo.n, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$name());
        builder.v(columnInfo.o, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$on());
        builder.a(columnInfo.p, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$readFlag());
        builder.a(columnInfo.q, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$isActive());
        builder.v(columnInfo.r, ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$model());

        ServiceAlertInfo serviceAlertInfoObj = ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$serviceAlertInfo();
        if (serviceAlertInfoObj == null) {
            builder.o(columnInfo.s);
        } else {
            ServiceAlertInfo cacheserviceAlertInfo = (ServiceAlertInfo) cache.get(serviceAlertInfoObj);
            if (cacheserviceAlertInfo != null) {
                // A copy already in the cache is linked with r() as is, so an object reached
                // earlier in the same operation is not copied a second time.
                builder.r(columnInfo.s, cacheserviceAlertInfo);
            } else {
                // Nested objects are always copied with update true here, whatever the caller
                // passed to d().
                builder.r(columnInfo.s, com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.a_2) realm.e0().f(ServiceAlertInfo.class), serviceAlertInfoObj, true, cache, flags));
            }
        }

        AlertInfo alertInfoResponseObj = ((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) newObject).realmGet$alertInfoResponse();
        if (alertInfoResponseObj == null) {
            builder.o(columnInfo.t);
        } else {
            AlertInfo cachealertInfoResponse = (AlertInfo) cache.get(alertInfoResponseObj);
            if (cachealertInfoResponse != null) {
                builder.r(columnInfo.t, cachealertInfoResponse);
            } else {
                // The same rule applies to AlertInfo: an object not in the cache is copied with
                // update true, sharing the caller's cache and flags.
                builder.r(columnInfo.t, com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertInfoResponseObj, true, cache, flags));
            }
        }

        // Every scalar column is overwritten, nulls included, and null references are cleared with
        // o(). The row changes only when N() runs here at the end.
        builder.N();
        // The proxy passed in is returned, not a new one.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed alert, following references only down to maxDepth. The
     * shared cache maps each source object to a single copy across all nested calls. For example,
     * with currentDepth 0 and maxDepth 0, the scalars are copied and both references are set to
     * null.
     */
    @SuppressWarnings("cast")
    public static com.jaldevik.livelinkapp.model.ServiceAlert f(com.jaldevik.livelinkapp.model.ServiceAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth starts at the caller's value and grows by one per reference. Anything deeper than
        // maxDepth, and any null reference, becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.jaldevik.livelinkapp.model.ServiceAlert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.jaldevik.livelinkapp.model.ServiceAlert();
            // The copy is cached before any field is filled. A reference chain that leads back to
            // realmObject therefore gets this same, possibly half-filled, object instead of
            // recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is.
            // Reaching it again at a shallower depth refills it and lowers the recorded depth, so
            // its references get copied further. With maxDepth 1, an alert first met at depth 1
            // gets null references, since depth 2 exceeds 1. Met again at depth 0, it is refilled
            // and its references are copied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (com.jaldevik.livelinkapp.model.ServiceAlert) cachedObject.b;
            }

            // The earlier copy is refilled in place, so anything that already holds it sees the
            // new values and the deeper references.
            unmanagedObject = (com.jaldevik.livelinkapp.model.ServiceAlert) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();

        // Deep copy of all non-"object reference" fields.
        unmanagedObject.realmSet$id(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$vin(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$vin());
        unmanagedObject.realmSet$platform(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$platform());
        unmanagedObject.realmSet$tag(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$tag());
        unmanagedObject.realmSet$description(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$description());
        unmanagedObject.realmSet$eventGeneratedTime(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$eventGeneratedTime());
        unmanagedObject.realmSet$thumbnail(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$thumbnail());
        unmanagedObject.realmSet$level(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$level());
        unmanagedObject.realmSet$location(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$location());
        unmanagedObject.realmSet$name(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$on(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$on());
        unmanagedObject.realmSet$readFlag(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$readFlag());
        unmanagedObject.realmSet$isActive(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$isActive());
        unmanagedObject.realmSet$model(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$model());

        // Deep copy of all "object reference" fields
        int nextDepth = currentDepth + 1;

        // serviceAlertInfo
        unmanagedObject.realmSet$serviceAlertInfo(com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy.f(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$serviceAlertInfo(), nextDepth, maxDepth, cache));

        // alertInfoResponse
        unmanagedObject.realmSet$alertInfoResponse(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.f(((com_jaldevik_livelinkapp_model_ServiceAlertRealmProxyInterface) realmObject).realmGet$alertInfoResponse(), nextDepth, maxDepth, cache));

        // References cut off by maxDepth are null in the copy even where the managed object has a
        // link. Writing such a copy back through j() would therefore clear those links.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row. The context is filled by g() just before construction, and a() is
     * called right after.
     */
    static com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();

        // Here the column info is looked up from the Realm's schema for ServiceAlert, whereas d()
        // passes the caller's columnInfo. The false flag and the empty list are the same in both.
        objectContext.g(realm, row, realm.e0().f(ServiceAlert.class), false, Collections.<String> emptyList());
        com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy obj = new com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy();
        objectContext.a();
        return obj;
    }

}
