/*
 * Maps the DepthProfile model, one string date and three nullable integer properties, onto a
 * stored table through a proxy subclass whose accessors read and write a row.
 * DepthProfileColumnInfo resolves the four column indices, and every accessor goes through
 * proxyState using them. No property is used as a lookup key, so copyOrUpdate never updates an
 * existing row: after its realm and cache checks it always calls copy, which builds a new row and
 * wraps it with newProxyInstance. createDetachedCopy fills a plain DepthProfile from a proxy,
 * bounded by depth and by a cache.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.DepthProfile;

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

public class DepthProfileRealmProxy extends DepthProfile
    implements RealmObjectProxy, DepthProfileRealmInterface {

  /**
   * Holds the column index of each of the four properties; the super(4) count, the constructor and
   * b must all change together when a field is added.
   */
  static final class DepthProfileColumnInfo extends ColumnInfo {
    long dateIndex;
    long targetDepthBand1PerctIndex;
    long targetDepthBand2PerctIndex;
    long targetDepthBand3PerctIndex;

    /**
     * Each name is resolved against the DepthProfile entry of the schema and matches a name
     * declared in createExpectedObjectSchemaInfo.
     */
    DepthProfileColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DepthProfile");
      this.dateIndex = this.a("date", "date", objectSchemaInfo);
      this.targetDepthBand1PerctIndex = this.a("targetDepthBand1Perct", "targetDepthBand1Perct", objectSchemaInfo);
      this.targetDepthBand2PerctIndex = this.a("targetDepthBand2Perct", "targetDepthBand2Perct", objectSchemaInfo);
      this.targetDepthBand3PerctIndex = this.a("targetDepthBand3Perct", "targetDepthBand3Perct", objectSchemaInfo);
    }

    /**
     * Copies all four indices from src to dst after casting both to DepthProfileColumnInfo.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final DepthProfileColumnInfo srcInfo = (DepthProfileColumnInfo) src;
      final DepthProfileColumnInfo dstInfo = (DepthProfileColumnInfo) dst;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.targetDepthBand1PerctIndex = srcInfo.targetDepthBand1PerctIndex;
      dstInfo.targetDepthBand2PerctIndex = srcInfo.targetDepthBand2PerctIndex;
      dstInfo.targetDepthBand3PerctIndex = srcInfo.targetDepthBand3PerctIndex;
    }
  }

  /**
   * Created once at class load; getExpectedObjectSchemaInfo hands out this same instance.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Null until a() assigns them, and every accessor dereferences both.
   */
  private DepthProfileColumnInfo columnInfo;
  private ProxyState<DepthProfile> proxyState;

  DepthProfileRealmProxy() {
    proxyState.n();
  }

  /**
   * Takes the column info from the current context's c() and the proxy state values from e(), f(),
   * b() and d(). newProxyInstance passes the realm, row and column info to that same context via
   * g(...) just before constructing the proxy. A second call returns early and keeps the first
   * binding.
   */
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    this.columnInfo = (DepthProfileColumnInfo) context.c();
    this.proxyState = new ProxyState<DepthProfile>(this);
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
   * Calls e().f() on the proxy state first, then reads the date string with R(...) from the row
   * given by f().
   */
  @Override
  public String realmGet$date() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.dateIndex);
  }

  /**
   * All three band getters return null when D(...) is true for their column. Otherwise they narrow
   * the long from y(...) with an (int) cast, so a stored 40 returns 40 but values beyond int range
   * do not come back unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$targetDepthBand1Perct() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.targetDepthBand1PerctIndex)) {
      return null;
    }
    return (int) proxyState.f().y(columnInfo.targetDepthBand1PerctIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$targetDepthBand2Perct() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.targetDepthBand2PerctIndex)) {
      return null;
    }
    return (int) proxyState.f().y(columnInfo.targetDepthBand2PerctIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$targetDepthBand3Perct() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.targetDepthBand3PerctIndex)) {
      return null;
    }
    return (int) proxyState.f().y(columnInfo.targetDepthBand3PerctIndex);
  }

  /**
   * When h() is true, the write is dropped if c() is false; otherwise it goes through the row's
   * q() with Z() and a true flag, using J for null and K for a string. When h() is false, e().f()
   * runs and the row is written with L for null or n for a string.
   */
  @Override
  public void realmSet$date(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.dateIndex, row.Z(), true);
      } else {
        row.q().K(columnInfo.dateIndex, row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.dateIndex);
      } else {
        proxyState.f().n(columnInfo.dateIndex, value);
      }
    }
  }

  @Override
  public void realmSet$targetDepthBand1Perct(Integer value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.targetDepthBand1PerctIndex,
            row.Z(), true);
      } else {
        row.q().I(columnInfo.targetDepthBand1PerctIndex,
            row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.targetDepthBand1PerctIndex);
      } else {
        proxyState.f().B(columnInfo.targetDepthBand1PerctIndex, (long) value);
      }
    }
  }

  @Override
  public void realmSet$targetDepthBand2Perct(Integer value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.targetDepthBand2PerctIndex,
            row.Z(), true);
      } else {
        row.q().I(columnInfo.targetDepthBand2PerctIndex,
            row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.targetDepthBand2PerctIndex);
      } else {
        proxyState.f().B(columnInfo.targetDepthBand2PerctIndex, (long) value);
      }
    }
  }

  @Override
  public void realmSet$targetDepthBand3Perct(Integer value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.targetDepthBand3PerctIndex,
            row.Z(), true);
      } else {
        row.q().I(columnInfo.targetDepthBand3PerctIndex,
            row.Z(), value, true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().L(columnInfo.targetDepthBand3PerctIndex);
      } else {
        proxyState.f().B(columnInfo.targetDepthBand3PerctIndex, (long) value);
      }
    }
  }

  /**
   * The 4 given to the Builder matches the four entries added. Every entry has all three booleans
   * false, unlike customerName in CustomerInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DepthProfile", false, 4, 0);
    builder.b("", "date", RealmFieldType.STRING, false, false, false);
    builder.b("", "targetDepthBand1Perct", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "targetDepthBand2Perct", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "targetDepthBand3Perct", RealmFieldType.INTEGER, false, false, false);
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static DepthProfileRealmProxy.DepthProfileColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new DepthProfileRealmProxy.DepthProfileColumnInfo(schemaInfo);
  }

  /**
   * Returns null past maxDepth or for a null source. A cache entry whose a is at most currentDepth
   * is returned unchanged; if currentDepth is lower, a is set to it and the same object is
   * refilled (a = 2 reached at depth 0 becomes 0).
   */
  public static DepthProfile createDetachedCopy(DepthProfile realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DepthProfile unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DepthProfile();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DepthProfile) cachedObject.b;
      } else {
        unmanagedObject = (DepthProfile) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$targetDepthBand1Perct(realmObject.realmGet$targetDepthBand1Perct());
    unmanagedObject.realmSet$targetDepthBand2Perct(realmObject.realmGet$targetDepthBand2Perct());
    unmanagedObject.realmSet$targetDepthBand3Perct(realmObject.realmGet$targetDepthBand3Perct());

    return unmanagedObject;
  }

  /**
   * Rejects a proxy from a realm with a different threadId, and returns an unfrozen proxy as it is
   * when its realm's X() equals the target's. The update flag is only forwarded to copy, since
   * this type has no key lookup.
   */
  public static DepthProfile copyOrUpdate(Realm realm, DepthProfileColumnInfo columnInfo,
      DepthProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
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
      return (DepthProfile) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the date with v and the three bands with i into a new builder, then wraps the row from
   * builder.x(). The proxy is cached under newObject, so the same source is not written twice.
   */
  public static DepthProfile copy(Realm realm, DepthProfileColumnInfo columnInfo,
      DepthProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DepthProfile) cachedRealmObject;
    }

    Table table = realm.getTable(DepthProfile.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.v(columnInfo.dateIndex, newObject.realmGet$date());
    builder.i(columnInfo.targetDepthBand1PerctIndex, newObject.realmGet$targetDepthBand1Perct());
    builder.i(columnInfo.targetDepthBand2PerctIndex, newObject.realmGet$targetDepthBand2Perct());
    builder.i(columnInfo.targetDepthBand3PerctIndex, newObject.realmGet$targetDepthBand3Perct());

    DepthProfileRealmProxy managedCopy = newProxyInstance(realm, builder.x());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Wraps the given row in a new proxy bound to the realm's column info.
  static DepthProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    objectContext.g(realm, row, realm.getSchema().f(DepthProfile.class), false, Collections.<String> emptyList());
    DepthProfileRealmProxy proxyObject = new DepthProfileRealmProxy();
    objectContext.a();
    return proxyObject;
  }
}
