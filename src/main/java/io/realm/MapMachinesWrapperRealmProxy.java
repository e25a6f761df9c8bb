/*
 * Binds MapMachinesWrapper to a Realm table that holds two links: one CustomerInfo object and an
 * ordered list of Machine objects. Construction uses the same object-context handshake as
 * LanguageRealmProxy. After it, the accessors follow links from the row, and the list accessor
 * keeps one live RealmList in machinesCache. copy creates an empty row and caches it before
 * following any link; each linked object then comes from the shared cache or from its own proxy's
 * copyOrUpdate. createDetachedCopy walks the same links the other way, one depth level per hop.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.MapMachinesWrapper;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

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

public class MapMachinesWrapperRealmProxy extends MapMachinesWrapper
    implements RealmObjectProxy, MapMachinesWrapperRealmInterface {

    /**
     * Column keys for both links, resolved by name from the MapMachinesWrapper object schema;
     * super(2) sizes it for two columns.
     */
    static final class MapMachinesWrapperColumnInfo extends ColumnInfo {
        long customerInfoIndex;
        long machinesIndex;

        MapMachinesWrapperColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapMachinesWrapper");
            this.customerInfoIndex = addColumnDetails("customerInfo", "customerInfo", objectSchemaInfo);
            this.machinesIndex = addColumnDetails("machines", "machines", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            final MapMachinesWrapperColumnInfo src = (MapMachinesWrapperColumnInfo) other;
            final MapMachinesWrapperColumnInfo dst = (MapMachinesWrapperColumnInfo) dest;
            dst.customerInfoIndex = src.customerInfoIndex;
            dst.machinesIndex = src.machinesIndex;
        }
    }

    private MapMachinesWrapperColumnInfo columnInfo;
    private ProxyState<MapMachinesWrapper> proxyState;
    /**
     * Built on the first realmGet$machines and returned on every later call, so callers share one
     * live list over the row's link list.
     */
    private RealmList<Machine> machinesCache;

    /**
     * proxyState must already be set here; newProxyInstance fills the object context so that
     * injectObjectContext can set it before this body runs.
     */
    MapMachinesWrapperRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MapMachinesWrapperColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<MapMachinesWrapper>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public CustomerInfo realmGet$customerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the linked row is fetched as a CustomerInfo by its
        // object key, with default values refused and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomerInfo.class, proxyState.getRow$realm().getLink(columnInfo.customerInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customerInfo(CustomerInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // During construction the write is skipped when default values are refused or customerInfo
        // is an excluded field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("customerInfo")) {
                return;
            }

            // A link can only point at a row, so an unmanaged CustomerInfo is first copied into
            // this Realm and the managed copy is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerInfoIndex);
                return;
            }
            // checkValidObject runs before the cast whose row key becomes the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customerInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // On this path there is no copyToRealm: value is linked as given, and null clears the
        // link.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<Machine> realmGet$machines() {
        // Throws on a closed Realm or a wrong thread before the cached list is handed out.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (machinesCache != null) {
            return machinesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.machinesIndex);
            machinesCache = new RealmList<Machine>(Machine.class, osList, proxyState.getRealm$realm());
            return machinesCache;
        }
    }

    @Override
    public void realmSet$machines(RealmList<Machine> value) {
        // Unlike the customerInfo setter, this construction branch does not return after preparing
        // value; it falls through to the same list write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("machines")) {
               return;
            }

            // An unmanaged list is rebuilt with each unmanaged Machine copied into this Realm;
            // null entries and managed ones are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Machine> original = value;
                value = new RealmList<Machine>();

                for (Machine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();

        // Example: stored [A, B] with value [B, A] takes the first branch and ends as [B, A] after
        // two setRow calls. Value [C] takes the second branch, which empties the list and adds C.
        // Null also takes the second branch and leaves the list empty.
        OsList machinesList = proxyState.getRow$realm().getModelList(columnInfo.machinesIndex);
        if (value != null && value.size() == machinesList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Machine linkedObject = value.get(i);
                // checkValidObject runs before the object key is read.
                proxyState.checkValidObject(linkedObject);
                machinesList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            machinesList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Machine linkedObject = value.get(i);
                // As above, each element is checked before its key is appended.
                proxyState.checkValidObject(linkedObject);
                machinesList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static MapMachinesWrapperColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapMachinesWrapperColumnInfo(schemaInfo);
    }

    public static MapMachinesWrapper createDetachedCopy(MapMachinesWrapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth and cache rules match LanguageRealmProxy.createDetachedCopy; each link followed
        // adds one level.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MapMachinesWrapper unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MapMachinesWrapper();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MapMachinesWrapper)cachedObject.object;
            }
            unmanagedObject = (MapMachinesWrapper)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final MapMachinesWrapperRealmInterface unmanagedCopy = (MapMachinesWrapperRealmInterface) unmanagedObject;
        final MapMachinesWrapperRealmInterface realmSource = (MapMachinesWrapperRealmInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of customerInfo
        unmanagedCopy.realmSet$customerInfo(CustomerInfoRealmProxy.createDetachedCopy(realmSource.realmGet$customerInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of machines
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$machines(null);
        } else {
            RealmList<Machine> managedmachinesList = realmSource.realmGet$machines();
            RealmList<Machine> unmanagedmachinesList = new RealmList<Machine>();
            unmanagedCopy.realmSet$machines(unmanagedmachinesList);
            int nextDepth = currentDepth + 1;
            int size = managedmachinesList.size();
            // Entries keep the source order.
            for (int i = 0; i < size; i++) {
                Machine item = MachineRealmProxy.createDetachedCopy(managedmachinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmachinesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Two persisted link properties and no computed ones: customerInfo as an OBJECT link and
     * machines as a LIST link, each naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MapMachinesWrapper", false, 2, 0);
        builder.addPersistedLinkProperty("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
        builder.addPersistedLinkProperty("", "machines", RealmFieldType.LIST, "Machine");
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static MapMachinesWrapper copy(Realm realm, MapMachinesWrapperColumnInfo columnInfo, MapMachinesWrapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        @SuppressWarnings("cast")
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MapMachinesWrapper) cachedRealmObject;
        }

        // The row is created empty and the proxy cached under newObject before any link is
        // followed, so a chain of links leading back to newObject resolves to this proxy instead
        // of copying it again.
        Table table = realm.getTable(MapMachinesWrapper.class);
        MapMachinesWrapperRealmProxy realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());
        cache.put(newObject, realmObject);

        final MapMachinesWrapperRealmInterface realmObjectSource = (MapMachinesWrapperRealmInterface) newObject;
        final MapMachinesWrapperRealmInterface realmObjectCopy = (MapMachinesWrapperRealmInterface) realmObject;

        // Each target already copied in this pass comes from the cache; any other goes to the
        // target proxy's copyOrUpdate, with update, cache and flags passed along.
        CustomerInfo customerInfoObj = realmObjectSource.realmGet$customerInfo();
        if (customerInfoObj == null) {
            // The proxy finished construction in newProxyInstance, so these setters take the
            // managed path and write straight to the row.
            realmObjectCopy.realmSet$customerInfo(null);
        } else {
            CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
            if (cachecustomerInfo != null) {
                realmObjectCopy.realmSet$customerInfo(cachecustomerInfo);
            } else {
                realmObjectCopy.realmSet$customerInfo(CustomerInfoRealmProxy.copyOrUpdate(realm, (CustomerInfoRealmProxy.CustomerInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerInfo.class), customerInfoObj, update, cache, flags));
            }
        }

        RealmList<Machine> machinesList = realmObjectSource.realmGet$machines();
        if (machinesList != null) {
            RealmList<Machine> machinesRealmList = realmObjectCopy.realmGet$machines();
            // Empties the new row's list, then rebuilds it in source order, one item at a time.
            machinesRealmList.clear();
            for (int i = 0; i < machinesList.size(); i++) {
                Machine machinesItem = machinesList.get(i);
                Machine cachemachines = (Machine) cache.get(machinesItem);
                if (cachemachines != null) {
                    machinesRealmList.add(cachemachines);
                } else {
                    machinesRealmList.add(MachineRealmProxy.copyOrUpdate(realm, (MachineRealmProxy.MachineColumnInfo) realm.getSchema().getColumnInfo(Machine.class), machinesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    @SuppressWarnings("cast")
    public static MapMachinesWrapper copyOrUpdate(Realm realm, MapMachinesWrapperColumnInfo columnInfo, MapMachinesWrapper newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Same rules as LanguageRealmProxy.copyOrUpdate: another thread throws, a live proxy from
        // the same path is returned unchanged, anything else is looked up in the cache or copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return newObject;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MapMachinesWrapper) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    static MapMachinesWrapperRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // As in LanguageRealmProxy, default values are refused, so setters called during
        // construction write nothing; the context is cleared once the constructor returns.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapMachinesWrapper.class), false, Collections.<String> emptyList());
        MapMachinesWrapperRealmProxy obj = new MapMachinesWrapperRealmProxy();
        objectContext.clear();
        return obj;
    }
}
