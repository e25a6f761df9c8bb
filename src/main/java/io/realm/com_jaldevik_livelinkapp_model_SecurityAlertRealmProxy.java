/*
 * Maps SecurityAlert onto a Realm table with a String primary key id, nine other String or Boolean
 * columns and an alertDetails link to AlertInfo. a_2 holds the column keys. newProxyInstance or
 * copyOrUpdate fills the thread-local object context so that a() can load columnInfo and
 * proxyState for a new proxy. copyOrUpdate returns objects already in this Realm unchanged; with
 * update set it looks up a row by id and overwrites it through update, otherwise copy inserts a
 * new row, and both reach AlertInfo through its own copyOrUpdate with the same cache.
 * createDetachedCopy walks the same fields the other way to build unmanaged objects up to
 * maxDepth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.SecurityAlert;

import io.realm.exceptions.RealmException;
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

public class com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy extends SecurityAlert
    implements RealmObjectProxy, q2_2 {

  /**
   * Holds one key per SecurityAlert property, resolved by name from the "SecurityAlert" object
   * schema; every accessor, and the builders in copy and update, address columns only through
   * these.
   */
  static final class a_2 extends ColumnInfo {
    long idIndex;
    long eventGeneratedTimeIndex;
    long eventLevelIndex;
    long thumbnailIndex;
    long nameIndex;
    long readFlagIndex;
    long tagIndex;
    long platformIndex;
    long isActiveIndex;
    long vinIndex;
    long alertDetailsIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // 11 must match the eleven index fields and the 11 given to the schema builder. A new field
      // changes both.
      super(11);
      // Each name passed to a has to match a property added in createExpectedObjectSchemaInfo,
      // since the key is found by that name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SecurityAlert");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.eventGeneratedTimeIndex = a("eventGeneratedTime", "eventGeneratedTime", objectSchemaInfo);
      this.eventLevelIndex = a("eventLevel", "eventLevel", objectSchemaInfo);
      this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.readFlagIndex = a("readFlag", "readFlag", objectSchemaInfo);
      this.tagIndex = a("tag", "tag", objectSchemaInfo);
      this.platformIndex = a("platform", "platform", objectSchemaInfo);
      this.isActiveIndex = a("isActive", "isActive", objectSchemaInfo);
      this.vinIndex = a("vin", "vin", objectSchemaInfo);
      // alertDetails is resolved like the scalar columns, although it is the only OBJECT property
      // in the schema and the accessors use different row calls for it.
      this.alertDetailsIndex = a("alertDetails", "alertDetails", objectSchemaInfo);
    }

    /**
     * Every index must be copied here. A field added to a_2 but left out would keep a stale index
     * in dst.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.idIndex = src1.idIndex;
      dst1.eventGeneratedTimeIndex = src1.eventGeneratedTimeIndex;
      dst1.eventLevelIndex = src1.eventLevelIndex;
      dst1.thumbnailIndex = src1.thumbnailIndex;
      dst1.nameIndex = src1.nameIndex;
      dst1.readFlagIndex = src1.readFlagIndex;
      dst1.tagIndex = src1.tagIndex;
      dst1.platformIndex = src1.platformIndex;
      dst1.isActiveIndex = src1.isActiveIndex;
      dst1.vinIndex = src1.vinIndex;
      dst1.alertDetailsIndex = src1.alertDetailsIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until a() runs; the constructor, every accessor and b()
   * use them, so a proxy built without that step throws NullPointerException.
   */
  private a_2 columnInfo;

  private ProxyState<SecurityAlert> proxyState;

  com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy() {
    proxyState.n();
  }

  /**
   * Returns early once proxyState is set, so later calls keep the first Realm, row and column
   * info.
   */
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }

    // Reads the context filled by newProxyInstance or copyOrUpdate just before construction, so it
    // only yields this proxy's row while that context is set.
    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    this.columnInfo = (a_2) context.c();
    this.proxyState = new ProxyState<SecurityAlert>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @Override
  public String realmGet$id() {
    // Every getter calls f() on proxyState.e() before reading, so an exception from it, if any,
    // comes before the column access.
    proxyState.e().f();
    return proxyState.f().R(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // The h() branch returns without writing, whether or not c() holds, so this setter never
    // writes id; a new row gets its id from the builder in copy, and an existing one from the
    // builder in update.
    if (proxyState.h()) {
      // The primary key can only be set while the object is being created.
      return;
    } else {
      // Runs before the throw, so an exception from it is raised instead of the primary-key error.
      proxyState.e().f();
    }
    // Outside the h() path every call throws, even when value equals the current id.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$eventGeneratedTime() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.eventGeneratedTimeIndex);
  }

  /**
   * When h() is true, the value is written only if c() is true and is ignored otherwise. Writing
   * goes through the table with the row key Z(). The other path calls f() on the Realm and then
   * writes to the row. Null goes through its own call instead of being passed on. The other scalar
   * setters follow the same pattern.
   */
  @Override
  public void realmSet$eventGeneratedTime(String value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.eventGeneratedTimeIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.eventGeneratedTimeIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.eventGeneratedTimeIndex);
    } else {
      proxyState.f().n(columnInfo.eventGeneratedTimeIndex, value);
    }
  }

  @Override
  public String realmGet$eventLevel() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.eventLevelIndex);
  }

  @Override
  public void realmSet$eventLevel(String value) {
    // Same pattern as realmSet$eventGeneratedTime, on eventLevelIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.eventLevelIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.eventLevelIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.eventLevelIndex);
    } else {
      proxyState.f().n(columnInfo.eventLevelIndex, value);
    }
  }

  @Override
  public String realmGet$thumbnail() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.thumbnailIndex);
  }

  @Override
  public void realmSet$thumbnail(String value) {
    // Same pattern, on thumbnailIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.thumbnailIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.thumbnailIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.thumbnailIndex);
    } else {
      proxyState.f().n(columnInfo.thumbnailIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same pattern, on nameIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.nameIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.nameIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.nameIndex);
    } else {
      proxyState.f().n(columnInfo.nameIndex, value);
    }
  }

  /**
   * readFlag is a nullable Boolean, so a null cell is checked with D before w reads it.
   */
  @Override
  public Boolean realmGet$readFlag() {
    proxyState.e().f();
    if (proxyState.f().D(columnInfo.readFlagIndex)) {
      return null;
    }
    // Reached only for a non-null cell, so w never reads a null readFlag.
    return proxyState.f().w(columnInfo.readFlagIndex);
  }

  @Override
  public void realmSet$readFlag(Boolean value) {
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.readFlagIndex, proxyState.f().Z(), true);
      } else {
        // Boolean values use E here and r below, where the String setters use K and n; null still
        // goes through J and L.
        proxyState.f().q().E(columnInfo.readFlagIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.readFlagIndex);
    } else {
      proxyState.f().r(columnInfo.readFlagIndex, value);
    }
  }

  @Override
  public String realmGet$tag() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.tagIndex);
  }

  @Override
  public void realmSet$tag(String value) {
    // Same pattern, on tagIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.tagIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.tagIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.tagIndex);
    } else {
      proxyState.f().n(columnInfo.tagIndex, value);
    }
  }

  @Override
  public String realmGet$platform() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.platformIndex);
  }

  @Override
  public void realmSet$platform(String value) {
    // Same pattern, on platformIndex.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.platformIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.platformIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.platformIndex);
    } else {
      proxyState.f().n(columnInfo.platformIndex, value);
    }
  }

  /**
   * No null check, unlike readFlag. isActive is the only column built with the last flag true at
   * 411.
   */
  @Override
  public boolean realmGet$isActive() {
    proxyState.e().f();
    return (boolean) proxyState.f().w(columnInfo.isActiveIndex);
  }

  @Override
  public void realmSet$isActive(boolean value) {
    // A primitive boolean cannot be null, so neither path has a null branch and every value
    // reaches E or r.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      proxyState.f().q().E(columnInfo.isActiveIndex, proxyState.f().Z(), value, true);
      return;
    }
    proxyState.e().f();
    proxyState.f().r(columnInfo.isActiveIndex, value);
  }

  @Override
  public String realmGet$vin() {
    proxyState.e().f();
    return proxyState.f().R(columnInfo.vinIndex);
  }

  @Override
  public void realmSet$vin(String value) {
    // vin follows the same pattern; nothing here ties it to id or to any lookup.
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      if (value == null) {
        proxyState.f().q().J(columnInfo.vinIndex, proxyState.f().Z(), true);
      } else {
        proxyState.f().q().K(columnInfo.vinIndex, proxyState.f().Z(), value, true);
      }
      return;
    }
    proxyState.e().f();
    if (value == null) {
      proxyState.f().L(columnInfo.vinIndex);
    } else {
      proxyState.f().n(columnInfo.vinIndex, value);
    }
  }

  @Override
  public AlertInfo realmGet$alertDetails() {
    proxyState.e().f();
    // When the K check is true, null is returned and t is not called; otherwise t gets the
    // AlertInfo class and the key that P returns for this column.
    if (proxyState.f().K(columnInfo.alertDetailsIndex)) {
      return null;
    }
    return proxyState.e().t(AlertInfo.class, proxyState.f().P(columnInfo.alertDetailsIndex), false, Collections.<String>emptyList());
  }

  /**
   * Only in the h() path is an unmanaged AlertInfo first copied into this Realm with Q0. The link
   * stores the target's row key, which an unmanaged object does not have.
   */
  @Override
  public void realmSet$alertDetails(AlertInfo value) {
    // The cast runs before the branch, so it happens on both paths; realm is needed only for the
    // Q0 copy below.
    final Realm realm = (Realm) proxyState.e();
    if (proxyState.h()) {
      if (!proxyState.c()) {
        return;
      }
      // Writes to fields listed in d() are dropped here, so alertDetails keeps its value.
      if (proxyState.d().contains("alertDetails")) {
        return;
      }
      if (value != null) {
        // A managed value is linked as it is; only an unmanaged one is first copied with Q0, and
        // that copy is what gets linked.
        final boolean isManaged = RealmObject.isManaged(value);
        if (!isManaged) {
          value = realm.Q0(value);
        }
      }

      final Row row = proxyState.f();
      if (value == null) {
        // Null is written with F on the row, while a non-null link goes through the table with a
        // trailing true.
        row.F(columnInfo.alertDetailsIndex);
        return;
      }

      proxyState.b(value);
      row.q().H(columnInfo.alertDetailsIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
      return;
    }

    proxyState.e().f();
    if (value == null) {
      // Null clears the link with F and returns before proxyState.b is called.
      proxyState.f().F(columnInfo.alertDetailsIndex);
      return;
    }

    // Here value must already be a Realm proxy, because its row key is read through a cast to
    // RealmObjectProxy.
    proxyState.b(value);
    proxyState.f().z(columnInfo.alertDetailsIndex, ((RealmObjectProxy) value).b().f().Z());
  }

  /**
   * Builds a new a_2 for each schemaInfo given, while getExpectedObjectSchemaInfo always returns
   * one shared object.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 11 counts the ten scalar properties and the one link added below, the same number a_2 passes
    // to super.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SecurityAlert", false, 11, 0);
    // id is the only property with the first flag true, matching its use as the primary-key column
    // in copyOrUpdate.
    builder.b("", "id", RealmFieldType.STRING, true, false, false);
    builder.b("", "eventGeneratedTime", RealmFieldType.STRING, false, false, false);
    builder.b("", "eventLevel", RealmFieldType.STRING, false, false, false);
    builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "readFlag", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("", "tag", RealmFieldType.STRING, false, false, false);
    builder.b("", "platform", RealmFieldType.STRING, false, false, false);
    builder.b("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
    builder.b("", "vin", RealmFieldType.STRING, false, false, false);
    // alertDetails is added with a and names "AlertInfo" as its target, unlike the scalar columns
    // added with b.
    builder.a("", "alertDetails", RealmFieldType.OBJECT, "AlertInfo");
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The thread-local context is filled with this row before the proxy is constructed and released
   * right after, so only this construction reads these values.
   */
  static com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The column info comes from the realm's schema for SecurityAlert, so it is the a_2 that a()
    // casts.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    objectContext.g(realm, row, realm.e0().f(SecurityAlert.class), false, Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy obj = new com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * With update false this only ever copies; with update true, a row with the same id is reused
   * and overwritten by update.
   */
  public static SecurityAlert copyOrUpdate(Realm realm, a_2 columnInfo, SecurityAlert object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Objects that already belong to this Realm are returned as they are.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state has no realm skips both checks and is handled as unmanaged below.
      if (proxy.b().e() != null) {
        final BaseRealm otherRealm = proxy.b().e();
        // A source object from a Realm with a different n_2 is rejected. One whose X() equals this
        // Realm's is returned without copying.
        if (otherRealm.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The cache maps source objects to the copies made in this pass, so an object shared by
    // several parents is written only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SecurityAlert) cachedRealmObject;
    }

    // Stays null unless a row is found, and update is reached only in that case, so update never
    // receives null.
    com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy realmObjectCopy = null;
    boolean canUpdate;
    if (update) {
      final Table table = realm.c1(SecurityAlert.class);
      final long pkColumnIndex = columnInfo.idIndex;
      // The key is read from the source before any lookup; a source whose id was never set is
      // looked up as null.
      final String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      // A null primary key is looked up with g and any other value with h. A result of -1 means
      // there is no matching row, and the object is copied as new.
      if (primaryKeyValue == null) {
        rowIndex = table.g(pkColumnIndex);
      } else {
        rowIndex = table.h(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally releases the thread-local context even if construction throws, so a stale
        // row is not left for the next proxy built on this thread.
        try {
          // The found row goes into the context, so the proxy constructed next is bound to it
          // through a().
          objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObjectCopy = new com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy();
          // Cached before update runs, so later lookups of this source in the same pass return
          // this proxy.
          cache.put(object, realmObjectCopy);
        } finally {
          objectContext.a();
        }
        // Only reached when update is true and the row exists, so update() runs.
        canUpdate = update;
      }
    } else {
      // With update false, canUpdate is false, and copy is called without any lookup by id.
      canUpdate = update;
    }

    // Example: update true with an id that has no row gives -1, so canUpdate is false and copy
    // inserts; update true with a found row calls update on the proxy built above.
    return canUpdate
        ? update(realm, columnInfo, realmObjectCopy, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Scalar columns go into the builder first. The alertDetails link is set after the row exists,
   * because it needs the target's row key.
   */
  public static SecurityAlert copy(Realm realm, a_2 columnInfo, SecurityAlert newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SecurityAlert) cachedRealmObject;
    }

    // Once the cache misses, this always inserts a new row; no lookup by id happens here.
    final Table table = realm.c1(SecurityAlert.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is written here through the builder, since realmSet$id never writes it.
    builder.v(columnInfo.idIndex, newObject.realmGet$id());
    builder.v(columnInfo.eventGeneratedTimeIndex, newObject.realmGet$eventGeneratedTime());
    builder.v(columnInfo.eventLevelIndex, newObject.realmGet$eventLevel());
    builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
    builder.v(columnInfo.nameIndex, newObject.realmGet$name());
    // readFlag and isActive go through a; the String columns go through v.
    builder.a(columnInfo.readFlagIndex, newObject.realmGet$readFlag());
    builder.v(columnInfo.tagIndex, newObject.realmGet$tag());
    builder.v(columnInfo.platformIndex, newObject.realmGet$platform());
    builder.a(columnInfo.isActiveIndex, newObject.realmGet$isActive());
    builder.v(columnInfo.vinIndex, newObject.realmGet$vin());

    // x() creates the row from the values above, and newProxyInstance binds a new proxy to it.
    com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy realmObjectCopy = newProxyInstance(realm, builder.x());
    // Registered before the alertDetails link is followed, so a graph that leads back to this
    // SecurityAlert gets this copy from the cache instead of recursing without end.
    cache.put(newObject, realmObjectCopy);

    AlertInfo alertDetailsObj = newObject.realmGet$alertDetails();
    if (alertDetailsObj == null) {
      realmObjectCopy.realmSet$alertDetails(null);
    } else {
      // A cached AlertInfo was already copied in this pass, so the link points at that copy rather
      // than a second one.
      AlertInfo cacheAlertDetailsObj = (AlertInfo) cache.get(alertDetailsObj);
      if (cacheAlertDetailsObj != null) {
        realmObjectCopy.realmSet$alertDetails(cacheAlertDetailsObj);
      } else {
        // The nested AlertInfo uses the same cache and update flag, so a shared AlertInfo is
        // copied or updated once.
        realmObjectCopy.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertDetailsObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  public static SecurityAlert createDetachedCopy(SecurityAlert realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Links past maxDepth become null. With maxDepth 0, alertDetails is requested at depth 1 and
    // comes back null. With maxDepth 1, the AlertInfo at depth 1 is copied too.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
    final SecurityAlert unmanagedObject;
    if (cachedObject == null) {
      // Registered at currentDepth before any field or link is copied, so a cycle that leads back
      // here gets this instance.
      unmanagedObject = new SecurityAlert();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Already copied at the same or a shallower depth
      if (currentDepth >= cachedObject.a) {
        return (SecurityAlert) cachedObject.b;
      }
      // This object was reached earlier at a deeper level. Its fields are filled again from this
      // shallower level, so more of its links fit under maxDepth.
      unmanagedObject = (SecurityAlert) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    // Only alertDetails is visited at nextDepth; the scalar fields belong to this level.
    final int nextDepth = currentDepth + 1;
    // unmanagedObject is a plain SecurityAlert, so its own setter runs here, not the proxy setter
    // that refuses id changes.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$eventGeneratedTime(realmObject.realmGet$eventGeneratedTime());
    unmanagedObject.realmSet$eventLevel(realmObject.realmGet$eventLevel());
    unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$readFlag(realmObject.realmGet$readFlag());
    unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
    unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
    unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());
    unmanagedObject.realmSet$vin(realmObject.realmGet$vin());

    // Deep copy of alertDetails
    unmanagedObject.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.createDetachedCopy(realmObject.realmGet$alertDetails(), nextDepth, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Every column of the existing row is overwritten from newObject, nulls included, so fields left
   * unset in newObject are cleared.
   */
  static SecurityAlert update(Realm realm, a_2 columnInfo, SecurityAlert realmObject,
      SecurityAlert newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // realmObject is the proxy for the row found by id in copyOrUpdate and is returned as is; all
    // values come from newObject.
    final Table table = realm.c1(SecurityAlert.class);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is rewritten with the same value that found the row, since newObject is the object
    // copyOrUpdate looked up.
    builder.v(columnInfo.idIndex, newObject.realmGet$id());
    builder.v(columnInfo.eventGeneratedTimeIndex, newObject.realmGet$eventGeneratedTime());
    builder.v(columnInfo.eventLevelIndex, newObject.realmGet$eventLevel());
    builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
    builder.v(columnInfo.nameIndex, newObject.realmGet$name());
    builder.a(columnInfo.readFlagIndex, newObject.realmGet$readFlag());
    builder.v(columnInfo.tagIndex, newObject.realmGet$tag());
    builder.v(columnInfo.platformIndex, newObject.realmGet$platform());
    builder.a(columnInfo.isActiveIndex, newObject.realmGet$isActive());
    builder.v(columnInfo.vinIndex, newObject.realmGet$vin());

    AlertInfo alertDetailsObj = newObject.realmGet$alertDetails();
    if (alertDetailsObj == null) {
      // A null alertDetails clears the link instead of keeping the old target.
      builder.o(columnInfo.alertDetailsIndex);
    } else {
      AlertInfo cacheAlertDetailsObj = (AlertInfo) cache.get(alertDetailsObj);
      if (cacheAlertDetailsObj != null) {
        // A cached AlertInfo is linked directly, without another copyOrUpdate.
        builder.r(columnInfo.alertDetailsIndex, cacheAlertDetailsObj);
      } else {
        // Always true here, because this path exists to update matching rows.
        builder.r(columnInfo.alertDetailsIndex, com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.a_2) realm.e0().f(AlertInfo.class), alertDetailsObj, true, cache, flags));
      }
    }

    // N() runs only after every column, including the link, has been put into the builder.
    builder.N();
    return realmObject;
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }
}
