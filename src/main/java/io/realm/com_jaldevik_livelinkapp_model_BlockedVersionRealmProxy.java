/*
 * Binds one BlockedVersion row of a Realm to a model object whose two String fields, android and
 * ios, may both hold null. The schema from g() and the keys in a_2 describe the same two columns
 * by name. i() fills the thread-local BaseRealm.objectContext, the constructor runs, and
 * injectObjectContext copies the realm, row and keys from that context into n and m before any
 * accessor may be used. d() and c() copy an unmanaged BlockedVersion into a realm as a new row,
 * and f() turns a managed one back into a plain object.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.BlockedVersion;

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
 * Managed proxy for BlockedVersion. Every read and write of android and ios goes to the Realm row
 * held in n, using the column keys held in m.
 */
public class com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy extends BlockedVersion
    implements RealmObjectProxy, o1_2 {

  /**
   * Holds the keys of the two String columns, looked up by name in the "BlockedVersion" schema.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * e is the key of the android column and f that of ios, both set in the constructor; copy
     * keeps them in step.
     */
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      // The 2 must match the number of addColumnDetails calls below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BlockedVersion");
      this.e = addColumnDetails("android", "android", objectSchemaInfo);
      this.f = addColumnDetails("ios", "ios", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  private static final OsObjectSchemaInfo o = g();

  /**
   * Column keys for this instance, cast from the context in injectObjectContext; this is null
   * before that runs.
   */
  private a_2 m;
  /**
   * Holds the realm, row and flags for this proxy; every accessor goes through it to reach the
   * row.
   */
  private ProxyState<BlockedVersion> n;

  /**
   * n is assigned only in injectObjectContext, so that must already have run, or this throws
   * NullPointerException.
   */
  com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy() {
    n.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Runs at most once. A later call keeps the realm and row taken the first time.
    if (this.n != null) {
      return;
    }
    // Reads the thread-local context that i fills just before it constructs the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.m = (a_2) context.getColumnInfo();
    this.n = new ProxyState<BlockedVersion>(this);
    n.setRealm$realm(context.getRealm());
    n.setRow$realm(context.getRow());
    n.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    n.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$android() {
    // A closed or wrong-thread Realm fails here, before the row is read.
    n.getRealm$realm().checkIfValid();
    return (java.lang.String) n.getRow$realm().getString(m.e);
  }

  @Override
  public void realmSet$android(String value) {
    // i sets acceptDefaultValue to false, so values assigned while the proxy is built are dropped
    // and do not overwrite stored data.
    if (n.isUnderConstruction()) {
      if (!n.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = n.getRow$realm();
      if (value == null) {
        // Writes through the table with the default flag set, because the proxy is still under
        // construction.
        row.getTable().setNull(m.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(m.e, row.getObjectKey(), value, true);
      }
      return;
    }
    n.getRealm$realm().checkIfValid();
    // After construction, null is stored with setNull, which the schema allows because g() marks
    // the column as not required.
    if (value == null) {
      n.getRow$realm().setNull(m.e);
    } else {
      n.getRow$realm().setString(m.e, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ios() {
    n.getRealm$realm().checkIfValid();
    return (java.lang.String) n.getRow$realm().getString(m.f);
  }

  @Override
  public void realmSet$ios(String value) {
    // Same two paths as realmSet$android, applied to column f.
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
    // Built once into o and shared through h. The property names here must match the names a_2
    // looks up.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BlockedVersion", false, 2, 0);
    // The last flag is false, which leaves both columns not required; that is why each setter has
    // a null branch. This differs from Battery, whose columns all pass true.
    builder.addPersistedProperty("", "android", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ios", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Builds new column keys from the given schema on each call; only o, the schema from g(), is
   * shared.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns object itself when it is a non-frozen proxy of a Realm with the same path, and
   * otherwise a cached or new copy. For example, a proxy from another file opened on this thread
   * passes the thread check, fails the path test and gets a new row from c().
   */
  public static BlockedVersion d(Realm realm, a_2 columnInfo, BlockedVersion object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A frozen proxy skips this shortcut and is always copied, even into its own file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is already managed by this Realm file, so it is returned unchanged and no row
        // is created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The same source was met earlier in this copy, so its row is reused and not duplicated.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BlockedVersion) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * The cache lookup is repeated here, so a direct call with an already copied object returns the
   * existing proxy and makes no second row.
   */
  public static BlockedVersion c(Realm realm, a_2 columnInfo, BlockedVersion newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BlockedVersion) cachedRealmObject;
    }
    Table table = realm.getTable(BlockedVersion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Both Strings are added exactly as read, null included; no null check is made before
    // addString.
    builder.addString(columnInfo.e, newObject.realmGet$android());
    builder.addString(columnInfo.f, newObject.realmGet$ios());
    // createNewObject yields the Row that i() wraps in a proxy.
    com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy realmObject = i(realm, builder.createNewObject());
    // Cached under the source, so later references to it in the same copy reuse this proxy.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  // Wraps an existing row in a managed proxy.
  static com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy i(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // injectObjectContext reads this context. It is cleared right after, so no later construction
    // on this thread picks up this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(BlockedVersion.class), false, Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy proxy = new com_jaldevik_livelinkapp_model_BlockedVersionRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * Copies a managed BlockedVersion into a new plain BlockedVersion, sharing one copy per source
   * through cache.
   */
  public static BlockedVersion f(BlockedVersion realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, or given null, the result is null and no copy is made.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BlockedVersion unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BlockedVersion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (BlockedVersion)cachedObject.object;
      }
      // For example, an object first copied at depth 2 and met again at depth 1 is refilled here
      // and its minDepth set to 1. If it is met at depth 3 afterwards, it is returned as is.
      unmanagedObject = (BlockedVersion)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The cast throws ClassCastException for an unmanaged BlockedVersion, so only proxies can be
    // passed.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    BlockedVersion unmanagedCopy = unmanagedObject;
    BlockedVersion realmSource = (BlockedVersion) realmObject;
    // Only the two Strings are copied. There are no links, so depth only drives the limit and the
    // cache.
    unmanagedCopy.realmSet$android(realmSource.realmGet$android());
    unmanagedCopy.realmSet$ios(realmSource.realmGet$ios());
    return unmanagedObject;
  }

  /**
   * Null until injectObjectContext has run; d() reads the object's realm from this state.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return n;
  }

}
