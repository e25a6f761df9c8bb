/*
 * Backs a managed CompactionDutyCycleData with three DOUBLE columns, reading and writing them
 * through the row held in n. d() screens an incoming object, then c() builds a row with
 * OsObjectBuilder and wraps it via i(). f() fills a plain object from a managed one, up to a depth
 * limit. i() fills the shared object context before construction, and a() reads m and n from it.
 * The three column keys in a_2 and the property names in g() must stay in step.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for CompactionDutyCycleData whose three Double accessors go through the row held by n
 * instead of the fields of the base class; a null column reads back as null.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy extends CompactionDutyCycleData
    implements io.realm.internal.RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxyInterface {

  /**
   * Built once when the class loads; h() always returns this same instance.
   */
  private static final OsObjectSchemaInfo o = g();

  /**
   * Column keys for the three properties; e() makes a new instance on each call, and b() copies
   * keys between instances.
   */
  static final class a_2 extends io.realm.internal.c_2 {
    // column keys of highVibration, staticPass and lowVibration
    long e;
    long f;
    long g;

    /**
     * The keys are looked up by property name in the "CompactionDutyCycleData" schema, and 3
     * matches the three columns mapped here.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CompactionDutyCycleData");
      this.e = a("highVibration", "highVibration", objectSchemaInfo);
      this.f = a("staticPass", "staticPass", objectSchemaInfo);
      this.g = a("lowVibration", "lowVibration", objectSchemaInfo);
    }

    /**
     * All three keys must be copied; a fourth property would need a line here too, or dst keeps
     * its old key.
     */
    @Override
    protected final void b(io.realm.internal.c_2 other, io.realm.internal.c_2 dest) {
      final com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 src = (com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2) other;
      final com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 dst = (com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2) dest;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }

  /**
   * Both stay null until a() runs, and every accessor dereferences both, so a() has to run before
   * any get or set.
   */
  private com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 m;
  private K_2<CompactionDutyCycleData> n;

  com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy() {
    n.n();
  }

  @Override
  public void a() {
    // Runs once: after n is set, later calls return without touching m or n.
    if (this.n != null) {
      return;
    }
    // Reads the context i() fills before constructing the proxy, so the proxy must be created
    // inside that window.
    final io.realm.a_2.c_2 context = io.realm.a_2.w.get();
    this.m = (com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2) context.c();
    this.n = new K_2<CompactionDutyCycleData>(this);
    n.p(context.e());
    n.q(context.f());
    n.m(context.b());
    n.o(context.d());
  }

  @Override
  public K_2<?> b() {
    return n;
  }

  /**
   * Reads the row on every call; the proxy keeps no copy of the value.
   */
  @Override
  public Double realmGet$highVibration() {
    // e().f() runs before each read, and before each write outside the h() branch.
    n.e().f();
    // The null check comes first, so O is only reached for a column that holds a value.
    if (n.f().D(m.e)) {
      return null;
    }
    return n.f().O(m.e);
  }

  @Override
  public void realmSet$highVibration(Double value) {
    // When n.h() holds, a false n.c() drops the write silently; otherwise the value goes through
    // the table with the row's Z() key.
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.e, row.Z(), true);
      } else {
        // Non-null doubles go through F on the table, while null uses the same J call as the
        // string and float setters elsewhere in this package.
        row.q().F(m.e, row.Z(), value, true);
      }
      return;
    }
    // Null and non-null take separate calls: L for null, X for a value.
    n.e().f();
    if (value == null) {
      n.f().L(m.e);
      return;
    }
    n.f().X(m.e, value);
  }

  /**
   * Same null check and read as realmGet$highVibration, on column f.
   */
  @Override
  public Double realmGet$staticPass() {
    n.e().f();
    if (n.f().D(m.f)) {
      return null;
    }
    return n.f().O(m.f);
  }

  /**
   * Same two write paths as realmSet$highVibration, on column f.
   */
  @Override
  public void realmSet$staticPass(Double value) {
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.f, row.Z(), true);
      } else {
        row.q().F(m.f, row.Z(), value, true);
      }
      return;
    }
    n.e().f();
    if (value == null) {
      n.f().L(m.f);
      return;
    }
    n.f().X(m.f, value);
  }

  /**
   * Same null check and read, on column g.
   */
  @Override
  public Double realmGet$lowVibration() {
    n.e().f();
    if (n.f().D(m.g)) {
      return null;
    }
    return n.f().O(m.g);
  }

  /**
   * Same two write paths, on column g.
   */
  @Override
  public void realmSet$lowVibration(Double value) {
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.g, row.Z(), true);
      } else {
        row.q().F(m.g, row.Z(), value, true);
      }
      return;
    }
    n.e().f();
    if (value == null) {
      n.f().L(m.g);
      return;
    }
    n.f().X(m.g, value);
  }

  private static OsObjectSchemaInfo g() {
    // The 3 matches the three DOUBLE properties added below; the getters return null for unset
    // values.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "CompactionDutyCycleData", false, 3, 0);
    // Renaming a property here also needs the same name in the a_2 constructor.
    builder.b("", "highVibration", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "staticPass", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "lowVibration", RealmFieldType.DOUBLE, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    return o;
  }

  /**
   * Builds new column info from schemaInfo on each call; the result is what c() and d() take as
   * columnInfo.
   */
  public static com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 e(OsSchemaInfo schemaInfo) {
    return new com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2(schemaInfo);
  }

  /**
   * The cache is checked first so an object met twice in one copy yields a single row; the new
   * proxy is cached only after its row is built.
   */
  public static CompactionDutyCycleData c(N_2 realm, com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 columnInfo, CompactionDutyCycleData newObject, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CompactionDutyCycleData) cachedRealmObject;
    }

    Table table = realm.c1(CompactionDutyCycleData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The Doubles are passed boxed, as the getters return them, so a null value reaches the
    // builder as null.
    builder.b(columnInfo.e, newObject.realmGet$highVibration());
    builder.b(columnInfo.f, newObject.realmGet$staticPass());
    builder.b(columnInfo.g, newObject.realmGet$lowVibration());

    // Worked case: copying a list that holds one source twice makes one row, since the second call
    // returns at the cache check above.
    com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy realmObjectCopy = i(realm, builder.x());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  public static CompactionDutyCycleData d(N_2 realm, com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy.a_2 columnInfo, CompactionDutyCycleData object, boolean update, Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // an object already managed by this Realm is returned as it is
    if (object instanceof io.realm.internal.RealmObjectProxy) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      // A frozen object skips this check and is always copied into a new row.
      if (!d0_2.isFrozen(object)) {
        if (proxy.b().e() != null) {
          io.realm.a_2 otherRealm = proxy.b().e();
          // A managed object from another thread's Realm raises IllegalArgumentException instead
          // of being copied.
          if (otherRealm.n_2 != realm.n_2) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // When X() differs, the object falls through to the cache lookup and is copied as a new
          // row.
          if (otherRealm.X().equals(realm.X())) {
            return object;
          }
        }
      }
    }
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    // The cache is consulted only after the managed checks, so an object of this realm returns
    // before the cache is read.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CompactionDutyCycleData) cachedRealmObject;
    }

    // No existing row is ever looked up here: any object not already managed by this Realm and not
    // cached becomes a new row.
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns an unmanaged CompactionDutyCycleData whose three values are read from realmObject
   * through its accessors.
   */
  public static CompactionDutyCycleData f(CompactionDutyCycleData realmObject, int currentDepth, int maxDepth, Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
    // Returns null past maxDepth; with maxDepth 0, depth 0 is copied and depth 1 gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
    CompactionDutyCycleData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CompactionDutyCycleData();
      // The cache stores the depth of the first visit; an object seen at depth 2 and then at depth
      // 1 is refilled and its depth set to 1.
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<a0_2>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object, or refill it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (CompactionDutyCycleData) cachedObject.b;
      }
      unmanagedObject = (CompactionDutyCycleData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    CompactionDutyCycleData unmanagedCopy;
    final N_2 realm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
    unmanagedCopy = unmanagedObject;
    // There are no links, so depth only decides whether a copy is made; a null value stays null
    // since the setters take Double.
    unmanagedCopy.realmSet$highVibration(realmObject.realmGet$highVibration());
    unmanagedCopy.realmSet$staticPass(realmObject.realmGet$staticPass());
    unmanagedCopy.realmSet$lowVibration(realmObject.realmGet$lowVibration());

    return unmanagedObject;
  }

  /**
   * Returns a proxy bound to row, with its column info taken from the realm for
   * CompactionDutyCycleData.
   */
  static com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy i(io.realm.a_2 realm, io.realm.internal.q_2 row) {
    // The context is filled before the constructor and a() is called after it; this order is what
    // lets a() on the new proxy find its column info and row.
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    objectContext.g(realm, row, realm.e0().f(CompactionDutyCycleData.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_CompactionDutyCycleDataRealmProxy();
    objectContext.a();
    return obj;
  }
}
