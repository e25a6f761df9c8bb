/*
 * Backs a ModesWrapper with a stored row that holds an integer primary key, serialVersionUID, and
 * a list of links to MachineMode rows. Column indices come from the nested a_2 class. a() loads
 * them, with the row and proxy state, from the thread's object context, which createRowProxy and
 * copyOrUpdate fill just before constructing a proxy. copyOrUpdate looks up the primary key and
 * calls updateRow when a row exists and update is true, and copy otherwise. Both pass every
 * MachineMode child to that proxy's insertOrUpdate and share one cache, so each source object maps
 * to one managed object. createDetachedCopy works the other way and builds plain objects down to a
 * depth limit.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MachineMode;
import com.jaldevik.livelinkapp.dealer.model.ModesWrapper;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Extends the model class so it can be used wherever a ModesWrapper is expected, while the
 * accessors below read and write the stored row instead of plain fields.
 */
public class com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy extends ModesWrapper
        implements RealmObjectProxy, K0_2 {

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private a_2 columnInfo;
    private ProxyState<ModesWrapper> proxyState;
    /**
     * Wrapper around the row's mode list. It is created on the first realmGet$mode call and
     * returned unchanged afterwards, since nothing here resets it.
     */
    private RealmList<MachineMode> modeRealmList;

    com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy() {
        // proxyState is dereferenced here, so a() must already have set it when this body runs.
        proxyState.n();
    }

    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The column info and proxy state come from the context that createRowProxy or
        // copyOrUpdate filled in just before constructing this proxy. The null check above makes
        // this run at most once.
        columnInfo = (a_2) context.c();

        proxyState = new ProxyState<ModesWrapper>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<MachineMode> realmGet$mode() {
        proxyState.e().f();
        // use the cached value if available
        if (modeRealmList != null) {
            return modeRealmList;
        } else {
            // A(...) gives the row's list at modeColumnIndex. copy relies on clear and add through
            // this RealmList reaching the stored links.
            OsList osList = proxyState.f().A(columnInfo.modeColumnIndex);
            modeRealmList = new RealmList<MachineMode>(MachineMode.class, osList, proxyState.e());
            return modeRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$serialVersionUID() {
        proxyState.e().f();
        // Reads the primary key column. Unlike the setter, there is no h() check here.
        return (long) proxyState.f().y(columnInfo.serialVersionUIDColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$serialVersionUID(long value) {
        // While h() holds, the call is ignored; otherwise it always throws, because
        // serialVersionUID is the primary key and cannot change once the row exists.
        if (proxyState.h()) {
            // Primary Key
            return;
        }
        proxyState.e().f();
        throw new RealmException("Primary key field 'serialVersionUID' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$mode(RealmList<MachineMode> modeList) {
        // While h() holds, the list is converted only when c() is true and d() does not contain
        // "mode". In every other h() case the call does nothing.
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("mode")) {
                return;
            }
            // Null or already managed elements are kept as they are; any other element goes
            // through realm.R0 first. The results go into a fresh list, so the caller's list is
            // not changed.
            if (modeList != null && !modeList.w()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<MachineMode> original = modeList;
                modeList = new RealmList<MachineMode>();
                for (MachineMode item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        modeList.add(item);
                    } else {
                        modeList.add(realm.R0(item));
                    }
                }
            }
        }

        // From here on, every element of modeList must be a RealmObjectProxy, because each one is
        // cast to one below.
        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.modeColumnIndex);

        // When the new list has the same length as the stored one, each slot is overwritten in
        // place; otherwise the stored list is emptied and refilled.
        if (modeList != null && modeList.size() == osList.V()) {
            // Equal sizes: set each element in place instead of clearing the list
            int currentObjects = modeList.size();
            // For example, a stored list of 3 links and a new list of 3 items overwrites slots 0,
            // 1 and 2 through S. A new list of 2 items instead clears the 3 links and appends 2
            // through k.
            for (int i = 0; i < currentObjects; i++) {
                MachineMode linkedObject = (MachineMode) modeList.get(i);
                // Each element is then read through its proxy state to get the value stored in the
                // list, so by this point it must be a proxy, not a plain ModesWrapper child.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // The stored list is cleared before the null check, so passing null leaves the field
            // as an empty list.
            osList.H();
            if (modeList == null) {
                return;
            }
            int currentObjects = modeList.size();
            for (int i = 0; i < currentObjects; i++) {
                MachineMode linkedObject = (MachineMode) modeList.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    /**
     * Writes newObject's values onto the row that copyOrUpdate found, and returns realmObject, the
     * proxy already bound to that row. The builder is finished with N() here, while copy creates a
     * row with x().
     */
    static ModesWrapper updateRow(Realm realm, a_2 columnInfo, ModesWrapper realmObject, ModesWrapper newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.c1(ModesWrapper.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each child is replaced by its cached managed copy if there is one, and otherwise by
        // insertOrUpdate's result, so managedmodeList keeps the source order.
        RealmList<MachineMode> modeRealmList = newObject.realmGet$mode();
        if (modeRealmList != null) {
            RealmList<MachineMode> managedmodeList = new RealmList<MachineMode>();
            for (int i = 0; i < modeRealmList.size(); i++) {
                MachineMode item = modeRealmList.get(i);
                MachineMode cachemode = (MachineMode) cache.get(item);
                if (cachemode != null) {
                    managedmodeList.add(cachemode);
                } else {
                    // Children not yet in the cache are inserted or updated with update always
                    // true.
                    managedmodeList.add(com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.insertOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.a_2) realm.e0().f(MachineMode.class), item, true, cache, flags));
                }
            }
            builder.t(columnInfo.modeColumnIndex, managedmodeList);
        } else {
            // A null list on the new object is written as an empty list, so the update removes all
            // existing links.
            builder.t(columnInfo.modeColumnIndex, new RealmList<MachineMode>());
        }
        // The primary key is written as well, with the same value copyOrUpdate used to find this
        // row.
        builder.j(columnInfo.serialVersionUIDColumnIndex, ((ModesWrapper) newObject).realmGet$serialVersionUID());

        builder.N();
        return realmObject;
    }

    public static ModesWrapper copyOrUpdate(Realm realm, a_2 columnInfo, ModesWrapper object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy oldProxy = (RealmObjectProxy) object;
            final BaseRealm oldConfiguration = oldProxy.b().e();
            if (oldConfiguration != null) {
                // A proxy from a Realm instance on another thread is refused. One whose X()
                // matches this Realm's is returned unchanged, without copying.
                if (oldConfiguration.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (oldConfiguration.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // A source object already handled in this pass returns its managed copy before any key
        // lookup is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModesWrapper) cachedRealmObject;
        } else {
            ModesWrapper realmObject = null;
            // canUpdate starts as update and is switched off when no row has the key. For example,
            // with update true and serialVersionUID 7 absent, f returns -1, canUpdate becomes
            // false and copy inserts a new row with key 7.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c1(ModesWrapper.class);
                long pkColumnIndex = table.f(columnInfo.serialVersionUIDColumnIndex, ((ModesWrapper) object).realmGet$serialVersionUID());
                // -1 means no row has this primary key, so the object is copied as a new row
                // instead of updated.
                if (pkColumnIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // v(pkColumnIndex) loads the found row into the context, and the proxy
                        // built next takes its row from there.
                        objectContext.g(realm, table.v(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                        realmObject = new com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy();
                        // The proxy is cached before updateRow, so nested references to the same
                        // object resolve to it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is reset even if creating the proxy fails, so it is not left
                        // set for the next object on this thread.
                        objectContext.a();
                    }
                }
            }
            // realmObject is non-null only when canUpdate is still true, which is the only case
            // that reaches updateRow.
            return canUpdate ? updateRow(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ModesWrapper createDetachedCopy(ModesWrapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, nothing is copied. At exactly maxDepth the mode list is
        // set to null; with maxDepth 0 only serialVersionUID is filled.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ModesWrapper unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModesWrapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth reuses that copy. If it is
            // now reached at a shallower depth, the copy is refilled and the smaller depth is
            // recorded. For example, an object first seen at depth 2 of max 2 gets mode null; seen
            // again at depth 1, its mode list is copied.
            if (currentDepth >= cachedObject.a) {
                return (ModesWrapper) cachedObject.b;
            }
            unmanagedObject = (ModesWrapper) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mode(null);
        } else {
            RealmList<MachineMode> managedmodeList = realmObject.realmGet$mode();
            RealmList<MachineMode> unmanagedmodeList = new RealmList();
            // The empty list is attached before it is filled. Each child comes from MachineMode's
            // createDetachedCopy at the next depth with the same cache, so a child reached twice
            // is copied once.
            unmanagedObject.realmSet$mode(unmanagedmodeList);
            int nextDepth = currentDepth + 1;
            int size = managedmodeList.size();
            for (int i = 0; i < size; i++) {
                MachineMode item = (MachineMode) managedmodeList.get(i);
                unmanagedmodeList.add(com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        // The key is copied at every depth, including maxDepth, where the mode list is left null.
        unmanagedObject.realmSet$serialVersionUID(realmObject.realmGet$serialVersionUID());
        return unmanagedObject;
    }

    /**
     * Creates a new row with newObject's key and then links its children. Unlike updateRow,
     * children receive the caller's update flag rather than always true.
     */
    static ModesWrapper copy(Realm realm, a_2 columnInfo, ModesWrapper newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModesWrapper) cachedRealmObject;
        }

        Table table = realm.c1(ModesWrapper.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.j(columnInfo.serialVersionUIDColumnIndex, ((ModesWrapper) newObject).realmGet$serialVersionUID());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy realmObjectCopy = (com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy) com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy.createRowProxy(realm, builder.x());
        // The new row is cached before its links are set, so links that lead back to newObject
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MachineMode> modeList = ((ModesWrapper) newObject).realmGet$mode();
        // A null mode list on newObject leaves the new row's list untouched.
        if (modeList != null) {
            RealmList<MachineMode> modeRealmList = realmObjectCopy.realmGet$mode();
            // clear() drops any links the new row's list may hold before the children are appended
            // in source order.
            modeRealmList.clear();
            for (int i = 0; i < modeList.size(); i++) {
                MachineMode modemodeItem = modeList.get(i);
                MachineMode cachemode = (MachineMode) cache.get(modemodeItem);
                if (cachemode != null) {
                    modeRealmList.add(cachemode);
                } else {
                    modeRealmList.add(com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.insertOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModeRealmProxy.a_2) realm.e0().f(MachineMode.class), modemodeItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 2 must match the two properties added below and the size passed to
        // super in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ModesWrapper", false, 2, 0);
        // mode links to the class named MachineMode, the same class whose proxy updateRow and copy
        // call for each element.
        builder.a("", "mode", RealmFieldType.LIST, "MachineMode");
        builder.b("", "serialVersionUID", RealmFieldType.INTEGER, true, false, true);
        return builder.c();
    }

    static com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy createRowProxy(BaseRealm realm, Row row) {
        // Fills the thread's object context with the row and the ModesWrapper column info before
        // constructing the proxy, then resets it. copy calls this with the row from builder.x().
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(ModesWrapper.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy obj = new com_jaldevik_livelinkapp_dealer_model_ModesWrapperRealmProxy();
        objectContext.a();
        return obj;
    }


    /**
     * Holds the column index of each ModesWrapper property, looked up by name in the schema.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Both indices are resolved by name in the constructor, and b copies them when one
         * instance is copied into another.
         */
        long modeColumnIndex;
        long serialVersionUIDColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ModesWrapper");
            this.modeColumnIndex = a("mode", "mode", objectSchemaInfo);
            this.serialVersionUIDColumnIndex = a("serialVersionUID", "serialVersionUID", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Every column index must be copied here; a new property needs its own line.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.modeColumnIndex = src.modeColumnIndex;
            dst.serialVersionUIDColumnIndex = src.serialVersionUIDColumnIndex;
        }
    }
}
