/*
 * Backs a Customer model with one stored row of ten nullable string columns, from id to timeZone.
 * Each getter and setter goes through proxyState at the indices in CustomerColumnInfo. Storing
 * runs copyOrUpdate, then copy, which builds the whole row with OsObjectBuilder, then
 * newProxyInstance, which fills the context from io.realm.a_2.w.get() before constructing so that
 * a() can take its state from it. createDetachedCopy goes the other way, copying the ten values
 * into a plain Customer. The Map caches passed to these methods make each source object map to a
 * single result during one run.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Customer;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for Customer rows: ten string columns and no links, each read and written through
 * proxyState.
 */
public class com_jaldevik_livelinkapp_model_CustomerRealmProxy extends Customer
    implements io.realm.internal.RealmObjectProxy, com_jaldevik_livelinkapp_model_CustomerRealmProxyInterface {

  /**
   * Column keys of the ten fields, looked up by name in the "Customer" schema. super(10) must
   * match the number of lookups.
   */
  static final class CustomerColumnInfo extends io.realm.internal.c_2 {
    /**
     * Filled in the constructor from the name lookups. Every accessor and copy pass these values
     * to the row or to the builder.
     */
    long idColumn;
    long emailColumn;
    long nameColumn;
    long userTypeColumn;
    long firstNameColumn;
    long lastNameColumn;
    long phoneNumberColumn;
    long addressColumn;
    long smsLanguageColumn;
    long timeZoneColumn;

    CustomerColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Customer");
      this.idColumn = a("id", "id", objectSchemaInfo);
      this.emailColumn = a("email", "email", objectSchemaInfo);
      this.nameColumn = a("name", "name", objectSchemaInfo);
      this.userTypeColumn = a("userType", "userType", objectSchemaInfo);
      this.firstNameColumn = a("firstName", "firstName", objectSchemaInfo);
      this.lastNameColumn = a("lastName", "lastName", objectSchemaInfo);
      this.phoneNumberColumn = a("phoneNumber", "phoneNumber", objectSchemaInfo);
      this.addressColumn = a("address", "address", objectSchemaInfo);
      this.smsLanguageColumn = a("smsLanguage", "smsLanguage", objectSchemaInfo);
      this.timeZoneColumn = a("timeZone", "timeZone", objectSchemaInfo);
    }

    /**
     * Copies all ten indices from rawSrc to rawDst. The casts fail unless both arguments are
     * CustomerColumnInfo, and any column left out here keeps dst's old index.
     */
    @Override
    protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      final CustomerColumnInfo src = (CustomerColumnInfo) rawSrc;
      final CustomerColumnInfo dst = (CustomerColumnInfo) rawDst;
      dst.idColumn = src.idColumn;
      dst.emailColumn = src.emailColumn;
      dst.nameColumn = src.nameColumn;
      dst.userTypeColumn = src.userTypeColumn;
      dst.firstNameColumn = src.firstNameColumn;
      dst.lastNameColumn = src.lastNameColumn;
      dst.phoneNumberColumn = src.phoneNumberColumn;
      dst.addressColumn = src.addressColumn;
      dst.smsLanguageColumn = src.smsLanguageColumn;
      dst.timeZoneColumn = src.timeZoneColumn;
    }
  }

  /**
   * Built once when the class loads. It must list the same ten fields as the column info.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Cast in a() from the context's c(), so it must be Customer's column info or the cast fails.
   */
  private CustomerColumnInfo columnInfo;
  /**
   * Created once in a() and returned by b(). Every accessor reaches the realm through e() and the
   * row through f().
   */
  private K_2<Customer> proxyState;

  com_jaldevik_livelinkapp_model_CustomerRealmProxy() {
    proxyState.n();
  }

  @Override
  public void a() {
    // A second call returns here and keeps the state taken from the first context.
    if (proxyState != null) {
      return;
    }
    final io.realm.a_2.c_2 context = io.realm.a_2.w.get();
    // The context is the one newProxyInstance filled with realm.e0().f(Customer.class), which is
    // why this cast matches.
    columnInfo = (CustomerColumnInfo) context.c();
    proxyState = new K_2<Customer>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  public String realmGet$id() {
    // Every getter calls e().f() before reading its column with R. The same order holds for all
    // ten fields.
    proxyState.e().f();
    return proxyState.f().R(columnInfo.idColumn);
  }

  public void realmSet$id(String value) {
    // When h() is false the value goes straight to this row: null through L, anything else through
    // n. When h() is true, nothing is written unless c() holds.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.idColumn);
        return;
      }
      proxyState.f().n(columnInfo.idColumn, value);
      return;
    }

    // When c() is false the value is dropped and the column keeps its old content; no exception is
    // raised.
    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    // Here null goes through J and other values through K, both given the row key and true. No
    // field is skipped by name in this branch.
    if (value == null) {
      row.q().J(columnInfo.idColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.idColumn, row.Z(), value, true);
    }
  }

  public String realmGet$email() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.emailColumn);
  }

  public void realmSet$email(String value) {
    // Same rules as realmSet$id, applied to emailColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.emailColumn);
        return;
      }
      proxyState.f().n(columnInfo.emailColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.emailColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.emailColumn, row.Z(), value, true);
    }
  }

  public String realmGet$name() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.nameColumn);
  }

  public void realmSet$name(String value) {
    // Same rules as realmSet$id, applied to nameColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.nameColumn);
        return;
      }
      proxyState.f().n(columnInfo.nameColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.nameColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.nameColumn, row.Z(), value, true);
    }
  }

  public String realmGet$userType() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.userTypeColumn);
  }

  public void realmSet$userType(String value) {
    // Same rules as realmSet$id, applied to userTypeColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.userTypeColumn);
        return;
      }
      proxyState.f().n(columnInfo.userTypeColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.userTypeColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.userTypeColumn, row.Z(), value, true);
    }
  }

  public String realmGet$firstName() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.firstNameColumn);
  }

  public void realmSet$firstName(String value) {
    // Same rules as realmSet$id, applied to firstNameColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.firstNameColumn);
        return;
      }
      proxyState.f().n(columnInfo.firstNameColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.firstNameColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.firstNameColumn, row.Z(), value, true);
    }
  }

  public String realmGet$lastName() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.lastNameColumn);
  }

  public void realmSet$lastName(String value) {
    // Same rules as realmSet$id, applied to lastNameColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.lastNameColumn);
        return;
      }
      proxyState.f().n(columnInfo.lastNameColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.lastNameColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.lastNameColumn, row.Z(), value, true);
    }
  }

  public String realmGet$phoneNumber() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.phoneNumberColumn);
  }

  public void realmSet$phoneNumber(String value) {
    // Same rules as realmSet$id, applied to phoneNumberColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.phoneNumberColumn);
        return;
      }
      proxyState.f().n(columnInfo.phoneNumberColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.phoneNumberColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.phoneNumberColumn, row.Z(), value, true);
    }
  }

  public String realmGet$address() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.addressColumn);
  }

  public void realmSet$address(String value) {
    // Same rules as realmSet$id, applied to addressColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.addressColumn);
        return;
      }
      proxyState.f().n(columnInfo.addressColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.addressColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.addressColumn, row.Z(), value, true);
    }
  }

  public String realmGet$smsLanguage() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.smsLanguageColumn);
  }

  public void realmSet$smsLanguage(String value) {
    // Same rules as realmSet$id, applied to smsLanguageColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.smsLanguageColumn);
        return;
      }
      proxyState.f().n(columnInfo.smsLanguageColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.smsLanguageColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.smsLanguageColumn, row.Z(), value, true);
    }
  }

  public String realmGet$timeZone() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.timeZoneColumn);
  }

  public void realmSet$timeZone(String value) {
    // Same rules as realmSet$id, applied to timeZoneColumn.
    if (!proxyState.h()) {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.timeZoneColumn);
        return;
      }
      proxyState.f().n(columnInfo.timeZoneColumn, value);
      return;
    }

    if (!proxyState.c()) {
      return;
    }
    final io.realm.internal.q_2 row = proxyState.f();
    if (value == null) {
      row.q().J(columnInfo.timeZoneColumn, row.Z(), true);
    } else {
      row.q().K(columnInfo.timeZoneColumn, row.Z(), value, true);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 10 must equal the number of fields added below. All ten are STRING with the same three
    // false flags.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "Customer", false, 10, 0);
    // Each name here must match a lookup in CustomerColumnInfo's constructor, or the two no longer
    // describe the same columns.
    builder.b("", "id", RealmFieldType.STRING, false, false, false);
    builder.b("", "email", RealmFieldType.STRING, false, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "userType", RealmFieldType.STRING, false, false, false);
    builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
    builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
    builder.b("", "phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.b("", "address", RealmFieldType.STRING, false, false, false);
    builder.b("", "smsLanguage", RealmFieldType.STRING, false, false, false);
    builder.b("", "timeZone", RealmFieldType.STRING, false, false, false);
    return builder.c();
  }

  /**
   * Returns the single schema built at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call runs all ten name lookups again against schemaInfo.
   */
  public static CustomerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CustomerColumnInfo(schemaInfo);
  }

  /**
   * Returns null past maxDepth or for a null object. With no links there is nothing deeper to
   * copy, so depth only affects the null return and the cache check.
   */
  public static Customer createDetachedCopy(Customer realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
    // Null comes back only for a null input or when currentDepth exceeds maxDepth. Equal depths
    // still copy: currentDepth 2 with maxDepth 2 gives a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Example: a copy first made at depth 3 and met again at depth 1 has its entry lowered to 1
    // and all fields copied again. Met at depth 4, it is returned untouched.
    io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
    Customer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Customer();
      // Cached before the fields are filled, recording the depth at which the object was first
      // reached.
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<a0_2>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is returned as is. When reached at a
      // shallower depth, the same instance is refilled and its depth lowered.
      if (currentDepth >= cachedObject.a) {
        return (Customer) cachedObject.b;
      }
      unmanagedObject = (Customer) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    N_2 objectRealm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
    // All ten fields are copied straight from the managed object, with values passed through
    // unchanged.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$userType(realmObject.realmGet$userType());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
    unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
    unmanagedObject.realmSet$address(realmObject.realmGet$address());
    unmanagedObject.realmSet$smsLanguage(realmObject.realmGet$smsLanguage());
    unmanagedObject.realmSet$timeZone(realmObject.realmGet$timeZone());

    return unmanagedObject;
  }

  /**
   * A non-frozen proxy whose realm has the same X() as this one comes back unchanged. One whose
   * realm differs in n_2 throws IllegalArgumentException. Anything else goes to the cache and then
   * to copy.
   */
  public static Customer copyOrUpdate(N_2 realm, CustomerColumnInfo columnInfo, Customer object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // Frozen objects and non-proxies skip the realm checks and go straight to the cache and copy.
    if (object instanceof io.realm.internal.RealmObjectProxy && !d0_2.isFrozen(object)) {
      final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      // A proxy with no realm in its state is treated the same as a plain object.
      if (proxy.b().e() != null) {
        final io.realm.a_2 otherRealm = proxy.b().e();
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
    // This is the same lookup copy performs first, so a hit in either place returns the same
    // proxy.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Customer) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static Customer copy(N_2 realm, CustomerColumnInfo columnInfo, Customer newObject, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // A source seen earlier in this run maps to its first proxy without being read again, even if
    // its values have changed since.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Customer) cachedRealmObject;
    }

    // c1 gives the Customer table that the builder fills, and flags reach OsObjectBuilder
    // unchanged.
    Table table = realm.c1(Customer.class);
    // All ten values go into the builder before x() creates the row, so the row is created with
    // its values in one step rather than set field by field.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Each value goes in by column index after a read through newObject's getter, so a proxy
    // source reads its own row for every field.
    builder.v(columnInfo.idColumn, newObject.realmGet$id());
    builder.v(columnInfo.emailColumn, newObject.realmGet$email());
    builder.v(columnInfo.nameColumn, newObject.realmGet$name());
    builder.v(columnInfo.userTypeColumn, newObject.realmGet$userType());
    builder.v(columnInfo.firstNameColumn, newObject.realmGet$firstName());
    builder.v(columnInfo.lastNameColumn, newObject.realmGet$lastName());
    builder.v(columnInfo.phoneNumberColumn, newObject.realmGet$phoneNumber());
    builder.v(columnInfo.addressColumn, newObject.realmGet$address());
    builder.v(columnInfo.smsLanguageColumn, newObject.realmGet$smsLanguage());
    builder.v(columnInfo.timeZoneColumn, newObject.realmGet$timeZone());

    // x() yields the new row, and newProxyInstance wraps it in a proxy tied to realm.
    com_jaldevik_livelinkapp_model_CustomerRealmProxy realmObject = newProxyInstance(realm, builder.x());
    // Once cached, a later call with the same newObject returns this proxy instead of making a
    // second row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  // Creates the proxy for an existing row through the thread's object context
  static com_jaldevik_livelinkapp_model_CustomerRealmProxy newProxyInstance(io.realm.a_2 realm, io.realm.internal.q_2 row) {
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    // The context is filled before the constructor runs, and a() is called on it afterwards; keep
    // this order.
    objectContext.g(realm, row, realm.e0().f(Customer.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_model_CustomerRealmProxy proxyObject = new com_jaldevik_livelinkapp_model_CustomerRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Returns the state created in a(). copyOrUpdate reads a source object's realm through b().e().
   */
  @Override
  public K_2<?> b() {
    return proxyState;
  }
}
