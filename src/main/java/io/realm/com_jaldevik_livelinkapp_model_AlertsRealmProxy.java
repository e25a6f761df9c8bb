/*
 * Maps an Alerts object onto a database row made of four lists of alert objects and one link to an
 * AlertCount. a_2 resolves the column keys. newProxy builds a proxy while the thread-local context
 * carries the realm and row, and a() then copies that context into proxyState, which every
 * accessor reads. Setters on a managed object write through the row's OsList or link column.
 * copyOrUpdate and copy move an unmanaged graph into the realm, and createDetachedCopy walks a
 * managed graph back out to unmanaged objects down to a depth limit. Both directions share a
 * per-call cache keyed by source object, so cycles end.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertCount;
import com.jaldevik.livelinkapp.model.Alerts;
import com.jaldevik.livelinkapp.model.HealthAlert;
import com.jaldevik.livelinkapp.model.LocationAlert;
import com.jaldevik.livelinkapp.model.SecurityAlert;
import com.jaldevik.livelinkapp.model.UtilizationAlert;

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
 * Subclassing Alerts lets this proxy be returned wherever an Alerts is expected, while the
 * overrides below read and write the row held in proxyState.
 */
public class com_jaldevik_livelinkapp_model_AlertsRealmProxy extends Alerts implements RealmObjectProxy, com_jaldevik_livelinkapp_model_AlertsRealmProxyInterface {

