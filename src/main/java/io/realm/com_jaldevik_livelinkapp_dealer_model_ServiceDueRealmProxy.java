/*
 * Binds ServiceDue to a table row with three columns: a string key, a single CustomerInfo link and
 * a list of Machine links. g() builds the schema and a_2 resolves the column keys from it. a()
 * takes the realm, row and column info from the context in io.realm.a_2.w, which d() and i() fill
 * just before they construct a proxy. The accessors then work on the row from n.f(). d(), c() and
 * j() copy objects into a Realm, and f() builds unmanaged copies. All of them share a cache keyed
 * by the source object with the CustomerInfo and Machine copy methods, so each source object is
 * copied once.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.ServiceDue;
import com.jaldevik.livelinkapp.dealer_new.model.CustomerInfo;
import com.jaldevik.livelinkapp.model.Machine;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for ServiceDue, keyed by customerName: d() finds existing rows by that column and the
 * setter refuses to change it.
 */
public class com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy extends ServiceDue
    implements io.realm.internal.RealmObjectProxy, O0_2 {

  /**
   * Built once when the class loads, by g(), and handed out unchanged by h().
   */
  private static final OsObjectSchemaInfo p = g();

  /**
   * Holds the ServiceDue column keys. The constructor resolves them by name against the schema,
   * and b() copies them from one instance to another.
   */
  static final class a_2 extends io.realm.internal.c_2 {
    // column keys of customerName, customerInfo and machines
    long e;
    long f;
    long g;

    /**
     * The 3 passed to super equals the number of a(...) lookups below, and every lookup needs a
     * "ServiceDue" entry in schemaInfo.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceDue");
      this.e = a("customerName", "customerName", objectSchemaInfo);
      this.f = a("customerInfo", "customerInfo", objectSchemaInfo);
      this.g = a("machines", "machines", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to a_2, so column info of any other class throws ClassCastException.
     * All three keys are overwritten; none are merged.
     */
    @Override
    protected final void b(io.realm.internal.c_2 other, io.realm.internal.c_2 dest) {
      final com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 src = (com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2) other;
      final com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 dst = (com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2) dest;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  /**
   * Set only in a(), from the context's column info. Accessors index the row with m.e, m.f and
   * m.g.
   */
  private com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 m;
  /**
   * Stays null until a() runs. a() takes a non-null n as already set up and leaves it alone.
   */
  private K_2<ServiceDue> n;
  /**
   * Holds the list wrapper once the getter first builds it, so every call returns the same X_2.
   */
  private X_2<Machine> o;

  com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy() {
    n.n();
  }

  /**
   * The cast of context.c() assumes the context was loaded with ServiceDue column info. Both d()
   * and i() load it that way before they construct a proxy.
   */
  @Override
  public void a() {
    if (this.n != null) {
      return;
    }
    final io.realm.a_2.c_2 context = io.realm.a_2.w.get();
    this.m = (com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2) context.c();
    this.n = new K_2<ServiceDue>(this);
    n.p(context.e());
    n.q(context.f());
    n.m(context.b());
    n.o(context.d());
  }

  /**
   * Returns the state built in a(). The copy methods and the link setters reach another proxy's
   * realm and row through b().e() and b().f().
   */
  @Override
  public K_2<?> b() {
    return n;
  }

  @Override
  public CustomerInfo realmGet$customerInfo() {
    // n.e().f() runs before any row access, here and in every other getter and in the write path
    // of each setter.
    n.e().f();
    // An empty link reads as null; otherwise the target is resolved from the key P returns.
    if (n.f().K(m.f)) {
      return null;
    }
    return n.e().t(CustomerInfo.class, n.f().P(m.f), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$customerInfo(CustomerInfo value) {
    // realm is fetched before the h() check, but it is only used in that branch, to copy an
    // unmanaged value in with R0.
    final N_2 realm = (N_2) n.e();
    if (n.h()) {
      // With n.h() set, the write is skipped if n.c() is false or "customerInfo" is in n.d(); an
      // unmanaged value is first copied in with R0 so it has a row key.
      if (!n.c()) {
        return;
      }
      if (n.d().contains("customerInfo")) {
        return;
      }
      if (value != null && !d0_2.isManaged(value)) {
        value = realm.R0(value);
      }
      final io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.F(m.f);
      } else {
        // n.b(value) runs on the target before its row key is taken, the same step that every link
        // and list write in this class makes.
        n.b(value);
        // This branch writes through the table's H() with this row's key, the target's key and
        // true. The other branch writes through the row's z() instead.
        row.q().H(m.f, row.Z(), ((io.realm.internal.RealmObjectProxy) value).b().f().Z(), true);
      }
      return;
    }
    // Here the value must already be a proxy; it is not copied, and the cast to RealmObjectProxy needs a proxy.
    n.e().f();
    if (value == null) {
      n.f().F(m.f);
    } else {
      n.b(value);
      n.f().z(m.f, ((io.realm.internal.RealmObjectProxy) value).b().f().Z());
    }
  }

  @Override
  public String realmGet$customerName() {
    // Reads the string in key column m.e. No null check is made here, unlike the link getter.
    n.e().f();
    return n.f().R(m.e);
  }

  @Override
  public void realmSet$customerName(String value) {
    if (n.h()) {
      // the primary key is only written while the object is being created
      return;
    }
    // Outside that case every write throws, even one that passes the current value.
    n.e().f();
    throw new RealmException("Primary key field 'customerName' cannot be changed after object was created.");
  }

  @Override
  public X_2<Machine> realmGet$machines() {
    n.e().f();
    // Built lazily from the column's OsList and reused on later calls.
    if (o != null) {
      return o;
    }
    OsList osList = n.f().A(m.g);
    o = new X_2<Machine>(Machine.class, osList, n.e());
    return o;
  }

  @Override
  public void realmSet$machines(X_2<Machine> value) {
    // The h() branch only filters and converts value, then falls through to the same list write
    // used outside it.
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      if (n.d().contains("machines")) {
        return;
      }
      // For a list where w() is false, a new list is built: null and managed items are kept, and
      // other items are copied in with R0.
      if (value != null && !value.w()) {
        final N_2 realm = (N_2) n.e();
        final X_2<Machine> original = value;
        value = new X_2<Machine>();
        for (Machine item : original) {
          if (item == null || d0_2.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.R0(item));
          }
        }
      }
    }

    // Both branches reach this point. The OsList is fetched fresh from the row here, not taken
    // from the cached o.
    n.e().f();
    OsList links = n.f().A(m.g);
    // Equal sizes overwrite each position in place; 3 items onto 3 links make three S calls, but
    // onto 2 links they clear and append 3.
    if (value != null && value.size() == links.V()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Machine linkedObject = value.get(i);
        // Each item goes through n.b before its row key is written at position i.
        n.b(linkedObject);
        links.S(i, ((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      // Clearing first makes the stored list hold exactly value's items, in value's order.
      links.H();
      // A null value reaches here because the size check short-circuits, so null leaves the list
      // empty.
      if (value == null) {
        return;
      }
      // Items are appended in iteration order, so value [a, b, c] leaves the links stored as a, b,
      // c.
      for (Machine linkedObject : value) {
        n.b(linkedObject);
        links.k(((io.realm.internal.RealmObjectProxy) linkedObject).b().f().Z());
      }
    }
  }

  private static OsObjectSchemaInfo g() {
    // The 3 here and the super(3) in a_2 both equal the number of properties declared below.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "ServiceDue", false, 3, 0);
    // The true flag on customerName, unlike the other columns, matches its use as the lookup key
    // in d().
    builder.b("", "customerName", RealmFieldType.STRING, true, false, false);
    // customerInfo is a single link and machines is a list of links, and both name their target
    // class by string.
    builder.a("", "customerInfo", RealmFieldType.OBJECT, "CustomerInfo");
    builder.a("", "machines", RealmFieldType.LIST, "Machine");
    return builder.c();
  }

  /**
   * Returns the instance built once in g(), so every caller gets the same object.
   */
  public static OsObjectSchemaInfo h() {
    return p;
  }

  /**
   * Builds fresh column info from schemaInfo on every call; nothing here keeps it.
   */
  public static com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 e(OsSchemaInfo schemaInfo) {
    return new com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2(schemaInfo);
  }

  /**
   * Only customerName goes into the new row. The proxy is cached before the links are copied, so a
   * nested reference back to newObject resolves to this copy instead of recursing.
   */
  public static ServiceDue c(N_2 realm, com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 columnInfo, ServiceDue newObject, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ServiceDue) cachedRealmObject;
    }

    // The links are not given to the builder. They are set afterwards through the new proxy's
    // setters, once the row exists.
    Table table = realm.c1(ServiceDue.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.v(columnInfo.e, newObject.realmGet$customerName());

    // x() creates the row from the builder, and i() wraps that row in a proxy bound to realm.
    com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy realmObjectCopy = i(realm, builder.x());
    cache.put(newObject, realmObjectCopy);

    // A cached copy of the CustomerInfo is reused. Otherwise T0_2.d copies it with this call's
    // update flag and the same cache and flags.
    CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
    if (customerInfoObj == null) {
      realmObjectCopy.realmSet$customerInfo(null);
    } else {
      CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
      if (cachecustomerInfo != null) {
        realmObjectCopy.realmSet$customerInfo(cachecustomerInfo);
      } else {
        realmObjectCopy.realmSet$customerInfo(T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, update, cache, flags));
      }
    }

    // A null source list leaves the target list as it is; otherwise the target is cleared and
    // refilled in source order.
    X_2<Machine> machinesList = newObject.realmGet$machines();
    if (machinesList != null) {
      X_2<Machine> machinesRealmList = realmObjectCopy.realmGet$machines();
      machinesRealmList.clear();
      // Each source item is looked up in the cache first, so an item already copied anywhere in
      // this operation is reused rather than copied again.
      for (int i = 0; i < machinesList.size(); i++) {
        Machine _machine = machinesList.get(i);
        Machine cachemachines = (Machine) cache.get(_machine);
        if (cachemachines != null) {
          machinesRealmList.add(cachemachines);
        } else {
          machinesRealmList.add(com_jaldevik_livelinkapp_model_MachineRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_MachineRealmProxy.a_2) realm.e0().f(Machine.class), _machine, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Tests run in this order: the object's own Realm, then the cache, then a key lookup when update
   * is true. Only a key found by that lookup leads to j(); every other path ends in c(). Frozen
   * proxies skip the Realm test and are always copied.
   */
  public static ServiceDue d(N_2 realm, com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 columnInfo, ServiceDue object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // an object already managed by this Realm is returned as it is
    if (object instanceof io.realm.internal.RealmObjectProxy) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (!d0_2.isFrozen(object)) {
        if (proxy.b().e() != null) {
          io.realm.a_2 otherRealm = proxy.b().e();
          // Differing n_2 values throw before anything is copied, whatever the two paths are.
          if (otherRealm.n_2 != realm.n_2) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // Equal X() values return the object itself, and differing ones fall through to a copy.
          if (otherRealm.X().equals(realm.X())) {
            return object;
          }
        }
      }
    }
    // Taken before the cache check so that the lookup below can load the found row into it before
    // building the proxy.
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ServiceDue) cachedRealmObject;
    }

    com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy realmObjectCopy = null;
    boolean canUpdate = update;
    // The lookup uses g for a null key and h for a value; -1 means no row, so the call falls back
    // to creating one.
    if (canUpdate) {
      Table table = realm.c1(ServiceDue.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.realmGet$customerName();
      long rowIndex;
      if (value == null) {
        rowIndex = table.g(pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        // The finally makes sure a() runs even if building the proxy throws.
        try {
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectCopy = new com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy();
          // Cached before j() follows the links, so a link back to object resolves to this proxy
          // and does not recurse.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
      } else {
        // Dropping canUpdate here is what sends a missing key to c() even when the caller asked
        // for an update.
        canUpdate = false;
      }
    }

    // An existing row is overwritten in place by j(); when update is false a new row is always
    // created.
    if (canUpdate) {
      return j(realm, columnInfo, realmObjectCopy, object, cache, flags);
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Depth example with maxDepth 1: at depth 0, customerInfo and each machine are copied at depth
   * 1. At depth 1, customerInfo becomes null and machines is set to null.
   */
  public static ServiceDue f(ServiceDue realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
    // Null input and any depth past maxDepth both give null, which is how links beyond the limit
    // come back.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
    ServiceDue unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ServiceDue();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<a0_2>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object, or refill it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ServiceDue) cachedObject.b;
      }
      unmanagedObject = (ServiceDue) cachedObject.b;
      // Storing the smaller depth means a later visit at this depth or deeper returns the copy
      // without filling it again.
      cachedObject.a = currentDepth;
    }
    final N_2 realm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
    // customerName is copied as a plain value at every depth, maxDepth included.
    unmanagedObject.realmSet$customerName(realmObject.realmGet$customerName());

    // Deep copy of customerInfo
    unmanagedObject.realmSet$customerInfo(T0_2.f(realmObject.realmGet$customerInfo(), currentDepth + 1, maxDepth, cache));

    // Deep copy of machines
    if (currentDepth == maxDepth) {
      // At the limit the list is null, not empty, so a cut-off list differs from an empty one.
      unmanagedObject.realmSet$machines(null);
    } else {
      X_2<Machine> managedmachinesList = realmObject.realmGet$machines();
      X_2<Machine> unmanagedmachinesList = new X_2<Machine>();
      unmanagedObject.realmSet$machines(unmanagedmachinesList);
      int nextDepth = currentDepth + 1;
      // size is read once before the loop. Each element is copied at nextDepth through the Machine
      // proxy's f, and whatever f returns is added.
      int size = managedmachinesList.size();
      for (int i = 0; i < size; i++) {
        Machine item = com_jaldevik_livelinkapp_model_MachineRealmProxy.f(managedmachinesList.get(i), nextDepth, maxDepth, cache);
        unmanagedmachinesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Rewrites every column of the existing row through the builder and returns the same
   * realmObject. Nested objects are copied with update true, and a null machines list is written
   * as an empty list.
   */
  static ServiceDue j(N_2 realm, com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy.a_2 columnInfo, ServiceDue realmObject, ServiceDue newObject, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    Table table = realm.c1(ServiceDue.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The key is written again with the source's value. d() found this row by that same value, so
    // the stored key does not change.
    builder.v(columnInfo.e, newObject.realmGet$customerName());

    CustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
    if (customerInfoObj == null) {
      // A null link is written as cleared through o rather than left as it was.
      builder.o(columnInfo.f);
    } else {
      CustomerInfo cachecustomerInfo = (CustomerInfo) cache.get(customerInfoObj);
      if (cachecustomerInfo != null) {
        builder.r(columnInfo.f, cachecustomerInfo);
      } else {
        builder.r(columnInfo.f, T0_2.d(realm, (T0_2.a_2) realm.e0().f(CustomerInfo.class), customerInfoObj, true, cache, flags));
      }
    }

    X_2<Machine> machinesList = newObject.realmGet$machines();
    if (machinesList != null) {
      // The list is assembled unmanaged first and handed to the builder whole, unlike c(), which
      // adds to the managed list item by item.
      X_2<Machine> machinesManagedCopy = new X_2<Machine>();
      for (int i = 0; i < machinesList.size(); i++) {
        Machine machinesItem = machinesList.get(i);
        Machine cachemachines = (Machine) cache.get(machinesItem);
        if (cachemachines != null) {
          machinesManagedCopy.add(cachemachines);
        } else {
          machinesManagedCopy.add(com_jaldevik_livelinkapp_model_MachineRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_MachineRealmProxy.a_2) realm.e0().f(Machine.class), machinesItem, true, cache, flags));
        }
      }
      builder.t(columnInfo.g, machinesManagedCopy);
    } else {
      builder.t(columnInfo.g, new X_2<Machine>());
    }

    // N() is called once, after every column has been set on the builder.
    builder.N();
    return realmObject;
  }

  /**
   * g() loads the row and column info before the proxy is constructed, and objectContext.a()
   * follows it, the same order d() uses.
   */
  static com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy i(io.realm.a_2 realm, io.realm.internal.q_2 row) {
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    objectContext.g(realm, row, realm.e0().f(ServiceDue.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy obj = new com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Two proxies are equal only when they share the path X(), the p0() result, the version ID, the
   * table name and the row key Z(). Field values are never compared. Two proxies for row 5 of one
   * table, realm and version are equal, but the same row read at another version is not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can be equal, so a plain ServiceDue never
    // is.
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy aServiceDue = (com_jaldevik_livelinkapp_dealer_model_ServiceDueRealmProxy) o;

    io.realm.a_2 realm = n.e();
    io.realm.a_2 otherRealm = aServiceDue.n.e();
    String path = realm.X();
    String otherPath = otherRealm.X();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p0() != otherRealm.p0()) return false;
    if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) { return false; }

    String tableName = n.f().q().s();
    String otherTableName = aServiceDue.n.f().q().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (n.f().Z() != aServiceDue.n.f().Z()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the path, the table name and the row key, all of which equals also checks, so equal
    // proxies hash alike. Starting at 17 and multiplying by 31 at each step mixes the three in
    // order.
    String realmName = n.e().X();
    String tableName = n.f().q().s();
    long rowIndex = n.f().Z();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The high 32 bits are XORed into the low 32 before the cast. A key of 1L<<32 therefore adds 1
    // and still changes the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Prints the key, only whether customerInfo is set, and the machines count. For key "A" with no
   * link and two machines the result is ServiceDue =
   * proxy[{customerName:A},{customerInfo:null},{machines:RealmList<Machine>[2]}].
   */
  @Override
  public String toString() {
    // The validity test comes before any getter, so an invalid object is never read.
    if (!d0_2.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ServiceDue = proxy[");
    stringBuilder.append("{customerName:");
    stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerInfo:");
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
