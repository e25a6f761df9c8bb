/*
 * Maps the PowerMode model onto a table row that has one string column and four Double band
 * columns. a_2 looks up the five column keys by name in the schema that g() builds, and each
 * accessor pair works on the row in n with those keys. Each band getter checks D() before reading,
 * so an empty cell becomes null. i() prepares the shared context in io.realm.a_2.w and then
 * constructs the proxy, whose a() pulls its column info and state from that context. d() and c()
 * turn a PowerMode into a managed row, reusing cached copies, while f() builds an unmanaged
 * PowerMode from a managed one, limited by depth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.PowerMode;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for PowerMode. Every accessor here reads and writes through the column keys held in m and
 * the row returned by n.f().
 */
public class com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy extends PowerMode
    implements io.realm.internal.RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxyInterface {

  /**
   * Holds one column key per PowerMode field. The count passed to super, the a() calls in the
   * constructor and the copies in b must all list the same five fields. A field left out of the
   * constructor keeps key 0; one left out of b is not copied.
   */
  static final class a_2 extends io.realm.internal.c_2 {
    /**
     * e holds the date key, and f, g, h and i hold the lBand, gBand, hBand and hPlusBand keys, in
     * the order the constructor fills them.
     */
    long e;
    long f;
    long g;
    long h;
    long i;

    a_2(OsSchemaInfo schemaInfo) {
      super(5);
      // The name "PowerMode" must match the class name registered in g(), or no columns are found.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PowerMode");
      this.e = a("date", "date", objectSchemaInfo);
      this.f = a("lBand", "lBand", objectSchemaInfo);
      this.g = a("gBand", "gBand", objectSchemaInfo);
      this.h = a("hBand", "hBand", objectSchemaInfo);
      this.i = a("hPlusBand", "hPlusBand", objectSchemaInfo);
    }

    @Override
    protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      // The casts assume both arguments are this proxy's a_2; any other c_2 subclass raises
      // ClassCastException here.
      final com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 src = (com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2) rawSrc;
      final com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 dst = (com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of h().
   */
  private static final OsObjectSchemaInfo o = g();

  /**
   * Set by a() from the context and read by every accessor for its column keys.
   */
  private com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 m;
  /**
   * Stays null until the first a() call, which is how a() tells a fresh proxy from one that is
   * already set up.
   */
  private K_2<PowerMode> n;

  /**
   * n.n() dereferences n, so a() must have run before this constructor body, or a
   * NullPointerException results.
   */
  com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy() {
    n.n();
  }

  @Override
  public void a() {
    // Runs only once per proxy. A later call keeps the existing state and column info.
    if (this.n != null) {
      return;
    }

    // Column info and state come from the context in w, which i() fills before the proxy is
    // constructed.
    final io.realm.a_2.c_2 context = io.realm.a_2.w.get();
    this.m = (com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2) context.c();
    // A new K_2 is created for this proxy and then given the four values the context holds, in a
    // fixed order.
    this.n = new K_2<>(this);
    n.p(context.e());
    n.q(context.f());
    n.m(context.b());
    n.o(context.d());
  }

  @Override
  public String realmGet$date() {
    n.e().f();
    // Returns R() at the date key directly, with no D() check like the one the band getters make.
    return n.f().R(m.e);
  }

  @Override
  public void realmSet$date(String value) {
    // The n.h() path writes at table level through row.q(); the other path writes through the row
    // object itself.
    if (n.h()) {
      // default value of the field will be set on the managed object when it's added to the realm.
      if (!n.c()) {
        // The value is discarded here. Nothing is stored anywhere and no error is raised.
        return;
      }
      io.realm.internal.q_2 row = n.f();
      if (value == null) {
        // Writes straight through the table at this row's key. Null and non-null values take
        // separate calls, J versus K.
        row.q().J(m.e, row.Z(), true);
        return;
      }
      // K() is the non-null string write; like J(), it takes the row key from row.Z() and true as
      // its last argument.
      row.q().K(m.e, row.Z(), value, true);
      return;
    }

    // n.e().f() runs before every read or write of the row.
    n.e().f();
    // Null clears the column with L. Any other value is stored with n.
    if (value == null) {
      n.f().L(m.e);
      return;
    }
    // n() is the row-level string write, paired with L() for null.
    n.f().n(m.e, value);
  }

  @Override
  public Double realmGet$lBand() {
    n.e().f();
    // D is checked first because O returns a primitive double, which cannot carry null. A null
    // column yields null here.
    if (n.f().D(m.f)) {
      return null;
    }
    return n.f().O(m.f);
  }

  @Override
  public void realmSet$lBand(Double value) {
    if (n.h()) {
      // default value of the field will be set on the managed object when it's added to the realm.
      if (!n.c()) {
        return;
      }
      io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.f, row.Z(), true);
      } else {
        // A non-null Double is unboxed into F. Null goes through J, as it does for date.
        row.q().F(m.f, row.Z(), value, true);
      }
      return;
    }

    n.e().f();
    if (value == null) {
      n.f().L(m.f);
    } else {
      // X() stores the unboxed value; null never reaches it because the branch above sends null to
      // L().
      n.f().X(m.f, value);
    }
  }

  @Override
  public Double realmGet$gBand() {
    n.e().f();
    if (n.f().D(m.g)) {
      return null;
    }
    return n.f().O(m.g);
  }

  @Override
  public void realmSet$gBand(Double value) {
    if (n.h()) {
      // default value of the field will be set on the managed object when it's added to the realm.
      if (!n.c()) {
        return;
      }
      io.realm.internal.q_2 row = n.f();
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
    } else {
      n.f().X(m.g, value);
    }
  }

  @Override
  public Double realmGet$hBand() {
    n.e().f();
    if (n.f().D(m.h)) {
      return null;
    }
    return n.f().O(m.h);
  }

  @Override
  public void realmSet$hBand(Double value) {
    if (n.h()) {
      // default value of the field will be set on the managed object when it's added to the realm.
      if (!n.c()) {
        return;
      }
      io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.h, row.Z(), true);
      } else {
        row.q().F(m.h, row.Z(), value, true);
      }
      return;
    }

    n.e().f();
    if (value == null) {
      n.f().L(m.h);
    } else {
      n.f().X(m.h, value);
    }
  }

  @Override
  public Double realmGet$hPlusBand() {
    n.e().f();
    if (n.f().D(m.i)) {
      return null;
    }
    return n.f().O(m.i);
  }

  @Override
  public void realmSet$hPlusBand(Double value) {
    if (n.h()) {
      // default value of the field will be set on the managed object when it's added to the realm.
      if (!n.c()) {
        return;
      }
      io.realm.internal.q_2 row = n.f();
      if (value == null) {
        row.q().J(m.i, row.Z(), true);
      } else {
        row.q().F(m.i, row.Z(), value, true);
      }
      return;
    }

    n.e().f();
    if (value == null) {
      n.f().L(m.i);
    } else {
      n.f().X(m.i, value);
    }
  }

  @Override
  public K_2<?> b() {
    return n;
  }

  private static OsObjectSchemaInfo g() {
    // The 5 must equal the number of properties added below.
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "PowerMode", false, 5, 0);
    // Every property is added with an empty first argument and three false flags; only the name
    // and type change.
    builder.b("", "date", RealmFieldType.STRING, false, false, false);
    // The four bands share the DOUBLE type, and date is the only STRING.
    RealmFieldType doubleType = RealmFieldType.DOUBLE;
    builder.b("", "lBand", doubleType, false, false, false);
    builder.b("", "gBand", doubleType, false, false, false);
    builder.b("", "hBand", doubleType, false, false, false);
    builder.b("", "hPlusBand", doubleType, false, false, false);
    // Finishes the builder and returns the schema that the static initializer keeps in o.
    return builder.c();
  }

  public static OsObjectSchemaInfo h() {
    // Always returns the instance built once by g(), never a new one.
    return o;
  }

  /**
   * Each call returns a new column info, resolved against the given schema.
   */
  public static com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 e(OsSchemaInfo schemaInfo) {
    return new com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2(schemaInfo);
  }

  // Builds a managed proxy around the given row using the shared object context.
  static com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy i(io.realm.a_2 realm, io.realm.internal.q_2 row) {
    // The context must be set before new com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy() because the proxy's a() reads it from w.
    // objectContext.a() runs only after the proxy exists.
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    objectContext.g(realm, row, realm.e0().f(PowerMode.class), false, Collections.emptyList());
    com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy obj = new com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns object itself, a cached copy, or the result of c(), depending on the ownership checks
   * and the cache lookup below.
   */
  public static PowerMode d(N_2 realm, com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 columnInfo, PowerMode object, boolean update,
      Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // Only a non-frozen proxy can be returned as is. A frozen object or a plain PowerMode falls
    // through to be copied.
    if (object instanceof io.realm.internal.RealmObjectProxy && !d0_2.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      // A proxy whose b().e() is null skips both checks and is then handled like an unmanaged
      // object.
      if (proxy.b().e() != null) {
        final io.realm.a_2 otherRealm = proxy.b().e();
        // An object from a Realm with a different n_2 is rejected before any cache lookup or
        // write.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An equal X() on both sides means the object already lives in this Realm, so no copy is
        // made.
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final io.realm.a_2.c_2 objectContext = io.realm.a_2.w.get();
    // An object already copied in this pass maps to its existing copy, so one source yields one
    // managed row.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PowerMode) cachedRealmObject;
    }

    // Reached only when no shortcut applied; c() repeats the cache lookup before it creates a row.
    return c(realm, columnInfo, object, update, cache, flags);
  }

  public static PowerMode c(N_2 realm, com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy.a_2 columnInfo, PowerMode newObject, boolean update,
      Map<a0_2, io.realm.internal.RealmObjectProxy> cache, Set<w_2> flags) {
    // c checks the cache itself, so callers that skip d still get no duplicates.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PowerMode) cachedRealmObject;
    }

    // The table is looked up by PowerMode.class, and the keys in columnInfo must come from that
    // table's schema.
    Table table = realm.c1(PowerMode.class);
    // flags are passed to the builder unchanged and are not inspected here.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Every field is read through the source's getters, so proxies and plain objects are copied
    // the same way.
    builder.v(columnInfo.e, newObject.realmGet$date());
    // b() writes each Double band; a null from the getter is handed to the builder as null.
    builder.b(columnInfo.f, newObject.realmGet$lBand());
    builder.b(columnInfo.g, newObject.realmGet$gBand());
    builder.b(columnInfo.h, newObject.realmGet$hBand());
    builder.b(columnInfo.i, newObject.realmGet$hPlusBand());

    // The row is created by builder.x() and wrapped only afterwards. The cache entry is added
    // last.
    com_jaldevik_livelinkapp_model_visualization_report_PowerModeRealmProxy managedCopy = i(realm, builder.x());
    // The copy is keyed by the source object, so later references to it in this pass reuse
    // managedCopy.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static PowerMode f(PowerMode realmObject,
      int currentDepth,
      int maxDepth,
      Map<a0_2, io.realm.internal.RealmObjectProxy.CacheData<a0_2>> cache) {
    // Beyond maxDepth, or for null input, the result is null rather than a partial copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // cache maps a managed source to its unmanaged copy and that copy's depth, so a source reached
    // twice in one pass is copied once.
    io.realm.internal.RealmObjectProxy.CacheData<a0_2> cachedObject = cache.get(realmObject);
    PowerMode unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PowerMode();
      // The depth is stored with the copy so that a later, shallower request can be detected.
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {
      // We already have an object cached.

      // If the cached copy was made at the same or a lower depth it can be returned as is.
      if (currentDepth >= cachedObject.a) {
        return (PowerMode) cachedObject.b;
      }
      // Reuse the cached object and update it with the data in the requested object.
      unmanagedObject = (PowerMode) cachedObject.b;
      // Suppose a copy was cached at depth 3 and is asked for again at depth 1. The same object is
      // refilled below and its depth is recorded as 1.
      cachedObject.a = currentDepth;
    }
    N_2 realm = (N_2) ((io.realm.internal.RealmObjectProxy) realmObject).b().e();
    // All five fields are overwritten, so a reused cached object ends up with the source's current
    // values.
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$lBand(realmObject.realmGet$lBand());
    unmanagedObject.realmSet$gBand(realmObject.realmGet$gBand());
    unmanagedObject.realmSet$hBand(realmObject.realmGet$hBand());
    unmanagedObject.realmSet$hPlusBand(realmObject.realmGet$hPlusBand());

    return unmanagedObject;
  }
}
