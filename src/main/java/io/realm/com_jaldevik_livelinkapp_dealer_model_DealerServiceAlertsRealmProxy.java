/*
 * Backs a DealerServiceAlerts object with a row. customerInfo (one link) and serviceAlert (a list
 * of links) are read and written through proxyState, using column keys that
 * DealerServiceAlertsColumnInfo looks up by name. Static methods move whole objects: copyOrUpdate
 * hands back an object already in the target as is, copy builds a new row and copies or reuses
 * each linked object through a shared cache, and createDetachedCopy builds a plain
 * DealerServiceAlerts tree cut off at maxDepth. newProxyInstance fills the shared object context
 * before calling the constructor, and a() takes columnInfo and proxyState from that context.
 * equals and hashCode use X(), the table name and Z(), not field values.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerServiceAlerts;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.ServiceAlert;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for DealerServiceAlerts rows. It has one object link (customerInfo) and one list of links
 * (serviceAlert), and every accessor goes through proxyState.
 */
public class com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy extends DealerServiceAlerts
    implements io.realm.internal.RealmObjectProxy, com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxyInterface {

  /**
   * Holds the column keys of the two fields, looked up by name in the "DealerServiceAlerts"
   * schema. The 2 passed to super must match the number of lookups below.
   */
  static final class DealerServiceAlertsColumnInfo extends io.realm.internal.c_2 {
    /**
     * Each key is set in the constructor from the schema and can be overwritten by b(). Every
     * accessor and toString reach the columns only through these two values.
     */
    long customerInfoColumn;
    long serviceAlertColumn;

    /**
     * Both strings given to a(...) for each field are the property name. They must match the names
     * createExpectedObjectSchemaInfo adds, since the same "DealerServiceAlerts" schema is
     * searched.
     */
    DealerServiceAlertsColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealerServiceAlerts");
      this.customerInfoColumn = a("customerInfo", "customerInfo", objectSchemaInfo);
      this.serviceAlertColumn = a("serviceAlert", "serviceAlert", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final DealerServiceAlertsColumnInfo src = (DealerServiceAlertsColumnInfo) rawSrc;
      final DealerServiceAlertsColumnInfo dst = (DealerServiceAlertsColumnInfo) rawDst;
      dst.customerInfoColumn = src.customerInfoColumn;
      dst.serviceAlertColumn = src.serviceAlertColumn;
    }
  }

  /**
   * Built once when the class loads. It must describe the same two fields, with the same types, as
   * the column info.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until a() runs, then set from the context's c(). The accessors read keys from it without
   * a null check, so a() must come first.
   */
  private DealerServiceAlertsColumnInfo columnInfo;
  /**
   * Created in a() with this proxy as owner and then given the context's e(), f(), b() and d()
   * values. a() leaves an existing instance alone.
   */
  private K_2<DealerServiceAlerts> proxyState;
  /**
   * Kept so that repeated calls to realmGet$serviceAlert hand back the same list object.
   */
  private X_2<ServiceAlert> serviceAlertCache;

  com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy() {
    proxyState.n();
  }

  /**
   * Only the first call does work, because proxyState is assigned partway through. Every value
   * comes from the shared context, so this reads whatever the latest g(...) call put there.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final io.realm.a_2.c_2 context = io.realm.a_2.w.get();
    columnInfo = (DealerServiceAlertsColumnInfo) context.c();
    proxyState = new K_2<DealerServiceAlerts>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @SuppressWarnings("cast")
  public CustomerInfo realmGet$customerInfo() {
    // The K(...) check comes first, so a row with no link gives null without building a
    // CustomerInfo.
    proxyState.e().f();
    if (proxyState.f().K(columnInfo.customerInfoColumn)) {
      return null;
    }
    // Nothing is cached for this link, so every call goes back to t(...) with the key from P(...),
    // the false flag and an empty list.
    return proxyState.e().t(CustomerInfo.class, proxyState.f().P(columnInfo.customerInfoColumn), false, Collections.<String> emptyList());
  }

  /**
   * serviceAlertCache is never reset in this class. Once it is filled, the same X_2 comes back
   * even after realmSet$serviceAlert has rewritten the stored list through its own fresh OsList.
   */
  public X_2<ServiceAlert> realmGet$serviceAlert() {
    proxyState.e().f();
    // use the cached value if available
    if (serviceAlertCache != null) {
      return serviceAlertCache;
    } else {
      // Built only on the first call and then kept for the life of this proxy.
      OsList osList = proxyState.f().A(columnInfo.serviceAlertColumn);
      serviceAlertCache = new X_2<ServiceAlert>(ServiceAlert.class, osList, proxyState.e());
      return serviceAlertCache;
    }
  }

  @SuppressWarnings("cast")
  public void realmSet$customerInfo(CustomerInfo value) {
    // When h() is false the value is written straight to this row. When h() is true, nothing is
    // written unless c() holds.
    if (!proxyState.h()) {
      proxyState.e().f();
      // null clears the link with F(...) instead of writing a key.
      if (value == null) {
        proxyState.f().F(columnInfo.customerInfoColumn);
        return;
      }
      // b(value) runs before the link key is read. The cast means value must be a RealmObjectProxy
      // here, so an unmanaged CustomerInfo in this branch fails with ClassCastException.
      proxyState.b(value);
      proxyState.f().z(columnInfo.customerInfoColumn, ((io.realm.internal.RealmObjectProxy) value).b().f().Z());
      return;
    }

    // With c() false the call returns with no effect, for null and non-null values alike.
    if (!proxyState.c()) {
      return;
    }
    // A field named in d() is left untouched in this branch.
    if (!proxyState.d().contains("customerInfo")) {
      CustomerInfo realmValue = value;
      // An object that is not managed is passed through R0 first, and the returned object is what
      // gets linked.
      if (value != null && !d0_2.isManaged(value)) {
        realmValue = ((N_2) proxyState.e()).R0(value);
      }

      final io.realm.internal.q_2 row = proxyState.f();
      if (realmValue == null) {
        row.F(columnInfo.customerInfoColumn);
      } else {
        proxyState.b(realmValue);
        // In this branch the link is written through H(...) on row.q(), given this row's Z(), the
        // target's Z() and true, instead of through the row as in the first branch.
        row.q().H(columnInfo.customerInfoColumn, row.Z(), ((io.realm.internal.RealmObjectProxy) realmValue).b().f().Z(), true);
      }
    }
  }

  public void realmSet$serviceAlert(X_2<ServiceAlert> value) {
    if (!proxyState.h()) {
      proxyState.e().f();
      OsList osList = proxyState.f().A(columnInfo.serviceAlertColumn);
      // A value of equal size is overwritten slot by slot; any other size, or null, clears the
      // stored list and appends. Example: 3 stored links and a 3-item value give three S calls,
      // while a 2-item value gives one H and then two k calls.
      if (value == null || value.size() != osList.V()) {
        osList.H();
        // A null value leaves the stored list empty, not unchanged.
        if (value == null) {
          return;
        }
        int objects = value.size();
        // Each item is cast to RealmObjectProxy to read its key, so every element must be a proxy.
        // A null element ends in NullPointerException, at the latest when b() is called on it.
        for (int i = 0; i < objects; i++) {
          ServiceAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
        }
      } else {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          ServiceAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.S(i, ((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    // A field named in d() is skipped entirely here, so the stored list keeps whatever it held.
    if (!proxyState.d().contains("serviceAlert")) {
      // When w() is false, the list is rebuilt so that each item that is not managed becomes the
      // object R0 returns. Null and managed items keep their place, and the caller's list is not
      // modified.
      if (value != null && !value.w()) {
        N_2 realm = (N_2) proxyState.e();
        X_2<ServiceAlert> original = value;
        value = new X_2<ServiceAlert>();
        for (ServiceAlert item : original) {
          if (item == null || d0_2.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.R0(item));
          }
        }
      }

      // From here on the rebuilt list is used, so the items R0 returned are the ones whose keys
      // get linked. Example: a 3-item list with one unmanaged item still gives 3 links, one of
      // them to R0's result.
      proxyState.e().f();
      OsList osList = proxyState.f().A(columnInfo.serviceAlertColumn);
      // Same size rule as the branch above, with the two cases in the opposite order.
      if (value != null && value.size() == osList.V()) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          ServiceAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.S(i, ((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
        }
      } else {
        osList.H();
        if (value == null) {
          return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          ServiceAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
    }
  }

  /**
   * The column info finds its keys by these same names, so a property renamed here must be renamed
   * in DealerServiceAlertsColumnInfo too. customerInfo is an OBJECT link and serviceAlert a LIST,
   * each naming its target class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 2 must equal the number of fields added below.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "DealerServiceAlerts", false, 2, 0);
    builder.a("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
    builder.a("", "serviceAlert", RealmFieldType.LIST, "ServiceAlert");
    return builder.c();
  }

  /**
   * Returns the single instance built at class load, so every caller gets the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column info on each call by looking up both keys in schemaInfo. No result is kept
   * here.
   */
  public static DealerServiceAlertsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DealerServiceAlertsColumnInfo(schemaInfo);
  }

  /**
   * Returns null past maxDepth or for a null object. The cache maps each managed object to its
   * copy and the depth it was made at, so shared or cyclic references give a single copy.
   */
  public static DealerServiceAlerts createDetachedCopy(DealerServiceAlerts realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
    DealerServiceAlerts unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DealerServiceAlerts();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<a0_2>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth already holds at least this much of the
      // graph, so it is returned as is. When reached higher up, the same instance is refilled and
      // its depth lowered. Example: with maxDepth 2, an object first reached at depth 2 has a null
      // list; reached again at depth 1, its list is copied.
      if (currentDepth >= cachedObject.a) {
        return (DealerServiceAlerts) cachedObject.b;
      }
      unmanagedObject = (DealerServiceAlerts) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    N_2 objectRealm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
    // Both links use nextDepth with the same cache and maxDepth, so the depth limit counts across
    // the whole graph, not per object. Example: with currentDepth 0 and maxDepth 1, customerInfo
    // and each ServiceAlert are copied at depth 1.
    int nextDepth = currentDepth + 1;

    // Deep copy of customerInfo
    unmanagedObject.realmSet$customerInfo(T0_2.f(realmObject.realmGet$customerInfo(), nextDepth, maxDepth, cache));

    // Deep copy of serviceAlert
    if (currentDepth == maxDepth) {
      // At maxDepth the list is null rather than empty. customerInfo is null too, because
      // nextDepth is then past maxDepth.
      unmanagedObject.realmSet$serviceAlert(null);
    } else {
      X_2<ServiceAlert> managedserviceAlertList = realmObject.realmGet$serviceAlert();
      X_2<ServiceAlert> unmanagedserviceAlertList = new X_2<ServiceAlert>();
      // The empty list is attached before it is filled, so the copy holds this same list instance
      // as items are added.
      unmanagedObject.realmSet$serviceAlert(unmanagedserviceAlertList);
      int size = managedserviceAlertList.size();
      for (int i = 0; i < size; i++) {
        // Items are copied in source order through the ServiceAlert proxy's f(...), and each
        // result is added in turn at the matching position.
        ServiceAlert item = com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.f(managedserviceAlertList.get(i), nextDepth, maxDepth, cache);
        unmanagedserviceAlertList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * A non-frozen proxy whose realm has the same X() as this one is returned unchanged. One whose
   * realm differs in n_2 is rejected with IllegalArgumentException. Anything else goes to the
   * cache and then to copy.
   */
  public static DealerServiceAlerts copyOrUpdate(N_2 realm, DealerServiceAlertsColumnInfo columnInfo, DealerServiceAlerts object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !d0_2.isFrozen(object)) {
      final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (proxy.b().e() != null) {
        final io.realm.a_2 otherRealm = proxy.b().e();
        // An object tied to a realm with a different n_2 is rejected before any copying starts, so
        // nothing is written for it.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    // The cache is consulted only after the realm checks, so an object already in this realm
    // returns before the cache is touched.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DealerServiceAlerts) cachedRealmObject;
    }

    // update, cache and flags pass through unchanged. copy itself uses update only when copying
    // the linked CustomerInfo and ServiceAlert objects.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * No lookup by key happens before the row is built, so only the cache stops one source object
   * from being copied twice in the same pass.
   */
  public static DealerServiceAlerts copy(N_2 realm, DealerServiceAlertsColumnInfo columnInfo, DealerServiceAlerts newObject, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DealerServiceAlerts) cachedRealmObject;
    }

    Table table = realm.c1(DealerServiceAlerts.class);
    // The row is created empty and the proxy cached before any link is followed. A link leading
    // back to newObject then finds this proxy instead of copying again without end.
    com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).x());
    cache.put(newObject, realmObject);

    // A null customerInfo goes to realmSet$customerInfo(null). Otherwise the cache is checked
    // first, so a CustomerInfo already copied in this pass is linked rather than passed again to
    // T0_2.d.
    CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
    if (customerInfoObj == null) {
      realmObject.realmSet$customerInfo(null);
    } else {
      CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
      if (cachecustomerInfo != null) {
        realmObject.realmSet$customerInfo(cachecustomerInfo);
      } else {
        realmObject.realmSet$customerInfo(T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, update, cache, flags));
      }
    }

    X_2<ServiceAlert> serviceAlertList = newObject.realmGet$serviceAlert();
    // A null source list leaves the new row's list as created. Otherwise the list is cleared and
    // filled in source order, reusing cached copies.
    if (serviceAlertList != null) {
      X_2<ServiceAlert> serviceAlertRealmList = realmObject.realmGet$serviceAlert();
      serviceAlertRealmList.clear();
      for (int i = 0; i < serviceAlertList.size(); i++) {
        ServiceAlert serviceAlertItem = serviceAlertList.get(i);
        // Each item is looked up in the cache before the ServiceAlert proxy's d(...) is called. An
        // item already copied in this pass, such as one also reached through another link, is
        // linked again rather than copied.
        ServiceAlert cacheserviceAlert = (ServiceAlert) cache.get(serviceAlertItem);
        if (cacheserviceAlert != null) {
          serviceAlertRealmList.add(cacheserviceAlert);
        } else {
          serviceAlertRealmList.add(com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_ServiceAlertRealmProxy.a_2) realm.e0().f(ServiceAlert.class), serviceAlertItem, update, cache, flags));
        }
      }
    }
    return realmObject;
  }

  // Creates the proxy for an existing row through the thread's object context
  static com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy newProxyInstance(io.realm.a_2 realm, io.realm.internal.q_2 row) {
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    // The context is filled before the constructor runs, and a() is called on it afterwards; keep
    // this order.
    objectContext.g(realm, row, realm.e0().f(DealerServiceAlerts.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy proxyObject = new com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  @Override
  public String toString() {
    // An invalid object is reported without reading its row.
    if (!d0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DealerServiceAlerts = proxy[");
    stringBuilder.append("{customerInfo:");
    // Only whether customerInfo is set and the list size are shown, not their contents.
    stringBuilder.append(realmGet$customerInfo() != null ? "CustomerInfo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceAlert:");
    // This calls realmGet$serviceAlert, so printing the object also fills serviceAlertCache if it
    // was still empty.
    stringBuilder.append("RealmList<ServiceAlert>[").append(realmGet$serviceAlert().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns proxyState itself, which is null until a() has run. copyOrUpdate and
   * createDetachedCopy reach other objects' state through b().e() and b().f().
   */
  @Override
  public K_2<?> b() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses X(), the table name and the row key, all of which equals also compares, so equal
    // objects hash alike.
    String realmName = proxyState.e().X();
    String tableName = proxyState.f().q().s();
    long rowIndex = proxyState.f().Z();

    // With r and t the two name hashes (0 for null) and k the folded Z(), the result is
    // 31*(31*(31*17 + r) + t) + k, with int overflow wrapping silently.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded into an int by xor of its two halves. Example: a key of 0x100000002
    // xor 0x1 gives 0x100000003, which truncates to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared exactly, so only another instance of this proxy class can be equal. A
    // plain DealerServiceAlerts never is.
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy aDealerServiceAlerts = (com_jaldevik_livelinkapp_dealer_model_DealerServiceAlertsRealmProxy)o;

    io.realm.a_2 realm = proxyState.e();
    io.realm.a_2 otherRealm = aDealerServiceAlerts.proxyState.e();
    String path1 = realm.X();
    String path2 = otherRealm.X();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // Beyond X(), both realms must agree on p0() and on the version ID. Two proxies of one row at
    // different versions are therefore not equal.
    if (realm.p0() != otherRealm.p0()) {
      return false;
    }
    if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().q().s();
    String otherTableName = aDealerServiceAlerts.proxyState.f().q().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Z() values are compared last with !=. X(), p0(), the version ID, the table name and Z() must
    // all agree for the result to be true.
    if (proxyState.f().Z() != aDealerServiceAlerts.proxyState.f().Z()) return false;

    return true;
  }
}
