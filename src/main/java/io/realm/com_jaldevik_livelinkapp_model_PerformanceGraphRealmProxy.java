/*
 * Binds a PerformanceGraph object to a row of its table, so every getter and setter reads or
 * writes that row through proxyState and the column keys in columnInfo. injectContext fills the
 * object context from BaseRealm.w, constructs the proxy and then calls objectContext.a(); a()
 * copies realm, row and column info out of that context the first time it runs. copyOrUpdate
 * returns an object this realm already manages, or passes it to copy, which builds a new row and
 * caches the proxy. createDetachedCopy fills a plain PerformanceGraph from a managed one.
 * buildObjectSchemaInfo and a_2 must list the same four columns.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.PerformanceGraph;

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

/**
 * Proxy for PerformanceGraph that keeps date and three nullable Float values in a table row.
 */
public class com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy extends PerformanceGraph
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxyInterface {

  /**
   * Column keys for date, high, low and medium, each looked up by name when an a_2 is built; the
   * accessors read these fields, never the names.
   */
  static final class a_2 extends ColumnInfo {
    long dateIndex;
    long highIndex;
    long lowIndex;
    long mediumIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 4 matches the four columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PerformanceGraph");
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
      this.highIndex = addColumnDetails("high", "high", objectSchemaInfo);
      this.lowIndex = addColumnDetails("low", "low", objectSchemaInfo);
      this.mediumIndex = addColumnDetails("medium", "medium", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst; each new index field must also be copied here.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo rawSrc,
        io.realm.internal.ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.dateIndex = src.dateIndex;
      dst.highIndex = src.highIndex;
      dst.lowIndex = src.lowIndex;
      dst.mediumIndex = src.mediumIndex;
    }
  }

  /**
   * Built once when the class is initialized; getExpectedObjectSchemaInfo hands out this same
   * instance every time.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildObjectSchemaInfo();
  /**
   * Assigned only in a(), together with proxyState; every accessor reads an index from it, so a()
   * must have run before any getter or setter.
   */
  private a_2 columnInfo;
  private ProxyState<PerformanceGraph> proxyState;

  /**
   * Relies on proxyState already being set when this body runs; a() alone, never the constructor,
   * assigns it.
   */
  com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy() {
    proxyState.n();
  }

  /**
   * Returns early once proxyState exists, so the context is read only on the first call and later
   * calls keep it.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    // The cast throws ClassCastException when the context holds column info of another type.
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<PerformanceGraph>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  /**
   * Returns null until a() has run; copyOrUpdate reads e() from this value to find the realm of an
   * object passed in.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public String realmGet$date() {
    proxyState.e().f();
    // date has no null test, unlike the three Float getters, so whatever R returns for the column
    // goes straight to the caller.
    return proxyState.f().R(columnInfo.dateIndex);
  }

  @Override
  public Float realmGet$high() {
    proxyState.e().f();
    // A null cell gives null, checked before Q() reads the float.
    if (proxyState.f().D(columnInfo.highIndex)) {
      return null;
    }
    return proxyState.f().Q(columnInfo.highIndex);
  }

  @Override
  public Float realmGet$low() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.lowIndex)) {
      return null;
    }
    return proxyState.f().Q(columnInfo.lowIndex);
  }

  @Override
  public Float realmGet$medium() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.mediumIndex)) {
      return null;
    }
    return proxyState.f().Q(columnInfo.mediumIndex);
  }

  @Override
  public void realmSet$date(String value) {
    // When h() is true the write goes through the row's table at key row.Z() with a trailing true;
    // otherwise proxyState.e().f() runs first and the row itself is written.
    if (proxyState.h()) {
      // Unlike com_jaldevik_livelinkapp_model_AlertInfoRealmProxy, only c() is checked here; there is no excluded field name list.
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        // A null value takes its own J() path, not the string or float setter.
        row.q().J(columnInfo.dateIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.dateIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        // A null date clears the column with L rather than passing null to n.
        proxyState.f().L(columnInfo.dateIndex);
      } else {
        proxyState.f().n(columnInfo.dateIndex, value);
      }
    }
  }

  @Override
  public void realmSet$high(Float value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.highIndex, row.Z(), true);
      } else {
        // Non-null Float values go to G where the date setter uses K; both receive the column key,
        // row.Z() and true.
        row.q().G(columnInfo.highIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.highIndex);
      } else {
        // Non-null values use o here where the date setter uses n.
        proxyState.f().o(columnInfo.highIndex, value);
      }
    }
  }

  /**
   * Takes the same two paths as realmSet$high and differs only in the column key; realmSet$medium
   * below does the same.
   */
  @Override
  public void realmSet$low(Float value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.lowIndex, row.Z(), true);
      } else {
        row.q().G(columnInfo.lowIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.lowIndex);
      } else {
        proxyState.f().o(columnInfo.lowIndex, value);
      }
    }
  }

  @Override
  public void realmSet$medium(Float value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.mediumIndex, row.Z(), true);
      } else {
        row.q().G(columnInfo.mediumIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.mediumIndex);
      } else {
        proxyState.f().o(columnInfo.mediumIndex, value);
      }
    }
  }

  /**
   * Each call writes a new row; the update flag is not read here.
   */
  @SuppressWarnings("cast")
  public static PerformanceGraph copy(Realm realm, a_2 columnInfo,
      PerformanceGraph newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked first, so a source object already copied in this pass yields its existing proxy and
    // no second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PerformanceGraph) cachedRealmObject;
    }

    Table table = realm.c1(PerformanceGraph.class);
    // flags are handed to the builder unchanged; this method does not read them itself.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All four values go into the builder before x() produces the row, so the row is created with
    // them set.
    builder.v(columnInfo.dateIndex, newObject.realmGet$date());
    builder.f(columnInfo.highIndex, newObject.realmGet$high());
    builder.f(columnInfo.lowIndex, newObject.realmGet$low());
    builder.f(columnInfo.mediumIndex, newObject.realmGet$medium());

    // injectContext binds a fresh proxy to the row returned by x(), so each call that gets past
    // the cache creates one new proxy and one new row.
    com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy realmObjectCopy = injectContext(realm, builder.x());
    // Cached so a second request for the same source object in this pass returns this copy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns object unchanged when it is not frozen and already belongs to a realm with the same
   * X(); throws when n_2 differs. Frozen objects skip these checks and are copied.
   */
  public static PerformanceGraph copyOrUpdate(Realm realm, a_2 columnInfo,
      PerformanceGraph object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // An object whose proxy state has no realm skips both checks and is copied like an unmanaged
      // one.
      if (realmObjectProxy.b().e() != null) {
        BaseRealm realm0 = realmObjectProxy.b().e();
        if (realm0.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realm0.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // Example: a graph passed twice within one copy is found here the second time, and the proxy
    // cached the first time is returned.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PerformanceGraph) cachedRealmObject;
    }

    // There is no primary key lookup here, unlike d in the Question proxy, so update never leads
    // to an existing row being overwritten.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new a_2 on every call, its keys looked up from the given schema info.
   */
  public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  public static PerformanceGraph createDetachedCopy(PerformanceGraph realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null object, the result is null; a PerformanceGraph has no links, so
    // depth only decides this and the cache reuse.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PerformanceGraph unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PerformanceGraph();
      // Registered before the values are copied, with the depth at which the object was first
      // reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Example: cached at depth 2 and reached again at depth 2 or 3, the copy is returned as it
        // is; reached at depth 1, it is refilled below.
        return (PerformanceGraph)cachedObject.b;
      }
      unmanagedObject = (PerformanceGraph)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm0 = (Realm) ((RealmObjectProxy) realmObject).b().e();
    // Values are read through the managed getters and stored through the plain object's setters; a
    // null Float stays null.
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$high(realmObject.realmGet$high());
    unmanagedObject.realmSet$low(realmObject.realmGet$low());
    unmanagedObject.realmSet$medium(realmObject.realmGet$medium());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo buildObjectSchemaInfo() {
    // The 4 matches the four properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PerformanceGraph", false, 4, 0);
    // Every property passes false in all three flag positions, whereas the Question schema sets
    // the first one for identification; no code here looks rows up by a column value.
    builder.b("", "date",
        RealmFieldType.STRING,
        false, false, false);
    builder.b("", "high",
        RealmFieldType.FLOAT,
        false, false, false);
    builder.b("", "low",
        RealmFieldType.FLOAT,
        false, false, false);
    builder.b("", "medium",
        RealmFieldType.FLOAT,
        false, false, false);
    // Runs once, from the initializer of schemaInfo.
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * The context must be filled before the proxy is built, because a() takes its realm, row and
   * column indexes from it.
   */
  static com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy injectContext(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    objectContext.g(
        realm,
        row,
        realm.e0().f(PerformanceGraph.class),
        false,
        Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy obj = new com_jaldevik_livelinkapp_model_PerformanceGraphRealmProxy();
    // Called after the constructor returns; with no finally block around the construction, it is
    // not reached if construction throws.
    objectContext.a();
    return obj;
  }
}
