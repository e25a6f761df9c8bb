/*
 * Stores ResponseTimeFencing objects in a Realm table with two String columns, startTime and
 * endTime. a_2 resolves their keys by name from the schema built in g. i sets the thread-local
 * object context and constructs the proxy, so injectObjectContext can copy the realm, the row, the
 * keys and the acceptDefaultValue and excludeFields settings into m and n; i then clears the
 * context. d returns objects already in this realm as they are and passes others to c, which
 * inserts a row and wraps it with i, while f makes unmanaged copies limited by depth. Both copy
 * directions share results through a cache supplied by the caller.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.ResponseTimeFencing;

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
 * Managed proxy for ResponseTimeFencing. startTime and endTime are read from and written to the
 * Realm row in n, using the column keys in m.
 */
public class com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy extends ResponseTimeFencing
    implements RealmObjectProxy, o2_2 {

  /**
   * Holds the keys of the startTime and endTime String columns, resolved by name from the
   * "ResponseTimeFencing" schema.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * e is the startTime key and f the endTime key; the accessors reach them through m, and c
     * reaches them through its columnInfo argument.
     */
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      // 2 is the number of columns registered below; a new column has to raise it and be added to
      // copy as well.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseTimeFencing");
      this.e = addColumnDetails("startTime", "startTime", objectSchemaInfo);
      this.f = addColumnDetails("endTime", "endTime", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      // After both assignments dst resolves the same two columns as src.
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  private static final OsObjectSchemaInfo o = g();

  /**
   * Set only in injectObjectContext; until then both are null, and the constructor, every accessor
   * and realmGet$proxyState depend on them.
   */
  private a_2 m;
  private ProxyState<ResponseTimeFencing> n;

  /**
   * Only injectObjectContext assigns n, so it must have run before this body, or this throws
   * NullPointerException.
   */
  com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy() {
    n.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Makes the call idempotent: the first realm, row and column info stay.
    if (this.n != null) {
      return;
    }
    // The thread-local context is filled by i immediately before construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast holds because i puts the column info for ResponseTimeFencing.class into the
    // context.
    this.m = (a_2) context.getColumnInfo();
    this.n = new ProxyState<ResponseTimeFencing>(this);
    n.setRealm$realm(context.getRealm());
    n.setRow$realm(context.getRow());
    n.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    n.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$startTime() {
    // Validity is checked first, so a closed or wrong-thread Realm throws before any column
    // access.
    n.getRealm$realm().checkIfValid();
    // Reads through m.e, so this returns the startTime cell of the row n holds.
    return (java.lang.String) n.getRow$realm().getString(m.e);
  }

  @Override
  public void realmSet$startTime(String value) {
    // During construction from i, acceptDefaultValue is false, so assignments made while building
    // are ignored and stored times are kept.
    if (n.isUnderConstruction()) {
      if (!n.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = n.getRow$realm();
      if (value == null) {
        // Goes through the table with the default flag, because the row accessor is not ready for
        // normal writes yet.
        row.getTable().setNull(m.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(m.e, row.getObjectKey(), value, true);
      }
      return;
    }
    // After construction, every write is checked against the realm first and then goes to the row
    // accessor without the default flag.
    n.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null goes through setNull and is never passed to setString, in both branches.
      n.getRow$realm().setNull(m.e);
    } else {
      n.getRow$realm().setString(m.e, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$endTime() {
    n.getRealm$realm().checkIfValid();
    return (java.lang.String) n.getRow$realm().getString(m.f);
  }

  @Override
  public void realmSet$endTime(String value) {
    // Mirrors realmSet$startTime, with m.f as the key.
    if (n.isUnderConstruction()) {
      if (!n.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = n.getRow$realm();
      if (value == null) {
        row.getTable().setNull(m.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(m.f, row.getObjectKey(), value, true);
      }
      return;
    }
    n.getRealm$realm().checkIfValid();
    if (value == null) {
      n.getRow$realm().setNull(m.f);
    } else {
      n.getRow$realm().setString(m.f, value);
    }
  }

  public static OsObjectSchemaInfo h() {
    return o;
  }

  private static OsObjectSchemaInfo g() {
    // Built once into o and returned by h. The names "startTime" and "endTime" must match those
    // a_2 looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ResponseTimeFencing", false, 2, 0);
    // Properties are added in the order a_2 reads them, startTime then endTime, and the 2 in the
    // builder call matches this count.
    builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Builds a new a_2 on each call, resolving keys from the schemaInfo given, unlike h, which
   * returns one shared object.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  public static ResponseTimeFencing d(Realm realm, a_2 columnInfo, ResponseTimeFencing object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A frozen proxy is never returned as is; it always goes to c.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // If the proxy's state has no realm, neither check runs and the object is copied like an
      // unmanaged one.
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path comparison, so an object from another thread
        // throws even when both realms share a path.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same Realm file and same thread: the managed object is returned, and no row is inserted.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Reuses a row already created for this source in the same copy, so shared references stay
    // shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ResponseTimeFencing) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Each call that misses the cache inserts a new row with newObject's two strings; nothing is
   * looked up, so separate passes with separate caches create separate rows.
   */
  public static ResponseTimeFencing c(Realm realm, a_2 columnInfo, ResponseTimeFencing newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ResponseTimeFencing) cachedRealmObject;
    }
    Table table = realm.getTable(ResponseTimeFencing.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Values come through newObject's own getters, so an unmanaged source gives its fields and a
    // managed one its row's cells.
    builder.addString(columnInfo.e, newObject.realmGet$startTime());
    builder.addString(columnInfo.f, newObject.realmGet$endTime());
    // createNewObject makes the row from the two values above, and i wraps it in a proxy of this
    // realm.
    com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy realmObject = i(realm, builder.createNewObject());
    // Registered before returning, so a repeat of newObject maps to this proxy.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  // Wraps an existing row in a managed proxy.
  static com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is set for injectObjectContext and cleared after construction, so it cannot leak
    // into a later proxy on this thread.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResponseTimeFencing.class), false, Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy proxy = new com_jaldevik_livelinkapp_model_ResponseTimeFencingRealmProxy();
    objectContext.clear();
    return proxy;
  }

  public static ResponseTimeFencing f(ResponseTimeFencing realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Null input, or a depth beyond maxDepth, yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ResponseTimeFencing unmanagedObject;
    // On a first visit the new instance is cached with currentDepth before the fields are copied.
    if (cachedObject == null) {
      unmanagedObject = new ResponseTimeFencing();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ResponseTimeFencing)cachedObject.object;
      }
      // Example: cached at minDepth 3 and now reached at depth 1, the same instance is kept,
      // minDepth becomes 1 and both fields are copied again.
      unmanagedObject = (ResponseTimeFencing)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The cast throws ClassCastException when realmObject is an unmanaged ResponseTimeFencing.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ResponseTimeFencing unmanagedCopy = unmanagedObject;
    ResponseTimeFencing realmSource = (ResponseTimeFencing) realmObject;
    // Both fields are plain Strings with no links, so nothing deeper is visited.
    unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
    unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return n;
  }

}
