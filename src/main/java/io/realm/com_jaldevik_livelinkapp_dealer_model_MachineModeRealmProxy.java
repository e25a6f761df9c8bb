/*
 * Backs a MachineMode object with a row. mode, title and machineCount are strings, percentage is a
 * boxed Float and details is a list of MachineModelItem links, all reached through proxyState and
 * the keys in MachineModeColumnInfo. mode acts as the primary key: insertOrUpdate with update set
 * looks a row up by mode and sends a match to update, which rewrites every property in one builder
 * pass. No match, or update false, goes to insert, which builds a new row and then fills details.
 * createDetachedCopy builds a plain copy tree limited by depth, and newProxyInstance hands realm,
 * row and column info to a new proxy through the shared context.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MachineMode;
import com.jaldevik.livelinkapp.dealer.model.MachineModelItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy extends MachineMode
        implements RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxyInterface {

    /**
     * Column keys for the five MachineMode properties, looked up by name in the schema. The 5
     * passed to super must match the number of keys read below.
     */
    static final class MachineModeColumnInfo extends ColumnInfo {
        /**
         * These keys are the only way the accessors, insert, update and the mode lookup in
         * insertOrUpdate find a column; none of them use property names.
         */
        long modeIndex;
        long titleIndex;
        long machineCountIndex;
        long percentageIndex;
        long detailsIndex;

        /**
         * Each a(...) call gets the property name twice and returns the key. The five names match
         * those in createExpectedObjectSchemaInfo.
         */
        MachineModeColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MachineMode");
            this.modeIndex = this.a("mode", "mode", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.machineCountIndex = this.a("machineCount", "machineCount", objectSchemaInfo);
            this.percentageIndex = this.a("percentage", "percentage", objectSchemaInfo);
            this.detailsIndex = this.a("details", "details", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A property added to the constructor must also be
         * copied here, or dst keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final MachineModeColumnInfo srcInfo = (MachineModeColumnInfo) src;
            final MachineModeColumnInfo dstInfo = (MachineModeColumnInfo) dst;
            dstInfo.modeIndex = srcInfo.modeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.machineCountIndex = srcInfo.machineCountIndex;
            dstInfo.percentageIndex = srcInfo.percentageIndex;
            dstInfo.detailsIndex = srcInfo.detailsIndex;
        }
    }

    /**
     * Null until a() runs, then set from the context's c(). Getters and setters read keys from it
     * without a null check.
     */
    private MachineModeColumnInfo columnInfo;
    private ProxyState<MachineMode> proxyState;
    /**
     * Filled by the first realmGet$details call. realmSet$details writes through its own OsList
     * and never touches this field.
     */
    private RealmList<MachineModelItem> detailsListCache;
    /**
     * Built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy() {
        proxyState.n();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call takes its state from
     * the context.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // Every value comes from the shared context, so this must run while it still holds what
        // the latest g(...) call put there.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (MachineModeColumnInfo) context.c();
        this.proxyState = new ProxyState<MachineMode>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$mode() {
        proxyState.e().f();
        // No null test comes before the read, so whatever R(...) returns, null included, is handed
        // back after the String cast.
        return (java.lang.String) this.proxyState.f().R(columnInfo.modeIndex);
    }

    /**
     * The value is never stored. With proxyState.h() true the call does nothing; otherwise it
     * throws. mode is written only through the object builder when a row is created.
     */
    public void realmSet$mode(String value) {
        if (proxyState.h()) {
        } else {
            // e().f() runs before the throw, so if it throws, that exception is seen instead of
            // the RealmException.
            proxyState.e().f();
            throw new RealmException(
                    "Primary key field 'mode' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.e().f();
        return (java.lang.String) this.proxyState.f().R(columnInfo.titleIndex);
    }

    /**
     * With h() true the write goes through row.q() with this row's Z() and true, and is dropped
     * when c() is false; otherwise it goes to the row itself. In both branches null takes its own
     * call, J or L, instead of K or n.
     */
    public void realmSet$title(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.titleIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.titleIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.titleIndex);
            } else {
                proxyState.f().n(columnInfo.titleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$machineCount() {
        proxyState.e().f();
        return (java.lang.String) this.proxyState.f().R(columnInfo.machineCountIndex);
    }

    /**
     * Same shape as realmSet$title, on machineCountIndex. It uses J or K with this row's Z() when
     * h() is true, L or n on the row otherwise, and does nothing when h() is true but c() is
     * false.
     */
    public void realmSet$machineCount(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.machineCountIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.machineCountIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.machineCountIndex);
            } else {
                proxyState.f().n(columnInfo.machineCountIndex, value);
            }
        }
    }

    /**
     * A null cell comes back as null rather than 0, since percentage is a boxed Float.
     */
    @SuppressWarnings("cast")
    public Float realmGet$percentage() {
        proxyState.e().f();
        if (this.proxyState.f().D(columnInfo.percentageIndex)) {
            return null;
        }
        // The D(...) test comes first, so null is returned without reading Q(...). Otherwise the
        // value is cast to float and boxed.
        return (float) this.proxyState.f().Q(columnInfo.percentageIndex);
    }

    /**
     * In both branches null goes through its own call (J or L) instead of being passed as a value.
     * With proxyState.h() true and c() false, the write is dropped without error.
     */
    public void realmSet$percentage(Float value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            io.realm.internal.q_2 row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.percentageIndex, row.Z(), true);
            } else {
                // G(...) gets the Float only after the null test, so it never receives null.
                row.q().G(columnInfo.percentageIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.percentageIndex);
            } else {
                proxyState.f().o(columnInfo.percentageIndex, value);
            }
        }
    }

    /**
     * Later calls return the same RealmList wrapper; nothing in this class clears
     * detailsListCache.
     */
    @SuppressWarnings("cast")
    public RealmList<MachineModelItem> realmGet$details() {
        proxyState.e().f();
        // use the cached value if available
        if (detailsListCache != null) {
            return detailsListCache;
        } else {
            OsList osList = proxyState.f().A(columnInfo.detailsIndex);
            detailsListCache = new RealmList<MachineModelItem>(MachineModelItem.class, osList, proxyState.e());
            return detailsListCache;
        }
    }

    /**
     * With h() false the list is written as given. With h() true, unmanaged items are first
     * swapped for Q0's results, and both cases then share the write path below.
     */
    public void realmSet$details(RealmList<MachineModelItem> value) {
        if (proxyState.h()) {
            // Returns without writing when c() is false or when "details" appears in the d() list.
            if (!proxyState.c() || proxyState.d().contains("details")) {
                return;
            }
            // unmanaged items are copied into the realm first
            if (value != null && !value.w()) {
                BaseRealm baseRealm = proxyState.e();
                RealmList<MachineModelItem> original = value;
                value = new RealmList<MachineModelItem>();
                // Null and already managed items are kept as they are. Every other item is
                // replaced by the result of Q0, and only the new list is built, so the caller's
                // list is left unchanged.
                for (MachineModelItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(((Realm) baseRealm).Q0(item));
                    }
                }
            }
        }

        // The stored list is fetched fresh here rather than taken from detailsListCache.
        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.detailsIndex);
        // objects is 0 for a null value, but that case returns before any loop uses it.
        int objects = (value != null) ? value.size() : 0;
        // The sizes decide how the stored list is written. A different length clears it and
        // appends every item; an equal length overwrites each position in place. For example, 3
        // stored links and 3 new items give three S calls, while 2 new items give one clear and
        // two appends.
        if (value == null || value.size() != osList.V()) {
            osList.H();
            // A null value leaves the stored list empty after the clear.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                MachineModelItem linkedObject = (MachineModelItem) value.get(i);
                // Each item is cast to RealmObjectProxy to read its row key, so at this point
                // every element must be a proxy.
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                MachineModelItem linkedObject = (MachineModelItem) value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MachineMode createDetachedCopy(MachineMode realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // There is nothing to copy past maxDepth or for a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MachineMode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MachineMode();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the depth at which each copy was made. A copy made at the same or
            // a shallower depth is reused as is. A copy made deeper is refilled here and its depth
            // lowered, so links that were cut off before can now be followed. For example, with
            // maxDepth 2 an object first copied at depth 2 gets null details; meeting it again at
            // depth 1 refills it with details copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (MachineMode) cachedObject.b;
            } else {
                unmanagedObject = (MachineMode) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        MachineMode source = realmObject;
        // The cast to RealmObjectProxy means a source that is not a proxy fails here with
        // ClassCastException.
        final Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // unmanagedObject is a plain MachineMode, so this is the model's own realmSet$mode, not
        // the proxy setter that throws. The four scalar fields are copied at every depth, maxDepth
        // included.
        unmanagedObject.realmSet$mode(source.realmGet$mode());
        unmanagedObject.realmSet$title(source.realmGet$title());
        unmanagedObject.realmSet$machineCount(source.realmGet$machineCount());
        unmanagedObject.realmSet$percentage(source.realmGet$percentage());

        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$details(null);
        } else {
            RealmList<MachineModelItem> managedlistDetails = source.realmGet$details();
            RealmList<MachineModelItem> unmanagedlistDetails = new RealmList<MachineModelItem>();
            // The empty list is attached first and filled afterwards, so the copy holds this same
            // list instance.
            unmanagedObject.realmSet$details(unmanagedlistDetails);
            int nextDepth = currentDepth + 1;
            int size = managedlistDetails.size();
            for (int i = 0; i < size; i++) {
                // Each item goes to MachineModelItemRealmProxy.createDetachedCopy at nextDepth,
                // with the same cache and maxDepth, and its result is added in source order.
                MachineModelItem item = com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.createDetachedCopy(managedlistDetails.get(i), nextDepth, maxDepth, cache);
                unmanagedlistDetails.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every property of newObject, mode included, over the existing row in one builder
     * pass. Returns the proxy for that row, not newObject.
     */
    static MachineMode update(Realm realm, MachineModeColumnInfo columnInfo, MachineMode realmObject, MachineMode newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // mode is written back too. insertOrUpdate found this row by newObject's own mode, so the
        // key column receives the value it already holds.
        OsObjectBuilder builder = new OsObjectBuilder(realm.c1(MachineMode.class), flags);

        builder.v(columnInfo.modeIndex, newObject.realmGet$mode());
        builder.v(columnInfo.titleIndex, newObject.realmGet$title());
        builder.v(columnInfo.machineCountIndex, newObject.realmGet$machineCount());
        builder.f(columnInfo.percentageIndex, newObject.realmGet$percentage());

        RealmList<MachineModelItem> detailsList = newObject.realmGet$details();
        if (detailsList != null) {
            // Items go into a fresh list: a cached proxy when one exists, otherwise the result of
            // MachineModelItem's insertOrUpdate. The builder therefore receives only those
            // results.
            RealmList<MachineModelItem> detailsManagedCopy = new RealmList<MachineModelItem>();
            for (int i = 0; i < detailsList.size(); i++) {
                MachineModelItem detailsItem = detailsList.get(i);
                MachineModelItem cachedetails = (MachineModelItem) cache.get(detailsItem);
                if (cachedetails != null) {
                    detailsManagedCopy.add(cachedetails);
                } else {
                    // Items not yet in the cache are always written with update set to true,
                    // whatever the caller passed.
                    detailsManagedCopy.add(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.insertOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.MachineModelItemColumnInfo) realm.e0().f(MachineModelItem.class), detailsItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.detailsIndex, detailsManagedCopy);
        } else {
            // A null details list empties the stored list rather than leaving it as it was.
            builder.t(columnInfo.detailsIndex, new RealmList<MachineModelItem>());
        }

        // N() is called once, after all four scalars and the details list have been added to the
        // builder.
        builder.N();
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static MachineMode insert(Realm realm, MachineModeColumnInfo columnInfo, MachineMode object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRow = cache.get(object);
        if (cachedRow != null) {
            return (MachineMode) cachedRow;
        }

        Table table = realm.c1(MachineMode.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.v(columnInfo.modeIndex, object.realmGet$mode());
        builder.v(columnInfo.titleIndex, object.realmGet$title());
        builder.v(columnInfo.machineCountIndex, object.realmGet$machineCount());
        // percentage goes through f(...) rather than v(...), and the boxed value is passed as is,
        // null included.
        builder.f(columnInfo.percentageIndex, object.realmGet$percentage());

        com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy row = newProxyInstance(realm, builder.x());
        // The new proxy is cached before the details are processed. An item that links back to
        // this object then resolves to this row instead of being inserted again.
        cache.put(object, row);

        RealmList<MachineModelItem> detailsList = object.realmGet$details();
        if (detailsList != null) {
            RealmList<MachineModelItem> detailsRealmList = row.realmGet$details();
            // Clears the stored list before appending, so only the items from object end up in it.
            detailsRealmList.clear();
            for (int i = 0; i < detailsList.size(); i++) {
                MachineModelItem detailsItem = detailsList.get(i);
                MachineModelItem cachedetails = (MachineModelItem) cache.get(detailsItem);
                if (cachedetails != null) {
                    detailsRealmList.add(cachedetails);
                } else {
                    // Unlike update, which always passes true, this hands on the caller's update
                    // flag.
                    detailsRealmList.add(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.insertOrUpdate(
                            realm, (com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.MachineModelItemColumnInfo) realm.e0().f(MachineModelItem.class), detailsItem, update, cache, flags));
                }
            }
        }

        return row;
    }

    /**
     * With update false no lookup happens, so insert runs even if a row with the same mode already
     * exists.
     */
    public static MachineMode insertOrUpdate(Realm realm, MachineModeColumnInfo columnInfo, MachineMode object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm realm1 = proxy.b().e();
                // An object from a Realm with a different n_2 value cannot be used here.
                if (realm1.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If both Realms give equal X() values, the object is returned unchanged.
                if (realm1.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MachineMode) cachedRealmObject;
        }

        MachineMode realmObject = null;
        // canUpdate starts as update and is cleared when the lookup finds nothing, so the final
        // branch calls update only for a found row.
        boolean canUpdate = update;
        if (canUpdate) {
            // look up an existing row by its primary key
            Table table = realm.c1(MachineMode.class);
            long pkColumnIndex = columnInfo.modeIndex;
            long rowIndex;
            String value = object.realmGet$mode();
            // A null primary key is looked up with g, which takes no value.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means no row has this mode, so the call falls back to insert.
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy();
                    // The proxy is cached before update runs, so a later cache lookup for object
                    // during update gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if the proxy constructor throws, so the shared context is always
                    // reset.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return insert(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The context is filled before the proxy is constructed and reset with a() right after. The
     * proxy's own a() reads columnInfo and its state from this same context.
     */
    static com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.q_2 row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(MachineMode.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy obj = new com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Builds a new column info from schemaInfo on every call; nothing is kept.
     */
    public static MachineModeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MachineModeColumnInfo(schemaInfo);
    }

    /**
     * The 5 passed here matches the five properties added below. mode is the key that
     * insertOrUpdate looks rows up by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("",
            "MachineMode", false, 5, 0);
        // Only mode passes true as the first flag. The other three scalar properties pass false in
        // all three positions.
        builder.b("", "mode", RealmFieldType.STRING, true, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "machineCount", RealmFieldType.STRING, false, false, false);
        builder.b("", "percentage", RealmFieldType.FLOAT, false, false, false);
        // details is a LIST whose target class name is MachineModelItem, matching the element type
        // the accessors use.
        builder.a("", "details", RealmFieldType.LIST, "MachineModelItem");
        return builder.c();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

}
