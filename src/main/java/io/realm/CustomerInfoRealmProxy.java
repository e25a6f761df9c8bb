/*
 * Maps the CustomerInfo model onto a stored table through a proxy subclass whose getters and
 * setters read and write a row instead of Java fields. CustomerInfoColumnInfo resolves each
 * property name to a column index once per schema, and every accessor uses those indices through
 * the proxy's proxyState. Copying into a realm goes through copyOrUpdate. It calls update when an
 * update is requested and a row with the same customerName exists; otherwise it calls copy, which
 * builds a new row and wraps it with newProxyInstance. createDetachedCopy goes the other way,
 * filling a plain CustomerInfo from a proxy, and a cache map passed through each copy call lets
 * one source object yield one result.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;

import io.realm.exceptions.RealmException;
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

public class CustomerInfoRealmProxy extends CustomerInfo
    implements RealmObjectProxy, com_jaldevik_livelinkapp_dealer_new_model_CustomerInfoRealmProxyInterface {

  /**
   * Holds the column index of each of the seven CustomerInfo properties; the super(7) count, the
   * constructor and the copy in b must all change together when a field is added.
   */
  static final class CustomerInfoColumnInfo extends ColumnInfo {
    long addressIndex;
    long countryIndex;
    long customerNameIndex;
    long displayNameIndex;
    long machineCountIndex;
    long phoneNumberIndex;
    long thumbnailIndex;

    /**
     * Each name passed to a(...) matches a property name declared in
     * createExpectedObjectSchemaInfo, so the two lists must be edited together.
     */
    CustomerInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomerInfo");
      this.addressIndex = this.a("address", "address", objectSchemaInfo);
      this.countryIndex = this.a("country", "country", objectSchemaInfo);
      this.customerNameIndex = this.a("customerName", "customerName", objectSchemaInfo);
      this.displayNameIndex = this.a("displayName", "displayName", objectSchemaInfo);
      this.machineCountIndex = this.a("machineCount", "machineCount", objectSchemaInfo);
      this.phoneNumberIndex = this.a("phoneNumber", "phoneNumber", objectSchemaInfo);
      this.thumbnailIndex = this.a("thumbnail", "thumbnail", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst field by field; both arguments are cast to
     * CustomerInfoColumnInfo, so any other ColumnInfo subclass causes a ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final CustomerInfoColumnInfo srcInfo = (CustomerInfoColumnInfo) src;
      final CustomerInfoColumnInfo dstInfo = (CustomerInfoColumnInfo) dst;
      dstInfo.addressIndex = srcInfo.addressIndex;
      dstInfo.countryIndex = srcInfo.countryIndex;
      dstInfo.customerNameIndex = srcInfo.customerNameIndex;
      dstInfo.displayNameIndex = srcInfo.displayNameIndex;
      dstInfo.machineCountIndex = srcInfo.machineCountIndex;
      dstInfo.phoneNumberIndex = srcInfo.phoneNumberIndex;
      dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
    }
  }

  /**
   * Built once when the class loads; every getExpectedObjectSchemaInfo call returns this same
   * instance.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until a() assigns them, and every accessor dereferences them.
   */
  private CustomerInfoColumnInfo columnInfo;
  private ProxyState<CustomerInfo> proxyState;

  CustomerInfoRealmProxy() {
    proxyState.n();
  }

  /**
   * Binds the proxy from the current context object: the column info comes from c() and the four
   * proxy state values from e(), f(), b() and d(). newProxyInstance and copyOrUpdate pass the
   * realm, row and column info to that same context via g(...) before constructing a proxy, and
   * call objectContext.a() afterwards. The null check keeps the first binding on repeated calls.
   */
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    this.columnInfo = (CustomerInfoColumnInfo) context.c();
    this.proxyState = new ProxyState<CustomerInfo>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Each getter first calls e().f() on the proxy state, then reads its property's column from the
   * row returned by f(); string getters return R(...) of that column directly.
   */
  @Override
  public String realmGet$address() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.addressIndex);
  }

  @Override
  public String realmGet$country() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.countryIndex);
  }

  @Override
  public String realmGet$customerName() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.customerNameIndex);
  }

  @Override
  public String realmGet$displayName() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.displayNameIndex);
  }

  /**
   * Returns null when D(...) is true for the column; otherwise the long from y(...) is narrowed
   * with an (int) cast, so only values within int range come back unchanged (a stored 5 gives 5).
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$machineCount() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.machineCountIndex)) {
      return null;
    }
    return (int) proxyState.f().y(columnInfo.machineCountIndex);
  }

  @Override
  public String realmGet$phoneNumber() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.phoneNumberIndex);
  }

  @Override
  public String realmGet$thumbnail() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.thumbnailIndex);
  }

  /**
   * Setters take one of two paths chosen by h(). When it is true, the write is skipped if c() is
   * false; otherwise it goes through the row's q() with the row's Z() and a true flag, using J for
   * null and K for a string. When h() is false, e().f() runs first and the row itself is written,
   * with L for null and n for a string. The other string setters repeat this shape with their own
   * column index.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.addressIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.addressIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.addressIndex);
      } else {
        proxyState.f().n(columnInfo.addressIndex, value);
      }
    }
  }

  @Override
  public void realmSet$country(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.countryIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.countryIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.countryIndex);
      } else {
        proxyState.f().n(columnInfo.countryIndex, value);
      }
    }
  }

  /**
   * customerName is the key copyOrUpdate uses to find an existing row, so it cannot be set through
   * this proxy: the h() path returns without writing, and the other path always ends by throwing
   * RealmException after e().f().
   */
  @Override
  public void realmSet$customerName(String value) {
    if (proxyState.h()) {
      // Primary Key
      return;
    }
    proxyState.e().f();
    throw new io.realm.exceptions.RealmException("Primary key field 'customerName' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$displayName(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.displayNameIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.displayNameIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.displayNameIndex);
      } else {
        proxyState.f().n(columnInfo.displayNameIndex, value);
      }
    }
  }

  @Override
  public void realmSet$machineCount(Integer value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.machineCountIndex,
            row.Z(), true);
      } else {
        row.q().I(columnInfo.machineCountIndex,
            row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.machineCountIndex);
      } else {
        proxyState.f().B(columnInfo.machineCountIndex, (long) value);
      }
    }
  }

  @Override
  public void realmSet$phoneNumber(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.phoneNumberIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.phoneNumberIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.phoneNumberIndex);
      } else {
        proxyState.f().n(columnInfo.phoneNumberIndex, value);
      }
    }
  }

  @Override
  public void realmSet$thumbnail(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.thumbnailIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.thumbnailIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.thumbnailIndex);
      } else {
        proxyState.f().n(columnInfo.thumbnailIndex, value);
      }
    }
  }

  /**
   * Declares the seven stored properties and their field types; the 7 given to the Builder matches
   * the seven entries added. customerName is the only entry whose first boolean is true, which
   * matches its use as the lookup key in copyOrUpdate.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerInfo", false, 7, 0);
    builder.b("", "address", RealmFieldType.STRING, false, false, false);
    builder.b("", "country", RealmFieldType.STRING, false, false, false);
    builder.b("", "customerName", RealmFieldType.STRING, true, false, false);
    builder.b("", "displayName", RealmFieldType.STRING, false, false, false);
    builder.b("", "machineCount", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  /**
   * Builds fresh column indices from the given schema on every call; nothing is cached here.
   */
  public static CustomerInfoRealmProxy.CustomerInfoColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new CustomerInfoRealmProxy.CustomerInfoColumnInfo(schemaInfo);
  }

  /**
   * Fills an unmanaged CustomerInfo from a proxy. It returns null once currentDepth passes
   * maxDepth (depth 3 with a maximum of 2, for example) or when the source is null.
   */
  public static CustomerInfo createDetachedCopy(CustomerInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // An entry whose a is at most currentDepth is returned as is; for example, a = 1 reached again
    // at depth 2. When currentDepth is smaller, a is set to currentDepth and the same object's
    // fields are refilled below.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CustomerInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CustomerInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (CustomerInfo) cachedObject.b;
      } else {
        unmanagedObject = (CustomerInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    // All seven properties are copied in schema order, and a getter that returns null passes null
    // on.
    unmanagedObject.realmSet$address(realmObject.realmGet$address());
    unmanagedObject.realmSet$country(realmObject.realmGet$country());
    unmanagedObject.realmSet$customerName(realmObject.realmGet$customerName());
    unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
    unmanagedObject.realmSet$machineCount(realmObject.realmGet$machineCount());
    unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
    unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());

    return unmanagedObject;
  }

  /**
   * Returns the object itself when it is an unfrozen proxy whose b().e() realm has the same X() as
   * the target realm. A proxy whose realm has a different threadId from the target is rejected.
   * Otherwise a cache hit is reused, and then update or copy is chosen below.
   */
  public static CustomerInfo copyOrUpdate(Realm realm,
      CustomerInfoRealmProxy.CustomerInfoColumnInfo columnInfo, CustomerInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.b().e();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CustomerInfo) cachedRealmObject;
    }

    CustomerInfo realmObject = null;
    boolean canUpdate = update;
    // With an update requested, the row is located by customerName, using g(...) for a null key
    // and h(...) for a non-null one. Table.NO_MATCH turns canUpdate off, so copy makes a new row
    // instead.
    if (canUpdate) {
      Table table = realm.getTable(CustomerInfo.class);
      long pkColumnIndex = columnInfo.customerNameIndex;
      String value = object.realmGet$customerName();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.g(pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The found row is handed to the context before the proxy is constructed, and the finally
        // block runs objectContext.a() even if construction throws. The proxy is cached before
        // update runs, so the same source met again returns it.
        try {
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new CustomerInfoRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // realmObject is non-null exactly when canUpdate is still true, and only update receives it.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes all seven properties of newObject into a new builder for the CustomerInfo table, then
   * wraps the row from builder.x(). The cache entry is added after the row is made, so a repeat
   * call with the same newObject returns that proxy without creating another row.
   */
  public static CustomerInfo copy(Realm realm, CustomerInfoColumnInfo columnInfo,
      CustomerInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CustomerInfo) cachedRealmObject;
    }

    Table table = realm.getTable(CustomerInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.v(columnInfo.addressIndex, newObject.realmGet$address());
    builder.v(columnInfo.countryIndex, newObject.realmGet$country());
    builder.v(columnInfo.customerNameIndex, newObject.realmGet$customerName());
    builder.v(columnInfo.displayNameIndex, newObject.realmGet$displayName());
    builder.i(columnInfo.machineCountIndex, newObject.realmGet$machineCount());
    builder.v(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
    builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());

    CustomerInfoRealmProxy managedCopy = newProxyInstance(realm, builder.x());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Wraps the given row in a new proxy bound to the realm's column info.
  static CustomerInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    objectContext.g(realm, row, realm.getSchema().f(CustomerInfo.class), false, Collections.<String> emptyList());
    CustomerInfoRealmProxy proxyObject = new CustomerInfoRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Writes every property of newObject, including the unchanged customerName, into a builder over
   * the CustomerInfo table and finishes with N(). It returns the proxy that copyOrUpdate already
   * bound to the matching row, so no new proxy is made.
   */
  static CustomerInfo update(Realm realm, CustomerInfoColumnInfo columnInfo,
      CustomerInfo realmObject, CustomerInfo newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(CustomerInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.v(columnInfo.addressIndex, newObject.realmGet$address());
    builder.v(columnInfo.countryIndex, newObject.realmGet$country());
    builder.v(columnInfo.customerNameIndex, newObject.realmGet$customerName());
    builder.v(columnInfo.displayNameIndex, newObject.realmGet$displayName());
    builder.i(columnInfo.machineCountIndex, newObject.realmGet$machineCount());
    builder.v(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
    builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
    builder.N();
    return realmObject;
  }
}
