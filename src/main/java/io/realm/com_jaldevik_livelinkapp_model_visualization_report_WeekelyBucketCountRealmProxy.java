/*
 * Backs a WeekelyBucketCount with a Realm row. a_2 resolves the date and totalBucketCount column
 * keys from the schema built by g(), and the accessors read or write those columns through the row
 * held in n. c() and d() copy a plain object into a realm by inserting one row and wrapping it
 * with i(), which fills the shared object context before it constructs the proxy, so that a() can
 * pick up the realm, the row and the column keys. f() goes the other way and builds a detached
 * WeekelyBucketCount from a managed one. Both directions keep a cache keyed by the source object,
 * so each source gives one result.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount;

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

public class com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy extends WeekelyBucketCount
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxyInterface {

  /**
   * Column keys for date and totalBucketCount. The names must match those registered in g().
   */
  static final class a_2 extends ColumnInfo {
    /**
     * e is the date key and f the totalBucketCount key; the accessors and c() index the row and
     * the builder with them, so swapping them would put each value into the other column.
     */
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      // The 2 must equal the number of columns looked up below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WeekelyBucketCount");
      this.e = this.a("date", "date", objectSchemaInfo);
      this.f = this.a("totalBucketCount", "totalBucketCount", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
    }
  }

  /**
   * Column keys for this type, taken from the object context in a(); null until then, so no
   * accessor may run before a().
   */
  private a_2 m;
  /**
   * Assigned only in a(), which uses its null state to tell whether it has already run.
   */
  private ProxyState<WeekelyBucketCount> n;

  com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy() {
    // n is assigned only by a(), so a() must already have run when this line executes; otherwise
    // it throws NullPointerException.
    n.n();
  }

  @Override
  public void a() {
    // A second call keeps the existing state instead of rebinding the proxy to whatever the
    // context holds now.
    if (n != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    // The cast requires a context filled for WeekelyBucketCount, as i() does; column info of
    // another type would throw ClassCastException here.
    m = (a_2) context.c();
    n = new ProxyState<WeekelyBucketCount>(this);
    n.p(context.e());
    n.q(context.f());
    n.m(context.b());
    n.o(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return n;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$date() {
    n.e().f();
    return (java.lang.String) n.f().R(m.e);
  }

  @SuppressWarnings("cast")
  @Override
  public Double realmGet$totalBucketCount() {
    n.e().f();
    // The getter returns a boxed Double, so this check may produce null.
    if (n.f().D(m.f)) {
      return null;
    }
    return (java.lang.Double) n.f().O(m.f);
  }

  @Override
  public void realmSet$date(String value) {
    // Two write paths: while n.h() holds, the value goes through row.q() at row.Z() with a
    // trailing true; otherwise n.e().f() runs first and the row is written directly.
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      // A null date never reaches the string write; it takes its own call in both branches.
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

  @Override
  public void realmSet$totalBucketCount(Double value) {
    // If the first check holds and the second fails, the write is silently skipped.
    if (n.h()) {
      if (!n.c()) {
        return;
      }
      final Row row = n.f();
      // Null is written through a separate call, not through the double write.
      if (value == null) {
        row.q().J(m.f, row.Z(), true);
      } else {
        row.q().F(m.f, row.Z(), value, true);
      }
    } else {
      n.e().f();
      if (value == null) {
        n.f().L(m.f);
      } else {
        n.f().X(m.f, value);
      }
    }
  }

  /**
   * Created once at class load and shared through h().
   */
  private static final OsObjectSchemaInfo o = g();

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static WeekelyBucketCount f(WeekelyBucketCount realmObject, int currentDepth, int maxDepth,
          Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Null input, or a depth beyond maxDepth, yields null. For example, depth 4 with maxDepth 3.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A copy cached at the same or a smaller depth is returned as is.
    final RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
    final WeekelyBucketCount standaloneObject;
    if (cacheData == null) {
      standaloneObject = new WeekelyBucketCount();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
    } else {
      // Example: a copy cached at depth 2 and reached again at depth 3 is returned unchanged,
      // while one reached at depth 1 is refilled below and stored with depth 1.
      if (currentDepth >= cacheData.a) {
        return (WeekelyBucketCount) cacheData.b;
      } else {
        // The cached copy is refilled and its depth lowered when the object is reached by a
        // shorter path.
        standaloneObject = (WeekelyBucketCount) cacheData.b;
        cacheData.a = currentDepth;
      }
    }
    // The cast needs realmObject to be a managed proxy; a plain WeekelyBucketCount would throw
    // ClassCastException here.
    final Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    // Both fields are copied every time this point is reached, a refill at a lower depth included;
    // there are no links, so no deeper calls follow.
    standaloneObject.realmSet$date(realmObject.realmGet$date());
    standaloneObject.realmSet$totalBucketCount(realmObject.realmGet$totalBucketCount());
    return standaloneObject;
  }

  private static OsObjectSchemaInfo g() {
    // The count 2 must match the builder.b calls below and super(2) in a_2.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WeekelyBucketCount", false, 2, 0);
    builder.b("", "date", RealmFieldType.STRING, false, false, false);
    // DOUBLE matches the Double accessors and the builder.b write in c().
    builder.b("", "totalBucketCount", RealmFieldType.DOUBLE, false, false, false);
    return builder.c();
  }

  /**
   * Every caller gets the single schema instance built when the class loaded.
   */
  public static OsObjectSchemaInfo h() {
    return o;
  }

  /**
   * Order of choices: a non-frozen proxy from a realm with the same n_2 and an equal X() is
   * returned unchanged, then an earlier copy in the cache is returned, and anything else goes to
   * c(). update is only passed along.
   */
  public static WeekelyBucketCount d(Realm realm, a_2 columnInfo, WeekelyBucketCount object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects bypass these checks and are copied.
    if (object instanceof RealmObjectProxy
      && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state has no realm falls through to the cache and copy path like a plain
      // object.
      if (proxy.b().e() != null) {
        final BaseRealm otherRealm = (proxy).b().e();
        // A realm with a different n_2 causes IllegalArgumentException.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        // With an equal X(), the object is returned as is.
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WeekelyBucketCount) cachedRealmObject;
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * update is not read here, so every call that misses the cache inserts a new row, even when an
   * equal row already exists.
   */
  public static WeekelyBucketCount c(Realm realm, a_2 columnInfo, WeekelyBucketCount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Repeated here so that direct calls to c() still reuse an earlier copy.
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WeekelyBucketCount) cachedRealmObject;
    }

    final Table table = realm.c1(WeekelyBucketCount.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.v(columnInfo.e, newObject.realmGet$date());
    builder.b(columnInfo.f, newObject.realmGet$totalBucketCount());
    // The row exists only once builder.x() runs, after both values have been set on the builder.
    final Row row = builder.x();

    final com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy realmObjectCopy = com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy.i(realm, row);
    // Caching the copy keeps repeated source references pointing at one row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Wraps an existing row in a new proxy; the column info is taken from the realm's schema for
   * WeekelyBucketCount, which is what the cast in a() needs.
   */
  static com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The context must be set before the proxy is created and a() called after it.
    objectContext.g(realm, row,
        realm.e0().f(WeekelyBucketCount.class),
        false, Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_WeekelyBucketCountRealmProxy();
    objectContext.a();
    return obj;
  }
}
