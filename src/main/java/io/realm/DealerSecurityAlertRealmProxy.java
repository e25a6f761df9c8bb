/*
 * Binds the DealerSecurityAlert model to a stored table that holds one link to a CustomerInfo and
 * a list of SecurityAlert links. createSchemaInfo and DealerSecurityAlertColumnInfo declare the
 * two columns and resolve their keys. newProxyInstance builds a proxy over a row, and a() then
 * takes its column info and ProxyState from the shared context object. copyOrUpdate and copy bring
 * an object graph in, sharing one cache map so each source object is copied only once;
 * createDetachedCopy walks the other way, into plain objects, up to a depth limit. The realmGet$
 * and realmSet$ accessors work on the row through proxyState and columnInfo, so both must be set
 * before any accessor runs.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.SecurityAlert;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class DealerSecurityAlertRealmProxy extends DealerSecurityAlert
        implements RealmObjectProxy, AlertCustomerInfoRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it casts the context's column info to DealerSecurityAlertColumnInfo, so the
     * context must hold that type, and passes four context values into a new ProxyState bound to
     * this proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (DealerSecurityAlertColumnInfo) context.c();

        this.proxyState = new ProxyState<DealerSecurityAlert>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    /**
     * copyOrUpdate, the link setters and equals reach a proxy's realm and row through this method,
     * both on this object and on linked proxies.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    private DealerSecurityAlertColumnInfo columnInfo;
    private ProxyState<DealerSecurityAlert> proxyState;
    /**
     * Filled on the first realmGet$alert call and reused afterwards, so every call on one proxy
     * returns the same RealmList instance.
     */
    private RealmList<SecurityAlert> alertRealmList;
    //Constructor
    DealerSecurityAlertRealmProxy() {
        // The field has no initializer, so this line depends on proxyState having been assigned
        // before the constructor body runs; a() is the method that assigns it.
        proxyState.n();
    }

    // Column keys of the DealerSecurityAlert table
    static final class DealerSecurityAlertColumnInfo extends ColumnInfo {
        long customerInfoIndex;
        long alertIndex;

        /**
         * Both names must match the property names registered in createSchemaInfo for the lookups
         * to resolve.
         */
        DealerSecurityAlertColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealerSecurityAlert");
            // Look up column keys by field name
            this.customerInfoIndex = a("customerInfo", "customerInfo", objectSchemaInfo);
            this.alertIndex = a("alert", "alert", objectSchemaInfo);
        }

        /**
         * Copies each key from src into dst; a key field added to this class must also be copied
         * here, or dst keeps its earlier value for it.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo reserveCopy) {
            final DealerSecurityAlertColumnInfo src = (DealerSecurityAlertColumnInfo) other;
            DealerSecurityAlertColumnInfo dst = (DealerSecurityAlertColumnInfo) reserveCopy;
            dst.customerInfoIndex = src.customerInfoIndex;
            dst.alertIndex = src.alertIndex;
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // When a property is added, the calls below and the a(...) lookups in
        // DealerSecurityAlertColumnInfo must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealerSecurityAlert",false, 2, 0);
        builder.a("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
        builder.a("", "alert", RealmFieldType.LIST, "SecurityAlert");
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static DealerSecurityAlertColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DealerSecurityAlertColumnInfo(schemaInfo);
    }

    /**
     * The cache is checked first, so an object already copied in this pass is returned instead of
     * being inserted a second time.
     */
    public static DealerSecurityAlert copy(Realm realm, DealerSecurityAlertColumnInfo columnInfo, DealerSecurityAlert newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (DealerSecurityAlert) cacheRealmObject;
        }

        // The row is created with no values set, and both link fields are filled afterwards
        // through the new proxy's setters.
        Table table = realm.c1(DealerSecurityAlert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        DealerSecurityAlertRealmProxy realmObject = newProxyInstance(realm, builder.x());
        // The new proxy is registered before any link is followed, so a cycle that leads back to
        // newObject resolves to this proxy through the cache instead of recursing without end.
        cache.put(newObject, realmObject);



        // A null link is written as null, a CustomerInfo already copied in this pass is reused,
        // and any other is handed to CustomerInfoRealmProxy.copyOrUpdate with the same update
        // flag, cache and flags.
        CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
        if (customerInfoObj == null) {
            realmObject.realmSet$customerInfo(null);
        } else {
            CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
            if (cachecustomerInfo != null) {
                realmObject.realmSet$customerInfo(cachecustomerInfo);
            } else {
                realmObject.realmSet$customerInfo(CustomerInfoRealmProxy.copyOrUpdate(
                        realm, (CustomerInfoRealmProxy.CustomerInfoColumnInfo) realm.e0().f(CustomerInfo.class), customerInfoObj, update, cache, flags));
            }
        }

        // A null source list leaves the target untouched; otherwise the target is cleared and
        // refilled in source order. For example, three source alerts where the second was already
        // copied give one cache hit and two copyOrUpdate calls.
        RealmList<SecurityAlert> alertList = newObject.realmGet$alert();
        if (alertList != null) {
            RealmList<SecurityAlert> alertRealmList = realmObject.realmGet$alert();
            alertRealmList.clear();
            for (int i = 0; i < alertList.size(); i++) {
                SecurityAlert alertItem = alertList.get(i);
                SecurityAlert cachealert = (SecurityAlert) cache.get(alertItem);
                if (cachealert != null) {
                    alertRealmList.add(cachealert);
                } else {
                    alertRealmList.add(
                            SecurityAlertRealmProxy.copyOrUpdate(realm, (SecurityAlertRealmProxy.SecurityAlertColumnInfo) realm.e0().f(SecurityAlert.class),
                                    alertItem,
                                    update,
                                    cache,
                                    flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Only non-frozen proxies get the realm checks; frozen or plain objects go straight to the
     * cache lookup and then to copy.
     */
    public static DealerSecurityAlert copyOrUpdate(Realm realm, DealerSecurityAlertColumnInfo columnInfo, DealerSecurityAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // A proxy whose realm has a different n_2 than the target realm is rejected with
                // IllegalArgumentException.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When both realms report equal X() strings, the object is returned as it is and
                // nothing is copied.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // An object already copied in this pass maps to its proxy in the cache; otherwise copy
        // makes a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealerSecurityAlert) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null for a null input or past maxDepth. For each source object the cache keeps the
     * plain copy and the shallowest depth it was reached at. A visit at the same or a deeper level
     * returns that copy unchanged. A visit from a shallower level reuses the same copy, lowers
     * minDepth and refills its fields, so its links get the extra depth.
     */
    public static DealerSecurityAlert createDetachedCopy(DealerSecurityAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        DealerSecurityAlert unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DealerSecurityAlert();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DealerSecurityAlert) cachedObject.object;
            }
            unmanagedObject = (DealerSecurityAlert) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();



        // With maxDepth 1 and this object at depth 0, the CustomerInfo and each alert are
        // requested at depth 1 and the list is built. With this object at depth 1, its list is set
        // to null and its link is requested at depth 2.
        int nextDepth = currentDepth + 1;

        // realmSet$customerInfo
        unmanagedObject.realmSet$customerInfo(
                CustomerInfoRealmProxy.createDetachedCopy(
                        realmObject.realmGet$customerInfo(),
                        nextDepth,
                        maxDepth,
                        cache
                )
        );

        // cap the depth
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list field becomes null, not an empty list.
            unmanagedObject.realmSet$alert(null);
        } else {
            RealmList<SecurityAlert> alertList = realmObject.realmGet$alert();
            // The plain list is attached before it is filled, so a cycle that comes back to this
            // object through the cache already finds the list in place.
            RealmList<SecurityAlert> managedAlertList = new RealmList<SecurityAlert>();
            unmanagedObject.realmSet$alert(managedAlertList);
            int nextListDepth = nextDepth;
            // Whatever each recursive call returns is added, so the copy keeps the source's length
            // and order.
            int size = alertList.size();
            for (int i = 0; i < size; i++) {
                SecurityAlert item = SecurityAlertRealmProxy.createDetachedCopy(alertList.get(i), nextListDepth, maxDepth, cache);
                managedAlertList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The realm, the row and this class's column info are passed to the context before the
     * constructor runs, because a() reads from this same context object. objectContext.a() is
     * called only after the proxy exists.
     */
    static DealerSecurityAlertRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(DealerSecurityAlert.class), false, Collections.<String>emptyList());
        DealerSecurityAlertRealmProxy obj = new DealerSecurityAlertRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Equal only for another instance of exactly this class whose realm has the same X() string,
     * p0() value and version ID, and whose row has the same table s() string and Z() value.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DealerSecurityAlertRealmProxy aDealerSecurityAlert = (DealerSecurityAlertRealmProxy) o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aDealerSecurityAlert.proxyState.e();
        String path = realm.X();
        String otherPath = otherRealm.X();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.p0() != otherRealm.p0()) return false;
        if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().q().s();
        String otherTableName = aDealerSecurityAlert.proxyState.f().q().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().Z() != aDealerSecurityAlert.proxyState.f().Z()) return false;

        return true;
    }









    /**
     * Uses only values that equals also compares, so equal proxies hash alike. A null string adds
     * 0, and the long from Z() is folded as v ^ (v >>> 32); a value of 5 adds 5 in the last step.
     */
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

    /**
     * The first call wraps the OsList of the alert column in a RealmList and keeps it in
     * alertRealmList; later calls return that instance without reading the row again.
     */
    @Override
    public RealmList<SecurityAlert> realmGet$alert() {
        proxyState.e().f();
        // use the cached value if available
        if (alertRealmList != null) {
            return alertRealmList;
        } else {
            OsList osList = proxyState.f().A(columnInfo.alertIndex);
            alertRealmList = new RealmList<SecurityAlert>(SecurityAlert.class, osList, proxyState.e());
            return alertRealmList;
        }
    }


    /**
     * Returns null when K is true for the link column; otherwise the realm resolves a CustomerInfo
     * from the value P reads there.
     */
    @Override
    public CustomerInfo realmGet$customerInfo() {
        proxyState.e().f();
        if (proxyState.f().K(columnInfo.customerInfoIndex)) {
            return null;
        }
        return proxyState.e().t(CustomerInfo.class, proxyState.f().P(columnInfo.customerInfoIndex), false, Collections.<String>emptyList());
    }


    /**
     * When h() is true, the write is skipped unless c() is true and "alert" is absent from d(). A
     * list for which w() is false is then rebuilt so that unmanaged items become realm.R0 copies,
     * while null and managed items are kept as they are.
     */
    @Override
    public void realmSet$alert(RealmList<SecurityAlert> value) {
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("alert")) {
                return;
            }
            if (value != null && !value.w()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<SecurityAlert> original = value;
                value = new RealmList<SecurityAlert>();
                for (SecurityAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        // For a list of the same length, each slot is overwritten in place by index. For a
        // different length or null, the stored list is cleared first, and for null that is the
        // end. For example, 3 new items over 3 stored give three S calls, while 2 over 3 clear the
        // list and then append 2.
        proxyState.e().f();
        OsList osList = proxyState.f().A(columnInfo.alertIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every element must be a RealmObjectProxy at this point, because its row is read
                // through that cast; only the h() branch above replaces unmanaged items.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }


    /**
     * In the h() branch, the write is skipped unless c() is true and "customerInfo" is absent from
     * d(). An unmanaged value is replaced by realm.R0(value). Null clears the link with F, and any
     * other value is written through the table's H using this row's Z() and the target row's Z().
     */
    @Override
    public void realmSet$customerInfo(CustomerInfo value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.h()) {
            if (!proxyState.c() || proxyState.d().contains("customerInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.R0(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.F(columnInfo.customerInfoIndex);
            } else {
                proxyState.b(value);
                row.q().H(columnInfo.customerInfoIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
        } else {
            // Outside the h() branch the value is written as given, so a non-null value must
            // already be a proxy for the cast that reads its row.
            proxyState.e().f();
            if (value == null) {
                proxyState.f().F(columnInfo.customerInfoIndex);

                return;
            }
            proxyState.b(value);
            proxyState.f().z(columnInfo.customerInfoIndex, ((RealmObjectProxy) value).b().f().Z());
        }
    }

    /**
     * Shows the link only as "CustomerInfo" or "null" and the list only by its size. For no
     * customer and two alerts the result is DealerSecurityAlert =
     * proxy[{customerInfo:null},{alert:RealmList<SecurityAlert>[2]}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealerSecurityAlert = proxy[");
        stringBuilder.append("{customerInfo:");
        stringBuilder.append(realmGet$customerInfo() != null ? "CustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alert:");
        stringBuilder.append("RealmList<SecurityAlert>[").append(realmGet$alert().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
