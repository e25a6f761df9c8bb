/*
 * Maps ServiceOverDue onto a table row holding a customerName string key, one CustomerInfo link
 * and a list of Machine links, with the same column layout and copy flow as the ServiceDue proxy.
 * Column indices live in a_2. a() copies the realm, row and column info out of the BaseRealm.w
 * context, which d() and i() fill just before constructing a proxy. The accessors work on the row
 * held by proxyState, and the machines getter builds its RealmList once per proxy. d(), c() and
 * j() copy objects into a Realm and share one cache keyed by the source object, while f() makes
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.ServiceOverDue;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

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
 * Every getter and setter here works on proxyState's row using columnInfo's indices, so a() must
 * have set both before any accessor runs.
 */
public class com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy extends ServiceOverDue
        implements RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxyInterface {

    /**
     * Column indices of the three ServiceOverDue fields, looked up by name in the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Set once by the constructor. b() is the only other place these indices change.
         */
        long customerNameIndex;
        long customerInfoIndex;
        long machinesIndex;

        /**
         * super(3) equals the number of indices looked up below, and every lookup needs a
         * "ServiceOverDue" entry in schemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceOverDue");
            this.customerNameIndex = this.a("customerName", "customerName", objectSchemaInfo);
            this.customerInfoIndex = this.a("customerInfo", "customerInfo", objectSchemaInfo);
            this.machinesIndex = this.a("machines", "machines", objectSchemaInfo);
        }

        /**
         * Copies all three indices from src into dst. Both are cast to a_2, so column info of
         * another class throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.customerNameIndex = srcInfo.customerNameIndex;
            dstInfo.customerInfoIndex = srcInfo.customerInfoIndex;
            dstInfo.machinesIndex = srcInfo.machinesIndex;
        }
    }

    /**
     * Created once at class load by createExpectedObjectSchemaInfo(), and h() returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in a(), from the context's column info.
     */
    private a_2 columnInfo;
    /**
     * Null until a() runs. Every accessor dereferences it, so an accessor called before a() throws
     * NullPointerException.
     */
    private ProxyState<ServiceOverDue> proxyState;
    /**
     * Built by the first realmGet$machines call and returned by later ones; nothing in this class
     * clears it.
     */
    private RealmList<Machine> machinesCache;

    com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy() {
        proxyState.n();
    }

    @Override
    public void a() {
        // Only the first call sets up the state. Later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever g() last stored in it. The cast of c() to a_2 therefore
        // depends on g() having been given this class's column info, as d() and i() do.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<ServiceOverDue>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public String realmGet$customerName() {
        // proxyState.e().f() runs before each row read, as it does in every accessor here.
        proxyState.e().f();
        return proxyState.f().R(columnInfo.customerNameIndex);
    }

    @Override
    public void realmSet$customerName(String value) {
        // customerName is the primary key. Outside the proxyState.h() branch, any write throws,
        // even one with the same value.
        if (proxyState.h()) {
            // Primary Key
            return;
        }

        proxyState.e().f();
        throw new RealmException("Primary key field 'customerName' cannot be changed after object was created.");
    }

    @Override
    public CustomerInfo realmGet$customerInfo() {
        proxyState.e().f();
        // A null link is returned as null without building a CustomerInfo.
        if (proxyState.f().K(columnInfo.customerInfoIndex)) {
            return null;
        }
        // t(...) builds the CustomerInfo object for the row key that P reads from the link column.
        return proxyState.e().t(CustomerInfo.class, proxyState.f().P(columnInfo.customerInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customerInfo(CustomerInfo value) {
        if (proxyState.h()) {
            // In the proxyState.h() branch, the value is ignored unless proxyState.c() is true and
            // the field is not listed in proxyState.d().
            if (!proxyState.c()) {
                return;
            }
            // the field is excluded, leave it unchanged
            if (proxyState.d().contains("customerInfo")) {
                return;
            }
            // The cast to Realm gives access to R0, which is used below only for an unmanaged
            // value.
            Realm realm = (Realm) this.proxyState.e();
            // copy an unmanaged object into this Realm
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.R0(value);
            }

            Row row = proxyState.f();
            // A null value clears the link.
            if (value == null) {
                row.F(columnInfo.customerInfoIndex);
                return;
            }

            // proxyState.b runs on the target before its row key is read, as in every link and
            // list write in this class.
            proxyState.b(value);
            // This branch writes through the table's H() with this row's key, the target's key and
            // true, while the other branch uses the row's z().
            row.q().H(columnInfo.customerInfoIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            return;
        }

        // Outside the h() branch nothing is copied, so value must already be a proxy for the cast
        // below to succeed.
        proxyState.e().f();
        if (value == null) {
            proxyState.f().F(columnInfo.customerInfoIndex);
            return;
        }

        proxyState.b(value);
        proxyState.f().z(columnInfo.customerInfoIndex, ((RealmObjectProxy) value).b().f().Z());
    }

    @Override
    public RealmList<Machine> realmGet$machines() {
        proxyState.e().f();
        // use the cached value if available
        if (machinesCache != null) {
            return machinesCache;
        }
        OsList osList = proxyState.f().A(columnInfo.machinesIndex);
        machinesCache = new RealmList<Machine>(Machine.class, osList, proxyState.e());
        return machinesCache;
    }

    @Override
    public void realmSet$machines(RealmList<Machine> value) {
        // The h() branch only filters and converts value; control then continues to the shared
        // write below.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // the field is excluded, leave it unchanged
            if (proxyState.d().contains("machines")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<Machine> original = value;
                value = new RealmList<Machine>();
                for (Machine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        // The OsList is fetched fresh from the row here, not taken from machinesCache.
        OsList osList = proxyState.f().A(columnInfo.machinesIndex);
        // A null value counts as zero entries.
        int objs = (value == null) ? 0 : value.size();
        // When the new list has as many entries as the stored one, each position is overwritten in
        // place. A size mismatch or a null value falls through to clearing the list and appending.
        if (value != null && objs == osList.V()) {
            // Example: with two stored links, a new list of two rewrites positions 0 and 1 through
            // S. A new list of three skips this loop, clears both links and appends three through
            // k.
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
            return;
        }

        // Clearing before the null check means a null value leaves the stored list empty.
        osList.H();
        if (value == null) {
            return;
        }
        // Items are appended in index order, so [a, b, c] is stored as a, b, c.
        for (int i = 0; i < objs; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.b(linkedObject);
            osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
    }

    /**
     * Exposes proxyState. d() and the link setters read another proxy's realm and row through
     * b().e() and b().f().
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns a managed ServiceOverDue for object. With update set, an existing row having the
     * same customerName is overwritten. Otherwise a new row is created.
     */
    public static ServiceOverDue d(Realm realm, a_2 columnInfo, ServiceOverDue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // Objects from a Realm on another thread are rejected. One already in a Realm with
                // the same path is returned as is. Frozen objects skip both checks and go on to be
                // copied.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        // Taken here so that the lookup below can load the found row into it before building the
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache is keyed by source object, so an object reached through several links is
        // copied only once and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceOverDue) cachedRealmObject;
        }

        ServiceOverDue realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, so
        // update alone does not decide the path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c1(ServiceOverDue.class);
            long pkColumnIndex = columnInfo.customerNameIndex;
            String value = object.realmGet$customerName();
            long rowIndex;
            // A null customerName is looked up with its own call. A result of -1 means no row has
            // that key, so the object is created through c instead of updated.
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy();
                    // Cached before j follows the links, so a link back to this object resolves to
                    // the existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the context is reset even if the constructor throws.
                    objectContext.a();
                }
            }
        }

        // With update false, c() runs even when a row with the same customerName already exists.
        return (canUpdate) ? j(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from object. Links are copied through c, d or the cache, passing on the
     * caller's update flag.
     */
    public static ServiceOverDue c(Realm realm, a_2 columnInfo, ServiceOverDue object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceOverDue) cachedRealmObject;
        }

        Table table = realm.c1(ServiceOverDue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the key column goes to the builder. The links are set afterwards through the new
        // proxy's setters, once the row exists.
        builder.v(columnInfo.customerNameIndex, object.realmGet$customerName());

        // x() creates the row from the builder, and i() wraps that row in a proxy bound to realm.
        com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy realmObject = i(realm, builder.x());
        // Cached right after the row is created and before links are followed, so cycles back to
        // this object reuse it instead of creating a second row.
        cache.put(object, realmObject);

        CustomerInfo customerInfoObj = object.realmGet$customerInfo();
        if (customerInfoObj == null) {
            realmObject.realmSet$customerInfo(null);
        } else {
            CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
            if (cachecustomerInfo != null) {
                realmObject.realmSet$customerInfo(cachecustomerInfo);
            } else {
                // Copied with the caller's update flag, so with update false a linked CustomerInfo
                // is not matched to an existing row here.
                realmObject.realmSet$customerInfo(T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, update, cache, flags));
            }
        }

        // A null source list skips this block, so the new row's list is left untouched.
        RealmList<Machine> machinesList = object.realmGet$machines();
        if (machinesList != null) {
            RealmList<Machine> machinesRealmList = realmObject.realmGet$machines();
            // Cleared first so the copy holds exactly the source entries, in the source order.
            machinesRealmList.clear();
            for (int i = 0; i < machinesList.size(); i++) {
                Machine machinesItem = machinesList.get(i);
                // A machine already copied in this operation comes from the cache. Any other is
                // copied by the Machine proxy's d with the caller's update flag.
                Machine cachemachines = (Machine) cache.get(machinesItem);
                if (cachemachines != null) {
                    machinesRealmList.add(cachemachines);
                } else {
                    machinesRealmList.add(com_jaldevik_livelinkapp_model_MachineRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_MachineRealmProxy.a_2) realm.e0().f(Machine.class), machinesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds new column info from schemaInfo on each call; no instance is kept here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Builds an unmanaged copy, following links down to maxDepth
    public static ServiceOverDue f(ServiceOverDue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links deeper than maxDepth come back as null. With maxDepth 0, only customerName is
        // copied: customerInfo is requested at depth 1 and becomes null, and machines is set to
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceOverDue unmanagedObject;
        // The depth stored with a new copy is what later visits of the same object compare
        // against.
        if (cachedObject == null) {
            unmanagedObject = new ServiceOverDue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a smaller depth is reused as is. One first
            // reached deeper, for example at depth 2 and now at depth 1, is filled again from this
            // depth so its links go further.
            if (currentDepth >= cachedObject.a) {
                return (ServiceOverDue) cachedObject.b;
            }
            unmanagedObject = (ServiceOverDue) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // The key is copied as a plain value at every depth, maxDepth included.
        unmanagedObject.realmSet$customerName(realmObject.realmGet$customerName());

        CustomerInfo customerInfoObj = realmObject.realmGet$customerInfo();
        // nextDepth is used for customerInfo and for each machine, so every link of this object is
        // one level deeper.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$customerInfo(T0_2.f(customerInfoObj, nextDepth, maxDepth, cache));

        // At maxDepth the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$machines(null);
        } else {
            RealmList<Machine> managedmachinesList = realmObject.realmGet$machines();
            RealmList<Machine> unmanagedmachinesList = new RealmList<Machine>();
            unmanagedObject.realmSet$machines(unmanagedmachinesList);
            // size is read once before the loop. Each element goes through the Machine proxy's f
            // at nextDepth, and the result is added even if it is null.
            int size = managedmachinesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedmachinesList.add(com_jaldevik_livelinkapp_model_MachineRealmProxy.f(managedmachinesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 here and super(3) in a_2 both equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceOverDue", false, 3, 0);
        // customerName is the only column added through b and the only one with a true flag, which
        // matches its use as the lookup key in d().
        builder.b("", "customerName", RealmFieldType.STRING, true, false, false);
        // The link and the list name their target classes, CustomerInfo and Machine, by string.
        builder.a("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
        builder.a("", "machines", RealmFieldType.LIST, "Machine");
        return builder.c();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    // Creates a proxy bound to the given row
    static com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy i(BaseRealm realm, Row row) {
        // g() loads the row and column info before the proxy is constructed, and objectContext.a()
        // follows it, the same order d() uses inside a finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(ServiceOverDue.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy proxy = new com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Update path: all fields, including the unchanged customerName, are written through one
     * builder. The existing proxy is returned. Linked objects are copied with update forced to
     * true.
     */
    static ServiceOverDue j(Realm realm, a_2 columnInfo, ServiceOverDue realmObject, ServiceOverDue newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.c1(ServiceOverDue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written with the source's value, which is the value d() used to find this
        // row, so the stored key does not change.
        builder.v(columnInfo.customerNameIndex, newObject.realmGet$customerName());

        CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
        if (customerInfoObj == null) {
            // o() writes the link as empty, so a null source link clears an existing link instead
            // of keeping it.
            builder.o(columnInfo.customerInfoIndex);
        } else {
            CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
            if (cachecustomerInfo != null) {
                builder.r(columnInfo.customerInfoIndex, cachecustomerInfo);
            } else {
                builder.r(columnInfo.customerInfoIndex, T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, true, cache, flags));
            }
        }

        RealmList<Machine> machinesList = newObject.realmGet$machines();
        if (machinesList != null) {
            // The list is built unmanaged and handed to the builder whole through t(), unlike c(),
            // which fills the managed list item by item.
            RealmList<Machine> machinesManagedCopy = new RealmList<Machine>();
            for (int i = 0; i < machinesList.size(); i++) {
                Machine machinesItem = machinesList.get(i);
                Machine cachemachines = (Machine) cache.get(machinesItem);
                if (cachemachines != null) {
                    machinesManagedCopy.add(cachemachines);
                } else {
                    machinesManagedCopy.add(com_jaldevik_livelinkapp_model_MachineRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_MachineRealmProxy.a_2) realm.e0().f(Machine.class), machinesItem, true, cache, flags));
                }
            }
            builder.t(columnInfo.machinesIndex, machinesManagedCopy);
        } else {
            // A null source list is stored as an empty list, which clears any existing entries.
            builder.t(columnInfo.machinesIndex, new RealmList<Machine>());
        }

        // N() runs once, after all three columns are set on the builder, and realmObject is
        // returned as it was passed in.
        builder.N();
        return realmObject;
    }

    /**
     * Equality depends on location, not on field values: the path X(), p0(), the version ID, the
     * table name and the row key Z() must all match. Two proxies of row 7 in the same table, realm
     * and version are equal, but the same row read at another version is not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so a plain ServiceOverDue
        // never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy aServiceOverDue = (com_jaldevik_livelinkapp_dealer_model_ServiceOverDueRealmProxy) o;

        final BaseRealm realm = this.proxyState.e();
        final BaseRealm otherRealm = aServiceOverDue.proxyState.e();
        String path = realm.X();
        String otherPath = otherRealm.X();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p0() != otherRealm.p0()) return false;
        if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) return false;

        String tableName = proxyState.f().q().s();
        String otherTableName = aServiceOverDue.proxyState.f().q().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().Z() != aServiceOverDue.proxyState.f().Z()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e().X();
        String tableName = proxyState.f().q().s();
        long rowIndex = proxyState.f().Z();

        int result = 17;
        // Built from path, table name and row index only. Objects that are equal share all three,
        // so their hash codes match.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Example: key "K", a linked CustomerInfo and no machines gives ServiceOverDue =
     * proxy[{customerName:K},{customerInfo:CustomerInfo},{machines:RealmList<Machine>[0]}].
     */
    @Override
    public String toString() {
        // Checked first so no field is read from an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceOverDue = proxy[");
        stringBuilder.append("{customerName:");
        stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInfo:");
        // Only the class name of the link is printed, not its contents, so cycles cannot recurse.
        stringBuilder.append(realmGet$customerInfo() != null ? "CustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{machines:");
        stringBuilder.append("RealmList<Machine>[").append(realmGet$machines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
