/*
 * Persistence proxy for DealerAlerts that keeps one integer primary key, serialVersionUID, and
 * four link lists of alert objects in a Realm table, reading and writing them through a ProxyState
 * row instead of Java fields. buildSchemaInfo describes the table layout, and
 * DealerAlertsColumnInfo resolves each property name to a column index that the accessors use.
 * copyOrUpdate is the entry point for persisting a plain object: it looks up the primary key and
 * hands off either to insert, which creates a row, or to update, which rewrites the existing row.
 * createDetachedCopy walks the other way, building an unmanaged copy limited by a depth bound.
 * Proxies are built only after BaseRealm.objectContext is filled for the current thread, because
 * a() reads that context the first time it runs.
 */
package io.realm;

import com.jaldevik.livelinkapp.dealer.model.DealerAlerts;
import com.jaldevik.livelinkapp.dealer.model.DealerHealthAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerLocationAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerSecurityAlert;
import com.jaldevik.livelinkapp.dealer.model.DealerUtilizationAlert;

import io.realm.exceptions.RealmException;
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

public class DealerAlertsRealmProxy extends DealerAlerts
    implements RealmObjectProxy, DealerAlertsRealmProxyInterface {

  /**
   * Holds the column index of each of the five DealerAlerts properties, resolved by name from the
   * "DealerAlerts" object schema when the instance is built.
   */
  static final class DealerAlertsColumnInfo extends ColumnInfo {
    long serialVersionUIDIndex;
    long healthAlertsIndex;
    long locationAlertsIndex;
    long securityAlertsIndex;
    long utilizationAlertsIndex;

    DealerAlertsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 passed to the superclass matches the five addColumnDetails calls below; adding a
      // property needs both changed together.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealerAlerts");
      this.serialVersionUIDIndex = addColumnDetails("serialVersionUID", "serialVersionUID", objectSchemaInfo);
      this.healthAlertsIndex = addColumnDetails("healthAlerts", "healthAlerts", objectSchemaInfo);
      this.locationAlertsIndex = addColumnDetails("locationAlerts", "locationAlerts", objectSchemaInfo);
      this.securityAlertsIndex = addColumnDetails("securityAlerts", "securityAlerts", objectSchemaInfo);
      this.utilizationAlertsIndex = addColumnDetails("utilizationAlerts", "utilizationAlerts", objectSchemaInfo);
    }

    /**
     * Copies every index from one column-info object to another; a new index field must be copied
     * here too, or dst keeps a stale value. Either argument that is not a DealerAlertsColumnInfo
     * makes the cast throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DealerAlertsColumnInfo src = (DealerAlertsColumnInfo) rawSrc;
      final DealerAlertsColumnInfo dst = (DealerAlertsColumnInfo) rawDst;
      dst.serialVersionUIDIndex = src.serialVersionUIDIndex;
      dst.healthAlertsIndex = src.healthAlertsIndex;
      dst.locationAlertsIndex = src.locationAlertsIndex;
      dst.securityAlertsIndex = src.securityAlertsIndex;
      dst.utilizationAlertsIndex = src.utilizationAlertsIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every proxy through getSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  /**
   * Set in a() from the thread's object context; every accessor reads column indexes from it.
   */
  private DealerAlertsColumnInfo columnInfo;
  private ProxyState<DealerAlerts> proxyState;
  /**
   * Per-instance cache for the healthAlerts wrapper; null until realmGet$healthAlerts first runs,
   * and the same holds for the three list fields below.
   */
  private RealmList<DealerHealthAlert> healthAlertsList;
  private RealmList<DealerLocationAlert> locationAlertsList;
  private RealmList<DealerSecurityAlert> securityAlertsList;
  private RealmList<DealerUtilizationAlert> utilizationAlertsList;

  DealerAlertsRealmProxy() {
    proxyState.n();
  }

  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (DealerAlertsColumnInfo) context.c();
    proxyState = new ProxyState<DealerAlerts>(this);
    proxyState.p(context.e());
    proxyState.q(context.f());
    proxyState.m(context.b());
    proxyState.o(context.d());
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$serialVersionUID() {
    proxyState.e().f();
    // Reads the integer stored at the primary-key column of this proxy's row and returns it as a
    // long.
    return (long) proxyState.f().y(columnInfo.serialVersionUIDIndex);
  }

  @Override
  public void realmSet$serialVersionUID(long value) {
    // When h() on the state is true the new value is dropped without an error; otherwise the call
    // always ends in the RealmException below, so the key of a row never changes through this
    // setter.
    if (proxyState.h()) {
      // Primary Key
      return;
    }
    proxyState.e().f();
    throw new RealmException("Primary key field 'serialVersionUID' cannot be changed after object was created.");
  }

  @Override
  public RealmList<DealerHealthAlert> realmGet$healthAlerts() {
    // The first call wraps the column's OsList in a RealmList tied to the same realm as this
    // proxy; every later call returns that cached wrapper, so callers share one list object.
    proxyState.e().f();
    // use the cached value if available
    if (healthAlertsList != null) {
      return healthAlertsList;
    } else {
      OsList osList = proxyState.f().A(columnInfo.healthAlertsIndex);
      healthAlertsList = new RealmList<DealerHealthAlert>(DealerHealthAlert.class, osList, proxyState.e());
      return healthAlertsList;
    }
  }

  @Override
  public void realmSet$healthAlerts(RealmList<DealerHealthAlert> value) {
    if (proxyState.h()) {
      // In the h() case the call is a no-op unless c() is true and "healthAlerts" is not in the
      // name set from d().
      if (!proxyState.c() || proxyState.d().contains("healthAlerts")) {
        return;
      }
      // When w() is false on the incoming list, it is rebuilt: null and managed items are kept,
      // and each unmanaged item is replaced by what realm.Q0 returns for it, so only managed
      // objects reach the link loop below.
      if (value != null && !value.w()) {
        final Realm realm = (Realm) proxyState.e();
        final RealmList<DealerHealthAlert> original = value;
        value = new RealmList<DealerHealthAlert>();
        for (DealerHealthAlert item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().A(columnInfo.healthAlertsIndex);
    // With equal sizes the stored links are overwritten position by position via S, keeping the
    // same OsList; with different sizes, or a null value, the list is emptied by H and refilled
    // with k. Example: three stored links and a new list of three give three S calls; a new list
    // of two gives H and then two k calls.
    if (value != null && value.size() == osList.V()) {
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        DealerHealthAlert linkedObject = value.get(i);
        // Each item goes through proxyState.b before the cast to RealmObjectProxy, whose Z() value
        // on the item's own row is what gets stored at position i.
        proxyState.b(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      osList.H();
      if (value != null) {
        int objs = value.size();
        for (int i = 0; i < objs; i++) {
          DealerHealthAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
    }
  }

  @Override
  public RealmList<DealerLocationAlert> realmGet$locationAlerts() {
    // Same lazy caching as the healthAlerts getter, on the locationAlerts column.
    proxyState.e().f();
    // use the cached value if available
    if (locationAlertsList != null) {
      return locationAlertsList;
    } else {
      OsList osList = proxyState.f().A(columnInfo.locationAlertsIndex);
      locationAlertsList = new RealmList<DealerLocationAlert>(DealerLocationAlert.class, osList, proxyState.e());
      return locationAlertsList;
    }
  }

  @Override
  public void realmSet$locationAlerts(RealmList<DealerLocationAlert> value) {
    if (proxyState.h()) {
      if (!proxyState.c() || proxyState.d().contains("locationAlerts")) {
        return;
      }
      if (value != null && !value.w()) {
        final Realm realm = (Realm) proxyState.e();
        final RealmList<DealerLocationAlert> original = value;
        value = new RealmList<DealerLocationAlert>();
        for (DealerLocationAlert item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().A(columnInfo.locationAlertsIndex);
    // Replacing a list with one of the same length never calls H, so the stored list is only
    // rewritten in place.
    if (value != null && value.size() == osList.V()) {
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        DealerLocationAlert linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      osList.H();
      if (value != null) {
        int objs = value.size();
        for (int i = 0; i < objs; i++) {
          DealerLocationAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
    }
  }

  @Override
  public RealmList<DealerSecurityAlert> realmGet$securityAlerts() {
    // Same lazy caching, on the securityAlerts column.
    proxyState.e().f();
    // use the cached value if available
    if (securityAlertsList != null) {
      return securityAlertsList;
    } else {
      OsList osList = proxyState.f().A(columnInfo.securityAlertsIndex);
      securityAlertsList = new RealmList<DealerSecurityAlert>(DealerSecurityAlert.class, osList, proxyState.e());
      return securityAlertsList;
    }
  }

  @Override
  public void realmSet$securityAlerts(RealmList<DealerSecurityAlert> value) {
    if (proxyState.h()) {
      if (!proxyState.c() || proxyState.d().contains("securityAlerts")) {
        return;
      }
      if (value != null && !value.w()) {
        final Realm realm = (Realm) proxyState.e();
        final RealmList<DealerSecurityAlert> original = value;
        value = new RealmList<DealerSecurityAlert>();
        for (DealerSecurityAlert item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().A(columnInfo.securityAlertsIndex);
    if (value != null && value.size() == osList.V()) {
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        DealerSecurityAlert linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      // Also reached when value is null, which leaves the securityAlerts list empty.
      osList.H();
      if (value != null) {
        int objs = value.size();
        for (int i = 0; i < objs; i++) {
          DealerSecurityAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
    }
  }

  @Override
  public RealmList<DealerUtilizationAlert> realmGet$utilizationAlerts() {
    // Same lazy caching, on the utilizationAlerts column.
    proxyState.e().f();
    // use the cached value if available
    if (utilizationAlertsList != null) {
      return utilizationAlertsList;
    } else {
      OsList osList = proxyState.f().A(columnInfo.utilizationAlertsIndex);
      utilizationAlertsList = new RealmList<DealerUtilizationAlert>(DealerUtilizationAlert.class, osList, proxyState.e());
      return utilizationAlertsList;
    }
  }

  @Override
  public void realmSet$utilizationAlerts(RealmList<DealerUtilizationAlert> value) {
    if (proxyState.h()) {
      if (!proxyState.c() || proxyState.d().contains("utilizationAlerts")) {
        return;
      }
      if (value != null && !value.w()) {
        final Realm realm = (Realm) proxyState.e();
        final RealmList<DealerUtilizationAlert> original = value;
        value = new RealmList<DealerUtilizationAlert>();
        for (DealerUtilizationAlert item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q0(item));
          }
        }
      }
    }

    proxyState.e().f();
    OsList osList = proxyState.f().A(columnInfo.utilizationAlertsIndex);
    // A stored list of four replaced by a list of five takes the else branch: H, then five k
    // calls.
    if (value != null && value.size() == osList.V()) {
      int objs = value.size();
      for (int i = 0; i < objs; i++) {
        DealerUtilizationAlert linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
      }
    } else {
      osList.H();
      if (value != null) {
        int objs = value.size();
        for (int i = 0; i < objs; i++) {
          DealerUtilizationAlert linkedObject = value.get(i);
          proxyState.b(linkedObject);
          osList.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
      }
    }
  }

  /**
   * Declares the "DealerAlerts" class with 5 properties and 0 computed ones: one INTEGER property
   * and four LIST properties, each linked to the class name given as its last argument. These
   * names must match those used in DealerAlertsColumnInfo and in the setters' checks against d().
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealerAlerts", false, 5, 0);
    builder.b("", "serialVersionUID", RealmFieldType.INTEGER, true, false, true);
    builder.a("", "healthAlerts", RealmFieldType.LIST, "DealerHealthAlert");
    builder.a("", "locationAlerts", RealmFieldType.LIST, "DealerLocationAlert");
    builder.a("", "securityAlerts", RealmFieldType.LIST, "DealerSecurityAlert");
    builder.a("", "utilizationAlerts", RealmFieldType.LIST, "DealerUtilizationAlert");
    return builder.c();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a fresh column-info object against the given schema; the constructor throws nothing
   * itself, but it reads the "DealerAlerts" entry from that schema.
   */
  public static DealerAlertsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DealerAlertsColumnInfo(schemaInfo);
  }

  /**
   * Fills the thread's object context with the realm, the row and the DealerAlerts column info,
   * builds the proxy, then calls a() on the context to clear it. The order matters, because the
   * proxy takes its state from that context.
   */
  static DealerAlertsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.g(realm, row, realm.e0().f(DealerAlerts.class), false, Collections.<String>emptyList());
    DealerAlertsRealmProxy proxyObject = new DealerAlertsRealmProxy();
    objectContext.a();
    return proxyObject;
  }

  /**
   * Creates a new row for object and copies its lists into it. The cache lookup comes first, so a
   * source object met again in the same graph maps to the row already made for it.
   */
  public static DealerAlerts insert(Realm realm, DealerAlertsColumnInfo columnInfo,
      DealerAlerts object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DealerAlerts) cachedRealmObject;
    }

    Table table = realm.c1(DealerAlerts.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Only the primary key goes through the builder; the row comes from builder.x() and the link
    // lists are filled afterwards through the new proxy.
    builder.j(columnInfo.serialVersionUIDIndex, object.realmGet$serialVersionUID());

    DealerAlertsRealmProxy aliasObj = newProxyInstance(realm, builder.x());

    // Cached before the lists are copied, so a child that refers back to this object resolves to
    // aliasObj instead of starting another insert.
    cache.put(object, aliasObj);

    // A null source list leaves the new row's list as it is; a non-null one clears the managed
    // list and appends each item, taking the cached proxy when there is one or copying the item
    // with the same update flag.
    RealmList<DealerHealthAlert> healthAlertsList = object.realmGet$healthAlerts();
    if (healthAlertsList != null) {
      RealmList<DealerHealthAlert> healthAlertsManagedList = aliasObj.realmGet$healthAlerts();
      healthAlertsManagedList.clear();
      for (int i = 0; i < healthAlertsList.size(); i++) {
        DealerHealthAlert healthAlertsItem = healthAlertsList.get(i);
        DealerHealthAlert cachehealthAlerts = (DealerHealthAlert) cache.get(healthAlertsItem);
        if (cachehealthAlerts != null) {
          healthAlertsManagedList.add(cachehealthAlerts);
        } else {
          healthAlertsManagedList.add(DealerHealthAlertRealmProxy.copyOrUpdate(realm, (DealerHealthAlertRealmProxy.DealerHealthAlertColumnInfo) realm.e0().f(DealerHealthAlert.class), healthAlertsItem, update, cache, flags));
        }
      }
    }

    // Same handling for locationAlerts; items keep their source order, and a source list with
    // duplicate items appends one entry per occurrence.
    RealmList<DealerLocationAlert> locationAlertsList = object.realmGet$locationAlerts();
    if (locationAlertsList != null) {
      RealmList<DealerLocationAlert> locationAlertsManagedList = aliasObj.realmGet$locationAlerts();
      locationAlertsManagedList.clear();
      for (int i = 0; i < locationAlertsList.size(); i++) {
        DealerLocationAlert locationAlertsItem = locationAlertsList.get(i);
        DealerLocationAlert cachelocationAlerts = (DealerLocationAlert) cache.get(locationAlertsItem);
        if (cachelocationAlerts != null) {
          locationAlertsManagedList.add(cachelocationAlerts);
        } else {
          locationAlertsManagedList.add(DealerLocationAlertRealmProxy.copyOrUpdate(realm, (DealerLocationAlertRealmProxy.DealerLocationAlertColumnInfo) realm.e0().f(DealerLocationAlert.class), locationAlertsItem, update, cache, flags));
        }
      }
    }

    // Same handling for securityAlerts, with copies made by
    // DealerSecurityAlertRealmProxy.copyOrUpdate.
    RealmList<DealerSecurityAlert> securityAlertsList = object.realmGet$securityAlerts();
    if (securityAlertsList != null) {
      RealmList<DealerSecurityAlert> securityAlertsManagedList = aliasObj.realmGet$securityAlerts();
      securityAlertsManagedList.clear();
      for (int i = 0; i < securityAlertsList.size(); i++) {
        DealerSecurityAlert securityAlertsItem = securityAlertsList.get(i);
        DealerSecurityAlert cachesecurityAlerts = (DealerSecurityAlert) cache.get(securityAlertsItem);
        if (cachesecurityAlerts != null) {
          securityAlertsManagedList.add(cachesecurityAlerts);
        } else {
          securityAlertsManagedList.add(DealerSecurityAlertRealmProxy.copyOrUpdate(realm, (DealerSecurityAlertRealmProxy.DealerSecurityAlertColumnInfo) realm.e0().f(DealerSecurityAlert.class), securityAlertsItem, update, cache, flags));
        }
      }
    }

    // Same handling for utilizationAlerts, the last list filled before aliasObj is returned.
    RealmList<DealerUtilizationAlert> utilizationAlertsList = object.realmGet$utilizationAlerts();
    if (utilizationAlertsList != null) {
      RealmList<DealerUtilizationAlert> utilizationAlertsManagedList = aliasObj.realmGet$utilizationAlerts();
      utilizationAlertsManagedList.clear();
      for (int i = 0; i < utilizationAlertsList.size(); i++) {
        DealerUtilizationAlert utilizationAlertsItem = utilizationAlertsList.get(i);
        DealerUtilizationAlert cacheutilizationAlerts = (DealerUtilizationAlert) cache.get(utilizationAlertsItem);
        if (cacheutilizationAlerts != null) {
          utilizationAlertsManagedList.add(cacheutilizationAlerts);
        } else {
          utilizationAlertsManagedList.add(DealerUtilizationAlertRealmProxy.copyOrUpdate(realm, (DealerUtilizationAlertRealmProxy.DealerUtilizationAlertColumnInfo) realm.e0().f(DealerUtilizationAlert.class), utilizationAlertsItem, update, cache, flags));
        }
      }
    }
    return aliasObj;
  }

  /**
   * Decides how a DealerAlerts object reaches this realm: it is returned unchanged when it already
   * belongs here, taken from the cache when it was handled earlier in the same call tree, sent to
   * update when update is true and a row with its key exists, and sent to insert otherwise.
   */
  public static DealerAlerts copyOrUpdate(Realm realm, DealerAlertsColumnInfo columnInfo,
      DealerAlerts object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only non-frozen proxies with a non-null realm from e() are checked; a proxy of a realm on
    // another thread makes this method throw IllegalArgumentException.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().e() != null) {
        final BaseRealm otherRealm = proxy.b().e();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Equal X() values on both realms mean the object is already stored here, so no copy is
        // made.
        if (otherRealm.X().equals(realm.X())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy obj = cache.get(object);
    if (obj != null) {
      return (DealerAlerts) obj;
    }

    DealerAlertsRealmProxy aliasObj = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c1(DealerAlerts.class);
      // table.f searches the primary-key column for the object's serialVersionUID and returns -1
      // when no row holds it. Example: update is true and key 7 is absent, so canUpdate turns
      // false and insert runs, still passing update as true for the children.
      long objKey = table.f(columnInfo.serialVersionUIDIndex, object.realmGet$serialVersionUID());
      // no row with this primary key yet
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        // The context is filled only to build a proxy over the existing row; the finally block
        // clears it even when construction throws.
        try {
          objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
          aliasObj = new DealerAlertsRealmProxy();
          // Cached before update runs, so references back to this object inside its lists resolve
          // to the existing row.
          cache.put(object, aliasObj);
        } finally {
          objectContext.a();
        }
      }
    }

    return canUpdate
      ? update(realm, columnInfo, aliasObj, object, cache, flags)
      : insert(realm, columnInfo, object, update, cache, flags);

  }

  /**
   * Rewrites every column of the existing row from newObject in one builder pass and returns
   * realmObject, the proxy over that row, not newObject.
   */
  static DealerAlerts update(Realm realm, DealerAlertsColumnInfo columnInfo,
      DealerAlerts realmObject, DealerAlerts newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.c1(DealerAlerts.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.j(columnInfo.serialVersionUIDIndex, newObject.realmGet$serialVersionUID());

    RealmList<DealerHealthAlert> healthAlertsList = newObject.realmGet$healthAlerts();
    if (healthAlertsList != null) {
      // Children are copied with update forced to true, so a child whose key already has a row is
      // updated rather than inserted.
      RealmList<DealerHealthAlert> healthAlertsManagedList = new RealmList<DealerHealthAlert>();
      for (int i = 0; i < healthAlertsList.size(); i++) {
        DealerHealthAlert healthAlertsItem = healthAlertsList.get(i);
        DealerHealthAlert cachehealthAlerts = (DealerHealthAlert) cache.get(healthAlertsItem);
        if (cachehealthAlerts != null) {
          healthAlertsManagedList.add(cachehealthAlerts);
        } else {
          healthAlertsManagedList.add(DealerHealthAlertRealmProxy.copyOrUpdate(realm, (DealerHealthAlertRealmProxy.DealerHealthAlertColumnInfo) realm.e0().f(DealerHealthAlert.class), healthAlertsItem, true, cache, flags));
        }
      }
      builder.t(columnInfo.healthAlertsIndex, healthAlertsManagedList);
    } else {
      // A null source list is written as an empty list, so a null field clears the stored links
      // instead of leaving them as they were.
      builder.t(columnInfo.healthAlertsIndex, new RealmList<DealerHealthAlert>());
    }

    RealmList<DealerLocationAlert> locationAlertsList = newObject.realmGet$locationAlerts();
    if (locationAlertsList != null) {
      RealmList<DealerLocationAlert> locationAlertsManagedList = new RealmList<DealerLocationAlert>();
      for (int i = 0; i < locationAlertsList.size(); i++) {
        DealerLocationAlert locationAlertsItem = locationAlertsList.get(i);
        DealerLocationAlert cachelocationAlerts = (DealerLocationAlert) cache.get(locationAlertsItem);
        if (cachelocationAlerts != null) {
          locationAlertsManagedList.add(cachelocationAlerts);
        } else {
          locationAlertsManagedList.add(DealerLocationAlertRealmProxy.copyOrUpdate(realm, (DealerLocationAlertRealmProxy.DealerLocationAlertColumnInfo) realm.e0().f(DealerLocationAlert.class), locationAlertsItem, true, cache, flags));
        }
      }
      builder.t(columnInfo.locationAlertsIndex, locationAlertsManagedList);
    } else {
      builder.t(columnInfo.locationAlertsIndex, new RealmList<DealerLocationAlert>());
    }

    RealmList<DealerSecurityAlert> securityAlertsList = newObject.realmGet$securityAlerts();
    if (securityAlertsList != null) {
      RealmList<DealerSecurityAlert> securityAlertsManagedList = new RealmList<DealerSecurityAlert>();
      for (int i = 0; i < securityAlertsList.size(); i++) {
        DealerSecurityAlert securityAlertsItem = securityAlertsList.get(i);
        DealerSecurityAlert cachesecurityAlerts = (DealerSecurityAlert) cache.get(securityAlertsItem);
        if (cachesecurityAlerts != null) {
          securityAlertsManagedList.add(cachesecurityAlerts);
        } else {
          securityAlertsManagedList.add(DealerSecurityAlertRealmProxy.copyOrUpdate(realm, (DealerSecurityAlertRealmProxy.DealerSecurityAlertColumnInfo) realm.e0().f(DealerSecurityAlert.class), securityAlertsItem, true, cache, flags));
        }
      }
      builder.t(columnInfo.securityAlertsIndex, securityAlertsManagedList);
    } else {
      builder.t(columnInfo.securityAlertsIndex, new RealmList<DealerSecurityAlert>());
    }

    RealmList<DealerUtilizationAlert> utilizationAlertsList = newObject.realmGet$utilizationAlerts();
    if (utilizationAlertsList != null) {
      RealmList<DealerUtilizationAlert> utilizationAlertsManagedList = new RealmList<DealerUtilizationAlert>();
      for (int i = 0; i < utilizationAlertsList.size(); i++) {
        DealerUtilizationAlert utilizationAlertsItem = utilizationAlertsList.get(i);
        DealerUtilizationAlert cacheutilizationAlerts = (DealerUtilizationAlert) cache.get(utilizationAlertsItem);
        if (cacheutilizationAlerts != null) {
          utilizationAlertsManagedList.add(cacheutilizationAlerts);
        } else {
          utilizationAlertsManagedList.add(DealerUtilizationAlertRealmProxy.copyOrUpdate(realm, (DealerUtilizationAlertRealmProxy.DealerUtilizationAlertColumnInfo) realm.e0().f(DealerUtilizationAlert.class), utilizationAlertsItem, true, cache, flags));
        }
      }
      builder.t(columnInfo.utilizationAlertsIndex, utilizationAlertsManagedList);
    } else {
      builder.t(columnInfo.utilizationAlertsIndex, new RealmList<DealerUtilizationAlert>());
    }

    // Nothing built above is stored until builder.N() runs, after all five columns have been set.
    builder.N();
    return realmObject;
  }

  /**
   * Returns an unmanaged copy of realmObject whose links are followed to at most maxDepth; past
   * that depth, or for a null object, it returns null.
   */
  public static DealerAlerts createDetachedCopy(DealerAlerts realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DealerAlerts unmanagedObject;
    // The cache is keyed by the managed object and records the depth at which it was copied, so
    // shared or cyclic links map to one unmanaged object.
    if (cachedObject == null) {
      unmanagedObject = new DealerAlerts();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (DealerAlerts) cachedObject.b;
      } else {
        unmanagedObject = (DealerAlerts) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
    unmanagedObject.realmSet$serialVersionUID(realmObject.realmGet$serialVersionUID());

    // Deep copy of healthAlerts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$healthAlerts(null);
    } else {
      RealmList<DealerHealthAlert> managedhealthAlertsList = realmObject.realmGet$healthAlerts();
      RealmList<DealerHealthAlert> unmanagedhealthAlertsList = new RealmList<DealerHealthAlert>();
      unmanagedObject.realmSet$healthAlerts(unmanagedhealthAlertsList);
      // Children are copied one level deeper, through the target class's own createDetachedCopy
      // with the shared cache.
      int nextDepth = currentDepth + 1;
      int size = managedhealthAlertsList.size();
      for (int i = 0; i < size; i++) {
        DealerHealthAlert item = DealerHealthAlertRealmProxy.createDetachedCopy(managedhealthAlertsList.get(i), nextDepth, maxDepth, cache);
        unmanagedhealthAlertsList.add(item);
      }
    }

    // Deep copy of locationAlerts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$locationAlerts(null);
    } else {
      RealmList<DealerLocationAlert> managedlocationAlertsList = realmObject.realmGet$locationAlerts();
      RealmList<DealerLocationAlert> unmanagedlocationAlertsList = new RealmList<DealerLocationAlert>();
      unmanagedObject.realmSet$locationAlerts(unmanagedlocationAlertsList);
      int nextDepth = currentDepth + 1;
      int size = managedlocationAlertsList.size();
      for (int i = 0; i < size; i++) {
        DealerLocationAlert item = DealerLocationAlertRealmProxy.createDetachedCopy(managedlocationAlertsList.get(i), nextDepth, maxDepth, cache);
        unmanagedlocationAlertsList.add(item);
      }
    }

    // Deep copy of securityAlerts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$securityAlerts(null);
    } else {
      RealmList<DealerSecurityAlert> managedsecurityAlertsList = realmObject.realmGet$securityAlerts();
      RealmList<DealerSecurityAlert> unmanagedsecurityAlertsList = new RealmList<DealerSecurityAlert>();
      unmanagedObject.realmSet$securityAlerts(unmanagedsecurityAlertsList);
      int nextDepth = currentDepth + 1;
      int size = managedsecurityAlertsList.size();
      for (int i = 0; i < size; i++) {
        DealerSecurityAlert item = DealerSecurityAlertRealmProxy.createDetachedCopy(managedsecurityAlertsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsecurityAlertsList.add(item);
      }
    }

    // Deep copy of utilizationAlerts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$utilizationAlerts(null);
    } else {
      RealmList<DealerUtilizationAlert> managedutilizationAlertsList = realmObject.realmGet$utilizationAlerts();
      RealmList<DealerUtilizationAlert> unmanagedutilizationAlertsList = new RealmList<DealerUtilizationAlert>();
      unmanagedObject.realmSet$utilizationAlerts(unmanagedutilizationAlertsList);
      int nextDepth = currentDepth + 1;
      int size = managedutilizationAlertsList.size();
      for (int i = 0; i < size; i++) {
        DealerUtilizationAlert item = DealerUtilizationAlertRealmProxy.createDetachedCopy(managedutilizationAlertsList.get(i), nextDepth, maxDepth, cache);
        unmanagedutilizationAlertsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DealerAlertsRealmProxy aDealerAlerts = (DealerAlertsRealmProxy)o;

    final BaseRealm realm = this.proxyState.e();
    final BaseRealm otherRealm = aDealerAlerts.proxyState.e();
    String path = realm.X();
    String otherPath = otherRealm.X();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.p0() != otherRealm.p0()) {
      return false;
    }
    if (!realm.q.getVersionID().equals(otherRealm.q.getVersionID())) {
      return false;
    }

    String tableName = proxyState.f().q().s();
    String otherTableName = aDealerAlerts.proxyState.f().q().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().Z() != aDealerAlerts.proxyState.f().Z()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e().X();
    String tableName = proxyState.f().q().s();
    long rowIndex = proxyState.f().Z();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DealerAlerts = proxy[");
    stringBuilder.append("{serialVersionUID:");
    stringBuilder.append(realmGet$serialVersionUID());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{healthAlerts:");
    stringBuilder.append("RealmList<DealerHealthAlert>[").append(realmGet$healthAlerts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locationAlerts:");
    stringBuilder.append("RealmList<DealerLocationAlert>[").append(realmGet$locationAlerts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{securityAlerts:");
    stringBuilder.append("RealmList<DealerSecurityAlert>[").append(realmGet$securityAlerts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{utilizationAlerts:");
    stringBuilder.append("RealmList<DealerUtilizationAlert>[").append(realmGet$utilizationAlerts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