    /**
     * Column keys for the five Alerts fields, looked up by name in the "Alerts" schema. The 5
     * passed to super matches the five addColumnDetails calls. A new field needs an entry here, in
     * b and in createExpectedObjectSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of the healthAlerts list; the healthAlerts getter and setter pass it to
         * getModelList.
         */
        long healthAlertsIndex;
        long locationAlertsIndex;
        long securityAlertsIndex;
        long utilizationAlertsIndex;
        /**
         * Column key of the single alertCount link, used with isNullLink, getLink, F and z rather
         * than with an OsList.
         */
        long alertCountIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            // b(...) looks up the object schema named "Alerts"; the Builder in
            // createExpectedObjectSchemaInfo is given the same name, and the two must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Alerts");
            // Both name arguments are the same string for every field, and each must also equal
            // the property name passed to builder.a for that field.
            this.healthAlertsIndex = addColumnDetails("healthAlerts", "healthAlerts", objectSchemaInfo);
            this.locationAlertsIndex = addColumnDetails("locationAlerts", "locationAlerts", objectSchemaInfo);
            this.securityAlertsIndex = addColumnDetails("securityAlerts", "securityAlerts", objectSchemaInfo);
            this.utilizationAlertsIndex = addColumnDetails("utilizationAlerts", "utilizationAlerts", objectSchemaInfo);
            this.alertCountIndex = addColumnDetails("alertCount", "alertCount", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.healthAlertsIndex = srcInfo.healthAlertsIndex;
            dstInfo.locationAlertsIndex = srcInfo.locationAlertsIndex;
            dstInfo.securityAlertsIndex = srcInfo.securityAlertsIndex;
            dstInfo.utilizationAlertsIndex = srcInfo.utilizationAlertsIndex;
            dstInfo.alertCountIndex = srcInfo.alertCountIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance and caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set once by a(); every getter and setter reads its column keys from this instance instead of
     * looking them up again.
     */
    private a_2 columnInfo;
    /**
     * Null until a() runs. e() serves as the realm (the setters cast it to Realm) and f() as the
     * row, while h(), c() and d() decide whether a setter on the h() path writes at all.
     */
    private ProxyState<Alerts> proxyState;
    /**
     * Lazily built list wrappers, one per list column. Once set, each is returned as is by its
     * getter and never rebuilt, so it stays bound to the row of the first call.
     */
    private RealmList<HealthAlert> healthAlertsRealmList;
    private RealmList<LocationAlert> locationAlertsRealmList;
    private RealmList<SecurityAlert> securityAlertsRealmList;
    private RealmList<UtilizationAlert> utilizationAlertsRealmList;

    /**
     * proxyState must already be assigned when this runs. In this class only a() assigns it, so
     * a() has to run first or this line throws NullPointerException.
     */
    com_jaldevik_livelinkapp_model_AlertsRealmProxy() {
        proxyState.n();
    }

    @Override
    public void a() {
        // Runs once per instance. After proxyState is set, later calls keep the realm, row and
        // column info from the first context.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local BaseRealm.w, so this must run on the thread where newProxy called
        // g(...) just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast assumes the context holds an a_2 for Alerts; any other column info fails with
        // ClassCastException.
        this.columnInfo = (a_2) context.c();
        // All four context values are copied into proxyState here, so a later change to the
        // thread-local context does not affect this proxy.
        this.proxyState = new ProxyState<Alerts>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public RealmList<HealthAlert> realmGet$healthAlerts() {
        // checkIfValid throws when the realm is closed. It runs before the cache check, so a
        // cached list is not handed out from a closed realm either.
        proxyState.e().checkIfValid();
        // use the cached value if available
        if (healthAlertsRealmList != null) {
            return healthAlertsRealmList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.healthAlertsIndex);
            // The wrapper is built over the row's OsList, so reads go to the stored list rather
            // than to a copy of its items.
            healthAlertsRealmList = new RealmList<HealthAlert>(HealthAlert.class, osList, proxyState.e());
            return healthAlertsRealmList;
        }
    }

    @Override
    public void realmSet$healthAlerts(RealmList<HealthAlert> value) {
        // Unmanaged items are converted only when h() is true. When h() is false the list goes
        // straight to the write below, so every item must already be a managed proxy.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // A field named in d() is skipped entirely, leaving the stored list unchanged.
            if (proxyState.d().contains("healthAlerts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                // Unmanaged items are replaced by realm.R0(item) in a new list, so the caller's
                // list is left unchanged. Null items and already managed items are kept as they
                // are.
                RealmList<HealthAlert> original = value;
                value = new RealmList<HealthAlert>();
                // This branch requires proxyState.e() to be a Realm; any other BaseRealm fails the
                // cast.
                final Realm realm = (Realm) proxyState.e();
                // The loop walks original, not value, because value now names the new list being
                // filled.
                for (HealthAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().checkIfValid();
        OsList links = proxyState.f().getModelList(columnInfo.healthAlertsIndex);

        // For lists of equal length, set each element in place instead of clearing the list first.
        if (value != null && value.size() == links.V()) {
            // Example: a 3-item value over a stored 3-item list overwrites slots 0, 1 and 2 with
            // S. Over a stored 5-item list it takes the other branch, runs H() and appends the 3
            // items with k.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // Every element reaching here must be a RealmObjectProxy. A null element fails at
                // b(), and a plain unmanaged HealthAlert fails the cast.
                links.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            links.H();
            // A null value also takes this branch, so nothing is added back after H().
            if (value == null) {
                return;
            }
            // Items are appended in value's index order, so the stored list ends in value's order;
            // an object that appears twice in value is linked twice.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<LocationAlert> realmGet$locationAlerts() {
        // Same pattern as realmGet$healthAlerts: validity is checked on every call, and the
        // wrapper from the first call is reused afterwards.
        proxyState.e().checkIfValid();
        // use the cached value if available
        if (locationAlertsRealmList != null) {
            return locationAlertsRealmList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.locationAlertsIndex);
            locationAlertsRealmList = new RealmList<LocationAlert>(LocationAlert.class, osList, proxyState.e());
            return locationAlertsRealmList;
        }
    }

    @Override
    public void realmSet$locationAlerts(RealmList<LocationAlert> value) {
        // Follows the same rules as realmSet$healthAlerts: on the h() path it may return early or
        // replace unmanaged items through realm.R0, then it either overwrites in place or clears
        // and appends.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("locationAlerts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                RealmList<LocationAlert> original = value;
                value = new RealmList<LocationAlert>();
                final Realm realm = (Realm) proxyState.e();
                for (LocationAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().checkIfValid();
        OsList links = proxyState.f().getModelList(columnInfo.locationAlertsIndex);

        // For lists of equal length, set each element in place instead of clearing the list first.
        if (value != null && value.size() == links.V()) {
            // Example: a 2-item value over a stored 2-item list writes with S at slots 0 and 1;
            // over an empty stored list it runs H() and appends both items with k.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            // An empty but non-null value over a non-empty list also lands here: H() clears the
            // list and the loop adds nothing.
            links.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<SecurityAlert> realmGet$securityAlerts() {
        proxyState.e().checkIfValid();
        // use the cached value if available
        if (securityAlertsRealmList != null) {
            return securityAlertsRealmList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.securityAlertsIndex);
            securityAlertsRealmList = new RealmList<SecurityAlert>(SecurityAlert.class, osList, proxyState.e());
            return securityAlertsRealmList;
        }
    }

    @Override
    public void realmSet$securityAlerts(RealmList<SecurityAlert> value) {
        // Same flow as realmSet$healthAlerts: "securityAlerts" in d(), or a false c() on the h()
        // path, leaves the stored list untouched.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("securityAlerts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                RealmList<SecurityAlert> original = value;
                value = new RealmList<SecurityAlert>();
                final Realm realm = (Realm) proxyState.e();
                for (SecurityAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().checkIfValid();
        OsList links = proxyState.f().getModelList(columnInfo.securityAlertsIndex);

        // For lists of equal length, set each element in place instead of clearing the list first.
        if (value != null && value.size() == links.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            links.H();
            // A null value stops here after H(), so setting null leaves an empty stored list, not
            // a null one.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public RealmList<UtilizationAlert> realmGet$utilizationAlerts() {
        // As with the other list getters, the cached wrapper means at most one RealmList is
        // created for this field per proxy.
        proxyState.e().checkIfValid();
        // use the cached value if available
        if (utilizationAlertsRealmList != null) {
            return utilizationAlertsRealmList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.utilizationAlertsIndex);
            utilizationAlertsRealmList = new RealmList<UtilizationAlert>(UtilizationAlert.class, osList, proxyState.e());
            return utilizationAlertsRealmList;
        }
    }

    @Override
    public void realmSet$utilizationAlerts(RealmList<UtilizationAlert> value) {
        // Identical to realmSet$healthAlerts apart from the column, the field name checked in d()
        // and the item type.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("utilizationAlerts")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                RealmList<UtilizationAlert> original = value;
                value = new RealmList<UtilizationAlert>();
                final Realm realm = (Realm) proxyState.e();
                for (UtilizationAlert item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.R0(item));
                    }
                }
            }
        }

        proxyState.e().checkIfValid();
        OsList links = proxyState.f().getModelList(columnInfo.utilizationAlertsIndex);

        // For lists of equal length, set each element in place instead of clearing the list first.
        if (value != null && value.size() == links.V()) {
            // Each in-place write replaces the key at slot i, so an object that moved to another
            // slot in value ends up at its new slot.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
        } else {
            links.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).b().f().Z());
            }
        }
    }

