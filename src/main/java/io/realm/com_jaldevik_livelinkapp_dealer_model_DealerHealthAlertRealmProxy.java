/*
 * Binds DealerHealthAlert to a stored row. a() fills columnInfo and proxyState from the thread's
 * BaseRealm.w context, which i() sets before constructing a proxy. The accessors then read and
 * write the customerInfo link and the alert list through proxyState.f(), at the indices held in
 * a_2. The static methods describe the expected schema, copy objects into a realm (d checks where
 * the object belongs, then c builds the row) and copy them out to plain objects (f). equals and
 * hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.HealthAlert;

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
 * Proxy for DealerHealthAlert with two fields: customerInfo, a single link to CustomerInfo, and
 * alert, a list of HealthAlert. Every accessor goes through proxyState and the column indices held
 * in columnInfo.
 */
public class com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy extends DealerHealthAlert
        implements RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxyInterface {

    /**
     * Column indices for the two DealerHealthAlert fields, looked up by name in the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column indices of the two fields, set in the constructor from addColumnDetails and
         * copied over by b.
         */
        long customerInfoIndex;
        long alertIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 2 equals the number of addColumnDetails calls below; change both when a field is
            // added.
            super(2);
            // The column names passed to addColumnDetails are the same strings as the property
            // names in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealerHealthAlert");
            this.customerInfoIndex = addColumnDetails("customerInfo", "customerInfo", objectSchemaInfo);
            this.alertIndex = addColumnDetails("alert", "alert", objectSchemaInfo);
        }

        /**
         * Copies both indices from src into dst. Both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.customerInfoIndex = src_.customerInfoIndex;
            dst_.alertIndex = src_.alertIndex;
        }
    }

    /**
     * Built once when the class is initialized and returned by h(), so all callers share the same
     * object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until a() runs.
     */
    private a_2 columnInfo;
    private ProxyState<DealerHealthAlert> proxyState;
    /**
     * Caches the wrapper made by realmGet$alert; it is null until the first read.
     */
    private RealmList<HealthAlert> alertRealmList;

    com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy() {
        proxyState.n();
    }

    /**
     * If proxyState is already set, the call returns at once, so a second call keeps the first
     * context. Otherwise it reads the column info and four proxyState settings from
     * BaseRealm.w.get(), which i() fills before constructing the proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<DealerHealthAlert>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<HealthAlert> realmGet$alert() {
        // Each getter calls proxyState.e().f() before it touches the row.
        proxyState.e().f();
        // The RealmList wrapper is built on the first read and cached, so later reads return the
        // same instance over the same OsList.
        if (alertRealmList != null) {
            return alertRealmList;
        } else {
            OsList osList = proxyState.f().A(columnInfo.alertIndex);
            alertRealmList = new RealmList<HealthAlert>(HealthAlert.class, osList, proxyState.e());
            return alertRealmList;
        }
    }

    @Override
    public CustomerInfo realmGet$customerInfo() {
        proxyState.e().f();
        // An empty link comes back as null instead of being loaded.
        if (proxyState.f().K(columnInfo.customerInfoIndex)) {
            return null;
        }
        // The linked key from P() goes to proxyState.e().t with CustomerInfo.class, false and an
        // empty list. Unlike alert, nothing is cached, so each read makes that call again.
        return proxyState.e().t(CustomerInfo.class, proxyState.f().P(columnInfo.customerInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alert(RealmList<HealthAlert> value) {
        // When h() holds, the write is dropped if c() is false or "alert" is in d().
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("alert")) {
                return;
            }
            // The caller's list is not changed; a new one is filled, with unmanaged items passed
            // through realm.R0 and null or managed items kept as they are.
            if (value != null && !value.w()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<HealthAlert> original = value;
                value = new RealmList<HealthAlert>();
                for (HealthAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().f();
        // The OsList is fetched from the row again rather than taken from alertRealmList, so the
        // write works even if the getter has never run.
        OsList osList = proxyState.f().A(columnInfo.alertIndex);
        // Same size: entries are overwritten index by index. Any other size, null included: the
        // list is emptied first and the items appended, so a null value leaves an empty list.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // proxyState.b gets each item before its key Z() is written. The cast to
                // RealmObjectProxy throws ClassCastException for an item that is not a proxy.
                this.proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // Example: with a stored list of 3 and a value of 2 items, H() runs and then k() is
            // called twice, leaving 2 entries.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public void realmSet$customerInfo(CustomerInfo value) {
        // The cast to Realm is made on every call, though realm is used only in the h() branch,
        // for R0.
        final Realm realm = (Realm) this.proxyState.e();
        // When h() holds, the write is dropped if c() is false or "customerInfo" is in d(). An
        // unmanaged value is passed through realm.R0 first, and the link is set from the row key
        // of the result.
        if (this.proxyState.h()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("customerInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManagedNew = RealmObject.isManaged(value);
                if (!isManagedNew) {
                    value = realm.R0(value);
                }
            }
            final Row objRow = this.proxyState.f();
            if (value == null) {
                objRow.F(this.columnInfo.customerInfoIndex);
                return;
            }
            this.proxyState.b(value);
            // This branch writes the link through the row's table with H, passing this row's key
            // Z(), the target's key and true. The other branch writes through z on the row
            // instead.
            objRow.q().H(this.columnInfo.customerInfoIndex, objRow.Z(), ((RealmObjectProxy)value).b().f().Z(), true);
            return;
        }
        // No R0 copy happens on this path, so a non-null value must already be a RealmObjectProxy
        // for the cast below to succeed.
        this.proxyState.e().f();
        // Outside h(), null goes through F on the row, and a value is linked by its row key.
        if (value == null) {
                    this.proxyState.f().F(this.columnInfo.customerInfoIndex);
                    return;
                }
        this.proxyState.b(value);
        this.proxyState.f().z(this.columnInfo.customerInfoIndex, ((RealmObjectProxy)value).b().f().Z());
    }

    /**
     * The property order matches the order of addColumnDetails in a_2: first customerInfo as an
     * OBJECT link to CustomerInfo, then alert as a LIST of HealthAlert.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below and the column count in a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealerHealthAlert", false, 2, 0);
        builder.a("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
        builder.a("", "alert", RealmFieldType.LIST, "HealthAlert");
        return builder.c();
    }

    /**
     * Returns the instance built at class initialization; no schema is built per call.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new a_2, which looks up both columns in schemaInfo.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a managed DealerHealthAlert into a plain object, down to maxDepth. Null input, or
     * currentDepth past maxDepth, gives null. The cache maps each source to its copy, so shared or
     * cyclic links are copied once.
     */
    public static DealerHealthAlert f(DealerHealthAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealerHealthAlert unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealerHealthAlert();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (DealerHealthAlert) cachedObject.b;
        } else {
            unmanagedObject = (DealerHealthAlert) cachedObject.b;
            cachedObject.a = currentDepth;
        }
            final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
            // customerInfo goes to T0_2.f at currentDepth + 1 even when currentDepth equals
            // maxDepth, and whatever that call returns is stored.
            unmanagedObject.realmSet$customerInfo(T0_2.f(realmObject.realmGet$customerInfo(), currentDepth + 1, maxDepth, cache));
        // At maxDepth the source list is not read at all and alert stays null, not empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$alert(null);
        } else {
                RealmList<HealthAlert> managedalertList = realmObject.realmGet$alert();
                RealmList<HealthAlert> unmanagedalertList = new RealmList<HealthAlert>();
                // The empty list is attached before it is filled, so a nested copy that reaches
                // this object again through the cache already sees the list.
                unmanagedObject.realmSet$alert(unmanagedalertList);

                // Items are copied one level deeper, in source order. A null result is still
                // added, so positions match the source.
                int nextDepth = currentDepth + 1;
                int size = managedalertList.size();
                for (int i = 0; i < size; i++) {
                    HealthAlert item = com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.f(managedalertList.get(i), nextDepth, maxDepth, cache);
                    unmanagedalertList.add(item);
                }
        }
        return unmanagedObject;
    }

    /**
     * Creates a new DealerHealthAlert row and copies both fields from newObject. A source already
     * in the cache returns its earlier copy.
     */
    public static DealerHealthAlert c(Realm realm, a_2 columnInfo, DealerHealthAlert newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit returns the copy made earlier with this cache, so no second row is created for the
        // same source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealerHealthAlert) cachedRealmObject;
        }

        DealerHealthAlert realmObject = null;

            @SuppressWarnings("cast")
            final Table table = realm.c1(DealerHealthAlert.class);
            // The builder gets no field values before x(). Both fields are set afterwards through
            // the setters of the proxy bound to the row that x() returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            final com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy realmObjectCopy = i(realm, builder.x());
            realmObject = realmObjectCopy;

            // The copy goes into the cache before its links are followed. A chain of links that
            // leads back to newObject then reuses this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

                final CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
                if (customerInfoObj == null) {
                    // A null source link is still written, by calling the setter with null.
                    realmObjectCopy.realmSet$customerInfo(null);
                } else {
                    // A linked object already copied in this run is reused, so it is not inserted
                    // twice.
                    CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
                    if (cachecustomerInfo != null) {
                        realmObjectCopy.realmSet$customerInfo(cachecustomerInfo);
                    } else {
                        // Otherwise CustomerInfo is copied through T0_2.d, with its column info
                        // from realm.e0().f, passing on update, cache and flags.
                        realmObjectCopy.realmSet$customerInfo(T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, update, cache, flags));
                    }
                }

                final RealmList<HealthAlert> alertList = newObject.realmGet$alert();
                // A null source list leaves the new row's alert list as it is; otherwise the list
                // is cleared and refilled in source order.
                if (alertList != null) {
                    final RealmList<HealthAlert> alertRealmList = realmObjectCopy.realmGet$alert();
                    alertRealmList.clear();
                    for (int i = 0; i < alertList.size(); i++) {
                        HealthAlert alertItem = alertList.get(i);
                        // Each item is looked up in the cache first. An item already copied with
                        // this cache is added as that copy instead of being copied again.
                        HealthAlert cachealert = (HealthAlert) cache.get(alertItem);
                        if (cachealert != null) {
                            alertRealmList.add(cachealert);
                        } else {
                            alertRealmList.add(com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.a_2) realm.e0().f(HealthAlert.class), alertItem, update, cache, flags));
                        }
                    }
                }

        return realmObject;
    }

    /**
     * Returns a managed copy of object. A non-frozen proxy from a realm with a different n_2 is
     * rejected; one whose realm has the same X() is returned without copying. Frozen and unmanaged
     * objects go through the cache and then c().
     */
    public static DealerHealthAlert d(Realm realm, a_2 columnInfo, DealerHealthAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On a realm with the same n_2, a matching X() returns object unchanged. A
                // different X() falls through to the cache and then c().
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealerHealthAlert) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    // Builds a proxy bound to the given row through the shared object context.
    static com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The context must hold realm and row while the proxy is created, because the proxy's a()
        // reads them from there; objectContext.a() runs only afterwards.
        objectContext.g(realm, row, realm.e0().f(DealerHealthAlert.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy proxy = new com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy();
        objectContext.a();
        return proxy;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Proxies are equal only when class, realm X(), p0(), the version ID of q, table name s() and
     * row key Z() all match. Field values are never compared, and a null path or table name equals
     * only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy obj = (com_jaldevik_livelinkapp_dealer_model_DealerHealthAlertRealmProxy) o;
        final io.realm.BaseRealm realm = proxyState.e();
        final io.realm.BaseRealm otherRealm = obj.proxyState.e();
        String path = realm.X();
        String otherPath = otherRealm.X();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p0() != otherRealm.p0()) {
            return false;
        }
        if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
            return false;
        }
        String tableName = proxyState.f().q().s();
        String otherTableName = obj.proxyState.f().q().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().Z() != obj.proxyState.f().Z()) return false;

        return true;
    }

    /**
     * Uses X(), table name and row key, all of which equals also compares, so equal proxies hash
     * alike. Example: row key 0x100000002 folds to (int)(0x100000002 ^ 0x1) = 3 in the last term.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().X();
        String tableName = proxyState.f().q().s();
        long rowIndex = proxyState.f().Z();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealerHealthAlert = proxy[");
        stringBuilder.append("{customerInfo:");
        stringBuilder.append(realmGet$customerInfo() != null ? "CustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        stringBuilder.append("RealmList<HealthAlert>[").append(realmGet$alert().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
