/*
 * Binds a ProfileUtilization object to a database row and moves a date string and three
 * whole-number percentages between that row and Java. The static g describes the expected table
 * once, e reads the live column keys into an a_2, and c or d turn an unmanaged object into a new
 * row through an OsObjectBuilder. i fills the shared object context before constructing a proxy,
 * so realm$injectObjectContext can pick up the realm, row and keys, and then clears it. f works
 * the other way: it fills a plain ProfileUtilization from a bound one, with a depth limit and a
 * cache shared across one detach.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.ProfileUtilization;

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
 * Proxy for ProfileUtilization. All four fields are read from and written to the bound row through
 * n, using the keys in m.
 */
public class com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy extends ProfileUtilization
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxyInterface {

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds. Once n is set, later calls return here, so a proxy keeps the
        // realm and row it was first given even if the context is filled again afterwards.
        if (this.n != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold an a_2 at this point, or the cast throws ClassCastException. i
        // puts the column info for ProfileUtilization there just before construction.
        this.m = (a_2) context.getColumnInfo();
        this.n = new ProxyState<ProfileUtilization>(this);
        n.setRealm$realm(context.getRealm());
        n.setRow$realm(context.getRow());
        // These two values are copied into n once. Of the two, only the accept-default flag is
        // read later, by the setters while construction is still running.
        n.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        n.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Initialized when the class loads, so g runs once and h hands every caller this same object.
     */
    private static final OsObjectSchemaInfo o = g();

    private static OsObjectSchemaInfo g() {
        // Four persisted properties and no computed ones. This must stay in step with the
        // addPersistedProperty calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileUtilization", false, 4, 0);

        // None of these columns is a primary key, indexed or required, so each one accepts null.
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileDepthUtilPerct", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "profileReachUtilPerct", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "profileSlopeUtilPerct", RealmFieldType.INTEGER, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return o;
    }

    /**
     * m holds the column keys and n holds the realm, row and construction state. Both stay null
     * until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private a_2 m;
    private ProxyState<ProfileUtilization> n;

    com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy() {
        // n is dereferenced here, so realm$injectObjectContext must have set it before this body
        // runs, or a NullPointerException is thrown. The setters later check isUnderConstruction
        // to choose between the table path with the default flag and plain row writes.
        n.setConstructionFinished();
    }



    /**
     * Inserts a new row holding all four values of an unmanaged object. A source object already in
     * the cache returns its earlier copy instead.
     */
    public static ProfileUtilization c(Realm realm, a_2 columnInfo, ProfileUtilization newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // update is never read in c. Apart from the cached case, every call inserts a new row,
        // even when a row with the same values already exists.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileUtilization) cachedRealmObject;
        }

        Table table = realm.getTable(ProfileUtilization.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$date());
        // A null Integer is stored as a null cell, not as 0.
        builder.addInteger(columnInfo.f, newObject.realmGet$profileDepthUtilPerct());
        builder.addInteger(columnInfo.g, newObject.realmGet$profileReachUtilPerct());
        builder.addInteger(columnInfo.h, newObject.realmGet$profileSlopeUtilPerct());


        // The proxy is built around the row that createNewObject returns, so it reads and writes
        // that new row from the start.
        com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy realmObjectCopy = i(realm, builder.createNewObject());
        // The copy is cached only after the row exists, so a later c or d call given the same map
        // and source returns this proxy instead of inserting again. If createNewObject throws,
        // nothing is cached.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns a live proxy from this same Realm file unchanged and rejects one owned by another
     * thread. Frozen or unmanaged objects are copied.
     */
    public static ProfileUtilization d(Realm realm, a_2 columnInfo, ProfileUtilization object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // an object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose proxy state has no realm skips both checks and is copied like an
            // unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live proxy from another
                // thread throws even when it points at this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a different file on the same thread fails this test and falls
                // through, to be copied here as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        ProfileUtilization realmObject = null;
        BaseRealm.RealmObjectContext contextRealmObject = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (ProfileUtilization) cachedRealmObject;
        } else {
            realmObject = c(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Builds a new a_2 on every call; nothing in this class keeps the result.
     */
    public static a_2 e(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Detached copy limited to maxDepth. A revisit at a shallower depth refills the cached copy
     * and lowers its recorded minDepth. Any other revisit returns the cached copy untouched.
     */
    public static ProfileUtilization f(ProfileUtilization realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileUtilization unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileUtilization();
            // Cached before the fields are copied, so cycles end at this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and then met at depth 1 gives 1 < 2, so
            // the four values are copied again and minDepth becomes 1. If it is met at depth 2 or
            // 3 instead, the cached copy comes back as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileUtilization) cachedObject.object;
            }
            unmanagedObject = (ProfileUtilization) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ProfileUtilization realmDestination = unmanagedObject;
        // Values are read through the source's getters at this moment. The plain copy holds them
        // as fields and does not change when the row changes later.
        realmDestination.realmSet$date(realmObject.realmGet$date());
        realmDestination.realmSet$profileDepthUtilPerct(realmObject.realmGet$profileDepthUtilPerct());
        realmDestination.realmSet$profileReachUtilPerct(realmObject.realmGet$profileReachUtilPerct());
        realmDestination.realmSet$profileSlopeUtilPerct(realmObject.realmGet$profileSlopeUtilPerct());
        return unmanagedObject;
    }

    // binds a new proxy to the given row through the thread's object context
    static com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy i(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false, field initializers that run during construction cannot
        // write into the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileUtilization.class), false, Collections.emptyList());
        com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy proxy = new com_jaldevik_livelinkapp_model_visualization_report_ProfileUtilizationRealmProxy();
        // Cleared so that no later proxy on this thread binds to this row.
        objectContext.clear();
        return proxy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return n;
    }

    @Override
    public String realmGet$date() {
        // Checked before every read, so a closed or unusable Realm fails here and not in the row
        // access.
        n.getRealm$realm().checkIfValid();
        return (java.lang.String) n.getRow$realm().getString(m.e);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$profileDepthUtilPerct() {
        // isNull comes first because getLong returns a primitive, which has no null. A null cell
        // therefore reads back as null, never as 0.
        n.getRealm$realm().checkIfValid();
        if (n.getRow$realm().isNull(m.f)) {
            return null;
        }
        // The stored long is narrowed to int. A value outside the int range would wrap.
        return (int) n.getRow$realm().getLong(m.f);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$profileReachUtilPerct() {
        n.getRealm$realm().checkIfValid();
        if (n.getRow$realm().isNull(m.g)) {
            return null;
        }
        return (int) n.getRow$realm().getLong(m.g);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$profileSlopeUtilPerct() {
        n.getRealm$realm().checkIfValid();
        if (n.getRow$realm().isNull(m.h)) {
            return null;
        }
        return (int) n.getRow$realm().getLong(m.h);
    }

    @Override
    public void realmSet$date(String value) {
        // During construction a write is either ignored or, if default values are accepted,
        // written with the default flag.
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = n.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the table, with the row's object key and a
                // trailing true. The plain path below uses the row's own setNull and setString.
                row.getTable().setNull(m.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(m.e, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, every write first checks that the Realm is still usable.
        n.getRealm$realm().checkIfValid();
        if (value == null)  {
            n.getRow$realm().setNull(m.e);
        } else {
            n.getRow$realm().setString(m.e, value);
        }
    }

    @Override
    public void realmSet$profileDepthUtilPerct(Integer value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.f, row.getObjectKey(), true);
                return;
            }
            // Passing the Integer to setLong unboxes and widens it, so 85 is stored as 85L. null
            // never reaches this call because of the branch above.
            row.getTable().setLong(m.f, row.getObjectKey(), value, true);
            return;
        }

        n.getRealm$realm().checkIfValid();
        if (value == null)  {
            n.getRow$realm().setNull(m.f);
        } else {
            // The value is stored as a long, and the getter reads it back through getLong with a
            // narrowing cast, so a value written here returns unchanged: 42 reads back as 42.
            n.getRow$realm().setLong(m.f, value);
        }
    }

    @Override
    public void realmSet$profileReachUtilPerct(Integer value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(m.g, row.getObjectKey(), value, true);
            return;
        }

        n.getRealm$realm().checkIfValid();
        if (value == null)  {
            n.getRow$realm().setNull(m.g);
        } else {
            n.getRow$realm().setLong(m.g, value);
        }
    }

    @Override
    public void realmSet$profileSlopeUtilPerct(Integer value) {
        if (n.isUnderConstruction()) {
            // default value of the field is used
            if (!n.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = n.getRow$realm();
            if (value == null) {
                row.getTable().setNull(m.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(m.h, row.getObjectKey(), value, true);
            return;
        }

        n.getRealm$realm().checkIfValid();
        if (value == null)  {
            n.getRow$realm().setNull(m.h);
        } else {
            n.getRow$realm().setLong(m.h, value);
        }
    }


    /**
     * Column keys for the four properties. Declaration order does not matter, because each key is
     * looked up by name.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * As the constructor assigns them, f, e, h and g hold the keys for profileDepthUtilPerct,
         * date, profileSlopeUtilPerct and profileReachUtilPerct.
         */
        long f;

        long e;

        long h;

        long g;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity of four, matching the four addColumnDetails calls.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileUtilization");

            // Each property name is passed twice and must match the name given to
            // addPersistedProperty in g exactly.
            this.e = addColumnDetails("date", "date", objectSchemaInfo);
            this.f = addColumnDetails("profileDepthUtilPerct", "profileDepthUtilPerct", objectSchemaInfo);
            this.g = addColumnDetails("profileReachUtilPerct", "profileReachUtilPerct", objectSchemaInfo);
            this.h = addColumnDetails("profileSlopeUtilPerct", "profileSlopeUtilPerct", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // All four keys must be copied, or a refreshed column info reads the wrong columns.
            dst.f = src.f;
            dst.e = src.e;
            dst.h = src.h;
            dst.g = src.g;
        }
    }
}
