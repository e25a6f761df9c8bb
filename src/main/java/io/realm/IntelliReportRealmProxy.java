/*
 * Binds the IntelliReport model to a Realm table: each accessor reads or writes one column of the
 * row held in proxyState, using column keys that IntelliReportColumnInfo resolves by property
 * name. The row holds two strings, one single link and four link lists, and each list getter wraps
 * the row's OsList once and caches that wrapper. newProxyInstance puts the realm, row and column
 * info into the thread-local BaseRealm.objectContext, and realm$injectObjectContext reads that
 * context to build proxyState. copyOrUpdate and copy turn an unmanaged object graph into managed
 * rows, and createDetachedCopy turns managed rows back into plain objects down to a chosen depth.
 * Each of these keeps a cache keyed by source object, so a shared or cyclic reference maps to a
 * single copy.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.visualization_report.CompactionDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionVibrationOnOffData;
import com.jaldevik.livelinkapp.model.visualization_report.CompactionWeeklyDutyCycleData;
import com.jaldevik.livelinkapp.model.visualization_report.IntelliReport;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyBucketCount;
import com.jaldevik.livelinkapp.model.visualization_report.WeekelyDutyCycle;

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
 * Extends IntelliReport so a managed instance can be passed wherever the model type is expected,
 * with every realmGet$/realmSet$ override working on the database row.
 */
