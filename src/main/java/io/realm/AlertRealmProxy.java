/*
 * Maps the Alert model onto a row of the "Alert" table, with nine nullable string fields that are
 * each read and written through a column key. AlertColumnInfo looks those keys up in the live
 * schema, and buildExpectedSchemaInfo describes the same nine properties. newProxyInstance creates
 * managed instances: it puts the Realm, row and column info into the context held by
 * BaseRealm.objectContext, and realm$injectObjectContext copies them into proxyState and
 * columnInfo during construction. insert and insertOrUpdate turn an Alert into a new row plus a
 * proxy, using the map so one object is not copied twice. createDetachedCopy goes the other way
 * and fills a plain Alert from a proxy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.Alert;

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
 * Every getter and setter goes through proxyState's row and columnInfo's keys, so they can only be
 * used once construction has filled both fields.
 */
public class AlertRealmProxy extends Alert implements RealmObjectProxy, AlertRealmProxyInterface {

    /**
     * Holds the nine column keys, each looked up by property name in the schema of the "Alert"
     * table; the accessors index the row with these keys.
     */
    static final class AlertColumnInfo extends ColumnInfo {
        long alertTypeColKey;
        long dealerNameColKey;
        long dealerNumberColKey;
        long descriptionColKey;
        long locationColKey;
        long nameColKey;
        long profileColKey;
        long natureOfFaultColKey;
        long modelNameColKey;

        AlertColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 9 given to the superclass matches the nine addColumnDetails calls below, so
            // adding a column means changing both.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Alert");
            this.alertTypeColKey = addColumnDetails("alertType", "alertType", objectSchemaInfo);
            this.dealerNameColKey = addColumnDetails("dealerName", "dealerName", objectSchemaInfo);
            this.dealerNumberColKey = addColumnDetails("dealerNumber", "dealerNumber", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.profileColKey = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.natureOfFaultColKey = addColumnDetails("natureOfFault", "natureOfFault", objectSchemaInfo);
            this.modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
        }

        /**
         * Copies every key field from src to dst. Both must be AlertColumnInfo, or the casts throw
         * ClassCastException. A new key field needs a line here too, or dst keeps its old key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            AlertColumnInfo srcInfo = (AlertColumnInfo) src;
            AlertColumnInfo dstInfo = (AlertColumnInfo) dst;
            dstInfo.alertTypeColKey = srcInfo.alertTypeColKey;
            dstInfo.dealerNameColKey = srcInfo.dealerNameColKey;
            dstInfo.dealerNumberColKey = srcInfo.dealerNumberColKey;
            dstInfo.descriptionColKey = srcInfo.descriptionColKey;
            dstInfo.locationColKey = srcInfo.locationColKey;
            dstInfo.nameColKey = srcInfo.nameColKey;
            dstInfo.profileColKey = srcInfo.profileColKey;
            dstInfo.natureOfFaultColKey = srcInfo.natureOfFaultColKey;
            dstInfo.modelNameColKey = srcInfo.modelNameColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = buildExpectedSchemaInfo();
    /**
     * Column keys for this proxy's Realm, taken from the object context in
     * realm$injectObjectContext; null until then.
     */
    private AlertColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields;
     * isUnderConstruction on it decides which branch each setter takes.
     */
    private ProxyState<Alert> proxyState;

