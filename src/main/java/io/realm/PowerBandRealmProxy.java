/*
 * Binds the PowerBand model, a date string and four nullable Double band values, to a stored
 * table. createSchemaInfo and PowerBandColumnInfo declare the five columns and resolve their keys
 * by field name. newProxyInstance wraps a row, and a() takes the column info and ProxyState from
 * the shared context. copyOrUpdate and copy insert a plain object by writing all five values
 * through an OsObjectBuilder before the row exists, and createDetachedCopy copies a stored object
 * back into a plain PowerBand. The getters and setters work on the row through proxyState and map
 * a Java null to and from a null column value.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.PowerBand;

import io.realm.internal.ColumnInfo;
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

public class PowerBandRealmProxy extends PowerBand
        implements RealmObjectProxy, PowerBandRealmFields {

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Returns early if proxyState is already set, so the first state is kept. Otherwise the
     * context's column info must be a PowerBandColumnInfo, and four context values are passed into
     * a new ProxyState for this proxy.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        this.columnInfo = (PowerBandColumnInfo) context.c();

        this.proxyState = new ProxyState<PowerBand>(this);
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
    private PowerBandColumnInfo columnInfo;
    private ProxyState<PowerBand> proxyState;
    //Constructor
    PowerBandRealmProxy() {
        // proxyState has no initializer, so it must already be assigned, as a() does, before this
        // body runs.
        proxyState.n();
    }

    // Column keys of the PowerBand table
    static final class PowerBandColumnInfo extends ColumnInfo {
        long dateIndex;
        long idlePowerBandIndex;
        long lowPowerBandIndex;
        long mediumPowerBandIndex;
        long highPowerBandIndex;

        /**
         * All five names must match the ones createSchemaInfo registers, or the key lookups will
         * not line up with the declared properties.
         */
        PowerBandColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PowerBand");
            // Look up column keys by field name
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.idlePowerBandIndex = a("idlePowerBand", "idlePowerBand", objectSchemaInfo);
            this.lowPowerBandIndex = a("lowPowerBand", "lowPowerBand", objectSchemaInfo);
            this.mediumPowerBandIndex = a("mediumPowerBand", "mediumPowerBand", objectSchemaInfo);
            this.highPowerBandIndex = a("highPowerBand", "highPowerBand", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; a new key field needs its own line here, or dst keeps
         * its earlier value for it.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo reserveCopy) {
            final PowerBandColumnInfo src = (PowerBandColumnInfo) other;
            PowerBandColumnInfo dst = (PowerBandColumnInfo) reserveCopy;
            dst.dateIndex = src.dateIndex;
            dst.idlePowerBandIndex = src.idlePowerBandIndex;
            dst.lowPowerBandIndex = src.lowPowerBandIndex;
            dst.mediumPowerBandIndex = src.mediumPowerBandIndex;
            dst.highPowerBandIndex = src.highPowerBandIndex;
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Registers one STRING and four DOUBLE properties; each name here must also appear in the
        // a(...) lookups of PowerBandColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PowerBand",false, 5, 0);
        builder.b("", "date", RealmFieldType.STRING, false, false, false);
        builder.b("", "idlePowerBand", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "lowPowerBand", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "mediumPowerBand", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "highPowerBand", RealmFieldType.DOUBLE, false, false, false);
        return builder.c();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static PowerBandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PowerBandColumnInfo(schemaInfo);
    }

    /**
     * A cache hit returns the proxy already made in this pass. Otherwise every value, null
     * included, is set on the builder, and x() then creates the row in one step, so no setter runs
     * on the new proxy.
     */
    public static PowerBand copy(Realm realm, PowerBandColumnInfo columnInfo, PowerBand newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheRealmObject = cache.get(newObject);
        if (cacheRealmObject != null) {
            return (PowerBand) cacheRealmObject;
        }

        Table table = realm.c1(PowerBand.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.v(columnInfo.dateIndex, newObject.realmGet$date());
        builder.b(columnInfo.idlePowerBandIndex, newObject.realmGet$idlePowerBand());
        builder.b(columnInfo.lowPowerBandIndex, newObject.realmGet$lowPowerBand());
        builder.b(columnInfo.mediumPowerBandIndex, newObject.realmGet$mediumPowerBand());
        builder.b(columnInfo.highPowerBandIndex, newObject.realmGet$highPowerBand());

        PowerBandRealmProxy realmObject = newProxyInstance(realm, builder.x());
        // Cached after creation, so the same source object met again in this pass maps to this
        // row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Only non-frozen proxies are checked. One whose realm has a different n_2 is rejected, and
     * one whose realm's X() string matches is returned as it is. Every other object goes through
     * the cache and then copy.
     */
    public static PowerBand copyOrUpdate(Realm realm, PowerBandColumnInfo columnInfo, PowerBand object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().e() != null) {
                final BaseRealm otherRealm = proxy.b().e();
                if (otherRealm.n_2 != realm.n_2) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.X().equals(realm.X())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PowerBand) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * With no links, depth only decides whether a copy is made at all: currentDepth 2 with
     * maxDepth 1 returns null. A cache hit at the same or a deeper level returns the existing
     * copy, and a shallower hit rewrites the same five values into it.
     */
    public static PowerBand createDetachedCopy(PowerBand realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        PowerBand unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PowerBand();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PowerBand) cachedObject.object;
            }
            unmanagedObject = (PowerBand) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().e();
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$idlePowerBand(realmObject.realmGet$idlePowerBand());
        unmanagedObject.realmSet$lowPowerBand(realmObject.realmGet$lowPowerBand());
        unmanagedObject.realmSet$mediumPowerBand(realmObject.realmGet$mediumPowerBand());
        unmanagedObject.realmSet$highPowerBand(realmObject.realmGet$highPowerBand());
        return unmanagedObject;
    }

    /**
     * The realm, row and PowerBand column info are passed to the context before the constructor,
     * so that a() reads them from the same context object; objectContext.a() follows construction.
     */
    static PowerBandRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        objectContext.g(realm, row, realm.e0().f(PowerBand.class), false, Collections.<String>emptyList());
        PowerBandRealmProxy obj = new PowerBandRealmProxy();
        objectContext.a();
        return obj;
    }










    /**
     * Returns R's value for the date column with no separate null test, unlike the Double getters.
     */
    @Override
    public String realmGet$date() {
        proxyState.e().f();
        return proxyState.f().R(columnInfo.dateIndex);
    }


    /**
     * D is tested first, so a null band comes back as null rather than a number; the idle, low and
     * medium getters follow the same pattern.
     */
    @Override
    public Double realmGet$highPowerBand() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.highPowerBandIndex)) {
            return null;
        }
        return proxyState.f().O(columnInfo.highPowerBandIndex);
    }


    @Override
    public Double realmGet$idlePowerBand() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.idlePowerBandIndex)) {
            return null;
        }
        return proxyState.f().O(columnInfo.idlePowerBandIndex);
    }


    @Override
    public Double realmGet$lowPowerBand() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.lowPowerBandIndex)) {
            return null;
        }
        return proxyState.f().O(columnInfo.lowPowerBandIndex);
    }


    @Override
    public Double realmGet$mediumPowerBand() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.mediumPowerBandIndex)) {
            return null;
        }
        return proxyState.f().O(columnInfo.mediumPowerBandIndex);
    }


    /**
     * When h() is true, nothing is written unless c() is true; the write then goes through the
     * table with this row's Z(), using J for null and K for a string. Otherwise null goes to L and
     * a string to n.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.dateIndex, row.Z(), true);
            } else {
                row.q().K(columnInfo.dateIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.dateIndex);
                return;
            }
            proxyState.f().n(columnInfo.dateIndex, value);
        }
    }


    /**
     * Same shape as realmSet$date, with F taking the value in the h() branch and X taking it
     * otherwise; null is sent to J or L before either call is reached.
     */
    @Override
    public void realmSet$highPowerBand(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.highPowerBandIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.highPowerBandIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.highPowerBandIndex);
                return;
            }
            proxyState.f().X(columnInfo.highPowerBandIndex, value);
        }
    }


    /**
     * Mirrors realmSet$highPowerBand for the idle column.
     */
    @Override
    public void realmSet$idlePowerBand(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.idlePowerBandIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.idlePowerBandIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.idlePowerBandIndex);
                return;
            }
            proxyState.f().X(columnInfo.idlePowerBandIndex, value);
        }
    }


    /**
     * Mirrors realmSet$highPowerBand for the low column.
     */
    @Override
    public void realmSet$lowPowerBand(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.lowPowerBandIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.lowPowerBandIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.lowPowerBandIndex);
                return;
            }
            proxyState.f().X(columnInfo.lowPowerBandIndex, value);
        }
    }


    /**
     * Mirrors realmSet$highPowerBand for the medium column.
     */
    @Override
    public void realmSet$mediumPowerBand(Double value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.mediumPowerBandIndex, row.Z(), true);
            } else {
                row.q().F(columnInfo.mediumPowerBandIndex, row.Z(), value, true);
            }
        } else {
            proxyState.e().f();
            if (value == null) {
                proxyState.f().L(columnInfo.mediumPowerBandIndex);
                return;
            }
            proxyState.f().X(columnInfo.mediumPowerBandIndex, value);
        }
    }

}