    @Override
    public AlertCount realmGet$alertCount() {
        // Unlike the lists, the result is not cached: each call asks the realm for the object
        // behind the key that getLink reads from the column isNullLink just checked.
        proxyState.e().checkIfValid();
        if (proxyState.f().isNullLink(columnInfo.alertCountIndex)) {
            return null;
        }
        return proxyState.e().get(AlertCount.class, proxyState.f().getLink(columnInfo.alertCountIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alertCount(AlertCount value) {
        // This cast runs before any branch, so the setter needs a Realm even when value is null or
        // when the h() path returns early.
        final Realm realm = (Realm) proxyState.e();
        // This branch returns before the validity check below. It writes through row.q().H(...)
        // with the row's Z(), not through z.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }

            if (proxyState.d().contains("alertCount")) {
                return;
            }

            // Only this path converts an unmanaged value with R0, and the converted object is what
            // gets linked.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.R0(value);
            }

            final Row row = proxyState.f();
            // A null value writes F on the column in both branches.
            if (value == null) {
                row.F(columnInfo.alertCountIndex);
            } else {
                proxyState.b(value);
                row.q().H(columnInfo.alertCountIndex, row.Z(), ((RealmObjectProxy) value).b().f().Z(), true);
            }
            return;
        }

        proxyState.e().checkIfValid();
        if (value == null) {
            // Null clears the link and returns before b() is called, so b() only ever sees a
            // non-null value.
            proxyState.f().F(columnInfo.alertCountIndex);
            return;
        }
        proxyState.b(value);
        // value must be a proxy here. The R0 conversion only happens when h() is true, so an
        // unmanaged AlertCount fails the cast.
        proxyState.f().z(columnInfo.alertCountIndex, ((RealmObjectProxy) value).b().f().Z());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five properties added below and must change with them. Property names
        // must match the names looked up in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Alerts", false, 5, 0);
        // The last argument is the target class name of the link and must match the name that
        // class is stored under in the schema.
        builder.a("", "healthAlerts", RealmFieldType.LIST, "HealthAlert");
        builder.a("", "locationAlerts", RealmFieldType.LIST, "LocationAlert");
        builder.a("", "securityAlerts", RealmFieldType.LIST, "SecurityAlert");
        builder.a("", "utilizationAlerts", RealmFieldType.LIST, "UtilizationAlert");
        // alertCount is a single OBJECT link rather than a LIST, which is why its accessors use
        // isNullLink, getLink and F instead of an OsList.
        builder.a("", "alertCount", RealmFieldType.OBJECT, "AlertCount");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Always the same instance built at class load; callers share it rather than getting a
        // fresh one.
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh a_2 on each call, resolving all five columns against schemaInfo.
        return new a_2(schemaInfo);
    }

    /**
     * g(...) receives the realm, the row and the Alerts column info before the constructor runs.
     * The context's a() is called only afterwards, so the proxy is built between the two calls.
     */
    static com_jaldevik_livelinkapp_model_AlertsRealmProxy newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The column info given here is what the proxy's a() reads back through context.c() and
        // casts to a_2, so it must be the Alerts entry.
        objectContext.g(realm, row, realm.e0().f(Alerts.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_model_AlertsRealmProxy obj = new com_jaldevik_livelinkapp_model_AlertsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm with an equal X(). Otherwise it
     * returns a cached copy or makes a new one. Frozen objects always go to the copy path.
     */
    public static Alerts copyOrUpdate(Realm realm, a_2 columnInfo, Alerts object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Non-proxy objects and frozen proxies skip these checks and go to the cache lookup and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose e() is null has no realm and is copied like an unmanaged object.
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // A live proxy whose Realm has a different n_2 is rejected instead of being
                // copied.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal X() values return the same instance: no row is created and the cache is
                // left unchanged.
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache is keyed by the source object, so a source reached twice in one graph yields
        // one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied earlier in this call graph gets that copy back instead of a
        // second row.
        if (cachedRealmObject != null) {
            return (Alerts) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * update, cache and flags are passed unchanged to each nested copyOrUpdate, so the whole graph
     * shares one cache.
     */
    public static Alerts copy(Realm realm, a_2 columnInfo, Alerts newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Because the cache is checked here too, a direct call to copy for a source that is
        // already cached creates no new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Alerts) cachedRealmObject;
        }

        // The builder gets no field values before x(), since every Alerts field is a link that is
        // set afterwards through the new proxy.
        Table table = realm.c1(Alerts.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.x();
        // The realmGet$ and realmSet$ calls below read the realm and row from this proxy, so they
        // write into the row that x() just created.
        com_jaldevik_livelinkapp_model_AlertsRealmProxy realmObjectCopy = newProxy(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<HealthAlert> healthAlertsList = newObject.realmGet$healthAlerts();
        // A null source list leaves the new object's list as created. A non-null source list, even
        // an empty one, clears the new list and refills it in source order.
        if (healthAlertsList != null) {
            RealmList<HealthAlert> healthAlertsRealmList = realmObjectCopy.realmGet$healthAlerts();
            healthAlertsRealmList.clear();
            // Example: for an unmanaged source list [a, b, a], a is copied once and cached, so the
            // new list holds a's copy at indexes 0 and 2 and b's copy at index 1.
            for (int i = 0; i < healthAlertsList.size(); i++) {
                HealthAlert healthAlertsItem = healthAlertsList.get(i);
                // Items already copied in this graph, including ones on a path back to this
                // object, are reused instead of being copied again.
                HealthAlert cachehealthAlerts = (HealthAlert) cache.get(healthAlertsItem);
                if (cachehealthAlerts != null) {
                    healthAlertsRealmList.add(cachehealthAlerts);
                } else {
                    // realm.e0().f(HealthAlert.class) supplies that class's column info, which
                    // must be the HealthAlertRealmProxy a_2 for the cast to pass. Each result is
                    // appended, keeping source order.
                    healthAlertsRealmList.add(com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.a_2) realm.e0().f(HealthAlert.class), healthAlertsItem, update, cache, flags));
                }
            }
        }

        RealmList<LocationAlert> locationAlertsList = newObject.realmGet$locationAlerts();
        if (locationAlertsList != null) {
            RealmList<LocationAlert> locationAlertsRealmList = realmObjectCopy.realmGet$locationAlerts();
            locationAlertsRealmList.clear();
            for (int i = 0; i < locationAlertsList.size(); i++) {
                LocationAlert locationAlertsItem = locationAlertsList.get(i);
                LocationAlert cachelocationAlerts = (LocationAlert) cache.get(locationAlertsItem);
                if (cachelocationAlerts != null) {
                    locationAlertsRealmList.add(cachelocationAlerts);
                } else {
                    // Same reuse-or-copy rule as for healthAlerts, using LocationAlert's column
                    // info.
                    locationAlertsRealmList.add(com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.a_2) realm.e0().f(LocationAlert.class), locationAlertsItem, update, cache, flags));
                }
            }
        }

        RealmList<SecurityAlert> securityAlertsList = newObject.realmGet$securityAlerts();
        if (securityAlertsList != null) {
            RealmList<SecurityAlert> securityAlertsRealmList = realmObjectCopy.realmGet$securityAlerts();
            securityAlertsRealmList.clear();
            for (int i = 0; i < securityAlertsList.size(); i++) {
                SecurityAlert securityAlertsItem = securityAlertsList.get(i);
                SecurityAlert cachesecurityAlerts = (SecurityAlert) cache.get(securityAlertsItem);
                if (cachesecurityAlerts != null) {
                    securityAlertsRealmList.add(cachesecurityAlerts);
                } else {
                    // All lists share one cache, so an item reached through several lists of this
                    // graph is copied only once.
                    securityAlertsRealmList.add(com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.copyOrUpdate(realm, (com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.a_2) realm.e0().f(SecurityAlert.class), securityAlertsItem, update, cache, flags));
                }
            }
        }

        RealmList<UtilizationAlert> utilizationAlertsList = newObject.realmGet$utilizationAlerts();
        if (utilizationAlertsList != null) {
            RealmList<UtilizationAlert> utilizationAlertsRealmList = realmObjectCopy.realmGet$utilizationAlerts();
            utilizationAlertsRealmList.clear();
            for (int i = 0; i < utilizationAlertsList.size(); i++) {
                UtilizationAlert utilizationAlertsItem = utilizationAlertsList.get(i);
                UtilizationAlert cacheutilizationAlerts = (UtilizationAlert) cache.get(utilizationAlertsItem);
                if (cacheutilizationAlerts != null) {
                    utilizationAlertsRealmList.add(cacheutilizationAlerts);
                } else {
                    // The column info registered for UtilizationAlert must be a B2_2.a_2 for this
                    // cast to pass.
                    utilizationAlertsRealmList.add(B2_2.copyOrUpdate(realm, (B2_2.a_2) realm.e0().f(UtilizationAlert.class), utilizationAlertsItem, update, cache, flags));
                }
            }
        }

        AlertCount alertCountObj = newObject.realmGet$alertCount();
        // A null alertCount is written explicitly as a null link.
        if (alertCountObj == null) {
            realmObjectCopy.realmSet$alertCount(null);
        } else {
            AlertCount cachealertCount = (AlertCount) cache.get(alertCountObj);
            if (cachealertCount != null) {
                // A cached AlertCount is linked directly, so two Alerts that share one AlertCount
                // in the source share one row in the copy.
                realmObjectCopy.realmSet$alertCount(cachealertCount);
            } else {
                // realmSet$alertCount then links the returned object; when h() is false in that
                // setter, the object must be a proxy to pass its cast.
                realmObjectCopy.realmSet$alertCount(X0_2.copyOrUpdate(realm, (X0_2.a_2) realm.e0().f(AlertCount.class), alertCountObj, update, cache, flags));
            }
        }

        // The returned proxy is the one put in cache before the links were set, so nested copies
        // that point back here already link to it.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy down to maxDepth, with this object at currentDepth. Lists at
     * maxDepth become null rather than empty.
     */
    public static Alerts createDetachedCopy(Alerts realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a null input, the result is null. The alertCount call below
        // relies on this to stop at maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Example: with maxDepth 0 and this object at depth 0, all four lists come back null and
        // alertCount is requested at depth 1, which is past the limit.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Alerts unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Alerts();
            // Caching before the lists are filled lets a cycle back to this object return the same
            // unmanaged instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Alerts) cachedObject.b;
            } else {
                // Example: first met at depth 2 with maxDepth 2, the instance got null lists; met
                // again at depth 1, the same instance is refilled below with real lists.
                unmanagedObject = (Alerts) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a managed proxy here; an unmanaged Alerts fails this cast.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        // Only the four lists check maxDepth here. alertCount relies on the null return at the top
        // instead.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$healthAlerts(null);
        } else {
            RealmList<HealthAlert> managedhealthAlertsList = realmObject.realmGet$healthAlerts();
            RealmList<HealthAlert> unmanagedhealthAlertsList = new RealmList<HealthAlert>();
            // The empty list is attached before it is filled, so a cycle that reaches this object
            // again through the cache finds the list already in place.
            unmanagedObject.realmSet$healthAlerts(unmanagedhealthAlertsList);
            int nextDepth = currentDepth + 1;
            // size is read once from the managed list, and the items are copied in index order,
            // each one level deeper than this object.
            int size = managedhealthAlertsList.size();
            for (int i = 0; i < size; i++) {
                HealthAlert healthAlert = com_jaldevik_livelinkapp_model_HealthAlertRealmProxy.createDetachedCopy(managedhealthAlertsList.get(i), nextDepth, maxDepth, cache);
                unmanagedhealthAlertsList.add(healthAlert);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$locationAlerts(null);
        } else {
            RealmList<LocationAlert> managedlocationAlertsList = realmObject.realmGet$locationAlerts();
            RealmList<LocationAlert> unmanagedlocationAlertsList = new RealmList<LocationAlert>();
            // Filled the same way as healthAlerts, each item copied at currentDepth + 1.
            unmanagedObject.realmSet$locationAlerts(unmanagedlocationAlertsList);
            int nextDepth = currentDepth + 1;
            int size = managedlocationAlertsList.size();
            for (int i = 0; i < size; i++) {
                LocationAlert locationAlert = com_jaldevik_livelinkapp_model_LocationAlertRealmProxy.createDetachedCopy(managedlocationAlertsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlocationAlertsList.add(locationAlert);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$securityAlerts(null);
        } else {
            RealmList<SecurityAlert> managedsecurityAlertsList = realmObject.realmGet$securityAlerts();
            RealmList<SecurityAlert> unmanagedsecurityAlertsList = new RealmList<SecurityAlert>();
            unmanagedObject.realmSet$securityAlerts(unmanagedsecurityAlertsList);
            int nextDepth = currentDepth + 1;
            int size = managedsecurityAlertsList.size();
            for (int i = 0; i < size; i++) {
                // All nested copies share cache, so an alert reached from two lists becomes one
                // unmanaged instance when it is met again at the same or a greater depth.
                SecurityAlert securityAlert = com_jaldevik_livelinkapp_model_SecurityAlertRealmProxy.createDetachedCopy(managedsecurityAlertsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsecurityAlertsList.add(securityAlert);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$utilizationAlerts(null);
        } else {
            RealmList<UtilizationAlert> managedutilizationAlertsList = realmObject.realmGet$utilizationAlerts();
            RealmList<UtilizationAlert> unmanagedutilizationAlertsList = new RealmList<UtilizationAlert>();
            unmanagedObject.realmSet$utilizationAlerts(unmanagedutilizationAlertsList);
            int nextDepth = currentDepth + 1;
            int size = managedutilizationAlertsList.size();
            for (int i = 0; i < size; i++) {
                // Every nested result is added, even a null one, so the unmanaged list keeps the
                // managed list's length.
                UtilizationAlert utilizationAlert = B2_2.createDetachedCopy(managedutilizationAlertsList.get(i), nextDepth, maxDepth, cache);
                unmanagedutilizationAlertsList.add(utilizationAlert);
            }
        }

        // Deep copy of alertCount
        unmanagedObject.realmSet$alertCount(X0_2.createDetachedCopy(realmObject.realmGet$alertCount(), currentDepth + 1, maxDepth, cache));
        // The returned instance is the one stored in cache, so every caller sharing the cache gets
        // this same object for this source.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