    /**
     * This dereferences proxyState, so realm$injectObjectContext must already have filled it
     * earlier in construction, while newProxyInstance's context was set. Marking construction
     * finished moves later setter calls to their direct-write branch.
     */
    AlertRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Writes all nine string fields of alert into one new row built by OsObjectBuilder, wraps the
     * row in a proxy and records alert mapped to that proxy in map. If map already holds alert,
     * its proxy is returned and no row is created, so an object reached twice during one copy
     * yields a single row.
     */
    public static Alert insert(Realm realmInstance, AlertColumnInfo alertColumnInfo, Alert alert, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Object obj = (RealmObjectProxy) map.get(alert);
        if (obj == null) {
            Table table = realmInstance.getTable(Alert.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Values are read through the realmGet$ accessors, so this works whether alert is a
            // plain Alert or a proxy of another Realm.
            osObjectBuilder.addString(alertColumnInfo.alertTypeColKey, alert.realmGet$alertType());
            osObjectBuilder.addString(alertColumnInfo.dealerNameColKey, alert.realmGet$dealerName());
            osObjectBuilder.addString(alertColumnInfo.dealerNumberColKey, alert.realmGet$dealerNumber());
            osObjectBuilder.addString(alertColumnInfo.descriptionColKey, alert.realmGet$description());
            osObjectBuilder.addString(alertColumnInfo.locationColKey, alert.realmGet$location());
            osObjectBuilder.addString(alertColumnInfo.nameColKey, alert.realmGet$name());
            osObjectBuilder.addString(alertColumnInfo.profileColKey, alert.realmGet$profile());
            osObjectBuilder.addString(alertColumnInfo.natureOfFaultColKey, alert.realmGet$natureOfFault());
            osObjectBuilder.addString(alertColumnInfo.modelNameColKey, alert.realmGet$modelName());
            // createNewObject inserts the row with the nine values gathered above;
            // newProxyInstance then binds a fresh proxy to it.
            AlertRealmProxy newProxyInstance = newProxyInstance(realmInstance, osObjectBuilder.createNewObject());
            // Recording the pair before returning lets later calls with the same alert and the
            // same map reuse this proxy.
            map.put(alert, newProxyInstance);
            return newProxyInstance;
        }
        return (Alert) obj;
    }

    /**
     * Returns the proxy cached for alert in map, or calls insert, unless the shortcut below
     * applies. A proxy owned by a Realm on another thread raises IllegalArgumentException. A proxy
     * from a Realm at a different path is copied like an unmanaged object. Frozen proxies skip the
     * thread and path checks entirely.
     */
    public static Alert insertOrUpdate(Realm realmInstance, AlertColumnInfo alertColumnInfo, Alert alert, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An object already managed by this same Realm is returned as it is
        if ((alert instanceof RealmObjectProxy) && !RealmObject.isFrozen(alert)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) alert;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a same-path Realm on
                // another thread still throws.
                if (realm.threadId != realmInstance.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm.getPath().equals(realmInstance.getPath())) {
                    return alert;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means alert was already copied during this operation; returning the cached proxy
        // keeps one row per source object.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(alert);
        return cachedProxy != null ? (Alert) cachedProxy : insert(realmInstance, alertColumnInfo, alert, update, map, set);
    }

    /**
     * Builds a fresh key set from osSchemaInfo each time it is called; nothing is cached here.
     */
    public static AlertColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AlertColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged Alert that holds the same nine strings as alert, using map so an object
     * met several times shares one copy. Returns null for a null alert or when currentDepth
     * exceeds maxDepth. With maxDepth 2, depth 3 returns null. A copy cached at depth 1 is
     * returned as it is when met again at depth 2. One cached at depth 2 is refilled, with its
     * minDepth lowered, when met at depth 1.
     */
    public static Alert createDetachedCopy(Alert alert, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        RealmObjectProxy.CacheData<RealmModel> cacheData;
        Alert unmanagedAlert;
        if (currentDepth > maxDepth || alert == null) {
            return null;
        }
        cacheData = map.get(alert);
        // On the first visit the empty copy is registered before it is filled, so any later lookup
        // of alert finds this same instance.
        if (cacheData == null) {
            unmanagedAlert = new Alert();
            map.put(alert, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedAlert));
        } else if (currentDepth >= cacheData.minDepth) {
            // Already filled at this depth or a shallower one, so a repeat visit adds nothing.
            return (Alert) cacheData.object;
        } else {
            // Reached at a shallower depth than before; the same instance is refilled and minDepth
            // lowered, so deeper repeats take the branch above.
            unmanagedAlert = (Alert) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // The cast requires alert to be a proxy; a plain Alert would throw ClassCastException
        // here.
        Realm realm = (Realm) ((RealmObjectProxy) alert).realmGet$proxyState().getRealm$realm();
        // The nine fields are copied one by one from the source getters into the copy's setters; a
        // field left out here would stay null in the copy.
        unmanagedAlert.realmSet$alertType(alert.realmGet$alertType());
        unmanagedAlert.realmSet$dealerName(alert.realmGet$dealerName());
        unmanagedAlert.realmSet$dealerNumber(alert.realmGet$dealerNumber());
        unmanagedAlert.realmSet$description(alert.realmGet$description());
        unmanagedAlert.realmSet$location(alert.realmGet$location());
        unmanagedAlert.realmSet$name(alert.realmGet$name());
        unmanagedAlert.realmSet$profile(alert.realmGet$profile());
        unmanagedAlert.realmSet$natureOfFault(alert.realmGet$natureOfFault());
        unmanagedAlert.realmSet$modelName(alert.realmGet$modelName());
        return unmanagedAlert;
    }

    /**
     * Declares an "Alert" class with nine persisted properties and no computed ones, per the two
     * counts in the builder call. The names match those resolved in AlertColumnInfo.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder("", "Alert", false, 9, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three false flags make no property a primary key, indexed or required, so every
        // column accepts null, which the setters' null branches rely on.
        schemaInfoBuilder.addPersistedProperty("", "alertType", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "dealerName", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "dealerNumber", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "description", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "location", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "name", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "profile", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "natureOfFault", realmFieldType, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "modelName", realmFieldType, false, false, false);
        return schemaInfoBuilder.build();
    }

    /**
     * Every caller receives the same instance, built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Fills the object context with baseRealm, row and the Alert column info, constructs the proxy
     * so it picks these up, then clears the context again.
     */
    static AlertRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded. As a result, the setters drop
        // any assignments made while the proxy is under construction instead of writing them over
        // the row's stored values.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(Alert.class), false, Collections.emptyList());
        AlertRealmProxy alertRealmProxy = new AlertRealmProxy();
        // Clearing right after construction stops a later construction that reads this context
        // from binding to this row.
        realmObjectContext.clear();
        return alertRealmProxy;
    }

    /**
     * Copies the Realm, row, column info and both flags out of the current object context into
     * proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a second call cannot rebind an existing proxy to
        // another row.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (AlertColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, which throws when the Realm cannot
     * be read from here. It then reads the string at its column key; a null column value comes
     * back as null.
     */
    @Override
    public String realmGet$alertType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.alertTypeColKey);
    }

