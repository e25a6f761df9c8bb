/*
 * Binds TimeStamp objects to rows of a TimeStamp table that holds one nullable DOUBLE column,
 * timestamps. i puts the Realm, row and column info into the thread's object context, constructs a
 * proxy, and then clears the context. realm$injectObjectContext copies those values into n and m,
 * and the accessors reach the row through them. d returns objects this Realm already manages and
 * passes the others to c, which inserts a row and caches the new proxy, while f builds a plain
 * TimeStamp from a managed one. g builds the expected schema once into o, and e resolves the
 * column keys for a given schema.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.TimeStamp;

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
 * Proxy for TimeStamp. Field access goes to the bound row through n, using the column keys held in
 * m, instead of the inherited fields.
 */
public class com_jaldevik_livelinkapp_model_TimeStampRealmProxy extends TimeStamp
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_TimeStampRealmProxyInterface {

    @Override
    public void realm$injectObjectContext() {
        // This runs at most once per proxy. A second call keeps the state already set up.
        if (this.n != null) {
            return;
        }
        // This reads the per-thread context that i fills in. It is only meaningful between
        // objectContext.set and clear, so proxies must be built through i.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds TimeStamp's a_2, which i arranges by passing
        // getColumnInfo(TimeStamp.class). Column info for another class would throw
        // ClassCastException here.
        this.m = (a_2) context.getColumnInfo();
        this.n = new ProxyState<TimeStamp>(this);
        n.setRealm$realm(context.getRealm());
        n.setRow$realm(context.getRow());
        // The flag copied here is what realmSet$timestamps checks while n is under construction.
        n.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        n.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Built once, when the class loads, and shared by every caller of h.
     */
    private static final OsObjectSchemaInfo o = g();

    /**
     * Describes TimeStamp as this code expects to find it: the class name TimeStamp with one
     * column named timestamps. a_2 looks up the same two names, so renaming one means renaming
     * both.
     */
    private static OsObjectSchemaInfo g() {
        // The counts here are one persisted property and no computed ones. They must match the
        // addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimeStamp", false, 1, 0);

        // The three false flags mean not primary key, not indexed and not required, so the column
        // accepts null. The null check in the getter depends on this.
        builder.addPersistedProperty("", "timestamps", RealmFieldType.DOUBLE, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * Column keys for this proxy, taken from the context by realm$injectObjectContext and read by
     * both accessors on every call.
     */
    private a_2 m;
    /**
     * Holds the Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once marker.
     */
    private ProxyState<TimeStamp> n;

    /**
     * n has to be non-null here, so realm$injectObjectContext must already have run. The field has
     * no initializer, so nothing resets it before this line.
     */
    com_jaldevik_livelinkapp_model_TimeStampRealmProxy() {
        n.setConstructionFinished();
    }



    /**
     * Writes an unmanaged TimeStamp into a new row. If the same source object is already in the
     * cache, its earlier copy is returned, so it is never inserted twice.
     */
    public static TimeStamp c(Realm realm, a_2 columnInfo, TimeStamp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeStamp) cachedRealmObject;
        }

        // columnInfo.e must belong to this Realm's schema, because the builder uses it as a column
        // key in this Realm's TimeStamp table.
        Table table = realm.getTable(TimeStamp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // A null timestamps value is stored as a null cell.
        builder.addDouble(columnInfo.e, newObject.realmGet$timestamps());


        // The row returned by createNewObject is the one the new proxy is bound to, so the
        // returned object reads and writes that row.
        com_jaldevik_livelinkapp_model_TimeStampRealmProxy realmObjectCopy = i(realm, builder.createNewObject());
        // The proxy is cached only after the row exists. Later references to the same source then
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Copies into this Realm unless the object is already managed by it. A frozen proxy always
     * skips the ownership checks and is copied.
     */
    public static TimeStamp d(Realm realm, a_2 columnInfo, TimeStamp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // an object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Only live proxies reach this block. An unmanaged TimeStamp, or a proxy whose Realm
            // is null, goes on to the cache lookup and copying below.
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread is rejected instead of being read
                // here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a Realm file at a different path falls through and is copied
                // as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // TimeStamp has no primary key, so there is never an existing row to match. Any object not
        // returned above ends up as a cached copy or a new row.
        TimeStamp realmObject = null;
        BaseRealm.RealmObjectContext contextRealmObject = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (TimeStamp) cachedRealmObject;
        } else {
            realmObject = c(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Resolves the key for timestamps against osSchemaInfo each time, so two schemas can give two
     * different a_2 values.
     */
    public static a_2 e(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy. It returns null once currentDepth exceeds maxDepth, for example
     * depth 3 with maxDepth 2.
     */
    public static TimeStamp f(TimeStamp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeStamp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeStamp();
            // The copy is cached before its fields are filled. A cycle back to this object then
            // finds the entry instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // When an object is reached again no shallower than before, the cached copy is reused.
            // For example, if it was first seen at depth 2, a visit at depth 3 returns the copy,
            // while a visit at depth 1 refills it and lowers minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeStamp) cachedObject.object;
            }
            unmanagedObject = (TimeStamp) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        TimeStamp realmDestination = unmanagedObject;
        // Reading through the managed getter checks the source's Realm first, so this copy throws
        // if that Realm can no longer be used. A null value is copied as null.
        realmDestination.realmSet$timestamps(realmObject.realmGet$timestamps());
        return unmanagedObject;
    }

    // binds a new proxy to the given row through the thread's object context
    static com_jaldevik_livelinkapp_model_TimeStampRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is being constructed
        // return early and do not overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimeStamp.class), false, Collections.emptyList());
        // The proxy takes its row and key table from the context while it is constructed, so
        // construction has to happen between set and clear.
        com_jaldevik_livelinkapp_model_TimeStampRealmProxy proxy = new com_jaldevik_livelinkapp_model_TimeStampRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread does not
        // inherit this row.
        objectContext.clear();
        return proxy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return n;
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$timestamps() {
        // Fails before the row is touched if this Realm can no longer be used.
        n.getRealm$realm().checkIfValid();
        // The null check comes first, so a null cell gives a null Double instead of being read
        // with getDouble.
        if (n.getRow$realm().isNull(m.e)) {
            return null;
        }
        // getDouble returns a primitive, and the cast plus autoboxing give the Double result. The
        // annotation silences that cast's warning.
        return (double) n.getRow$realm().getDouble(m.e);
    }

    @Override
    public void realmSet$timestamps(Double value) {
        // During construction, writes only reach the row when default values are accepted. They
        // are then written with the default flag set.
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = n.getRow$realm();
            // A null value clears the cell. g declared the column with all three flags false, so
            // null is accepted.
            if (value == null) {
                row.getTable().setNull(m.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(m.e, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, and then the row itself is written. A
        // null value becomes a null cell, never 0.
        n.getRealm$realm().checkIfValid();
        if (value == null)  {
            n.getRow$realm().setNull(m.e);
        } else {
            n.getRow$realm().setDouble(m.e, value);
        }
    }


    /**
     * Holds the column key of each TimeStamp property, looked up by name in the schema.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity of one, matching the single column registered below.
            super(1);
            // The lookup uses the class name TimeStamp, matching the name g registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeStamp");
            // The name is passed twice, once as the Java field name and once as the stored column
            // name, and the two are the same here.
            this.e = addColumnDetails("timestamps", "timestamps", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Every key field must be copied here, or a refreshed column info keeps a stale key.
            dst.e = src.e;
        }
    }
}
