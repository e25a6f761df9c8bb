/*
 * Stores an AlertInfo's two links, one Alert and a list of AlertHistory, in a realm table row, and
 * a_2 maps each property name to its column index. injectContext fills the shared object context
 * and builds the proxy; a() then copies the realm, row and column info from that context into
 * proxyState, and the getters and setters read and write the row through those indexes. copy and
 * copyOrUpdate turn an unmanaged AlertInfo graph into managed rows. createDetachedCopy turns a
 * managed graph back into unmanaged objects, stopping at a depth limit. Both walk the links with a
 * cache keyed by the source object, so shared or cyclic objects are handled once.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Alert;
import com.jaldevik.livelinkapp.model.AlertHistory;
import com.jaldevik.livelinkapp.model.AlertInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Proxy for AlertInfo that keeps its two links, alert and alertHistories, in a table row instead
 * of in fields.
 */
public class com_jaldevik_livelinkapp_model_AlertInfoRealmProxy extends AlertInfo
    implements RealmObjectProxy, c1_2 {

  /**
   * Column indexes for the AlertInfo table, looked up by property name from the schema.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Column index of the single "alert" link, filled by addColumnDetails in the constructor;
     * every alert getter and setter addresses the row cell through it.
     */
    long alertIndex;
    /**
     * Column index of the "alertHistories" list, read by the list getter, the list setter and
     * copy.
     */
    long alertHistoriesIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 2 matches the two columns registered below; keep them in step if a property is added.
      super(2);
      // The name looked up must equal the class name that buildObjectSchemaInfo registers, or the
      // column lookups below find nothing.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AlertInfo");
      this.alertIndex = addColumnDetails("alert", "alert", objectSchemaInfo);
      this.alertHistoriesIndex = addColumnDetails("alertHistories", "alertHistories", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst; each new index field must also be copied here.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo rawSrc,
        io.realm.internal.ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.alertIndex = src.alertIndex;
      dst.alertHistoriesIndex = src.alertHistoriesIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildObjectSchemaInfo();
  /**
   * Set only in a(), from the context that injectContext filled.
   */
  private a_2 columnInfo;
  private ProxyState<AlertInfo> proxyState;
  /**
   * Null until the first realmGet$alertHistories call; every later call returns this same
   * RealmList instance.
   */
  private RealmList<AlertHistory> alertHistoriesCache;

  /**
   * Relies on proxyState already being set when this body runs; a() alone, never the constructor,
   * assigns it.
   */
  com_jaldevik_livelinkapp_model_AlertInfoRealmProxy() {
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
    // Reads the context that injectContext fills just before building the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
    // The cast needs the context to carry this class's a_2; injectContext supplies the one
    // registered for AlertInfo.class.
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<AlertInfo>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public Alert realmGet$alert() {
    proxyState.e().f();
    // An unset link gives null without asking the realm for an Alert.
    if (proxyState.f().K(columnInfo.alertIndex)) {
      return null;
    }
    return proxyState.e().t(Alert.class, proxyState.f().P(columnInfo.alertIndex), false, Collections.<String>emptyList());
  }

  @Override
  public RealmList<AlertHistory> realmGet$alertHistories() {
    proxyState.e().f();
    // use the cached value if available
    if (alertHistoriesCache != null) {
      return alertHistoriesCache;
    } else {
      // The OsList is fetched and wrapped only on the first call; the wrapper is kept for later
      // reads.
      OsList osList = proxyState.f().A(columnInfo.alertHistoriesIndex);
      alertHistoriesCache = new RealmList<AlertHistory>(AlertHistory.class, osList, proxyState.e());
      return alertHistoriesCache;
    }
  }

  @Override
  public void realmSet$alert(Alert value) {
    final Realm realm = (Realm) proxyState.e();
    // In the h() branch an unmanaged value is copied into the realm first. In the other branch it
    // is not, so there the value must already be a RealmObjectProxy or the cast below throws. Both
    // branches clear the link when value is null.
    if (proxyState.h()) {
      // Leaves the value untouched when c() is false or "alert" is in the d() name list.
      if (!proxyState.c() || proxyState.d().contains("alert")) {
        return;
      }
      // An unmanaged value is first copied into the realm, because only a managed proxy's row can
      // be linked below.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm.Q0(value);
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.F(columnInfo.alertIndex);
      } else {
        // Runs proxyState.b on the value before its row is read.
        proxyState.b(value);
        // The link is written through the row's table, using this row's Z() and the target row's
        // Z().
        row.q().H(columnInfo.alertIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
      }
    } else {
      proxyState.e().f();
      if (value == null) {
        proxyState.f().F(columnInfo.alertIndex);
      } else {
        proxyState.b(value);
        proxyState.f().z(columnInfo.alertIndex, ((RealmObjectProxy) value).b().f().Z());
      }
    }
  }

  @Override
  public void realmSet$alertHistories(RealmList<AlertHistory> value) {
    // Only the h() branch swaps unmanaged items for realm copies; the list writing that follows
    // runs in both branches.
    if (proxyState.h()) {
      // Leaves the value untouched when c() is false or "alertHistories" is in the d() name list.
      if (!proxyState.c() || proxyState.d().contains("alertHistories")) {
        return;
      }
      // Builds a new list rather than changing the caller's, putting realm copies in place of
      // unmanaged items; null and managed items go in unchanged.
      if (value != null && !value.w()) {
        final Realm realm = (Realm) proxyState.e();
        final RealmList<AlertHistory> original = value;
        value = new RealmList<AlertHistory>();
        for (AlertHistory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().A(columnInfo.alertHistoriesIndex);
    // With equal sizes each slot is overwritten in place; otherwise the list is cleared and
    // refilled. A null value leaves the list empty.
    if (value != null && value.size() == osList.V()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      // Example: with 3 items and an OsList of 3, slots 0 to 2 are overwritten with S and nothing
      // is cleared.
      for (int i = 0; i < objects; i++) {
        AlertHistory linkedObject = value.get(i);
        proxyState.b(linkedObject);
        // Each item is cast to RealmObjectProxy, so an item that was not copied into the realm
        // makes the cast throw here.
        osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      // Otherwise, remove all and rebuild the list from scratch
      osList.H();
      if (value == null) {
        return;
      }
      // Example: with 2 items and an OsList of 3, H empties the list and k appends the 2 targets
      // in order, leaving a size of 2.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        AlertHistory linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
      }
    }
  }

  /**
   * Copies an unmanaged AlertInfo and the objects it links to into the realm.
   */
  @SuppressWarnings("cast")
  public static AlertInfo copy(Realm realm, a_2 columnInfo,
      AlertInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object that is already in the cache returns its earlier copy, so it is never copied
    // twice in one pass.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AlertInfo) cachedRealmObject;
    }

    Table table = realm.c1(AlertInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The new row comes from the builder over the AlertInfo table, and injectContext wraps it in a
    // fresh proxy.
    com_jaldevik_livelinkapp_model_AlertInfoRealmProxy realmObjectCopy = injectContext(realm, builder.x());
    // Registered in the cache before the links are copied, so a link back to newObject resolves to
    // this copy rather than copying again without end.
    cache.put(newObject, realmObjectCopy);

    Alert alertObj = newObject.realmGet$alert();
    if (alertObj == null) {
      realmObjectCopy.realmSet$alert(null);
    } else {
      // Reuses an Alert already copied in this pass, so shared objects are stored once.
      Alert cachealert = (Alert) cache.get(alertObj);
      if (cachealert != null) {
        realmObjectCopy.realmSet$alert(cachealert);
      } else {
        // An Alert not yet copied goes through f1_2.copyOrUpdate with the same cache, update flag
        // and flags, so nested copies share this pass's cache.
        realmObjectCopy.realmSet$alert(f1_2.copyOrUpdate(realm, (f1_2.a_2) realm.e0().f(Alert.class), alertObj, update, cache, flags));
      }
    }

    RealmList<AlertHistory> alertHistoriesList = newObject.realmGet$alertHistories();
    // A null source list leaves the copy's list as it was.
    if (alertHistoriesList != null) {
      RealmList<AlertHistory> rlAlertHistories = realmObjectCopy.realmGet$alertHistories();
      // Cleared first so the copied list holds exactly the source items in source order.
      rlAlertHistories.clear();
      for (int i = 0; i < alertHistoriesList.size(); i++) {
        AlertHistory _item = alertHistoriesList.get(i);
        // Example: if the same AlertHistory appears twice in the source, the second lookup finds
        // the first copy, so it is stored once and linked twice.
        AlertHistory cacheitem = (AlertHistory) cache.get(_item);
        if (cacheitem != null) {
          rlAlertHistories.add(cacheitem);
        } else {
          // The column info for AlertHistory is taken from the realm's schema, not from the
          // columnInfo parameter, which is for AlertInfo only.
          rlAlertHistories.add(Z0_2.copyOrUpdate(realm, (Z0_2.a_2) realm.e0().f(AlertHistory.class), _item, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns object unchanged when it is not frozen and already belongs to a realm with the same
   * X(); throws when n_2 differs. Frozen objects skip these checks and are copied.
   */
  public static AlertInfo copyOrUpdate(Realm realm, a_2 columnInfo,
      AlertInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // A proxy for which e() returns null skips these checks and falls through to the copy below.
      if (realmObjectProxy.b().e() != null) {
        BaseRealm realm0 = realmObjectProxy.b().e();
        if (realm0.n_2 != realm.n_2) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // If the n_2 values match but the X() values differ, the object is copied into this realm
        // instead of being returned.
        if (realm0.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // A hit here returns the copy made earlier in the same pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AlertInfo) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new a_2(osSchemaInfo);
  }

  /**
   * Builds an unmanaged copy down to maxDepth. Example: with maxDepth 1, a call at depth 1 sets
   * alertHistories to null, since its items would sit at depth 2.
   */
  public static AlertInfo createDetachedCopy(AlertInfo realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null object, the result is null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AlertInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AlertInfo();
      // The depth recorded with each entry lets a later visit from a shallower depth refill the
      // object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AlertInfo)cachedObject.b;
      }
      unmanagedObject = (AlertInfo)cachedObject.b;
      // Example: with maxDepth 3, an object first met at depth 3 gets a null list. Met again at
      // depth 1, its recorded depth becomes 1 and its fields are refilled, so its list items are
      // copied at depth 2.
      cachedObject.a = currentDepth;
    }
    Realm realm0 = (Realm) ((RealmObjectProxy) realmObject).b().e();

    // Deep copy of alert
    unmanagedObject.realmSet$alert(f1_2.createDetachedCopy(realmObject.realmGet$alert(), currentDepth + 1, maxDepth, cache));

    // Deep copy of alertHistories
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$alertHistories(null);
    } else {
      RealmList<AlertHistory> managedalertHistoriesList = realmObject.realmGet$alertHistories();
      RealmList<AlertHistory> unmanagedalertHistoriesList = new RealmList<AlertHistory>();
      // The empty list is attached before it is filled, so the new object already holds it while
      // the items are copied.
      unmanagedObject.realmSet$alertHistories(unmanagedalertHistoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedalertHistoriesList.size();
      for (int i = 0; i < size; i++) {
        AlertHistory item = managedalertHistoriesList.get(i);
        // Each item is copied one level deeper through Z0_2.createDetachedCopy, and the result is
        // added even if it is null.
        AlertHistory unmanagedItem = Z0_2.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedalertHistoriesList.add(unmanagedItem);
      }
    }

    return unmanagedObject;
  }

  private static OsObjectSchemaInfo buildObjectSchemaInfo() {
    // The 2 matches the two properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlertInfo", false, 2, 0);
    // The target name must match the class name given to the Alert schema.
    builder.a("", "alert",
            RealmFieldType.OBJECT,
            "Alert");
    // The target name must match the AlertHistory schema's class name, just as "Alert" does for
    // the single link.
    builder.a("", "alertHistories",
            RealmFieldType.LIST,
            "AlertHistory");
    // The result becomes the static schemaInfo and is also what getExpectedObjectSchemaInfo
    // returns.
    return builder.c();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * The context must be filled before the proxy is built, because a() takes its realm, row and
   * column indexes from it.
   */
  static com_jaldevik_livelinkapp_model_AlertInfoRealmProxy injectContext(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
    // The realm, the row and the column info registered for AlertInfo go in together, so that a()
    // on the new proxy finds all three.
    objectContext.g(
            realm,
            row,
            realm.e0().f(AlertInfo.class),
            false,
            Collections.<String>emptyList());
    com_jaldevik_livelinkapp_model_AlertInfoRealmProxy obj = new com_jaldevik_livelinkapp_model_AlertInfoRealmProxy();
    // objectContext.a() runs only after the constructor returns, so the values set above stay in
    // place for the whole construction.
    objectContext.a();
    return obj;
  }
}