    /**
     * Same check-then-read pattern as realmGet$alertType, keyed by dealerNameColKey.
     */
    @Override
    public String realmGet$dealerName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dealerNameColKey);
    }

    @Override
    public String realmGet$dealerNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dealerNumberColKey);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColKey);
    }

    @Override
    public String realmGet$location() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.locationColKey);
    }

    @Override
    public String realmGet$modelName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.modelNameColKey);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    @Override
    public String realmGet$natureOfFault() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.natureOfFaultColKey);
    }

    @Override
    public String realmGet$profile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.profileColKey);
    }

    /**
     * Setters work in two modes. During construction, the value is written through the table as a
     * default write (the final true), and only when acceptDefaultValue is set; otherwise it is
     * dropped. After construction, the Realm is checked and the value, or null, is written
     * straight to the row.
     */
    @Override
    public void realmSet$alertType(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // Null is stored with setNull, and the return skips the setString that would
                // follow.
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.alertTypeColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.alertTypeColKey, row.getObjectKey(), str, true);
            }
        } else {
            // A finished proxy must pass the same validity check as the getters before any write
            // reaches the row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.alertTypeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.alertTypeColKey, str);
            }
        }
    }

    /**
     * Same two-mode logic as realmSet$alertType, writing to dealerNameColKey.
     */
    @Override
    public void realmSet$dealerName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.dealerNameColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.dealerNameColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dealerNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dealerNameColKey, str);
            }
        }
    }

    @Override
    public void realmSet$dealerNumber(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.dealerNumberColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.dealerNumberColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dealerNumberColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dealerNumberColKey, str);
            }
        }
    }

    @Override
    public void realmSet$description(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.descriptionColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColKey, str);
            }
        }
    }

    @Override
    public void realmSet$location(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.locationColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.locationColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.locationColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.locationColKey, str);
            }
        }
    }

    /**
     * For proxies made by newProxyInstance, acceptDefaultValue is false, so a construction-time
     * assignment to modelName leaves the stored value untouched.
     */
    @Override
    public void realmSet$modelName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.modelNameColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.modelNameColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.modelNameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.modelNameColKey, str);
            }
        }
    }

    @Override
    public void realmSet$name(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
            }
        }
    }

    @Override
    public void realmSet$natureOfFault(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.natureOfFaultColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.natureOfFaultColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.natureOfFaultColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.natureOfFaultColKey, str);
            }
        }
    }

    /**
     * The nine setters differ only in their column key. A new field therefore needs a getter, a
     * setter, a key in AlertColumnInfo and entries in buildExpectedSchemaInfo, insert and
     * createDetachedCopy.
     */
    @Override
    public void realmSet$profile(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.profileColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.profileColKey, row.getObjectKey(), str, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.profileColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.profileColKey, str);
            }
        }
    }
}
