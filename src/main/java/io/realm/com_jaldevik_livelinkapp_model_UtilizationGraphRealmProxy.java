/*
 * Backs a managed UtilizationGraph with four columns: date as a string, and idle, off and working
 * as nullable floats. All of them are read and written through the row held in n. d() screens an
 * incoming object and passes new ones to c(), which fills an OsObjectBuilder, takes its row and
 * wraps it with i(). f() makes an unmanaged copy in the other direction. i() fills the thread's
 * object context before construction, and a() reads it to set m and n, so a proxy works only once
 * a() has run. The column keys in a_2 and the property names in g() must agree.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.UtilizationGraph;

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

public class com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy extends UtilizationGraph
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxyInterface {

  /**
   * Column keys for the four UtilizationGraph fields, found by name. The names must match the ones
   * registered in g().
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Keys in order: e for date, f for idle, g for off and h for working; every accessor indexes
     * the row with one of them.
     */
    long e;
    long f;
    long g;
    long h;

    a_2(OsSchemaInfo schemaInfo) {
      // The 4 must equal the number of columns looked up below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UtilizationGraph");
      this.e = this.a("date", "date", objectSchemaInfo);
      this.f = this.a("idle", "idle", objectSchemaInfo);
      this.g = this.a("off", "off", objectSchemaInfo);
      this.h = this.a("working", "working", objectSchemaInfo);
    }

    /**
     * Copies all four keys; a key added to a_2 must be copied here too, or dst keeps its old
     * value.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * m holds the column keys and n the proxy state; both stay null until a() runs, and a() does
   * nothing once n is set.
   */
  private a_2 m;
  private ProxyState<UtilizationGraph> n;

  com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy() {
    n.n();
  }

  @Override
  public void a() {
    if (n != null) {
      return;
    }
    // The context must already describe this object, which i() arranges by filling it before the
    // constructor runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    m = (a_2) context.c();
    n = new ProxyState<UtilizationGraph>(this);
    n.p(context.e());
    n.q(context.f());
    n.m(context.b());
    n.o(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return n;
  }

  /**
   * Reads the row on every call; no value is kept in the proxy.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$date() {
    n.e().f();
    return (java.lang.String) n.f().R(m.e);
  }

  @SuppressWarnings("cast")
  @Override
  public Float realmGet$idle() {
    // e().f() runs before every read, and before every write outside the h() branch.
    n.e().f();
    // The getter returns a boxed Float, so this check can yield null and callers must handle it.
    if (n.f().D(m.f)) {
      return null;
    }
    return (java.lang.Float) n.f().Q(m.f);
  }

  @SuppressWarnings("cast")
  @Override
  public Float realmGet$off() {
    n.e().f();
    // Same null check and read as realmGet$idle, on column g.
    if (n.f().D(m.g)) {
      return null;
    }
    return (java.lang.Float) n.f().Q(m.g);
  }

  @SuppressWarnings("cast")
  @Override
  public Float realmGet$working() {
    n.e().f();
    // Same null check and read as realmGet$idle, on column h.
    if (n.f().D(m.h)) {
      return null;
    }
    return (java.lang.Float) n.f().Q(m.h);
  }

  @Override
  public void realmSet$date(String value) {
    // If the first check holds but the second fails, the value is dropped without any error.
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      // A null value goes through its own call, never through the value write.
      if (value == null) {
        row.q().J(m.e, row.Z(), true);
      } else {
        row.q().K(m.e, row.Z(), value, true);
      }
    } else {
      n.e().f();
      if (value == null) {
        n.f().L(m.e);
      } else {
        n.f().n(m.e, value);
      }
    }
  }

  /**
   * Float values go through G on the table and o on the row, while null shares J and L with
   * realmSet$date.
   */
  @Override
  public void realmSet$idle(Float value) {
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      if (value == null) {
        row.q().J(m.f, row.Z(), true);
      } else {
        row.q().G(m.f, row.Z(), value, true);
      }
    } else {
      n.e().f();
      if (value == null) {
        n.f().L(m.f);
      } else {
        n.f().o(m.f, value);
      }
    }
  }

  /**
   * Same two write paths as realmSet$idle, on column g.
   */
  @Override
  public void realmSet$off(Float value) {
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      if (value == null) {
        row.q().J(m.g, row.Z(), true);
      } else {
        row.q().G(m.g, row.Z(), value, true);
      }
    } else {
      n.e().f();
      if (value == null) {
        n.f().L(m.g);
      } else {
        n.f().o(m.g, value);
      }
    }
  }

  /**
   * Same two write paths as realmSet$idle, on column h.
   */
  @Override
  public void realmSet$working(Float value) {
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      if (value == null) {
        row.q().J(m.h, row.Z(), true);
      } else {
        row.q().G(m.h, row.Z(), value, true);
      }
    } else {
      n.e().f();
      if (value == null) {
        n.f().L(m.h);
      } else {
        n.f().o(m.h, value);
      }
    }
  }

  /**
   * Built once when the class loads. h() always returns this same instance.
   */
  private static final OsObjectSchemaInfo o = g();

  /**
   * Builds new column info from schemaInfo on each call; the result is what c() and d() take as
   * columnInfo.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns an unmanaged UtilizationGraph filled from realmObject; cache maps each managed source
   * to its copy and the depth at which it was filled.
   */
  public static UtilizationGraph f(UtilizationGraph realmObject, int currentDepth, int maxDepth,
          Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // No copy is made for null input or past maxDepth. For example, maxDepth 2 with currentDepth 3
    // gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A copy cached at the same or a smaller depth is returned as is.
    final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
    final UtilizationGraph standaloneObject;
    if (cacheData == null) {
      standaloneObject = new UtilizationGraph();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
    } else {
      if (currentDepth >= cacheData.a) {
        return (UtilizationGraph) cacheData.b;
      } else {
        // When the object is reached again at a smaller depth, the same copy is reused and
        // refilled, and its recorded depth is lowered, for example from 2 to 1.
        standaloneObject = (UtilizationGraph) cacheData.b;
        cacheData.a = currentDepth;
      }
    }
    final Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    // With no link fields, all four values are copied whenever a copy is made; a null float stays
    // null because the setters take Float.
    standaloneObject.realmSet$date(realmObject.realmGet$date());
    standaloneObject.realmSet$idle(realmObject.realmGet$idle());
    standaloneObject.realmSet$off(realmObject.realmGet$off());
    standaloneObject.realmSet$working(realmObject.realmGet$working());
    return standaloneObject;
  }

  private static OsObjectSchemaInfo g() {
    // The count 4 must match both the builder.b calls below and super(4) in a_2.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UtilizationGraph", false, 4, 0);
    builder.b("", "date", RealmFieldType.STRING, false, false, false);
    // FLOAT columns back the Float accessors. Changing a type here needs matching getters, setters
    // and builder calls.
    builder.b("", "idle", RealmFieldType.FLOAT, false, false, false);
    builder.b("", "off", RealmFieldType.FLOAT, false, false, false);
    builder.b("", "working", RealmFieldType.FLOAT, false, false, false);
    return builder.c();
  }

  /**
   * Returns the schema g() built when the class loaded; no call rebuilds it.
   */
  public static OsObjectSchemaInfo h() {
    return o;
  }

  /**
   * Returns object as is when it already belongs to a realm with an equal X(); otherwise returns a
   * cached copy or a new one from c().
   */
  public static UtilizationGraph d(Realm realm, a_2 columnInfo, UtilizationGraph object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip these checks and go straight to the cache lookup and copy.
    if (object instanceof RealmObjectProxy
      && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e() != null) {
        final BaseRealm otherRealm = (proxy).b().e();
        // An object from a realm whose n_2 differs is rejected with IllegalArgumentException.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // An object already held by a realm with an equal X() is returned unchanged rather than
        // copied.
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // A copy made earlier in the same call is reused, so shared references end up on one row.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UtilizationGraph) cachedRealmObject;
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Each call that misses the cache adds exactly one new row to the UtilizationGraph table.
   */
  public static UtilizationGraph c(Realm realm, a_2 columnInfo, UtilizationGraph newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // The cache is checked again because c() can be called directly, without d().
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UtilizationGraph) cachedRealmObject;
    }

    // Reached only on a cache miss, so copying a list that holds the same source twice makes one
    // row, not two.
    final Table table = realm.c1(UtilizationGraph.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.v(columnInfo.e, newObject.realmGet$date());
    // The floats are passed boxed, as the getters return them, so a null value goes to the builder
    // as null.
    builder.f(columnInfo.f, newObject.realmGet$idle());
    builder.f(columnInfo.g, newObject.realmGet$off());
    builder.f(columnInfo.h, newObject.realmGet$working());
    // The row is created only after all four fields are set on the builder.
    final Row row = builder.x();

    final com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy realmObjectCopy = com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy.i(realm, row);
    // Recording the copy makes later references to the same source object resolve to this row, not
    // to a new one.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns a proxy bound to row, with its column info taken from the realm for UtilizationGraph.
   */
  static com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The context is filled before the proxy is constructed, and a() is called on it afterwards.
    // Keep this order.
    objectContext.g(realm, row,
        realm.e0().f(UtilizationGraph.class),
        false, Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy obj = new com_jaldevik_livelinkapp_model_UtilizationGraphRealmProxy();
    objectContext.a();
    return obj;
  }
}
