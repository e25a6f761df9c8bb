/*
 * Connects a TravelAndSwingTime object to a database row that holds a date string and three
 * optional hour values. createExpectedObjectSchemaInfo describes that table once, when the class
 * loads, and the nested a_2 looks up the live column keys by property name. copy writes an
 * unmanaged object into a new row through an OsObjectBuilder and wraps the row with
 * newProxyInstance. copyOrUpdate first returns objects with an equal X() unchanged and reuses
 * cached copies. newProxyInstance fills the shared object context before construction so that a()
 * can bind the new proxy, and createDetachedCopy reads a bound object back into a plain one.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.TravelAndSwingTime;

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
 * Every accessor reads keys from columnInfo and the row from proxyState. Both are set only in a(),
 * so a() must run before anything else on an instance.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy extends TravelAndSwingTime
    implements RealmObjectProxy, A3_2 {

  /**
   * Holds the four column keys of the TravelAndSwingTime schema, looked up once from the schema.
   */
  static final class a_2 extends ColumnInfo {

    /**
     * These four fields are filled by name in the constructor, so their order does not matter.
     */
    long dateIndex;
    long totalHrsIndex;
    long travelHrsIndex;
    long swingHrsIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // Four columns are looked up below, and this capacity matches that count.
      super(4);

      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TravelAndSwingTime");

      this.dateIndex = a("date", "date", objectSchemaInfo);
      this.totalHrsIndex = a("totalHrs", "totalHrs", objectSchemaInfo);
      this.travelHrsIndex = a("travelHrs", "travelHrs", objectSchemaInfo);
      this.swingHrsIndex = a("swingHrs", "swingHrs", objectSchemaInfo);
    }

    /**
     * Copies all four keys from other into dest. Both must be a_2 instances, or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo other, ColumnInfo dest) {
      final a_2 src = (a_2) other;
      final a_2 dst = (a_2) dest;

      dst.dateIndex = src.dateIndex;
      dst.totalHrsIndex = src.totalHrsIndex;
      dst.travelHrsIndex = src.travelHrsIndex;
      dst.swingHrsIndex = src.swingHrsIndex;
    }
  }

  /**
   * Both stay null until a() runs. The constructor and every getter and setter dereference
   * proxyState.
   */
  private a_2 columnInfo;
  private ProxyState<TravelAndSwingTime> proxyState;

  com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy() {
    // This dereferences proxyState, so a() must already have run; otherwise a NullPointerException
    // is thrown.
    proxyState.n();
  }

  public static TravelAndSwingTime copy(
      Realm realm,
      a_2 columnInfo,
      TravelAndSwingTime newObject,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source already copied in this pass gets its earlier copy back, so a shared reference
    // yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TravelAndSwingTime) cachedRealmObject;
    }

    Table table = realm.getTable(TravelAndSwingTime.class);
    // flags pass to the builder unchanged. update is never read in copy, so each uncached call
    // inserts a new row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Values come from the source's getters, so a bound source is read at this moment. A null hour
    // value is passed through as is.
    builder.v(columnInfo.dateIndex, newObject.realmGet$date());
    builder.b(columnInfo.totalHrsIndex, newObject.realmGet$totalHrs());
    builder.b(columnInfo.travelHrsIndex, newObject.realmGet$travelHrs());
    builder.b(columnInfo.swingHrsIndex, newObject.realmGet$swingHrs());

    // The row is created by x() and wrapped before the cache entry is made, so a failure before
    // this point leaves no cache entry for the source.
    com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy managedCopy = newProxyInstance(realm, builder.x());
    cache.put(newObject, managedCopy);

    return managedCopy;
  }

  public static TravelAndSwingTime copyOrUpdate(
      Realm realm,
      a_2 columnInfo,
      TravelAndSwingTime object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object from a realm on another thread is rejected. One from a realm with the
    // same path is returned as it is.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose b().e() is null skips both checks and is copied like an unmanaged object.
      if (proxy.b().e() != null) {
        BaseRealm otherRealm = proxy.b().e();
        // n_2 is checked before X(), so a mismatched n_2 throws even when X() is equal.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // With an equal n_2 but a different X(), the object falls through and becomes a new row
        // here.
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TravelAndSwingTime) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // A new a_2 is built on every call; nothing in this class keeps it.
    return new a_2(schemaInfo);
  }

  public static TravelAndSwingTime createDetachedCopy(TravelAndSwingTime realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth nothing is copied, so with maxDepth 0 only the top object comes back.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the source object, so one source reached twice in one detach yields
    // one plain copy.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TravelAndSwingTime unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TravelAndSwingTime();
      // The entry is cached before any field is read, so a path that leads back to this source
      // stops at this entry.
      cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
    } else {
      // A cached copy met again at the same or a deeper level is reused. When met at a shallower
      // level, it is refilled and that depth is kept, so its fields are read again from the
      // source.
      if (currentDepth >= cachedObject.a) {
        // Example: an object first copied at depth 2 and met again at depth 1 gives 1 < 2, so its
        // fields are read again and a becomes 1. If it is met at depth 2 or 3, the copy is
        // returned here.
        return (TravelAndSwingTime) cachedObject.b;
      }
      unmanagedObject = (TravelAndSwingTime) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    TravelAndSwingTime unmanagedSource = realmObject;
    TravelAndSwingTime unmanagedCopy = unmanagedObject;

    // These four fields hold plain values and no links, so this copy never recurses. currentDepth
    // matters only for the cache entry.
    unmanagedCopy.realmSet$date(unmanagedSource.realmGet$date());
    unmanagedCopy.realmSet$totalHrs(unmanagedSource.realmGet$totalHrs());
    unmanagedCopy.realmSet$travelHrs(unmanagedSource.realmGet$travelHrs());
    unmanagedCopy.realmSet$swingHrs(unmanagedSource.realmGet$swingHrs());

    return unmanagedObject;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  @SuppressWarnings("cast")
  static com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The context is filled before the proxy is built, since a() reads its state from it.
    objectContext.g(realm, row, realm.e0().f(TravelAndSwingTime.class), false, Collections.<String> emptyList());
    com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_TravelAndSwingTimeRealmProxy();
    // objectContext.a() runs after construction. By then, a() on the proxy has already copied the
    // context values into its own proxyState.
    objectContext.a();
    return obj;
  }

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The property capacity of 4 matches the four properties added below; a new field raises it.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TravelAndSwingTime", false, 4, 0);

    builder.b("", "date", RealmFieldType.STRING, false, false, false);
    // The three hour columns are doubles and may be empty, which is why their accessors use Double
    // and not double.
    builder.b("", "totalHrs", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "travelHrs", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "swingHrs", RealmFieldType.DOUBLE, false, false, false);

    return builder.c();
  }

  @Override
  @SuppressWarnings("cast")
  public void a() {
    // Later calls keep the state already set.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The context must carry an a_2, or this cast throws ClassCastException.
    this.columnInfo = (a_2) objectContext.c();
    // A fresh ProxyState is made only on this first call. The four values below are copied from
    // the context once and are not read from it again.
    this.proxyState = new ProxyState<TravelAndSwingTime>(this);
    proxyState.p(objectContext.e());
    proxyState.q(objectContext.f());
    proxyState.m(objectContext.b());
    proxyState.o(objectContext.d());
  }

  @SuppressWarnings("cast")
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$date() {
    // proxyState.e().f() runs before every read in all four getters and before every plain write
    // in the setters.
    proxyState.e().f();
    return (java.lang.String) proxyState.f().R(columnInfo.dateIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$swingHrs() {
    proxyState.e().f();
    // A stored null is checked first, because the primitive read below has no way to return null.
    if (proxyState.f().D(columnInfo.swingHrsIndex)) {
      return null;
    }
    return (double) proxyState.f().O(columnInfo.swingHrsIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$totalHrs() {
    proxyState.e().f();
    // A stored null returns null and a stored 0.0 returns 0.0, so the two stay distinct.
    if (proxyState.f().D(columnInfo.totalHrsIndex)) {
      return null;
    }
    return (double) proxyState.f().O(columnInfo.totalHrsIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$travelHrs() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.travelHrsIndex)) {
      return null;
    }
    return (double) proxyState.f().O(columnInfo.travelHrsIndex);
  }

  @Override
  public void realmSet$date(String value) {
    // When the first check holds, the write goes through the table at this row's index and is
    // dropped when the second check fails. Otherwise the realm is checked and the row is written
    // directly.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        // Null goes to J(...) and a String goes to K(...), both with the column key, row.Z() and a
        // trailing true.
        row.q().J(columnInfo.dateIndex, row.Z(), true);
        return;
      }
      row.q().K(columnInfo.dateIndex, row.Z(), value, true);
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.dateIndex);
      return;
    }
    proxyState.f().n(columnInfo.dateIndex, value);
  }

  @Override
  public void realmSet$swingHrs(Double value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      // Null is stored through its own call. A number goes through the double setter.
      if (value == null) {
        row.q().J(columnInfo.swingHrsIndex, row.Z(), true);
        return;
      }
      // The Double is unboxed when passed to F(...). Null never gets here because of the check
      // above.
      row.q().F(columnInfo.swingHrsIndex, row.Z(), value, true);
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.swingHrsIndex);
      return;
    }
    // X(...) takes the unboxed value; a null value went to L(...) above.
    proxyState.f().X(columnInfo.swingHrsIndex, value);
  }

  @Override
  public void realmSet$totalHrs(Double value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.totalHrsIndex, row.Z(), true);
        return;
      }
      row.q().F(columnInfo.totalHrsIndex, row.Z(), value, true);
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.totalHrsIndex);
      return;
    }
    proxyState.f().X(columnInfo.totalHrsIndex, value);
  }

  @Override
  public void realmSet$travelHrs(Double value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.f();
      if (value == null) {
        row.q().J(columnInfo.travelHrsIndex, row.Z(), true);
        return;
      }
      row.q().F(columnInfo.travelHrsIndex, row.Z(), value, true);
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.travelHrsIndex);
      return;
    }
    proxyState.f().X(columnInfo.travelHrsIndex, value);
  }
}
