/*
 * Maps the DutyCycleBHLList model onto a Realm table with one string column (date) and five double
 * columns, so that a managed instance reads and writes a backing row rather than its own fields.
 * The column info class resolves each property name to a column index, and every accessor passes
 * that index to the row held by proxyState. proxyState and columnInfo are filled once by a() from
 * the shared object context, which newInstance populates just before constructing a proxy. The
 * static helpers describe the expected schema, turn unmanaged objects into rows (insert,
 * copyOrUpdate) and copy managed rows back into plain objects (createDetachedCopy).
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.DutyCycleBHLList;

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

public class DutyCycleBHLListProxy extends DutyCycleBHLList
    implements RealmObjectProxy, DutyCycleBHLListRealmInterface {

    /**
     * Holds one column index per persisted property, resolved by name against the live schema so
     * accessors never look columns up by string.
     */
    static final class DutyCycleBHLListColumnInfo extends ColumnInfo {
        long dateIndex;
        long attachmentIndex;
        long idlingIndex;
        long excavationIndex;
        long loadingIndex;
        long roadingIndex;

        /**
         * The 6 passed to super matches the six index lookups below; adding a property means
         * raising it and adding a lookup here.
         */
        DutyCycleBHLListColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DutyCycleBHLList");
            this.dateIndex = this.a("date", "date", objectSchemaInfo);
            this.attachmentIndex = this.a("attachment", "attachment", objectSchemaInfo);
            this.idlingIndex = this.a("idling", "idling", objectSchemaInfo);
            this.excavationIndex = this.a("excavation", "excavation", objectSchemaInfo);
            this.loadingIndex = this.a("loading", "loading", objectSchemaInfo);
            this.roadingIndex = this.a("roading", "roading", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src into dst; both arguments must be
         * DutyCycleBHLListColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            DutyCycleBHLListColumnInfo srcInfo = (DutyCycleBHLListColumnInfo) src;
            DutyCycleBHLListColumnInfo dstInfo = (DutyCycleBHLListColumnInfo) dst;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.attachmentIndex = srcInfo.attachmentIndex;
            dstInfo.idlingIndex = srcInfo.idlingIndex;
            dstInfo.excavationIndex = srcInfo.excavationIndex;
            dstInfo.loadingIndex = srcInfo.loadingIndex;
            dstInfo.roadingIndex = srcInfo.roadingIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until a() runs, and every getter and setter dereferences them.
     */
    private DutyCycleBHLListColumnInfo columnInfo;
    private ProxyState<DutyCycleBHLList> proxyState;


    DutyCycleBHLListProxy() {
        proxyState.n();
    }

    /**
     * Only the first call has an effect: once proxyState is set, later calls return at once, so
     * the context read here is the one newInstance filled through g() before constructing the
     * proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        columnInfo = (DutyCycleBHLListColumnInfo) context.c();
        proxyState = new ProxyState<DutyCycleBHLList>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * Returns the same proxyState the accessors use; it is null before a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * No separate null test is made for the string column: whatever R returns for the date index
     * is cast and returned.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        // Two write paths: when h() is true the value goes through the row's table q() at row
        // position Z(), otherwise through the row itself.
        if (proxyState.h()) {
            // When c() is false the assignment is dropped without an error, so the row keeps its
            // old value.
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            // A null date is written with J instead of the typed K call; both pass true as their
            // last argument.
            if (value == null) {
                row.q().J(columnInfo.dateIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.dateIndex, row.Z(),
                        value, true);
            }
        } else {
            // f() on the value returned by e() is called before touching the row, as every getter
            // also does first.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.dateIndex);
                return;
            }
            proxyState.f().n(columnInfo.dateIndex, value);
        }
    }

    /**
     * A nullable Double: if D is true for the column the method returns null without reading O;
     * otherwise the primitive from O is cast to double and boxed, so a stored 2.5 comes back as
     * Double 2.5.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$attachment() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.attachmentIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.attachmentIndex);
    }

    /**
     * Same layout as realmSet$date, except non-null values go through F on the table path and X on
     * the direct path, while null still uses J or L.
     */
    @Override
    public void realmSet$attachment(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.attachmentIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.attachmentIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.attachmentIndex);
                return;
            }
            proxyState.f().X(columnInfo.attachmentIndex, value);
        }
    }

    /**
     * Same null check and read as realmGet$attachment, on the idling column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$idling() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.idlingIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.idlingIndex);
    }

    /**
     * Same two-path write as realmSet$attachment, on the idling column.
     */
    @Override
    public void realmSet$idling(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.idlingIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.idlingIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.idlingIndex);
                return;
            }
            proxyState.f().X(columnInfo.idlingIndex, value);
        }
    }

    /**
     * Same null check and read as realmGet$attachment, on the excavation column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$excavation() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.excavationIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.excavationIndex);
    }

    /**
     * Same two-path write as realmSet$attachment, on the excavation column.
     */
    @Override
    public void realmSet$excavation(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.excavationIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.excavationIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.excavationIndex);
                return;
            }
            proxyState.f().X(columnInfo.excavationIndex, value);
        }
    }

    /**
     * Same null check and read as realmGet$attachment, on the loading column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$loading() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.loadingIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.loadingIndex);
    }

    /**
     * Same two-path write as realmSet$attachment, on the loading column.
     */
    @Override
    public void realmSet$loading(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.loadingIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.loadingIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.loadingIndex);
                return;
            }
            proxyState.f().X(columnInfo.loadingIndex, value);
        }
    }

    /**
     * Same null check and read as realmGet$attachment, on the roading column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$roading() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.roadingIndex)) {
            return null;
        }
        return (double) proxyState.f().O(columnInfo.roadingIndex);
    }

    /**
     * Same two-path write as realmSet$attachment, on the roading column.
     */
    @Override
    public void realmSet$roading(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {

                return;
            }

            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.roadingIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.roadingIndex, row.Z(),
                        value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.roadingIndex);
                return;
            }
            proxyState.f().X(columnInfo.roadingIndex, value);
        }
    }

    /**
     * Declares the table as six properties: date as STRING and the other five as DOUBLE; the 6
     * passed to the Builder equals the number of b calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DutyCycleBHLList", false, 6, 0);
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.b("", "attachment", doubleType, false, false, false);
        builder.b("", "idling", doubleType, false, false, false);
        builder.b("", "excavation", doubleType, false, false, false);
        builder.b("", "loading", doubleType, false, false, false);
        builder.b("", "roading", doubleType, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Creates a fresh index lookup against the given schema each time; no instance is cached here.
     */
    public static DutyCycleBHLListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DutyCycleBHLListColumnInfo(schemaInfo);
    }

    // Builds a managed proxy for the given row; the context is read by a() during construction.
    static DutyCycleBHLListProxy newInstance(BaseRealm realm, Row row) {
        // The context must be filled before the constructor runs, since a() reads it during
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(DutyCycleBHLList.class), false, Collections.emptyList());
        DutyCycleBHLListProxy proxyObject = new DutyCycleBHLListProxy();
        // Called only after the proxy is built, so the context is not touched while a() is still
        // reading it.
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes all six properties of an unmanaged object into a new row and returns a managed proxy
     * for it.
     */
    public static DutyCycleBHLList insert(Realm realm, DutyCycleBHLListColumnInfo columnInfo, DutyCycleBHLList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first means an object already inserted within this call tree returns
        // its existing proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DutyCycleBHLList) cachedRealmObject;
        }

        Table table = realm.c1(DutyCycleBHLList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.dateIndex, newObject.realmGet$date());
        builder.b(columnInfo.attachmentIndex, newObject.realmGet$attachment());
        builder.b(columnInfo.idlingIndex, newObject.realmGet$idling());
        builder.b(columnInfo.excavationIndex, newObject.realmGet$excavation());
        builder.b(columnInfo.loadingIndex, newObject.realmGet$loading());
        builder.b(columnInfo.roadingIndex, newObject.realmGet$roading());

        // The row is created only after every column value has been handed to the builder.
        Row row = builder.x();
        DutyCycleBHLListProxy realmObjectCopy = newInstance(realm, row);
        // Recording the mapping lets later lookups of the same source object through this cache
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is already managed by a matching realm; otherwise copies
     * it in through insert.
     */
    public static DutyCycleBHLList copyOrUpdate(Realm realm, DutyCycleBHLListColumnInfo columnInfo, DutyCycleBHLList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Frozen objects, and proxies for which e() is null, skip the ownership checks and are
            // copied like unmanaged objects.
            if (!RealmObject.isFrozen(object) && proxy.b().e() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).b().e();
                // When the two realms' n_2 values differ, the copy is refused with
                // IllegalArgumentException instead of being made.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // If X() matches for both realms the object is returned unchanged and nothing is
                // written.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // A cache hit returns the proxy already created for this object in the same operation.
        if (cachedRealmObject != null) {
            return (DutyCycleBHLList) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Produces a plain DutyCycleBHLList holding the row's current values, sharing copies through
     * the cache when the same object is reached more than once.
     */
    public static DutyCycleBHLList createDetachedCopy(DutyCycleBHLList realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is limited inclusively: with maxDepth 1, depths 0 and 1 get copies while depth 2
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DutyCycleBHLList unmanagedObject;
        // The new instance is cached with its depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new DutyCycleBHLList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry cached at depth 1 is reused unchanged when reached again at depth 2;
            // reached again at depth 0, the same instance is kept, its recorded depth becomes 0,
            // and its fields are copied again.
            if (currentDepth >= cachedObject.a) {
                return (DutyCycleBHLList) cachedObject.b;
            } else {
                unmanagedObject = (DutyCycleBHLList) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        DutyCycleBHLListRealmInterface unmanagedRow = unmanagedObject;
        DutyCycleBHLListRealmInterface realmRow = realmObject;
        // realmObject must be a RealmObjectProxy here; an unmanaged instance makes this cast throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Each value goes through the managed getter and the plain object's setter, so the
        // nullable doubles keep their nulls.
        unmanagedRow.realmSet$date(realmRow.realmGet$date());
        unmanagedRow.realmSet$attachment(realmRow.realmGet$attachment());
        unmanagedRow.realmSet$idling(realmRow.realmGet$idling());
        unmanagedRow.realmSet$excavation(realmRow.realmGet$excavation());
        unmanagedRow.realmSet$loading(realmRow.realmGet$loading());
        unmanagedRow.realmSet$roading(realmRow.realmGet$roading());

        return unmanagedObject;
    }
}
