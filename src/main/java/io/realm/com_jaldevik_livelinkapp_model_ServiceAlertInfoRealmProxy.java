/*
 * Maps a ServiceAlertInfo object onto a database row with thirteen scalar columns and one list of
 * links to AlertHistory rows, and provides the static helpers that create, copy and detach such
 * objects. copyOrUpdate either returns an object already held by the same Realm or passes it to
 * copy. copy writes the scalar fields through an OsObjectBuilder, wraps the new row with
 * newProxyInstance and then fills the link list. newProxyInstance fills the thread-local context
 * BaseRealm.w before building the proxy, and a() reads that context to set columnInfo and
 * proxyState, so the accessors work only after that sequence. createDetachedCopy works the other
 * way, building plain ServiceAlertInfo objects up to a depth limit, and both copy paths pass one
 * cache map through every recursive call so each source object is copied once.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertHistory;
import com.jaldevik.livelinkapp.model.ServiceAlertInfo;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for ServiceAlertInfo that stores its thirteen scalar fields and the alertHistories list in
 * a table row. Each accessor goes through proxyState and reads its column index from the a_2 held
 * in columnInfo.
 */
public class com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy extends ServiceAlertInfo
    implements RealmObjectProxy, s2_2 {

    /**
     * Built once when the class loads. Every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of every field. It is assigned once in a() from the context and never
     * replaced, so every accessor reads and writes the same columns for the life of the proxy.
     */
    private a_2 columnInfo;
    /**
     * Stays null until a() runs, and a() uses that null to tell a first call from a later one. The
     * accessors dereference it without a check, so they need a() to have run first. Its e() is the
     * owning Realm, which is also handed to RealmList, and its f() is the row every accessor works
     * on.
     */
    private ProxyState<ServiceAlertInfo> proxyState;
    /**
     * Lazily built wrapper for the alertHistories link list, kept so repeated reads return the
     * same RealmList object.
     */
    private RealmList<AlertHistory> alertHistoriesList;

    com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy() {
        proxyState.n();
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        // Only the first call takes values from the context. Later calls return at once, so the
        // column info and proxy state stay fixed for the life of the proxy.
        if (proxyState != null) {
            return;
        }

        // All five values come from the same thread-local context, so it must already be filled
        // for this row when a() runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast needs the context's column info to be an a_2. newProxyInstance fills the
        // context with realm.e0().f(ServiceAlertInfo.class), the column info for this table.
        columnInfo = (a_2) context.c();
        // The state is bound to this proxy here and then receives the four remaining context
        // values, one setter each.
        proxyState = new ProxyState<ServiceAlertInfo>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public String realmGet$machineVin() {
        // Every getter calls proxyState.e().f() before reading the row, and the setters do the
        // same before the ordinary write path.
        proxyState.e().f();
        // A String column may hold null, because the setters below can store null with L or J, so
        // callers of this getter must accept a null result.
        return proxyState.f().R(columnInfo.machineVinIndex);
    }

    @Override
    public void realmSet$machineVin(String value) {
        // When h() is true, a write goes through the row's table with a final true argument
        // instead of through the row, and it is dropped without error when c() is false. Every
        // setter below follows this pattern.
        if (proxyState.h()) {
            // c() is read only inside the h() branch, so outside that branch a write always goes
            // on to the row.
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched once because both its table, through q(), and its key, through
            // Z(), are needed for the table write.
            Row row = proxyState.f();
            // String fields accept null and take a separate call for it. The float and int setters
            // have no null path.
            if (value == null) {
                row.q().J(columnInfo.machineVinIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.machineVinIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            // L writes null into the column, which the schema allows because String fields are
            // declared with a final false flag. The return keeps the null from reaching n below.
            proxyState.f().L(columnInfo.machineVinIndex);
            return;
        }
        proxyState.f().n(columnInfo.machineVinIndex, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.e().f();
        // The stored value is narrowed with an (int) cast before it is returned.
        return (int) proxyState.f().y(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().I(columnInfo.idIndex, row.Z(), value, true);
            return;
        }

        proxyState.e().f();
        // B writes the int in the ordinary path. It is the counterpart of the getter's y read,
        // whose result is cast back to int.
        proxyState.f().B(columnInfo.idIndex, value);
    }

    @Override
    public float realmGet$hours() {
        proxyState.e().f();
        return proxyState.f().Q(columnInfo.hoursIndex);
    }

    @Override
    public void realmSet$hours(float value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // G writes a float through the table, with the same trailing true as the String table
            // writes.
            row.q().G(columnInfo.hoursIndex, row.Z(), value, true);
            return;
        }

        proxyState.e().f();
        // o is the float write on the row. It uses the same column index as the getter's Q read.
        proxyState.f().o(columnInfo.hoursIndex, value);
    }

    /**
     * overdue, due and done use the same float calls as hours: Q to read, G in the table path and
     * o in the row path. Only the column index differs.
     */
    @Override
    public float realmGet$overdue() {
        proxyState.e().f();
        return proxyState.f().Q(columnInfo.overdueIndex);
    }

    @Override
    public void realmSet$overdue(float value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().G(columnInfo.overdueIndex, row.Z(), value, true);
            return;
        }

        proxyState.e().f();
        proxyState.f().o(columnInfo.overdueIndex, value);
    }

    @Override
    public String realmGet$overdueAt() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.overdueAtIndex);
    }

    @Override
    public void realmSet$overdueAt(String value) {
        // overdueAt, dueAt, doneAt, image, thumbnail, model and platform repeat machineVin's
        // setter with their own column index, including both null branches.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.overdueAtIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.overdueAtIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.overdueAtIndex);
            return;
        }
        proxyState.f().n(columnInfo.overdueAtIndex, value);
    }

    @Override
    public float realmGet$due() {
        proxyState.e().f();
        return proxyState.f().Q(columnInfo.dueIndex);
    }

    @Override
    public void realmSet$due(float value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().G(columnInfo.dueIndex, row.Z(), value, true);
            return;
        }

        proxyState.e().f();
        proxyState.f().o(columnInfo.dueIndex, value);
    }

    @Override
    public String realmGet$dueAt() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.dueAtIndex);
    }

    @Override
    public void realmSet$dueAt(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.dueAtIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.dueAtIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.dueAtIndex);
            return;
        }
        proxyState.f().n(columnInfo.dueAtIndex, value);
    }

    @Override
    public float realmGet$done() {
        proxyState.e().f();
        return proxyState.f().Q(columnInfo.doneIndex);
    }

    @Override
    public void realmSet$done(float value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.q().G(columnInfo.doneIndex, row.Z(), value, true);
            return;
        }

        proxyState.e().f();
        proxyState.f().o(columnInfo.doneIndex, value);
    }

    @Override
    public String realmGet$doneAt() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.doneAtIndex);
    }

    @Override
    public void realmSet$doneAt(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.doneAtIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.doneAtIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.doneAtIndex);
            return;
        }
        proxyState.f().n(columnInfo.doneAtIndex, value);
    }

    @Override
    public String realmGet$image() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.imageIndex);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.imageIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.imageIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.imageIndex);
            return;
        }
        proxyState.f().n(columnInfo.imageIndex, value);
    }

    @Override
    public String realmGet$thumbnail() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.thumbnailIndex);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.thumbnailIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.thumbnailIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.thumbnailIndex);
            return;
        }
        proxyState.f().n(columnInfo.thumbnailIndex, value);
    }

    @Override
    public String realmGet$model() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.modelIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.modelIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.modelIndex);
            return;
        }
        proxyState.f().n(columnInfo.modelIndex, value);
    }

    @Override
    public String realmGet$platform() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.platformIndex);
    }

    @Override
    public void realmSet$platform(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.platformIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.platformIndex, row.Z(), value, true);
            }
            return;
        }

        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.platformIndex);
            return;
        }
        proxyState.f().n(columnInfo.platformIndex, value);
    }

    @Override
    public RealmList<AlertHistory> realmGet$alertHistories() {
        // The f() check runs on every call, including calls that return the cached list.
        proxyState.e().f();
        // use the cached value if available
        if (alertHistoriesList != null) {
            return alertHistoriesList;
        } else {
            // A gives the link list stored in the row at alertHistoriesIndex. The RealmList built
            // on it gets AlertHistory.class for its items and proxyState.e(), the Realm that owns
            // this row.
            OsList osList = proxyState.f().A(columnInfo.alertHistoriesIndex);
            alertHistoriesList = new RealmList<AlertHistory>(AlertHistory.class, osList, proxyState.e());
            return alertHistoriesList;
        }
    }

    @Override
    public void realmSet$alertHistories(RealmList<AlertHistory> value) {
        // Unlike the scalar setters, this branch has no return at its end. When c() is true and
        // the name is not in d(), it falls through to the ordinary write below, after any
        // conversion of unmanaged items.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // If the field name is listed in proxyState.d(), the assignment is ignored in this
            // branch.
            if (proxyState.d().contains("alertHistories")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.w()) {
                // The h() branch casts e() to Realm, so the owning realm must be a Realm and not
                // some other BaseRealm.
                Realm realm = (Realm) proxyState.e();
                RealmList<AlertHistory> original = value;
                // A fresh list collects the converted items, so the list the caller passed is only
                // read and never changed.
                value = new RealmList<AlertHistory>();
                for (AlertHistory item : original) {
                    // Null items and managed items are added unchanged. Each unmanaged item is
                    // replaced by the object that realm.Q0 returns for it, and the original order
                    // is kept.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        // Both paths reach this point, so the f() check runs before the stored link list is read.
        proxyState.e().f();
        // Example: a stored list of 3 links and a new list of 3 items take the update path, which
        // sets positions 0 to 2 in place with S. A new list of 5 items clears the stored list with
        // H and appends 5 row keys with k. A null value clears it and adds nothing.
        OsList links = proxyState.f().A(columnInfo.alertHistoriesIndex);
        // A new list with the same length as the stored one is written position by position
        // without clearing. Any other length, or a null value, clears the stored list first.
        if (value != null && value.size() == links.V()) {
            // Update Mode, update the list with content from the new list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item goes to proxyState.b before its row key is read. The cast that follows
                // requires every item to be a RealmObjectProxy, and a plain AlertHistory throws
                // ClassCastException there.
                proxyState.b(linkedObject);
                // S replaces the link at position i with the key Z() of the item's own row, which
                // is reached through the item's b() state.
                links.S(i, ((RealmObjectProxy) linkedObject).b().f().Z());
            }
            return;
        }

        // Clear Old Values and Add New Ones
        links.H();
        // A null value leaves the stored list empty.
        if (value == null) {
            // Nothing else to do
            return;
        }
        // Add all elements
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.b(linkedObject);
            // k appends each key at the end, so the stored order follows the order of value.
            links.k(((RealmObjectProxy) linkedObject).b().f().Z());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 here must match the thirteen b calls plus one a call below, the super(14) in a_2,
        // and its fourteen index fields.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceAlertInfo", false, 14, 0);

        // The last flag is true for every int and float field and false for every String field,
        // whose setters accept null.
        builder.b("", "machineVin", RealmFieldType.STRING, false, false, false);
        builder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "hours", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "overdue", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "overdueAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "due", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "dueAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "done", RealmFieldType.FLOAT, false, false, true);
        builder.b("", "doneAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "model", RealmFieldType.STRING, false, false, false);
        builder.b("", "platform", RealmFieldType.STRING, false, false, false);
        // alertHistories is a list of links to the AlertHistory table, so it is declared apart
        // from the scalar fields.
        builder.a("", "alertHistories", RealmFieldType.LIST, "AlertHistory");

        // c() turns the builder's fourteen properties into the schema info that
        // expectedObjectSchemaInfo keeps.
        return builder.c();
    }

    /**
     * The same object comes back on every call. It was built once at class load by
     * createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Every call builds a new a_2 and looks up all fourteen indexes by name in the given schema.
     * Nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static ServiceAlertInfo createDetachedCopy(ServiceAlertInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit example: with maxDepth 0, the top object is copied at depth 0 and its
        // alertHistories is set to null. With maxDepth 1, each list item is copied at depth 1 with
        // its own links cut.
        if (currentDepth > maxDepth || realmObject == null) {
            // A null source and a depth past the limit both give null. From this class's own list
            // loop the depth passed never exceeds maxDepth, because that loop runs only below the
            // limit.
            return null;
        }
        // Check the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceAlertInfo unmanagedObject;
        // The copy is cached before its fields are filled. A reference that leads back to this
        // object during the list copy then gets this same instance and does not recurse.
        if (cachedObject == null) {
            // Not cached yet: create it and cache it before copying the fields.
            unmanagedObject = new ServiceAlertInfo();
            // The entry records the depth at which the object was first reached, and later calls
            // compare their own depth against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already cached: reuse it, recording the shallower depth if reached at one.
            if (currentDepth < cachedObject.a) {
                // Example: with maxDepth 2, an object first reached at depth 2 gets a null
                // alertHistories. Reached again at depth 1, its recorded depth becomes 1 and all
                // fields are copied again, this time with its list filled at depth 2.
                cachedObject.a = currentDepth;
                unmanagedObject = (ServiceAlertInfo) cachedObject.b;
            } else {
                // At the same or a deeper depth, the existing copy is returned as it is and no
                // fields are copied again.
                return (ServiceAlertInfo) cachedObject.b;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();

        // Deep copy of machineVin
        unmanagedObject.realmSet$machineVin(realmObject.realmGet$machineVin());

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of hours
        unmanagedObject.realmSet$hours(realmObject.realmGet$hours());

        // Deep copy of overdue
        unmanagedObject.realmSet$overdue(realmObject.realmGet$overdue());

        // Deep copy of overdueAt
        unmanagedObject.realmSet$overdueAt(realmObject.realmGet$overdueAt());

        // Deep copy of due
        unmanagedObject.realmSet$due(realmObject.realmGet$due());

        // Deep copy of dueAt
        unmanagedObject.realmSet$dueAt(realmObject.realmGet$dueAt());

        // Deep copy of done
        unmanagedObject.realmSet$done(realmObject.realmGet$done());

        // Deep copy of doneAt
        unmanagedObject.realmSet$doneAt(realmObject.realmGet$doneAt());

        // Deep copy of image
        unmanagedObject.realmSet$image(realmObject.realmGet$image());

        // Deep copy of thumbnail
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());

        // Deep copy of model
        unmanagedObject.realmSet$model(realmObject.realmGet$model());

        // Deep copy of platform
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());

        // Deep copy of alertHistories
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null, not to an empty list, so a caller sees null
            // where the links were cut.
            unmanagedObject.realmSet$alertHistories(null);
        } else {
            // The source list is read through the managed getter, which also caches it on the
            // source proxy.
            RealmList<AlertHistory> managedlistHolder = realmObject.realmGet$alertHistories();
            RealmList<AlertHistory> listHolder = new RealmList<AlertHistory>();
            // The new list is attached before it is filled, so the items are added straight into
            // the copy's field.
            unmanagedObject.realmSet$alertHistories(listHolder);
            // Every item is copied one level deeper than this object. With currentDepth 0 and
            // maxDepth 3, the items are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedlistHolder.size();
            for (int i = 0; i < size; i++) {
                // The same cache map is passed on with each item. The result, which is null for a
                // null source item, is added at position i, so positions match the source list.
                AlertHistory item = Z0_2.createDetachedCopy(managedlistHolder.get(i), nextDepth, maxDepth, cache);
                listHolder.add(item);
            }
        }

        return unmanagedObject;
    }

    public static ServiceAlertInfo copy(Realm realm, a_2 columnInfo, ServiceAlertInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already copied during this call are returned from the cache, which keeps shared
        // references shared.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceAlertInfo) cachedRealmObject;
        }

        // c1 gives the table for ServiceAlertInfo, into which the builder inserts the new row.
        Table table = realm.c1(ServiceAlertInfo.class);
        // All scalar fields are written through the builder. The list can only be filled through
        // the proxy once it exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // String columns go through v, the id through i and the four float columns through f, each
        // with its column index from columnInfo.
        builder.v(columnInfo.machineVinIndex, newObject.realmGet$machineVin());
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        builder.f(columnInfo.hoursIndex, newObject.realmGet$hours());
        builder.f(columnInfo.overdueIndex, newObject.realmGet$overdue());
        builder.v(columnInfo.overdueAtIndex, newObject.realmGet$overdueAt());
        builder.f(columnInfo.dueIndex, newObject.realmGet$due());
        builder.v(columnInfo.dueAtIndex, newObject.realmGet$dueAt());
        builder.f(columnInfo.doneIndex, newObject.realmGet$done());
        builder.v(columnInfo.doneAtIndex, newObject.realmGet$doneAt());
        builder.v(columnInfo.imageIndex, newObject.realmGet$image());
        builder.v(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.v(columnInfo.modelIndex, newObject.realmGet$model());
        builder.v(columnInfo.platformIndex, newObject.realmGet$platform());

        // builder.x() gives the Row of the new object, and newProxyInstance wraps that row in a
        // proxy set up through the thread-local context.
        com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy managedCopy = newProxyInstance(realm, builder.x());
        // Cached before the list items are copied, so an item that refers back to newObject
        // resolves to managedCopy.
        cache.put(newObject, managedCopy);

        RealmList<AlertHistory> alertHistoriesList = newObject.realmGet$alertHistories();
        // A null source list skips the whole loop, so no list item is copied.
        if (alertHistoriesList != null) {
            // Reading the list through the new proxy gives the managed list for its row. clear()
            // empties it before the items are added in source order.
            RealmList<AlertHistory> managedAlertHistoriesList = managedCopy.realmGet$alertHistories();
            managedAlertHistoriesList.clear();
            for (int i = 0; i < alertHistoriesList.size(); i++) {
                AlertHistory alertHistoriesItem = alertHistoriesList.get(i);
                // Items already copied during this call are added directly. Others go through
                // Z0_2.copyOrUpdate with AlertHistory's own column info.
                AlertHistory cachealertHistories = (AlertHistory) cache.get(alertHistoriesItem);
                if (cachealertHistories != null) {
                    managedAlertHistoriesList.add(cachealertHistories);
                } else {
                    // The update flag does not change how this class's row is written. It is only
                    // passed on to the AlertHistory copies.
                    managedAlertHistoriesList.add(Z0_2.copyOrUpdate(realm, (Z0_2.a_2) realm.e0().f(AlertHistory.class), alertHistoriesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static ServiceAlertInfo copyOrUpdate(Realm realm, a_2 columnInfo, ServiceAlertInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies with a non-null e() are checked here. A proxy without one, like a
            // non-proxy object, goes on to the cache lookup and copy.
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                // An object bound to a Realm with a different n_2 is rejected with
                // IllegalArgumentException, not copied.
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.X().equals(realm.X())) {
                    // When X() of both Realms is equal, the object is returned unchanged and no
                    // row is written.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the proxy made earlier with the same cache, so one source object is
        // not inserted twice.
        if (cachedRealmObject != null) {
            return (ServiceAlertInfo) cachedRealmObject;
        }

        // Everything else, including frozen objects and objects from a Realm with the same n_2 but
        // a different X(), is written as a new row by copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    static com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The proxy's a() takes its column info and state from BaseRealm.w.get(), so the context
        // has to be filled before the proxy is built. objectContext.a() runs only after
        // construction.
        objectContext.g(realm, row, realm.e0().f(ServiceAlertInfo.class), false, Collections.emptyList());
        // The proxy is built while the context still holds this realm, row and column info, which
        // a() reads from BaseRealm.w.get().
        com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy proxy = new com_jaldevik_livelinkapp_model_ServiceAlertInfoRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Other code reaches proxyState through this method. The list setter reads an item's row key
     * with b().f().Z(), and copyOrUpdate and createDetachedCopy read the owning Realm with
     * b().e().
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Column indexes for ServiceAlertInfo, looked up by field name from the schema.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the column key of one property, found by name in the constructor. The
         * accessors pass these keys to the row and table calls.
         */
        long machineVinIndex;
        long idIndex;
        long hoursIndex;
        long overdueIndex;
        long overdueAtIndex;
        long dueIndex;
        long dueAtIndex;
        long doneIndex;
        long doneAtIndex;
        long imageIndex;
        long thumbnailIndex;
        long modelIndex;
        long platformIndex;
        /**
         * This is the link-list column that A opens in the list getter and the list setter. copy
         * reaches it through the getter.
         */
        long alertHistoriesIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 14 matches the number of index fields and lookups below.
            super(14);
            // The table name and field names must match those in createExpectedObjectSchemaInfo,
            // because each index is found by name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ServiceAlertInfo");
            this.machineVinIndex = a("machineVin", "machineVin", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.hoursIndex = a("hours", "hours", objectSchemaInfo);
            this.overdueIndex = a("overdue", "overdue", objectSchemaInfo);
            this.overdueAtIndex = a("overdueAt", "overdueAt", objectSchemaInfo);
            this.dueIndex = a("due", "due", objectSchemaInfo);
            this.dueAtIndex = a("dueAt", "dueAt", objectSchemaInfo);
            this.doneIndex = a("done", "done", objectSchemaInfo);
            this.doneAtIndex = a("doneAt", "doneAt", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.thumbnailIndex = a("thumbnail", "thumbnail", objectSchemaInfo);
            this.modelIndex = a("model", "model", objectSchemaInfo);
            this.platformIndex = a("platform", "platform", objectSchemaInfo);
            this.alertHistoriesIndex = a("alertHistories", "alertHistories", objectSchemaInfo);
        }

        /**
         * b copies all fourteen indexes from src into dst. Both must be a_2, or the casts throw
         * ClassCastException. A field added to this class must also be copied here, or dst keeps
         * its old value for it.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.machineVinIndex = src1.machineVinIndex;
            dst1.idIndex = src1.idIndex;
            dst1.hoursIndex = src1.hoursIndex;
            dst1.overdueIndex = src1.overdueIndex;
            dst1.overdueAtIndex = src1.overdueAtIndex;
            dst1.dueIndex = src1.dueIndex;
            dst1.dueAtIndex = src1.dueAtIndex;
            dst1.doneIndex = src1.doneIndex;
            dst1.doneAtIndex = src1.doneAtIndex;
            dst1.imageIndex = src1.imageIndex;
            dst1.thumbnailIndex = src1.thumbnailIndex;
            dst1.modelIndex = src1.modelIndex;
            dst1.platformIndex = src1.platformIndex;
            dst1.alertHistoriesIndex = src1.alertHistoriesIndex;
        }
    }
}