public class IntelliReportRealmProxy extends IntelliReport
    implements RealmObjectProxy, IntelliReportRealmProxyInterface {

    /**
     * Holds the column key for each of the seven IntelliReport properties; the accessors hand
     * these keys to Row, Table and OsList calls, so each key must match a column in the open file.
     */
    static final class IntelliReportColumnInfo extends ColumnInfo {
        long reportNameIndex;
        long weekelyBucketCountIndex;
        long weekelyDutyCycleIndex;
        long compactionDutyCycleDataIndex;
        long compactionWeeklyDutyCycleDataIndex;
        long compactionVibrationOnOffDataIndex;
        long messageIndex;

        IntelliReportColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for seven column entries, matching the seven addColumnDetails calls
            // below and the seven properties in createExpectedObjectSchemaInfo; adding a property
            // means updating all three places.
            super(7);
            // Looks up the IntelliReport schema of the open Realm; each addColumnDetails call then
            // resolves one property name to the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IntelliReport");
            this.reportNameIndex = this.addColumnDetails("reportName", "reportName", objectSchemaInfo);
            this.weekelyBucketCountIndex = this.addColumnDetails("weekelyBucketCount", "weekelyBucketCount", objectSchemaInfo);
            this.weekelyDutyCycleIndex = this.addColumnDetails("weekelyDutyCycle", "weekelyDutyCycle", objectSchemaInfo);
            this.compactionDutyCycleDataIndex = this.addColumnDetails("compactionDutyCycleData", "compactionDutyCycleData", objectSchemaInfo);
            this.compactionWeeklyDutyCycleDataIndex = this.addColumnDetails("compactionWeeklyDutyCycleData", "compactionWeeklyDutyCycleData", objectSchemaInfo);
            this.compactionVibrationOnOffDataIndex = this.addColumnDetails("compactionVibrationOnOffData", "compactionVibrationOnOffData", objectSchemaInfo);
            this.messageIndex = this.addColumnDetails("message", "message", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be IntelliReportColumnInfo or the
         * casts throw ClassCastException, and a field added above must also be copied here or dst
         * keeps a stale key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final IntelliReportColumnInfo srcInfo = (IntelliReportColumnInfo) src;
            final IntelliReportColumnInfo dstInfo = (IntelliReportColumnInfo) dst;
            dstInfo.reportNameIndex = srcInfo.reportNameIndex;
            dstInfo.weekelyBucketCountIndex = srcInfo.weekelyBucketCountIndex;
            dstInfo.weekelyDutyCycleIndex = srcInfo.weekelyDutyCycleIndex;
            dstInfo.compactionDutyCycleDataIndex = srcInfo.compactionDutyCycleDataIndex;
            dstInfo.compactionWeeklyDutyCycleDataIndex = srcInfo.compactionWeeklyDutyCycleDataIndex;
            dstInfo.compactionVibrationOnOffDataIndex = srcInfo.compactionVibrationOnOffDataIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in realm$injectObjectContext; every accessor
     * dereferences them, so using a proxy before injection throws NullPointerException.
     */
    private IntelliReportColumnInfo columnInfo;
    private ProxyState<IntelliReport> proxyState;
    /**
     * Lazily created wrappers over the row's list columns, one per list property, so repeated
     * getter calls return the same RealmList; the single link compactionDutyCycleData has no such
     * field and is resolved on every read.
     */
    private RealmList<WeekelyBucketCount> weekelyBucketCountList;
    private RealmList<WeekelyDutyCycle> weekelyDutyCycleList;
    private RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleDataList;
    private RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffDataList;

    IntelliReportRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this body or this call throws NullPointerException; once construction is
        // finished, the setters take the live-row path instead of the construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context is already in place, so a second call changes
        // nothing.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills in just before it constructs
        // the proxy; the realm, row, default-value flag and excluded field names all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (IntelliReportColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<IntelliReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reportName() {
        // The realm is validated before the row is read, so a getter on an unusable realm fails
        // here instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportNameIndex);
    }

    @Override
    public void realmSet$reportName(String value) {
        // Outside construction the value goes straight to the row after validation, and a null is
        // stored with setNull.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reportNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reportNameIndex, value);
            }
            return;
        }

        // During construction the value is written only when default values are accepted, through
        // the table with the final true argument marking it as a default value; otherwise it is
        // dropped.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reportNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public RealmList<WeekelyBucketCount> realmGet$weekelyBucketCount() {
        // The first call wraps the row's OsList in a RealmList and keeps it in
        // weekelyBucketCountList, and later calls return that same instance.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (weekelyBucketCountList != null) {
            return weekelyBucketCountList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekelyBucketCountIndex);
            weekelyBucketCountList = new RealmList<WeekelyBucketCount>(WeekelyBucketCount.class, osList, proxyState.getRealm$realm());
            return weekelyBucketCountList;
        }
    }

    @Override
    public void realmSet$weekelyBucketCount(RealmList<WeekelyBucketCount> value) {
        // During construction the list is skipped unless default values are accepted and the field
        // is not excluded; an unmanaged list is rebuilt with each unmanaged item copied in through
        // copyToRealm, while nulls and already managed items are kept as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("weekelyBucketCount")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<WeekelyBucketCount> original = value;
                value = new RealmList<WeekelyBucketCount>();
                for (WeekelyBucketCount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both paths write the row's link list; checkValidObject must accept each
        // element as a valid managed object of this realm before its object key is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekelyBucketCountIndex);
        // Example: with 3 stored links and a 3-element value, slots 0 to 2 are overwritten in
        // place by setRow; with a 2-element value the list is emptied and 2 keys are appended; a
        // null value always takes the else branch and leaves the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WeekelyBucketCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WeekelyBucketCount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<WeekelyDutyCycle> realmGet$weekelyDutyCycle() {
        // Same caching as the other list getters; weekelyDutyCycleList is assigned only here, so
        // once created it stays bound to this proxy's row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (weekelyDutyCycleList != null) {
            return weekelyDutyCycleList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekelyDutyCycleIndex);
            weekelyDutyCycleList = new RealmList<WeekelyDutyCycle>(WeekelyDutyCycle.class, osList, proxyState.getRealm$realm());
            return weekelyDutyCycleList;
        }
    }

    @Override
    public void realmSet$weekelyDutyCycle(RealmList<WeekelyDutyCycle> value) {
        // The construction path returns early when defaults are refused or the field is excluded,
        // so such a list is never written while the object is built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("weekelyDutyCycle")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<WeekelyDutyCycle> original = value;
                value = new RealmList<WeekelyDutyCycle>();
                for (WeekelyDutyCycle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weekelyDutyCycleIndex);
        // Equal sizes overwrite each slot; any other size clears the list first, so an empty value
        // yields an empty list whichever branch runs.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WeekelyDutyCycle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WeekelyDutyCycle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public CompactionDutyCycleData realmGet$compactionDutyCycleData() {
        // A null link yields null; otherwise the target row is fetched by its object key, giving a
        // new CompactionDutyCycleData proxy on each call because nothing is cached.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.compactionDutyCycleDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CompactionDutyCycleData.class, proxyState.getRow$realm().getLink(columnInfo.compactionDutyCycleDataIndex), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$compactionDutyCycleData(CompactionDutyCycleData value) {
        // The proxy's realm is cast to Realm up front, because the construction path may need
        // copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("compactionDutyCycleData")) {
                return;
            }
            // An unmanaged value is copied into the realm first so the link points at a real row;
            // a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                CompactionDutyCycleData managedValue = (CompactionDutyCycleData) realm.copyToRealm(value);
                value = managedValue;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.compactionDutyCycleDataIndex);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // Written through the table with the default flag true, as the string setters do
                // during construction.
                row.getTable().setLink(columnInfo.compactionDutyCycleDataIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            // Outside construction a null value clears the link; otherwise the value must pass
            // checkValidObject before its row key is stored.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.compactionDutyCycleDataIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.compactionDutyCycleDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<CompactionWeeklyDutyCycleData> realmGet$compactionWeeklyDutyCycleData() {
        // Caches the wrapper in compactionWeeklyDutyCycleDataList on first use, as the other list
        // getters do.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (compactionWeeklyDutyCycleDataList != null) {
            return compactionWeeklyDutyCycleDataList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.compactionWeeklyDutyCycleDataIndex);
            compactionWeeklyDutyCycleDataList = new RealmList<CompactionWeeklyDutyCycleData>(CompactionWeeklyDutyCycleData.class, osList, proxyState.getRealm$realm());
            return compactionWeeklyDutyCycleDataList;
        }
    }

    @Override
    public void realmSet$compactionWeeklyDutyCycleData(RealmList<CompactionWeeklyDutyCycleData> value) {
        // Unmanaged items are copied into the realm only on the construction path; on the live
        // path every element must already be managed, or checkValidObject rejects it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("compactionWeeklyDutyCycleData")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CompactionWeeklyDutyCycleData> original = value;
                value = new RealmList<CompactionWeeklyDutyCycleData>();
                for (CompactionWeeklyDutyCycleData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.compactionWeeklyDutyCycleDataIndex);
        // Example: a stored list of 4 and a value of 4 keeps the list length and only swaps keys,
        // while a value of 5 removes all 4 links and appends 5.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CompactionWeeklyDutyCycleData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CompactionWeeklyDutyCycleData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<CompactionVibrationOnOffData> realmGet$compactionVibrationOnOffData() {
        // The wrapper is made once from the row's list column and then reused for this proxy.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (compactionVibrationOnOffDataList != null) {
            return compactionVibrationOnOffDataList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.compactionVibrationOnOffDataIndex);
            compactionVibrationOnOffDataList = new RealmList<CompactionVibrationOnOffData>(CompactionVibrationOnOffData.class, osList, proxyState.getRealm$realm());
            return compactionVibrationOnOffDataList;
        }
    }

    @Override
    public void realmSet$compactionVibrationOnOffData(RealmList<CompactionVibrationOnOffData> value) {
        // An excluded field name or refused defaults stop the write before any item is copied into
        // the realm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("compactionVibrationOnOffData")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CompactionVibrationOnOffData> original = value;
                value = new RealmList<CompactionVibrationOnOffData>();
                for (CompactionVibrationOnOffData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.compactionVibrationOnOffDataIndex);
        // Both branches take each element's object key from its own proxyState, so the elements
        // must be RealmObjectProxy instances.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CompactionVibrationOnOffData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CompactionVibrationOnOffData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Same read path as reportName, using messageIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Mirrors the reportName setter: a direct row write outside construction, and a
        // default-value table write during construction only when defaults are accepted.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.messageIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Describes the expected IntelliReport table with seven persisted properties, matching the
     * count given to the builder; each link property names the class of its target rows.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IntelliReport", false, 7, 0);
        // reportName and message are plain string columns; the setters store null in them through
        // setNull.
        builder.addPersistedProperty("", "reportName", RealmFieldType.STRING, false, false, false);
        // LIST entries become the four RealmList columns, while the OBJECT entry below becomes the
        // single compactionDutyCycleData link.
        builder.addPersistedLinkProperty("", "weekelyBucketCount", RealmFieldType.LIST, "WeekelyBucketCount");
        builder.addPersistedLinkProperty("", "weekelyDutyCycle", RealmFieldType.LIST, "WeekelyDutyCycle");
        builder.addPersistedLinkProperty("", "compactionDutyCycleData", RealmFieldType.OBJECT, "CompactionDutyCycleData");
        builder.addPersistedLinkProperty("", "compactionWeeklyDutyCycleData", RealmFieldType.LIST, "CompactionWeeklyDutyCycleData");
        builder.addPersistedLinkProperty("", "compactionVibrationOnOffData", RealmFieldType.LIST, "CompactionVibrationOnOffData");
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load instead of a new one.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds fresh column info by resolving every property name against the given
     * schema.
     */
    public static IntelliReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IntelliReportColumnInfo(schemaInfo);
    }

    /**
     * Sets the thread-local context for the proxy to read during construction, then clears it so
     * no later proxy on this thread picks up this realm and row; default values are refused and no
     * fields are excluded.
     */
    static IntelliReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IntelliReport.class), false, Collections.<String> emptyList());
        IntelliReportRealmProxy obj = new IntelliReportRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy whose realm has the same path on the
     * same thread, and rejects a proxy from another thread's realm with IllegalArgumentException;
     * otherwise it reuses a copy already in cache or makes a new row.
     */
    public static IntelliReport copyOrUpdate(Realm realm, IntelliReportColumnInfo columnInfo, IntelliReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this block and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by the same Realm file
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation, so an object
        // reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IntelliReport) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the two string fields and then fills in the link and the lists, taking
     * each target from cache or copying it through its own proxy class with the same update flag,
     * cache and flags.
     */
    public static IntelliReport copy(Realm realm, IntelliReportColumnInfo columnInfo, IntelliReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IntelliReport) cachedRealmObject;
        }

        // OsObjectBuilder collects the string values, and createNewObject inserts them together as
        // one new row.
        Table table = realm.getTable(IntelliReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.reportNameIndex, newObject.realmGet$reportName());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());

        // managedCopy has finished construction, so the realmSet$ calls below take the live-row
        // path.
        IntelliReportRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed, so a child that points back to newObject
        // resolves to managedCopy instead of recursing without end.
        cache.put(newObject, managedCopy);

        // Links and lists are copied after the object itself exists
        RealmList<WeekelyBucketCount> weekelyBucketCountUnmanagedList = newObject.realmGet$weekelyBucketCount();
        // A null source list leaves the new row's list empty; otherwise the managed list is
        // cleared and refilled in source order, so item i of the source ends up at index i.
        if (weekelyBucketCountUnmanagedList != null) {
            RealmList<WeekelyBucketCount> weekelyBucketCountManagedList = managedCopy.realmGet$weekelyBucketCount();
            weekelyBucketCountManagedList.clear();
            for (int i = 0; i < weekelyBucketCountUnmanagedList.size(); i++) {
                WeekelyBucketCount weekelyBucketCountUnmanagedItem = weekelyBucketCountUnmanagedList.get(i);
                WeekelyBucketCount cacheweekelyBucketCount = (WeekelyBucketCount) cache.get(weekelyBucketCountUnmanagedItem);
                if (cacheweekelyBucketCount != null) {
                    weekelyBucketCountManagedList.add(cacheweekelyBucketCount);
                } else {
                    weekelyBucketCountManagedList.add(WeekelyBucketCountProxy.copyOrUpdate(realm, (WeekelyBucketCountProxy.WeekelyBucketCountColumnInfo) realm.getSchema().getColumnInfo(WeekelyBucketCount.class), weekelyBucketCountUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same pattern as weekelyBucketCount, with items copied through
        // WeekelyDutyCycleRealmProxy.
        RealmList<WeekelyDutyCycle> weekelyDutyCycleUnmanagedList = newObject.realmGet$weekelyDutyCycle();
        if (weekelyDutyCycleUnmanagedList != null) {
            RealmList<WeekelyDutyCycle> weekelyDutyCycleManagedList = managedCopy.realmGet$weekelyDutyCycle();
            weekelyDutyCycleManagedList.clear();
            for (int i = 0; i < weekelyDutyCycleUnmanagedList.size(); i++) {
                WeekelyDutyCycle weekelyDutyCycleUnmanagedItem = weekelyDutyCycleUnmanagedList.get(i);
                WeekelyDutyCycle cacheweekelyDutyCycle = (WeekelyDutyCycle) cache.get(weekelyDutyCycleUnmanagedItem);
                if (cacheweekelyDutyCycle != null) {
                    weekelyDutyCycleManagedList.add(cacheweekelyDutyCycle);
                } else {
                    weekelyDutyCycleManagedList.add(WeekelyDutyCycleRealmProxy.copyOrUpdate(realm, (WeekelyDutyCycleRealmProxy.WeekelyDutyCycleColumnInfo) realm.getSchema().getColumnInfo(WeekelyDutyCycle.class), weekelyDutyCycleUnmanagedItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null; a cached target is reused, and otherwise the target is
        // copied first and then linked.
        CompactionDutyCycleData compactionDutyCycleDataObj = newObject.realmGet$compactionDutyCycleData();
        if (compactionDutyCycleDataObj == null) {
            managedCopy.realmSet$compactionDutyCycleData(null);
        } else {
            CompactionDutyCycleData cachecompactionDutyCycleData = (CompactionDutyCycleData) cache.get(compactionDutyCycleDataObj);
            if (cachecompactionDutyCycleData != null) {
                managedCopy.realmSet$compactionDutyCycleData(cachecompactionDutyCycleData);
            } else {
                managedCopy.realmSet$compactionDutyCycleData(CompactionDutyCycleDataRealmProxy.copyOrUpdate(realm, (CompactionDutyCycleDataRealmProxy.CompactionDutyCycleDataColumnInfo) realm.getSchema().getColumnInfo(CompactionDutyCycleData.class), compactionDutyCycleDataObj, update, cache, flags));
            }
        }

        // Same list pattern, with items copied through CompactionWeeklyDutyCycleDataRealmProxy.
        RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleDataUnmanagedList = newObject.realmGet$compactionWeeklyDutyCycleData();
        if (compactionWeeklyDutyCycleDataUnmanagedList != null) {
            RealmList<CompactionWeeklyDutyCycleData> compactionWeeklyDutyCycleDataManagedList = managedCopy.realmGet$compactionWeeklyDutyCycleData();
            compactionWeeklyDutyCycleDataManagedList.clear();
            for (int i = 0; i < compactionWeeklyDutyCycleDataUnmanagedList.size(); i++) {
                CompactionWeeklyDutyCycleData compactionWeeklyDutyCycleDataUnmanagedItem = compactionWeeklyDutyCycleDataUnmanagedList.get(i);
                CompactionWeeklyDutyCycleData cachecompactionWeeklyDutyCycleData = (CompactionWeeklyDutyCycleData) cache.get(compactionWeeklyDutyCycleDataUnmanagedItem);
                if (cachecompactionWeeklyDutyCycleData != null) {
                    compactionWeeklyDutyCycleDataManagedList.add(cachecompactionWeeklyDutyCycleData);
                } else {
                    compactionWeeklyDutyCycleDataManagedList.add(CompactionWeeklyDutyCycleDataRealmProxy.copyOrUpdate(realm, (CompactionWeeklyDutyCycleDataRealmProxy.CompactionWeeklyDutyCycleDataColumnInfo) realm.getSchema().getColumnInfo(CompactionWeeklyDutyCycleData.class), compactionWeeklyDutyCycleDataUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same list pattern, with items copied through CompactionVibrationOnOffDataProxy.
        RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffDataUnmanagedList = newObject.realmGet$compactionVibrationOnOffData();
        if (compactionVibrationOnOffDataUnmanagedList != null) {
            RealmList<CompactionVibrationOnOffData> compactionVibrationOnOffDataManagedList = managedCopy.realmGet$compactionVibrationOnOffData();
            compactionVibrationOnOffDataManagedList.clear();
            for (int i = 0; i < compactionVibrationOnOffDataUnmanagedList.size(); i++) {
                CompactionVibrationOnOffData compactionVibrationOnOffDataUnmanagedItem = compactionVibrationOnOffDataUnmanagedList.get(i);
                CompactionVibrationOnOffData cachecompactionVibrationOnOffData = (CompactionVibrationOnOffData) cache.get(compactionVibrationOnOffDataUnmanagedItem);
                if (cachecompactionVibrationOnOffData != null) {
                    compactionVibrationOnOffDataManagedList.add(cachecompactionVibrationOnOffData);
                } else {
                    compactionVibrationOnOffDataManagedList.add(CompactionVibrationOnOffDataProxy.copyOrUpdate(realm, (CompactionVibrationOnOffDataProxy.CompactionVibrationOnOffDataColumnInfo) realm.getSchema().getColumnInfo(CompactionVibrationOnOffData.class), compactionVibrationOnOffDataUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Copies a managed IntelliReport into a plain IntelliReport, following links to at most
     * maxDepth levels below the root; the cache maps each managed object to its plain copy and the
     * shallowest depth at which it was copied.
     */
    public static IntelliReport createDetachedCopy(IntelliReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reached maximum depth for current branch, or nothing to copy
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IntelliReport unmanagedObject;
        if (cachedObject == null) {
            // Object not cached yet: create a new copy and update the cache.
            unmanagedObject = new IntelliReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Cache hit: reuse the unmanaged copy, which also breaks cycles.
            // It is only returned as is when it was copied at the same or a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IntelliReport) cachedObject.object;
            }
            // Example: a report first copied at depth 2 and met again at depth 1 is not returned
            // early; its minDepth drops to 1 and its fields are copied again, so the extra level
            // can be filled in.
            unmanagedObject = (IntelliReport) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of reportName
        unmanagedObject.realmSet$reportName(realmObject.realmGet$reportName());

        // Deep copy of weekelyBucketCount
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not empty; example: with maxDepth 0 every list
            // of the root is null, and with maxDepth 1 the lists are copied and each item is
            // detached at depth 1.
            unmanagedObject.realmSet$weekelyBucketCount(null);
        } else {
            RealmList<WeekelyBucketCount> managedweekelyBucketCountList = realmObject.realmGet$weekelyBucketCount();
            RealmList<WeekelyBucketCount> unmanagedweekelyBucketCountList = new RealmList<WeekelyBucketCount>();
            // The new list is attached before it is filled, and each item is detached one level
            // deeper with the same cache.
            unmanagedObject.realmSet$weekelyBucketCount(unmanagedweekelyBucketCountList);
            int nextDepth = currentDepth + 1;
            int size = managedweekelyBucketCountList.size();
            for (int i = 0; i < size; i++) {
                WeekelyBucketCount item = WeekelyBucketCountProxy.createDetachedCopy(managedweekelyBucketCountList.get(i), nextDepth, maxDepth, cache);
                unmanagedweekelyBucketCountList.add(item);
            }
        }

        // Deep copy of weekelyDutyCycle
        if (currentDepth == maxDepth) {
            // Same depth cut as weekelyBucketCount, so at maxDepth this list is null as well.
            unmanagedObject.realmSet$weekelyDutyCycle(null);
        } else {
            RealmList<WeekelyDutyCycle> managedweekelyDutyCycleList = realmObject.realmGet$weekelyDutyCycle();
            RealmList<WeekelyDutyCycle> unmanagedweekelyDutyCycleList = new RealmList<WeekelyDutyCycle>();
            unmanagedObject.realmSet$weekelyDutyCycle(unmanagedweekelyDutyCycleList);
            int nextDepth = currentDepth + 1;
            int size = managedweekelyDutyCycleList.size();
            for (int i = 0; i < size; i++) {
                WeekelyDutyCycle item = WeekelyDutyCycleRealmProxy.createDetachedCopy(managedweekelyDutyCycleList.get(i), nextDepth, maxDepth, cache);
                unmanagedweekelyDutyCycleList.add(item);
            }
        }

        // Deep copy of compactionDutyCycleData
        unmanagedObject.realmSet$compactionDutyCycleData(CompactionDutyCycleDataRealmProxy.createDetachedCopy(realmObject.realmGet$compactionDutyCycleData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of compactionWeeklyDutyCycleData
        if (currentDepth == maxDepth) {
            // A null list here marks the depth cut-off, as for the other lists.
            unmanagedObject.realmSet$compactionWeeklyDutyCycleData(null);
        } else {
            RealmList<CompactionWeeklyDutyCycleData> managedcompactionWeeklyDutyCycleDataList = realmObject.realmGet$compactionWeeklyDutyCycleData();
            RealmList<CompactionWeeklyDutyCycleData> unmanagedcompactionWeeklyDutyCycleDataList = new RealmList<CompactionWeeklyDutyCycleData>();
            unmanagedObject.realmSet$compactionWeeklyDutyCycleData(unmanagedcompactionWeeklyDutyCycleDataList);
            int nextDepth = currentDepth + 1;
            int size = managedcompactionWeeklyDutyCycleDataList.size();
            for (int i = 0; i < size; i++) {
                // Items already copied through another path come back from the shared cache
                // instead of being copied twice.
                CompactionWeeklyDutyCycleData item = CompactionWeeklyDutyCycleDataRealmProxy.createDetachedCopy(managedcompactionWeeklyDutyCycleDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcompactionWeeklyDutyCycleDataList.add(item);
            }
        }

        // Deep copy of compactionVibrationOnOffData
        if (currentDepth == maxDepth) {
            // The last list follows the same depth rule before message, a plain string, is copied.
            unmanagedObject.realmSet$compactionVibrationOnOffData(null);
        } else {
            RealmList<CompactionVibrationOnOffData> managedcompactionVibrationOnOffDataList = realmObject.realmGet$compactionVibrationOnOffData();
            RealmList<CompactionVibrationOnOffData> unmanagedcompactionVibrationOnOffDataList = new RealmList<CompactionVibrationOnOffData>();
            unmanagedObject.realmSet$compactionVibrationOnOffData(unmanagedcompactionVibrationOnOffDataList);
            int nextDepth = currentDepth + 1;
            int size = managedcompactionVibrationOnOffDataList.size();
            for (int i = 0; i < size; i++) {
                CompactionVibrationOnOffData item = CompactionVibrationOnOffDataProxy.createDetachedCopy(managedcompactionVibrationOnOffDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcompactionVibrationOnOffDataList.add(item);
            }
        }

        // Deep copy of message
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        // The returned object has no realm; changes to it do not reach the database unless it is
        // copied in again.
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext has run; the copy and setter code casts other proxies
     * to RealmObjectProxy and reads their row keys through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
