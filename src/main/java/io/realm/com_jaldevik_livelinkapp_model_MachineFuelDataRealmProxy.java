/*
 * Stores MachineFuelData in a Realm table and reads and writes it through a row instead of through
 * fields. g() builds the schema once, a_2 resolves the four column keys against the stored schema,
 * and i() wraps a row in a proxy. The wrapping works by filling the thread-local context
 * BaseRealm.w before construction, which a() then reads. Getters and setters go through the row
 * held in n, using the keys in m. d() and c() copy an unmanaged object into a Realm, using a
 * shared cache so that objects met more than once map to a single copy. f() goes the other way and
 * builds an unmanaged copy whose list depth is bounded by maxDepth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.GraphValue;
import com.jaldevik.livelinkapp.model.MachineFuelData;
import com.jaldevik.livelinkapp.model.TimeStamp;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for MachineFuelData whose accessors go through the row held in n rather than through
 * fields. The two list getters cache their RealmList wrappers on this instance.
 */
public class com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy extends MachineFuelData
    implements RealmObjectProxy,
               com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxyInterface {

    /**
     * Column keys for the four MachineFuelData properties, looked up by property name from the
     * stored schema rather than taken from declaration order.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * The four keys map to the properties as e to timestamps, f to values, g to date and h to
         * message, and every accessor below relies on this mapping.
         */
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four keys resolved just below.
            super(4);
            // The name looked up here is the same one g() registers, so the two must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MachineFuelData");
            this.e = a("timestamps", "timestamps", objectSchemaInfo);
            this.f = a("values", "values", objectSchemaInfo);
            this.g = a("date", "date", objectSchemaInfo);
            this.h = a("message", "message", objectSchemaInfo);
        }

        /**
         * All four keys must be copied. A key added to this class but left out here keeps its
         * stale value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Built once when the class loads and shared by every instance.
     */
    private static final OsObjectSchemaInfo q = g();
    /**
     * m and n stay null until a() runs, and o and p stay null until their list getters first run.
     */
    private a_2 m;
    private ProxyState<MachineFuelData> n;
    private RealmList<TimeStamp> o;
    private RealmList<GraphValue> p;

    com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy() {
        n.n();
    }

    /**
     * Runs at most once per proxy, because it returns as soon as n is set. It takes the column
     * info and state from the context object in BaseRealm.w, so that context must already hold
     * this object's values when this runs.
     */
    @Override
    public void a() {
        // Without this return a second call would replace n and m with whatever the context holds
        // at that moment.
        if (this.n != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast works because i() stores the column info for MachineFuelData in the context
        // before construction.
        this.m = (a_2) context.c();
        this.n = new ProxyState<MachineFuelData>(this);
        n.p(context.e());
        n.q(context.f());
        n.m(context.b());
        n.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        // Before a() has run this returns null.
        return n;
    }

    @Override
    public String realmGet$date() {
        // Every accessor calls n.e().f() before it touches the row, and then reads the date column
        // through key m.g.
        n.e().f();
        return n.f().R(m.g);
    }

    @Override
    public String realmGet$message() {
        n.e().f();
        return n.f().R(m.h);
    }

    /**
     * The wrapper is created on the first read and reused afterwards, so repeated calls return the
     * same RealmList instance.
     */
    @Override
    public RealmList<TimeStamp> realmGet$timestamps() {
        n.e().f();
        // use the cached value if available
        if (o != null) {
            return o;
        } else {
            // The list is taken from the timestamps column through key m.e and bound to the Realm
            // returned by n.e().
            OsList osList = n.f().A(m.e);
            o = new RealmList<TimeStamp>(TimeStamp.class, osList, n.e());
            return o;
        }
    }

    @Override
    public RealmList<GraphValue> realmGet$values() {
        // Uses the same caching as realmGet$timestamps, with field p and column key m.f.
        n.e().f();
        // use the cached value if available
        if (p != null) {
            return p;
        } else {
            OsList osList = n.f().A(m.f);
            p = new RealmList<GraphValue>(GraphValue.class, osList, n.e());
            return p;
        }
    }

    /**
     * When n.h() holds, the write goes through the row's table and is dropped entirely if n.c() is
     * false. Otherwise the row is written directly, and null takes the separate L call so the
     * column stores null.
     */
    @Override
    public void realmSet$date(String value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.g, row.Z(), true);
            } else {
                row.q().K(m.g, row.Z(), value, true);
            }
            return;
        }

        // The direct path makes the same n.e().f() call as the getters before it writes.
        n.e().f();
        if (value == null) {
            n.f().L(m.g);
            return;
        }
        n.f().n(m.g, value);
    }

    @Override
    public void realmSet$message(String value) {
        // Follows the same rules as realmSet$date, but writes to the message column through m.h.
        if (n.h()) {
            if (!n.c()) {
                return;
            }
            Row row = n.f();
            if (value == null) {
                row.q().J(m.h, row.Z(), true);
            } else {
                row.q().K(m.h, row.Z(), value, true);
            }
            return;
        }

        n.e().f();
        if (value == null) {
            n.f().L(m.h);
            return;
        }
        n.f().n(m.h, value);
    }

    /**
     * Under n.h() nothing is written when n.c() is false or when n.d() lists "timestamps".
     * Unmanaged items are copied in with Q0 first, while null and already managed items are kept
     * as they are.
     */
    @Override
    public void realmSet$timestamps(RealmList<TimeStamp> value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }

            if (n.d().contains("timestamps")) {
                return;
            }

            // While under construction, copy unmanaged items into the Realm first
            if (value != null && !value.w()) {
                // The cast requires n.e() to be a Realm at this point, so Q0 can be called on it.
                final Realm realm = (Realm) n.e();
                final RealmList<TimeStamp> original = value;
                // A fresh list is built, so the caller's list is not changed and only the new list
                // holds the copies made by Q0.
                value = new RealmList<>();
                for (TimeStamp item : original) {
                    // A null item is kept as null, so the position of every later item stays the
                    // same.
                    if ((item == null) || (RealmObject.isManaged(item))) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        n.e().f();
        OsList links = n.f().A(m.e);
        // With equal sizes each index is overwritten in place. Any other size, null included,
        // clears the stored list first, so null leaves it empty. Example: 3 stored links and 3 new
        // items give three in-place sets, while 3 stored links and 2 new items give a clear
        // followed by two appends.
        if (value != null && value.size() == links.V()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimeStamp linkedObject = value.get(i);
                n.b(linkedObject);
                // The cast requires every item to be a proxy by now, and the key stored is the row
                // key that Z() returns.
                links.S(i, ((RealmObjectProxy)linkedObject).b().f().Z());
            }
        } else {
            links.H();
            if (value == null) {
                return;
            }
            // Otherwise clear the current list and add them all again.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TimeStamp linkedObject = value.get(i);
                n.b(linkedObject);
                // Appending in source order makes the stored links follow the order of value. For
                // example, value [A, B] gives links to A then B.
                links.k(((RealmObjectProxy)linkedObject).b().f().Z());
            }
        }
    }

    /**
     * Same rules as realmSet$timestamps, applied to the "values" column.
     */
    @Override
    public void realmSet$values(RealmList<GraphValue> value) {
        if (n.h()) {
            if (!n.c()) {
                return;
            }

            if (n.d().contains("values")) {
                return;
            }

            // While under construction, copy unmanaged items into the Realm first
            if (value != null && !value.w()) {
                final Realm realm = (Realm) n.e();
                final RealmList<GraphValue> original = value;
                value = new RealmList<>();
                for (GraphValue item : original) {
                    if ((item == null) || (RealmObject.isManaged(item))) {
                        value.add(item);
                    } else {
                        value.add(realm.Q0(item));
                    }
                }
            }
        }

        n.e().f();
        OsList links = n.f().A(m.f);
        // Same rule as for timestamps: equal sizes are overwritten in place, and any other size,
        // null included, clears the list before appending.
        if (value != null && value.size() == links.V()) {
            // For lists of equal lengths, set each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GraphValue linkedObject = value.get(i);
                n.b(linkedObject);
                links.S(i, ((RealmObjectProxy)linkedObject).b().f().Z());
            }
        } else {
            links.H();
            if (value == null) {
                return;
            }
            // Otherwise clear the current list and add them all again.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GraphValue linkedObject = value.get(i);
                n.b(linkedObject);
                links.k(((RealmObjectProxy)linkedObject).b().f().Z());
            }
        }
    }

    /**
     * The 4 passed to the builder matches the four properties added below.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MachineFuelData", false, 4, 0);
        // The two list columns link to the classes named "TimeStamp" and "GraphValue", and those
        // names must match the schemas of those classes.
        builder.a("", "timestamps", RealmFieldType.LIST, "TimeStamp");
        builder.a("", "values", RealmFieldType.LIST, "GraphValue");
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the shared instance from q, so the schema is never built again.
     */
    public static OsObjectSchemaInfo h() {
        return q;
    }

    /**
     * Each call creates a new a_2, and its keys are resolved against the schemaInfo given.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Order matters here: the context is filled with the realm, the row and the column info before
     * the proxy is constructed, and a() on the context runs only after construction.
     */
    static com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The column info placed here is what a() later casts to a_2, so it has to be the info for
        // MachineFuelData.
        objectContext.g(realm, row, realm.e0().f(MachineFuelData.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy obj = new com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a non-frozen proxy whose Realm has the same X()
     * value as realm. It throws when that Realm's n_2 differs. An object already in cache returns
     * its earlier copy, and anything else, frozen objects included, is copied by c().
     */
    public static MachineFuelData d(Realm realm, a_2 columnInfo, MachineFuelData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // The cache is keyed by the source object, so a source reached twice during one copy gives
        // back the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MachineFuelData) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row from date and message, then registers the copy in cache before the lists are
     * copied. This way a list item that leads back to newObject reuses this copy instead of
     * copying it again.
     */
    public static MachineFuelData c(Realm realm, a_2 columnInfo, MachineFuelData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c() repeats the cache check so that callers which skip d() still reuse a copy made
        // earlier.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MachineFuelData) cachedRealmObject;
        }

        Table table = realm.c1(MachineFuelData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the two strings go through the builder. The lists are filled once the row exists,
        // through the list wrappers of the managed copy.
        builder.v(columnInfo.g, newObject.realmGet$date());
        builder.v(columnInfo.h, newObject.realmGet$message());

        com_jaldevik_livelinkapp_model_MachineFuelDataRealmProxy managedCopy = i(realm, builder.x());
        cache.put(newObject, managedCopy);

        RealmList<TimeStamp> timestampsUnmanagedList = newObject.realmGet$timestamps();
        if (timestampsUnmanagedList != null) {
            RealmList<TimeStamp> timestampsManagedList = managedCopy.realmGet$timestamps();
            // Clearing first makes the managed list hold exactly the source items in source order.
            timestampsManagedList.clear();
            for (int i = 0; i < timestampsUnmanagedList.size(); i++) {
                TimeStamp timestampsUnmanagedItem = timestampsUnmanagedList.get(i);
                TimeStamp cacheTimestamps = (TimeStamp) cache.get(timestampsUnmanagedItem);
                if (cacheTimestamps != null) {
                    timestampsManagedList.add(cacheTimestamps);
                } else {
                    // Items already copied during this pass are linked again rather than
                    // duplicated. Any other item is copied with the same update, cache and flags.
                    timestampsManagedList.add(com_jaldevik_livelinkapp_model_TimeStampRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_TimeStampRealmProxy.a_2) realm.e0().f(TimeStamp.class), timestampsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Copies the values list with the same steps as timestamps, delegating each new item to
        // the GraphValue proxy's d().
        RealmList<GraphValue> valuesUnmanagedList = newObject.realmGet$values();
        if (valuesUnmanagedList != null) {
            RealmList<GraphValue> valuesManagedList = managedCopy.realmGet$values();
            valuesManagedList.clear();
            for (int i = 0; i < valuesUnmanagedList.size(); i++) {
                GraphValue valuesUnmanagedItem = valuesUnmanagedList.get(i);
                GraphValue cacheValues = (GraphValue) cache.get(valuesUnmanagedItem);
                if (cacheValues != null) {
                    valuesManagedList.add(cacheValues);
                } else {
                    valuesManagedList.add(com_jaldevik_livelinkapp_model_GraphValueRealmProxy.d(realm, (com_jaldevik_livelinkapp_model_GraphValueRealmProxy.a_2) realm.e0().f(GraphValue.class), valuesUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Returns an unmanaged copy, or null for a null source or when currentDepth exceeds maxDepth.
     * At currentDepth == maxDepth both lists become null while date and message are still copied.
     * Example: maxDepth 0 copies only the two strings, and maxDepth 1 also copies the list items
     * at depth 1.
     */
    public static MachineFuelData f(MachineFuelData realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = cache.get(realmSource);
        final MachineFuelData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MachineFuelData();
            // The depth is stored with the copy so that a later visit can decide whether the
            // object needs to be filled again.
            cache.put(realmSource, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MachineFuelData) cachedObject.object;
            }
            unmanagedObject = (MachineFuelData) cachedObject.object;
            // Recording the lower depth means a later visit at this depth or deeper returns the
            // object without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        final int nextDepth = currentDepth + 1;

        final Realm realmState = (Realm) ((RealmObjectProxy) realmSource).b().e();

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$timestamps(null);
        } else {
            // Each item is copied at nextDepth with the same cache, so an item shared between
            // lists turns into a single unmanaged object.
            final RealmList<TimeStamp> managedstampsList = realmSource.realmGet$timestamps();
            final RealmList<TimeStamp> unmanagedstampsList = new RealmList<TimeStamp>();
            unmanagedObject.realmSet$timestamps(unmanagedstampsList);
            int size = managedstampsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedstampsList.add(com_jaldevik_livelinkapp_model_TimeStampRealmProxy.f(managedstampsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$values(null);
        } else {
            final RealmList<GraphValue> managedvaluesList = realmSource.realmGet$values();
            final RealmList<GraphValue> unmanagedvaluesList = new RealmList<GraphValue>();
            unmanagedObject.realmSet$values(unmanagedvaluesList);
            int size = managedvaluesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedvaluesList.add(com_jaldevik_livelinkapp_model_GraphValueRealmProxy.f(managedvaluesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The strings are copied at every depth up to maxDepth, including the depth at which the
        // lists are set to null.
        unmanagedObject.realmSet$date(realmSource.realmGet$date());
        unmanagedObject.realmSet$message(realmSource.realmGet$message());

        return unmanagedObject;
    }
}
