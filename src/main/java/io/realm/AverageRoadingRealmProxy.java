/*
 * Backs an AverageRoading object with one Realm table row and reads or writes its date string and
 * nullable speedDistance double directly on that row at each call. AverageRoadingColumnInfo looks
 * up the column indices by name from the schema. newProxyInstance places the Realm, the row and
 * the column info in the thread-local object context. realm$injectObjectContext then copies them
 * into proxyState before the constructor marks construction finished. copyOrUpdate and copy turn a
 * plain object into a new row and proxy through a shared cache, and createDetachedCopy goes back
 * to a plain object with depth-limited caching.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.AverageRoading;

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

public class AverageRoadingRealmProxy extends AverageRoading
    implements RealmObjectProxy, AverageRoadingRealmInterface {

  /**
   * Holds the table column index of each persisted field, resolved by property name from the
   * AverageRoading object schema; every accessor addresses the row through these indices.
   */
  static final class AverageRoadingColumnInfo extends ColumnInfo {
    long dateIndex;
    long speedDistanceIndex;

    AverageRoadingColumnInfo(OsSchemaInfo schemaInfo) {
      // The count given to the base matches the two addColumnDetails calls that follow.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AverageRoading");
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
      this.speedDistanceIndex = addColumnDetails("speedDistance", "speedDistance", objectSchemaInfo);
    }

    /**
     * Overwrites the destination indices with the source ones; both arguments must be
     * AverageRoadingColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final AverageRoadingColumnInfo srcInfo = (AverageRoadingColumnInfo) src;
      final AverageRoadingColumnInfo dstInfo = (AverageRoadingColumnInfo) dst;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.speedDistanceIndex = srcInfo.speedDistanceIndex;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
   * call.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them, so no accessor may run
   * before that.
   */
  private AverageRoadingColumnInfo columnInfo;
  private ProxyState<AverageRoading> proxyState;

  /**
   * proxyState must already have been set by realm$injectObjectContext from the context that
   * newProxyInstance prepared, or this line throws NullPointerException. Ending construction moves
   * the setters from the construction path to the validated row writes.
   */
  AverageRoadingRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An already injected proxy returns here, so a repeated call cannot swap the row or column
    // info of a live object.
    if (proxyState != null) {
      return;
    }
    // The context is thread-local, so injection must happen on the thread that set it and before
    // newProxyInstance clears it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (AverageRoadingColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<AverageRoading>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setter calls made during construction reach the row at all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$date() {
    // Fails before the read if the owning Realm is not valid for use here.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(String value) {
    // During construction the write goes through the table by object key and skips the validity
    // check. When default values are refused, as newProxyInstance arranges, any assignment made
    // during construction is discarded and the row keeps what createNewObject stored.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dateIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // A null argument becomes a null cell rather than a string.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$speedDistance() {
    proxyState.getRealm$realm().checkIfValid();
    // getDouble returns a primitive that cannot hold null, so a null cell is detected first and
    // returned as null.
    if (proxyState.getRow$realm().isNull(columnInfo.speedDistanceIndex)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.speedDistanceIndex);
  }

  @Override
  public void realmSet$speedDistance(Double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.speedDistanceIndex, row.getObjectKey(), true);
      } else {
        // The cast unboxes the Double; null has already gone to setNull in the branch above.
        row.getTable().setDouble(columnInfo.speedDistanceIndex, row.getObjectKey(), (double) value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.speedDistanceIndex);
    } else {
      proxyState.getRow$realm().setDouble(columnInfo.speedDistanceIndex, (double) value);
    }
  }

  /**
   * Describes the table this code expects: a STRING date and a DOUBLE speedDistance, under the
   * same names that the column info resolves.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AverageRoading", false, 2, 0);
    builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "speedDistance", RealmFieldType.DOUBLE, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static AverageRoadingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AverageRoadingColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged AverageRoading from a managed one, copying both fields through the
   * accessors. The cache maps each source object to its copy and the shallowest depth at which it
   * was reached.
   */
  public static AverageRoading createDetachedCopy(AverageRoading realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // For example, currentDepth 2 with maxDepth 1 yields null, as does a null source.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AverageRoading unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AverageRoading();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: the object is cached at minDepth 3 and reached again at depth 3 or deeper, so the
      // cached copy is returned as is. Reached at depth 1, the same instance is refilled and
      // minDepth becomes 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (AverageRoading) cachedObject.object;
      }
      unmanagedObject = (AverageRoading) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The getters on the source validate its Realm, so a closed Realm fails here.
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$speedDistance(realmObject.realmGet$speedDistance());
    return unmanagedObject;
  }

  /**
   * Returns a managed object for the given one. An unfrozen proxy of a Realm file with the same
   * path is returned unchanged. A proxy of a Realm on another thread is rejected. Otherwise a
   * cached copy is reused or a new row is created.
   */
  public static AverageRoading copyOrUpdate(Realm realm, AverageRoadingColumnInfo columnInfo, AverageRoading object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a proxy from another thread throws even
        // when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A proxy on the same thread but from a different file falls through and is copied into
        // this Realm.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AverageRoading) cachedRealmObject;
    } else {
      // copy repeats the cache lookup, so calling it directly still cannot create a duplicate row.
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Inserts a new row filled with the source's two field values and returns a proxy bound to that
   * row.
   */
  public static AverageRoading copy(Realm realm, AverageRoadingColumnInfo columnInfo,
      AverageRoading newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AverageRoading) cachedRealmObject;
    }

    Table table = realm.getTable(AverageRoading.class);
    // The import flags pass straight to the builder, which collects the values before the row
    // exists.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.dateIndex, newObject.realmGet$date());
    builder.addDouble(columnInfo.speedDistanceIndex, newObject.realmGet$speedDistance());

    // Create the underlying object and cache it
    AverageRoadingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The key is the source object, so the same source met again during this operation maps to
    // this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Creates a proxy for an existing row. The context is set first because the constructor path
   * reads it, and it is cleared afterwards so a later construction on this thread cannot pick up
   * this row.
   */
  @SuppressWarnings("cast")
  static AverageRoadingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false here reaches realm$injectObjectContext as acceptDefaultValue, and the empty list
    // means no fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AverageRoading.class), false, Collections.<String> emptyList());
    AverageRoadingRealmProxy obj = new AverageRoadingRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * copyOrUpdate and createDetachedCopy read this to reach the Realm that owns a proxy.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
