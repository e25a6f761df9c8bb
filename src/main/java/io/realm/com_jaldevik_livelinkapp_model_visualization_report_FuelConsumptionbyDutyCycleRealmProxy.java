/*
 * Maps FuelConsumptionbyDutyCycle onto a stored table with one String date column and eight
 * nullable Double columns. g builds the expected table shape once into o, and e builds an a_2
 * whose constructor looks up every column key by name in an open schema. i puts the realm, row and
 * column info into the shared object context and constructs the proxy while that context is set.
 * a() copies the context into m and n, and every accessor then works through them. d and c write
 * an unmanaged object into a new row through an OsObjectBuilder, while f copies a managed object
 * back into a plain one using a depth-aware cache.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.FuelConsumptionbyDutyCycle;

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
 * Proxy subclass of FuelConsumptionbyDutyCycle implementing com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxyInterface; every accessor goes through the
 * row from n.f() using the keys in m.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy extends FuelConsumptionbyDutyCycle
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxyInterface {

    // Column keys of the "FuelConsumptionbyDutyCycle" table.
    static final class a_2 extends ColumnInfo {
        /**
         * e is the key of "date"; f to m are the eight Double columns in the order the constructor
         * looks them up, ending with "roadindModePercentage".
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

        /**
         * Builds the key set for one open schema: each property name is passed twice, and the key
         * found for it goes into its own field. The names must equal those given to the builder in
         * g letter for letter, including "roadindModePercentage".
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 9 must equal the columns looked up below and the count passed to the builder in
            // g().
            super(9);
            // The table name must match the one passed to the builder in g.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FuelConsumptionbyDutyCycle");
            this.e = a("date", "date", objectSchemaInfo);
            this.f = a("idling", "idling", objectSchemaInfo);
            this.g = a("idleModePercentage", "idleModePercentage", objectSchemaInfo);
            this.h = a("excavation", "excavation", objectSchemaInfo);
            this.i = a("excavationModePercentage", "excavationModePercentage", objectSchemaInfo);
            this.j = a("loading", "loading", objectSchemaInfo);
            this.k = a("loadingModePercentage", "loadingModePercentage", objectSchemaInfo);
            this.l = a("roading", "roading", objectSchemaInfo);
            this.m = a("roadindModePercentage", "roadindModePercentage", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // All nine keys must be copied; one left out keeps a stale key in dst.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
        }
    }

    /**
     * Built once when the class loads and shared by every caller; h returns this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo o = g();
    /**
     * Column keys for this proxy's table, taken from the object context in a(); every getter and
     * setter reads its key from here.
     */
    private a_2 m;
    /**
     * Null until a() runs, and a() uses that null as its run-once guard; every accessor
     * dereferences it.
     */
    private ProxyState<FuelConsumptionbyDutyCycle> n;

    /**
     * n has no initializer, so a value assigned by a() earlier in construction survives into this
     * body; if a() had not run yet, n is null here and this call throws.
     */
    com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy() {
        n.n();
    }

    // Binds this proxy to the realm, row and column keys of the current object context.
    @Override
    public void a() {
        // Binding happens only once; later calls keep the first realm and row.
        if (this.n != null) {
            return;
        }

        // Reads the context set by objectContext.g, which i sets before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // m is filled before n is created, and no accessor may run until both are set, since each
        // reads its key from m and its row from n.
        this.m = (a_2) context.c();
        // n is created around this proxy and then given four values read from the same context
        // that supplied m.
        this.n = new ProxyState<>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    public String realmGet$date() {
        // Every read first runs n.e().f() and then reads the date column by its key in m; unlike
        // the Double getters there is no separate null test, so R's result is returned as it is.
        n.e().f();
        return n.f().R(m.e);
    }

    @Override
    public void realmSet$date(String value) {
        // With n.h() true the write goes through the table at this row's key, and is dropped
        // entirely when n.c() is false.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.e, row.Z(), true);
            } else {
                row.q().K(m.e, row.Z(), value, true);
            }
            return;
        }

        // On this path n.e().f() runs before the write whether or not value is null, while the h()
        // path above never calls it.
        n.e().f();
        // A null value clears the column instead of storing a string.
        if (value == null) {
            n.f().L(m.e);
            return;
        }
        n.f().n(m.e, value);
    }

    @Override
    public Double realmGet$idling() {
        n.e().f();
        // When D holds, null is returned and O is never called, so the boxed Double can be null.
        if (n.f().D(m.f)) {
            return null;
        }
        return n.f().O(m.f);
    }

    @Override
    public void realmSet$idling(Double value) {
        // Same two paths as realmSet$date; a null Double clears the cell on either path.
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
        // Only non-null values reach X.
        if (value == null) {
            n.f().L(m.f);
            return;
        }
        n.f().X(m.f, value);
    }

    @Override
    public Double realmGet$idleModePercentage() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.g)) {
            return null;
        }
        return n.f().O(m.g);
    }

    @Override
    public void realmSet$idleModePercentage(Double value) {
        // Same paths and null handling as realmSet$idling.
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

    @Override
    public Double realmGet$excavation() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.h)) {
            return null;
        }
        return n.f().O(m.h);
    }

    @Override
    public void realmSet$excavation(Double value) {
        // Same paths and null handling as realmSet$idling.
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
            return;
        }
        n.f().X(m.h, value);
    }

    @Override
    public Double realmGet$excavationModePercentage() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.i)) {
            return null;
        }
        return n.f().O(m.i);
    }

    @Override
    public void realmSet$excavationModePercentage(Double value) {
        // Same paths and null handling as realmSet$idling.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.i, row.Z(), true);
            } else {
                row.q().F(m.i, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.i);
            return;
        }
        n.f().X(m.i, value);
    }

    @Override
    public Double realmGet$loading() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.j)) {
            return null;
        }
        return n.f().O(m.j);
    }

    @Override
    public void realmSet$loading(Double value) {
        // Same paths and null handling as realmSet$idling.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.j, row.Z(), true);
            } else {
                row.q().F(m.j, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.j);
            return;
        }
        n.f().X(m.j, value);
    }

    @Override
    public Double realmGet$loadingModePercentage() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.k)) {
            return null;
        }
        return n.f().O(m.k);
    }

    @Override
    public void realmSet$loadingModePercentage(Double value) {
        // Same paths and null handling as realmSet$idling.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.k, row.Z(), true);
            } else {
                row.q().F(m.k, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.k);
            return;
        }
        n.f().X(m.k, value);
    }

    @Override
    public Double realmGet$roading() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.l)) {
            return null;
        }
        return n.f().O(m.l);
    }

    @Override
    public void realmSet$roading(Double value) {
        // Same paths and null handling as realmSet$idling.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.l, row.Z(), true);
            } else {
                row.q().F(m.l, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.l);
            return;
        }
        n.f().X(m.l, value);
    }

    @Override
    public Double realmGet$roadindModePercentage() {
        n.e().f();
        // Same null handling as realmGet$idling.
        if (n.f().D(m.m)) {
            return null;
        }
        return n.f().O(m.m);
    }

    @Override
    public void realmSet$roadindModePercentage(Double value) {
        // Same paths and null handling as realmSet$idling.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.m, row.Z(), true);
            } else {
                row.q().F(m.m, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.m);
            return;
        }
        n.f().X(m.m, value);
    }

    // Builds the schema this proxy expects for the "FuelConsumptionbyDutyCycle" table.
    private static OsObjectSchemaInfo g() {
        // The 9 is the property count; adding a column means changing it, super(9) in a_2, and b.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FuelConsumptionbyDutyCycle", false, 9, 0);
        // date is the only String column, and no column passes true in the fourth position, so d
        // has no key to look rows up by.
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        // One DOUBLE type value is reused for all eight numeric columns, and each gets false in
        // the last three positions, just like date.
        RealmFieldType type = RealmFieldType.DOUBLE;
        builder.b("", "idling", type, false, false, false);
        builder.b("", "idleModePercentage", type, false, false, false);
        builder.b("", "excavation", type, false, false, false);
        builder.b("", "excavationModePercentage", type, false, false, false);
        builder.b("", "loading", type, false, false, false);
        builder.b("", "loadingModePercentage", type, false, false, false);
        builder.b("", "roading", type, false, false, false);
        builder.b("", "roadindModePercentage", type, false, false, false);
        // builder.c() produces the object that o keeps; g runs only once, from o's initializer.
        return builder.c();
    }

    /**
     * Returns the schema built by g when the class loaded; no new object is made per call.
     */
    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Makes a fresh a_2 on every call, so all nine keys are looked up in schemaInfo again.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Returns the managed counterpart of the object, copying it into the realm when needed.
    public static FuelConsumptionbyDutyCycle d(Realm realm, a_2 columnInfo, FuelConsumptionbyDutyCycle object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no realm skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().e() != null) {
            // b().e() is read again here; the condition above has already ruled out null.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e();
            // An object whose realm has a different n_2 is refused rather than copied.
            if (otherRealm.n_2 != realm.n_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Already managed by this realm: returned as it is, with nothing written or cached.
            if (otherRealm.X().equals(realm.X())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // An object met twice in one copy maps to the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FuelConsumptionbyDutyCycle) cachedRealmObject;
        }

        // With no primary key there is no lookup step; every object not already managed here
        // becomes a new row.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts a new row holding the values of the given object.
    public static FuelConsumptionbyDutyCycle c(Realm realm, a_2 columnInfo, FuelConsumptionbyDutyCycle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because c is public and can be called without going through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FuelConsumptionbyDutyCycle) cachedRealmObject;
        }

        // c1 supplies the table for the model class, and the builder collects the nine values for
        // it together with flags.
        Table table = realm.c1(FuelConsumptionbyDutyCycle.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's own getters, so null Doubles are passed on as null.
        builder.v(columnInfo.e, newObject.realmGet$date());
        // Each builder.b call pairs a Double column key with that property's getter; the key and
        // the getter must name the same property, or values land in the wrong column.
        builder.b(columnInfo.f, newObject.realmGet$idling());
        builder.b(columnInfo.g, newObject.realmGet$idleModePercentage());
        builder.b(columnInfo.h, newObject.realmGet$excavation());
        builder.b(columnInfo.i, newObject.realmGet$excavationModePercentage());
        builder.b(columnInfo.j, newObject.realmGet$loading());
        builder.b(columnInfo.k, newObject.realmGet$loadingModePercentage());
        builder.b(columnInfo.l, newObject.realmGet$roading());
        builder.b(columnInfo.m, newObject.realmGet$roadindModePercentage());
        // builder.x() yields the new row; the proxy is cached afterwards so later references reuse
        // it.
        com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy realmObject = i(realm, builder.x());
        cache.put(newObject, realmObject);
        // The caller gets the new proxy, while newObject stays unmanaged and is not changed.
        return realmObject;
    }

    // Creates a proxy bound to the given row.
    static com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy i(BaseRealm realm, Row row) {
        // The context comes from the same place a() reads it, so the proxy built below sees
        // exactly the values set here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context is set before the constructor runs and reset right after, so only this proxy
        // binds to row.
        objectContext.g(realm, row, realm.e0().f(FuelConsumptionbyDutyCycle.class), false, Collections.<String> emptyList());
        // The proxy binds to row during this construction, while the context still holds the
        // values set above.
        com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy proxy = new com_jaldevik_livelinkapp_model_visualization_report_FuelConsumptionbyDutyCycleRealmProxy();
        objectContext.a();
        return proxy;
    }

    // Creates an unmanaged copy of the object.
    public static FuelConsumptionbyDutyCycle f(FuelConsumptionbyDutyCycle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied: with maxDepth 0, only depth 0 gives a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so one source reached twice during a copy maps
        // to a single plain object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FuelConsumptionbyDutyCycle standaloneObject;
        // Example: with maxDepth 1, a source first reached at depth 1 is cached with depth 1;
        // reached again at depth 1, the branch below returns that copy unchanged.
        if (cachedObject == null) {
            standaloneObject = new FuelConsumptionbyDutyCycle();
            // Registered before the fields are filled, so a reference back to this object finds
            // the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached copy, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FuelConsumptionbyDutyCycle) cachedObject.b;
            }
            standaloneObject = (FuelConsumptionbyDutyCycle) cachedObject.b;
            // Example: first reached at depth 2 and later at depth 0, the copy is refilled and its
            // recorded depth becomes 0.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Values are read through the managed getters and stored through the plain object's
        // setters, so a null Double stays null in the copy.
        standaloneObject.realmSet$date(realmObject.realmGet$date());
        standaloneObject.realmSet$idling(realmObject.realmGet$idling());
        standaloneObject.realmSet$idleModePercentage(realmObject.realmGet$idleModePercentage());
        standaloneObject.realmSet$excavation(realmObject.realmGet$excavation());
        standaloneObject.realmSet$excavationModePercentage(realmObject.realmGet$excavationModePercentage());
        standaloneObject.realmSet$loading(realmObject.realmGet$loading());
        standaloneObject.realmSet$loadingModePercentage(realmObject.realmGet$loadingModePercentage());
        standaloneObject.realmSet$roading(realmObject.realmGet$roading());
        standaloneObject.realmSet$roadindModePercentage(realmObject.realmGet$roadindModePercentage());
        return standaloneObject;
    }

    /**
     * Returns n, which stays null until a() has run; d reaches another object's realm through
     * b().e().
     */
    @Override
    public ProxyState<?> b() {
        return n;
    }

}
