/*
 * Maps a WlsFuelConsumption object onto one Realm table row holding a date string and two nullable
 * doubles, totalFuelUsed and fuelAverage, reading and writing the row at each access.
 * WlsFuelConsumptionColumnInfo resolves the three column indices by name from the schema.
 * newProxyInstance stores the Realm, the row and the column info in the thread-local object
 * context. realm$injectObjectContext moves them into proxyState, and only then does the
 * constructor end construction. copyOrUpdate and copy write a plain object into a new row under a
 * shared cache, while createDetachedCopy reads a managed object back into a plain one, bounded by
 * depth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.WlsFuelConsumption;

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

public class WlsFuelConsumptionRealmProxy extends WlsFuelConsumption
    implements RealmObjectProxy, WlsFuelConsumptionRealmInterface {

  /**
   * One long per persisted field giving its column index in the WlsFuelConsumption table; getters
   * and setters address the row by these indices, never by name.
   */
  static final class WlsFuelConsumptionColumnInfo extends ColumnInfo {
    long dateIndex;
    long totalFuelUsedIndex;
    long fuelAverageIndex;

    WlsFuelConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of three matches the three addColumnDetails calls. A new field needs a larger
      // count, an index field, a line in copy and a schema property.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WlsFuelConsumption");
      this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
      this.totalFuelUsedIndex = addColumnDetails("totalFuelUsed", "totalFuelUsed", objectSchemaInfo);
      this.fuelAverageIndex = addColumnDetails("fuelAverage", "fuelAverage", objectSchemaInfo);
    }

    /**
     * Copies all three indices from source to destination; an argument of any other ColumnInfo
     * subtype fails the cast.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final WlsFuelConsumptionColumnInfo srcInfo = (WlsFuelConsumptionColumnInfo) src;
      final WlsFuelConsumptionColumnInfo dstInfo = (WlsFuelConsumptionColumnInfo) dst;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.totalFuelUsedIndex = srcInfo.totalFuelUsedIndex;
      dstInfo.fuelAverageIndex = srcInfo.fuelAverageIndex;
    }
  }

  /**
   * Created once at class load from the builder method below and shared by all callers.
   */
  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences both fields.
   */
  private WlsFuelConsumptionColumnInfo columnInfo;
  private ProxyState<WlsFuelConsumption> proxyState;

  /**
   * Relies on proxyState having been injected from the context that newProxyInstance set; with no
   * context prepared, this dereference fails. After this call the setters take the checked write
   * path.
   */
  WlsFuelConsumptionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second injection is ignored, so the first row and column info stay bound.
    if (proxyState != null) {
      return;
    }
    // Must run while the thread-local context still holds the values set in newProxyInstance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (WlsFuelConsumptionColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<WlsFuelConsumption>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // When false, setters called before construction ends return without writing.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$date() {
    // The Realm is validated before every read, so reading after it becomes unusable fails here
    // rather than returning stale data.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
  }

  @Override
  public void realmSet$date(String value) {
    // Example: newProxyInstance sets acceptDefaultValue to false, so a date assigned while the
    // constructor runs returns at the next check, and the row keeps the value that copy already
    // wrote through the builder.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is written as a null cell; otherwise the string is written by object key through the
      // table.
      if (value == null) {
        row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.dateIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    // Past construction, writes are validated against the Realm first and then go through the row
    // itself.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$totalFuelUsed() {
    proxyState.getRealm$realm().checkIfValid();
    // getDouble returns a primitive double that cannot carry null, so the null cell is checked
    // first and returned as null.
    if (proxyState.getRow$realm().isNull(columnInfo.totalFuelUsedIndex)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.totalFuelUsedIndex);
  }

  @Override
  public void realmSet$totalFuelUsed(Double value) {
    // Same construction rule as the date setter: values are dropped unless default values are
    // accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.totalFuelUsedIndex, row.getObjectKey(), true);
      } else {
        // The explicit cast unboxes a non-null Double; null was sent to setNull just above.
        row.getTable().setDouble(columnInfo.totalFuelUsedIndex, row.getObjectKey(), (double) value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.totalFuelUsedIndex);
    } else {
      // Null and non-null values take separate row calls because setDouble takes a primitive.
      proxyState.getRow$realm().setDouble(columnInfo.totalFuelUsedIndex, (double) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Double realmGet$fuelAverage() {
    proxyState.getRealm$realm().checkIfValid();
    // Keeps a stored null distinct from any number.
    if (proxyState.getRow$realm().isNull(columnInfo.fuelAverageIndex)) {
      return null;
    }
    return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.fuelAverageIndex);
  }

  @Override
  public void realmSet$fuelAverage(Double value) {
    // While the object is being built, the write skips checkIfValid and addresses the table by
    // object key, because the row's own setters are not used yet.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fuelAverageIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setDouble(columnInfo.fuelAverageIndex, row.getObjectKey(), (double) value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fuelAverageIndex);
    } else {
      // The unboxing cast follows the null branch, so it never sees null.
      proxyState.getRow$realm().setDouble(columnInfo.fuelAverageIndex, (double) value);
    }
  }

  /**
   * Declares one STRING and two DOUBLE properties whose names must match the ones
   * WlsFuelConsumptionColumnInfo looks up.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WlsFuelConsumption", false, 3, 0);
    builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalFuelUsed", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("", "fuelAverage", RealmFieldType.DOUBLE, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static WlsFuelConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new WlsFuelConsumptionColumnInfo(schemaInfo);
  }

  /**
   * Copies a managed object into a new or cached unmanaged WlsFuelConsumption. The cache records,
   * for each source, its copy and the smallest depth at which it was visited.
   */
  public static WlsFuelConsumption createDetachedCopy(WlsFuelConsumption realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth beyond the limit, for example 4 against maxDepth 3, or a null source returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WlsFuelConsumption unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new WlsFuelConsumption();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Trace: first visit at depth 2 stores minDepth 2. A later visit at depth 2 or 5 returns
      // that copy untouched. A visit at depth 0 refills the same instance and lowers minDepth to
      // 0.
      if (currentDepth >= cachedObject.minDepth) {
        return (WlsFuelConsumption) cachedObject.object;
      }
      unmanagedObject = (WlsFuelConsumption) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each source getter checks its Realm, so copying from a closed Realm fails on the first
    // field.
    unmanagedObject.realmSet$date(realmObject.realmGet$date());
    unmanagedObject.realmSet$totalFuelUsed(realmObject.realmGet$totalFuelUsed());
    unmanagedObject.realmSet$fuelAverage(realmObject.realmGet$fuelAverage());
    return unmanagedObject;
  }

  /**
   * Yields a managed object. An unfrozen proxy from a Realm with the same path on the same thread
   * comes back unchanged, while a proxy from another thread throws. Anything else is looked up in
   * the cache or copied into a new row.
   */
  public static WlsFuelConsumption copyOrUpdate(Realm realm, WlsFuelConsumptionColumnInfo columnInfo, WlsFuelConsumption object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects and plain unmanaged objects skip the ownership checks and go on to the cache
    // or a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // Checked before the path, so a proxy from another thread is refused even when it shares
        // this Realm's file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different file path means the object is copied rather than returned.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation returns its existing proxy instead of a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WlsFuelConsumption) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes the three field values of the source into a newly created row and returns a proxy bound
   * to it, registering the pair in the cache.
   */
  public static WlsFuelConsumption copy(Realm realm, WlsFuelConsumptionColumnInfo columnInfo,
      WlsFuelConsumption newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked here too, so a direct call to copy also avoids duplicate rows for the same source.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WlsFuelConsumption) cachedRealmObject;
    }

    Table table = realm.getTable(WlsFuelConsumption.class);
    // The import flags pass unchanged to the builder that gathers the values for the new row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.dateIndex, newObject.realmGet$date());
    builder.addDouble(columnInfo.totalFuelUsedIndex, newObject.realmGet$totalFuelUsed());
    builder.addDouble(columnInfo.fuelAverageIndex, newObject.realmGet$fuelAverage());

    // Create the underlying object and cache it
    WlsFuelConsumptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Keyed by the source instance, so later references to it in the same operation resolve to
    // this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Wraps an existing row in a proxy by filling the thread-local context, running the constructor
   * that injects from it and then clearing it.
   */
  @SuppressWarnings("cast")
  static WlsFuelConsumptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue false makes construction-time setter calls no-ops, and the empty list
    // excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(WlsFuelConsumption.class), false, Collections.<String> emptyList());
    WlsFuelConsumptionRealmProxy obj = new WlsFuelConsumptionRealmProxy();
    // Clearing keeps this row and column info from leaking into the next proxy built on this
    // thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Gives callers such as copyOrUpdate and createDetachedCopy access to the owning Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
