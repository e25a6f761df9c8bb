/*
 * Maps one NonCommunicatingMachines record onto a Realm table row and moves data between managed
 * and unmanaged copies of it. Three paths share one cache: copyOrUpdate picks between returning
 * the object, update and copy, and createDetachedCopy builds plain objects limited by depth. A
 * proxy's row, realm and column keys come from a shared object context that must be set before its
 * constructor runs and cleared afterwards. Getters read the row live through proxyState. Setters
 * either write straight to the row or, during construction, store defaults. Details items go
 * through the MachineModelItem proxy with the same cache, so shared or cyclic links resolve to a
 * single object.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MachineModelItem;
import com.jaldevik.livelinkapp.dealer.model.NonCommunicatingMachines;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a NonCommunicatingMachines row. Every getter and setter goes through the row
 * held in proxyState. serialVersionUID acts as the primary key, so it can be set only while the
 * object is under construction.
 */
public class com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy extends NonCommunicatingMachines
        implements RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the thread's object context when the proxy is
     * created.
     */
    private com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy.a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext fills it. It then holds the realm, the row, the
     * default-value flag and the excluded field names that every accessor consults.
     */
    private ProxyState<NonCommunicatingMachines> proxyState;
    /**
     * Wrapper around the details link list, built on first read and reused for the life of this
     * proxy.
     */
    private RealmList<MachineModelItem> detailsCache;

    /**
     * Marks construction finished; from here on, setters write through to the row instead of
     * taking the default-value path.
     */
    com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy() {
        // Until this call, isUnderConstruction is true, and that sends the setters down their
        // default-value branch instead of writing through.
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row from newObject's values and links its details, reusing any copy already
     * recorded in cache for the same source object.
     */
    public static NonCommunicatingMachines copy(Realm realm, a_2 columnInfo,
                                                NonCommunicatingMachines newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit writes nothing and returns the earlier copy, so one source object reached twice in
        // a pass yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NonCommunicatingMachines) cachedRealmObject;
        } else {
            Table table = realm.getTable(NonCommunicatingMachines.class);
            // The import flags go to the builder, so the options the caller chose apply to how
            // values are written into the new row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.nonCommunicatingMachinesIndex, newObject.realmGet$nonCommunicatingMachines());
            builder.addString(columnInfo.totalMachinesIndex, newObject.realmGet$totalMachines());
            builder.addInteger(columnInfo.percentageIndex, newObject.realmGet$percentage());
            // The primary key is collected together with the other columns. The row is created
            // with its key already in place, because realmSet$serialVersionUID cannot set it
            // later.
            builder.addInteger(columnInfo.serialVersionUIDIndex, newObject.realmGet$serialVersionUID());
            // createNewObject inserts the row from the collected values. newProxyInstance then
            // wraps it, and construction is finished by the time this returns, so later writes go
            // straight to the row.
            com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Registered before details are walked, so an item linking back to newObject resolves
            // to this copy instead of starting another one.
            cache.put(newObject, realmObjectCopy);
            // A null details list leaves the new row's list empty; otherwise the list is cleared
            // and refilled in source order.
            RealmList<MachineModelItem> detailsList = newObject.realmGet$details();
            if (detailsList != null) {
                RealmList<MachineModelItem> detailsRealmList = realmObjectCopy.realmGet$details();
                // The copy's details list is the live link list of the new row. Clearing it first
                // means the loop below builds the list from position zero.
                detailsRealmList.clear();

                // The size is read again on every pass, so the loop follows the source list as it
                // currently stands.
                for (int i = 0; i < detailsList.size(); ++i) {
                    MachineModelItem detailsItem = detailsList.get(i);
                    // Items already copied in this pass are linked again rather than copied twice,
                    // so one item shared by two entries becomes one row.
                    MachineModelItem cacheDetails = (MachineModelItem) cache.get(detailsItem);
                    if (cacheDetails != null) {
                        detailsRealmList.add(cacheDetails);
                    } else {
                        // The caller's update flag is passed on, so nested items are merged or
                        // inserted by the same rule as the parent.
                        detailsRealmList.add(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.a_2) realm.getSchema().getColumnInfo(MachineModelItem.class), detailsItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Returns the object as is when it already lives in this realm, the cached copy when it was
     * seen earlier in this pass, the updated existing row when update is set and a row with the
     * same serialVersionUID exists, and a new row otherwise.
     */
    public static NonCommunicatingMachines copyOrUpdate(Realm realm, a_2 columnInfo,
                                                        NonCommunicatingMachines object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Only proxies can belong to a realm. Plain objects skip these checks and go straight
            // to the cache lookup.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A proxy whose state has no realm is handled like a plain object and copied.
            if (otherRealm != null) {
                // Managed objects from a realm on another thread are rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // When both realms compare equal by X(), the object already belongs here and is
                // returned unchanged.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }

        // This context hands realm, row and column keys to the next proxy constructor. It is
        // filled only when an existing row is found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This runs after the same-realm shortcut, so an object that already belongs here is
        // returned without touching the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NonCommunicatingMachines) cachedRealmObject;
        } else {
            com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy realmObject = null;
            // Starts as the caller's choice and drops to false when the key matches no row. For
            // example, update=true with key 7 and no row holding 7 gives copy, which inserts a new
            // row.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(NonCommunicatingMachines.class);
                // The serialVersionUID column is the primary key declared in the schema, so it is
                // the column searched.
                long pkColumnIndex = columnInfo.serialVersionUIDIndex;
                // Looks the row up by primary key; -1 means no matching row, which turns the
                // request into a plain insert.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$serialVersionUID());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context must be set before the constructor runs, since the new proxy
                        // reads its realm, row and column keys from it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy();
                        // Cached before update() runs, so nested links that point back to this
                        // object reuse the existing row.
                        cache.put(object, realmObject);
                    } finally {
                        // Cleared in finally so a failure while building the proxy cannot leave
                        // this row's context behind for the next proxy on this thread.
                        objectContext.clear();
                    }
                }
            }

            // With update=true and key 7 already present, update overwrites that row. Otherwise
            // copy inserts a new one and passes the original update flag on to the nested items.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves every column key of this table from the given schema by property name.
        return new a_2(osSchemaInfo);
    }

    /**
     * Makes an unmanaged copy that follows details links down to maxDepth. Returns null for a null
     * object or when currentDepth is past maxDepth.
     */
    public static NonCommunicatingMachines createDetachedCopy(NonCommunicatingMachines realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies the scalar fields and leaves
        // details null, while a call at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            NonCommunicatingMachines unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new NonCommunicatingMachines();
                // The copy is cached with its depth before its fields are filled. An item that
                // links back to this object while its details are being walked gets this same
                // copy, which stops cycles.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already reaches at least as far, so
                // it is reused as it stands.
                if (currentDepth >= cachedObject.minDepth) {
                    return (NonCommunicatingMachines) cachedObject.object;
                }

                // Reached now at a shallower depth than before, so the existing copy is refilled
                // to reach further. With maxDepth 2, an object first met at depth 2 gets null
                // details; met again at depth 1, its minDepth drops to 1 and its details are
                // filled.
                unmanagedObject = (NonCommunicatingMachines) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Scalar columns are copied on every visit, including a refill at a shallower depth,
            // so they always match the row.
            unmanagedObject.realmSet$nonCommunicatingMachines(realmObject.realmGet$nonCommunicatingMachines());
            unmanagedObject.realmSet$totalMachines(realmObject.realmGet$totalMachines());
            unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
            // At the depth limit details become null, not an empty list. A row with no items still
            // gives an empty list.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$details(null);
            } else {
                RealmList<MachineModelItem> managedDetailsList = realmObject.realmGet$details();
                RealmList<MachineModelItem> unmanagedDetailsList = new RealmList<>();
                unmanagedObject.realmSet$details(unmanagedDetailsList);
                // Each level of details goes one step deeper. Items are copied only while their
                // depth stays at or below maxDepth.
                int nextDepth = currentDepth + 1;
                int size = managedDetailsList.size();

                for (int i = 0; i < size; ++i) {
                    // Items share the same cache, so an item reached twice in the graph yields one
                    // unmanaged object.
                    MachineModelItem item = com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.createDetachedCopy((MachineModelItem) managedDetailsList.get(i), nextDepth, maxDepth, cache);
                    unmanagedDetailsList.add(item);
                }
            }

            // The key is copied as a plain value onto the unmanaged object, which has no
            // construction guard.
            unmanagedObject.realmSet$serialVersionUID(realmObject.realmGet$serialVersionUID());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder;
        // Five persisted properties and no computed ones; the count matches super(5) in a_2.
        builder = new OsObjectSchemaInfo.Builder("", "NonCommunicatingMachines", false, 5, 0);
        // The trailing flags are primary key, indexed and required. Both string columns leave
        // required off, so they can hold null.
        builder.addPersistedProperty("", "nonCommunicatingMachines", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalMachines", RealmFieldType.STRING, false, false, false);
        // Marked required because the model field is a primitive int that never carries null.
        builder.addPersistedProperty("", "percentage", RealmFieldType.INTEGER, false, false, true);
        // The list links to rows of the table registered under the MachineModelItem class name.
        builder.addPersistedLinkProperty("", "details", RealmFieldType.LIST, "MachineModelItem");
        // serialVersionUID is declared as the primary key here. copyOrUpdate looks rows up by it,
        // and its setter refuses changes after creation.
        builder.addPersistedProperty("", "serialVersionUID", RealmFieldType.INTEGER, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Schema validation compares the on-disk table against this description.
        return SCHEMA_INFO;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set for the constructor to read and
     * then cleared.
     */
    static com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys are taken from the realm's schema here instead of being passed in. The final
        // two arguments turn off default values and exclude no fields, so setters called during
        // construction store nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NonCommunicatingMachines.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy obj = new com_jaldevik_livelinkapp_dealer_model_NonCommunicatingMachinesRealmProxy();
        // Cleared straight away, so the next proxy built on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values. The primary
     * key is written with the same value the row was found by.
     */
    static NonCommunicatingMachines update(Realm realm, a_2 columnInfo,
                                           NonCommunicatingMachines realmObject, NonCommunicatingMachines newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(NonCommunicatingMachines.class);
        // The flags chosen by the caller also govern how values are written during the update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nonCommunicatingMachinesIndex, newObject.realmGet$nonCommunicatingMachines());
        builder.addString(columnInfo.totalMachinesIndex, newObject.realmGet$totalMachines());
        // The int is widened to long, so every int value is stored unchanged.
        builder.addInteger(columnInfo.percentageIndex, newObject.realmGet$percentage());
        RealmList<MachineModelItem> detailsList = newObject.realmGet$details();
        RealmList detailsManagedCopy;
        // A null source list is written as an empty list, so update clears the row's details
        // instead of keeping the old links.
        if (detailsList != null) {
            // A fresh list is built and given to the builder whole, so the row's old links are
            // replaced, not edited in place.
            detailsManagedCopy = new RealmList();

            for (int i = 0; i < detailsList.size(); ++i) {
                MachineModelItem detailsItem = detailsList.get(i);
                // A cache hit relinks an item already copied or updated earlier in this pass.
                MachineModelItem cacheDetails = (MachineModelItem) cache.get(detailsItem);
                if (cacheDetails != null) {
                    detailsManagedCopy.add(cacheDetails);
                } else {
                    // Nested items are always merged by key here, whatever flag the top-level call
                    // used.
                    detailsManagedCopy.add(com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_dealer_model_MachineModelItemRealmProxy.a_2) realm.getSchema().getColumnInfo(MachineModelItem.class), detailsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.detailsIndex, detailsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.detailsIndex, new RealmList());
        }
        // Written with the value from newObject. copyOrUpdate found the row by that same value, so
        // the key does not change.
        builder.addInteger(columnInfo.serialVersionUIDIndex, newObject.realmGet$serialVersionUID());
        // Writes all collected values into the existing row in one step.
        builder.updateExistingTopLevelObject();
        // The same proxy that was passed in is returned, now showing the new values.
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; a second call leaves the first context in place.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            // The cast assumes the context was set with this class's a_2, as newProxyInstance and
            // copyOrUpdate do.
            this.columnInfo = (a_2) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            // These two values decide whether setters called during construction are kept or
            // ignored.
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Callers use this to reach the proxy's realm and row, for example the thread and realm
        // checks in copyOrUpdate.
        return this.proxyState;
    }

    @Override
    public RealmList<MachineModelItem> realmGet$details() {
        // Every accessor checks the realm before touching the row, so a read through an invalid
        // realm fails here and not deeper in.
        this.proxyState.getRealm$realm().checkIfValid();
        // The first call builds the list over the row's link column; later calls return the same
        // instance.
        return this.detailsCache != null ? this.detailsCache : (this.detailsCache = new RealmList<>(MachineModelItem.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.detailsIndex), this.proxyState.getRealm$realm()));
    }

    @Override
    public String realmGet$nonCommunicatingMachines() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null column comes back as null, mirroring realmSet$nonCommunicatingMachines, which
        // stores null through setNull.
        return this.proxyState.getRow$realm().getString(this.columnInfo.nonCommunicatingMachinesIndex);
    }

    @Override
    public int realmGet$percentage() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer. The cast keeps only the low 32 bits, so a stored value
        // outside int range comes back changed.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.percentageIndex);
    }

    @Override
    public long realmGet$serialVersionUID() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read as a full long with no narrowing, unlike percentage.
        return this.proxyState.getRow$realm().getLong(this.columnInfo.serialVersionUIDIndex);
    }

    @Override
    public String realmGet$totalMachines() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Read live from the row, so each call sees the latest committed value, not a copy held in
        // the proxy.
        return this.proxyState.getRow$realm().getString(this.columnInfo.totalMachinesIndex);
    }

    @Override
    public void realmSet$details(RealmList<MachineModelItem> value) {
        // During construction the value is ignored unless default values are accepted and details
        // is not among the excluded fields.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                // Without default values the constructor's write is dropped, and the row keeps the
                // list it was created with.
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }

            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // The realm is needed only when unmanaged items must be copied in.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<MachineModelItem> original = value;
                // A new list is built, so the caller's list is left as it was.
                value = new RealmList<>();
                Iterator<MachineModelItem> iterator = original.iterator();

                while (iterator.hasNext()) {
                    MachineModelItem item = iterator.next();
                    // Null entries and items already in a realm are kept as they are; only
                    // unmanaged items are copied in.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item becomes its own new row. The managed copy takes its
                        // place at the same index.
                        MachineModelItem machine = realm.copyToRealm(item);
                        value.add(machine);
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        // This is the row's live link list, so every change below goes straight into the row.
        OsList links = this.proxyState.getRow$realm().getModelList(this.columnInfo.detailsIndex);
        int objects;
        int i;
        // A null value empties the link list and stops. Any other size mismatch rebuilds the list
        // from scratch.
        if (value == null || value.size() != links.size()) {
            // For example, a row with 3 links given a list of 2 is emptied and gets 2 appends.
            // Given a list of 3, it takes the setRow path instead.
            links.removeAll();
            if (value == null) {
                return;
            }

            objects = value.size();

            for (i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is linked.
                this.proxyState.checkValidObject(linkedObject);
                // Links store the target row's object key, so every element must be a proxy backed
                // by a row.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lists of equal size are overwritten element by element.
            objects = value.size();

            for (i = 0; i < objects; ++i) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // Overwrites the link at position i in place, keeping the list's length.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    @Override
    public void realmSet$nonCommunicatingMachines(String value) {
        // After construction the value goes straight to the row. During construction it is written
        // only when default values are accepted, and then marked as a default.
        if (!this.proxyState.isUnderConstruction()) {
            // The direct path checks realm validity first. The construction path below writes
            // through the table without that check.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nonCommunicatingMachinesIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nonCommunicatingMachinesIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true stores the value as a default, for use while the object is
                // being built.
                row.getTable().setNull(this.columnInfo.nonCommunicatingMachinesIndex, row.getObjectKey(), true);
            } else {
                // Writes by object key through the table, since this path runs while the proxy is
                // still being set up.
                row.getTable().setString(this.columnInfo.nonCommunicatingMachinesIndex, row.getObjectKey(), value, true);
            }
        }

    }

    @Override
    public void realmSet$percentage(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Every int fits in the long column, so any value written reads back the same through
            // realmGet$percentage.
            this.proxyState.getRow$realm().setLong(this.columnInfo.percentageIndex, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Same default-marked write as the string setters, used while the object is being
            // built.
            row.getTable().setLong(this.columnInfo.percentageIndex, row.getObjectKey(), (long) value, true);
        }

    }

    /**
     * Writes during construction are dropped, because the key is fixed when the row is created.
     * Afterwards every call throws once the realm passes its validity check.
     */
    @Override
    public void realmSet$serialVersionUID(long value) {
        if (this.proxyState.isUnderConstruction()) {
            // Silently ignoring the write here lets construction-time assignments pass without an
            // error.
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Even a call with the row's current value throws, because the value is never compared.
        throw new RealmException("Primary key field 'serialVersionUID' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$totalMachines(String value) {
        // Same two-branch rule as realmSet$nonCommunicatingMachines. A null clears the column in
        // either branch.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.totalMachinesIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.totalMachinesIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values are both marked as defaults here.
                row.getTable().setNull(this.columnInfo.totalMachinesIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.totalMachinesIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Column keys for the five NonCommunicatingMachines columns, resolved by name from the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds a column key returned by addColumnDetails, not an array position.
         */
        long nonCommunicatingMachinesIndex;
        long totalMachinesIndex;
        long percentageIndex;
        long detailsIndex;
        long serialVersionUIDIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The count is 5, one for each column resolved below.
            super(5);
            // Looked up by the table's class name, the same name buildObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NonCommunicatingMachines");
            // Both names are the same because each property is stored under its field name.
            this.nonCommunicatingMachinesIndex = this.addColumnDetails("nonCommunicatingMachines", "nonCommunicatingMachines", objectSchemaInfo);
            this.totalMachinesIndex = this.addColumnDetails("totalMachines", "totalMachines", objectSchemaInfo);
            this.percentageIndex = this.addColumnDetails("percentage", "percentage", objectSchemaInfo);
            this.detailsIndex = this.addColumnDetails("details", "details", objectSchemaInfo);
            this.serialVersionUIDIndex = this.addColumnDetails("serialVersionUID", "serialVersionUID", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts require the two ColumnInfo objects to be of this class.
            a_2 src1 = (a_2) src;
            a_2 dst1 = (a_2) dst;
            // Only the keys are copied over, which lets an existing a_2 take another's column keys
            // without resolving names again.
            dst1.nonCommunicatingMachinesIndex = src1.nonCommunicatingMachinesIndex;
            dst1.totalMachinesIndex = src1.totalMachinesIndex;
            dst1.percentageIndex = src1.percentageIndex;
            dst1.detailsIndex = src1.detailsIndex;
            dst1.serialVersionUIDIndex = src1.serialVersionUIDIndex;
        }
    }
}
