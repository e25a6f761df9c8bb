/*
 * Maps the MachineProfile model onto a Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys resolved once into
 * MachineProfileColumnInfo. Proxies hold no field data of their own; newProxyInstance and
 * copyOrUpdate put the realm, row and column info into the thread-local BaseRealm.objectContext,
 * and realm$injectObjectContext takes them from there. copyOrUpdate, copy and update write an
 * object graph into the Realm, recursing into the three linked types through one shared identity
 * cache. createDetachedCopy builds unmanaged copies down to a depth limit, and
 * createExpectedObjectSchemaInfo declares the 25 expected columns.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.MachineProfile;
import com.jaldevik.livelinkapp.model.ProfileCustomerInfo;
import com.jaldevik.livelinkapp.model.RequestGeoFencing;
import com.jaldevik.livelinkapp.model.ResponseTimeFencing;

import io.realm.exceptions.RealmException;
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
 * Subclasses MachineProfile so a managed object can be handed out wherever a MachineProfile is
 * expected, while every accessor is redirected from Java fields to the backing row.
 */
@SuppressWarnings("all")
public class MachineProfileRealmProxy extends MachineProfile implements RealmObjectProxy, MachineProfileRealmInterface {

    /**
     * Holds the column key of every persisted MachineProfile property, looked up by name once per
     * schema so the accessors can address columns by number instead of by string on each read or
     * write.
     */
    static final class MachineProfileColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, 25 in all; vinIndex is the primary-key column and the
         * last three keys are link columns to other object types.
         */
        long vinIndex;
        long operatorNameIndex;
        long hoursIndex;
        long imageIndex;
        long jcbCertifiedIndex;
        long modelIndex;
        long phoneNumberIndex;
        long platformIndex;
        long tagIndex;
        long thumbnailIndex;
        long workEndIndex;
        long workStartIndex;
        long renewalDateIndex;
        long dealerContactIndex;
        long dealerNameIndex;
        long imeiNumberIndex;
        long imsiNumberIndex;
        long firmwareVersionIndex;
        long firmwareTypeIndex;
        long transitModeIndex;
        long siteIndex;
        long machineTypeIndex;
        long requestGeoFencingIndex;
        long responseTimeFencingIndex;
        long customerInfoIndex;

        /**
         * Resolves every key against the "MachineProfile" object schema; adding a property means
         * adding a field here, a line in copy, a line in createExpectedObjectSchemaInfo and
         * raising the count passed to super.
         */
        MachineProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 25 equals the number of addColumnDetails calls below.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MachineProfile");
            // The first argument is the Java field name and the second the column name in the
            // stored schema; for this class the two are always the same.
            this.vinIndex = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.operatorNameIndex = addColumnDetails("operatorName", "operatorName", objectSchemaInfo);
            this.hoursIndex = addColumnDetails("hours", "hours", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.jcbCertifiedIndex = addColumnDetails("jcbCertified", "jcbCertified", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.platformIndex = addColumnDetails("platform", "platform", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.thumbnailIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.workEndIndex = addColumnDetails("workEnd", "workEnd", objectSchemaInfo);
            this.workStartIndex = addColumnDetails("workStart", "workStart", objectSchemaInfo);
            this.renewalDateIndex = addColumnDetails("renewalDate", "renewalDate", objectSchemaInfo);
            this.dealerContactIndex = addColumnDetails("dealerContact", "dealerContact", objectSchemaInfo);
            this.dealerNameIndex = addColumnDetails("dealerName", "dealerName", objectSchemaInfo);
            this.imeiNumberIndex = addColumnDetails("imeiNumber", "imeiNumber", objectSchemaInfo);
            this.imsiNumberIndex = addColumnDetails("imsiNumber", "imsiNumber", objectSchemaInfo);
            this.firmwareVersionIndex = addColumnDetails("firmwareVersion", "firmwareVersion", objectSchemaInfo);
            this.firmwareTypeIndex = addColumnDetails("firmwareType", "firmwareType", objectSchemaInfo);
            this.transitModeIndex = addColumnDetails("transitMode", "transitMode", objectSchemaInfo);
            this.siteIndex = addColumnDetails("site", "site", objectSchemaInfo);
            this.machineTypeIndex = addColumnDetails("machineType", "machineType", objectSchemaInfo);
            // The three link columns are registered like scalar columns; their keys are later used
            // with getLink, setLink and nullifyLink instead of the string and boolean row calls.
            this.requestGeoFencingIndex = addColumnDetails("requestGeoFencing", "requestGeoFencing", objectSchemaInfo);
            this.responseTimeFencingIndex = addColumnDetails("responseTimeFencing", "responseTimeFencing", objectSchemaInfo);
            this.customerInfoIndex = addColumnDetails("customerInfo", "customerInfo", objectSchemaInfo);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc; both arguments must be
         * MachineProfileColumnInfo or the casts throw ClassCastException, and a key left out here
         * would keep its old column number after the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MachineProfileColumnInfo src = (MachineProfileColumnInfo) rawSrc;
            final MachineProfileColumnInfo dst = (MachineProfileColumnInfo) rawDst;
            dst.vinIndex = src.vinIndex;
            dst.operatorNameIndex = src.operatorNameIndex;
            dst.hoursIndex = src.hoursIndex;
            dst.imageIndex = src.imageIndex;
            dst.jcbCertifiedIndex = src.jcbCertifiedIndex;
            dst.modelIndex = src.modelIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.platformIndex = src.platformIndex;
            dst.tagIndex = src.tagIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.workEndIndex = src.workEndIndex;
            dst.workStartIndex = src.workStartIndex;
            dst.renewalDateIndex = src.renewalDateIndex;
            dst.dealerContactIndex = src.dealerContactIndex;
            dst.dealerNameIndex = src.dealerNameIndex;
            dst.imeiNumberIndex = src.imeiNumberIndex;
            dst.imsiNumberIndex = src.imsiNumberIndex;
            dst.firmwareVersionIndex = src.firmwareVersionIndex;
            dst.firmwareTypeIndex = src.firmwareTypeIndex;
            dst.transitModeIndex = src.transitModeIndex;
            dst.siteIndex = src.siteIndex;
            dst.machineTypeIndex = src.machineTypeIndex;
            dst.requestGeoFencingIndex = src.requestGeoFencingIndex;
            dst.responseTimeFencingIndex = src.responseTimeFencingIndex;
            dst.customerInfoIndex = src.customerInfoIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor depends on it being non-null.
     */
    private MachineProfileColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row and tracks whether construction is still running, which
     * the setters use to choose between default-value writes and normal writes.
     */
    private ProxyState<MachineProfile> proxyState;

    /**
     * proxyState starts null, so realm$injectObjectContext must already have filled it before this
     * line runs; once construction is marked finished, setters stop treating assignments as
     * default values.
     */
    MachineProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and import options out of the thread-local object context
     * into this proxy, so the context must be set on the current thread before a proxy is
     * constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once; a second call keeps the existing state instead of
        // re-reading a context that may since have been cleared.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it only holds the values that newProxyInstance or
        // copyOrUpdate set on this same thread just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MachineProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MachineProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; there is no Java-side copy of any property in
     * this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        // Every accessor validates the owning Realm before touching the row, so a call on a Realm
        // that fails this check throws before any column is read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vinIndex);
    }

    /**
     * vin can be given a value only when the row is created, through the OsObjectBuilder in copy;
     * after that this setter always throws.
     */
    @Override
    public void realmSet$vin(String value) {
        // Any value assigned to vin while the constructor is running is dropped, so a default set
        // in the model's field initialiser never overwrites the key of an existing row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // Reached on every call after construction, even when the new value equals the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'vin' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatorName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatorNameIndex);
    }

    /**
     * Every scalar setter below follows this two-phase form: while the proxy is under construction
     * the value is written only if default values are accepted, through the table with its default
     * flag set; afterwards the Realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$operatorName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, initial values from the model class
            // are dropped and the row keeps what is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, and the Java null is
                // stored as a null column value, which the schema allows because operatorName is
                // not required.
                row.getTable().setNull(columnInfo.operatorNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operatorNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on this is an ordinary assignment.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null argument clears the column instead of being passed to setString.
            proxyState.getRow$realm().setNull(columnInfo.operatorNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operatorNameIndex, value);
        }
    }

    /**
     * hours is a nullable string column, so any text goes through unchanged and null round-trips
     * through setNull.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hours() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hoursIndex);
    }

    /**
     * Same two-phase write as realmSet$operatorName, applied to hoursIndex.
     */
    @Override
    public void realmSet$hours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hoursIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hoursIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hoursIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hoursIndex, value);
        }
    }

    /**
     * image is stored as a plain nullable string column, read with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * Same construction and post-construction branches as the other string setters.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
        }
    }

    /**
     * The column is a nullable boolean, so isNull is checked first; only that check lets a stored
     * null come back as null for the Boolean return type.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$jcbCertified() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.jcbCertifiedIndex)) {
            return null;
        }
        // getBoolean yields a primitive that is autoboxed to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.jcbCertifiedIndex);
    }

    /**
     * Unlike the string setters, a non-null Boolean is unboxed when passed to setBoolean, which is
     * safe only because the null case is routed to setNull first.
     */
    @Override
    public void realmSet$jcbCertified(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jcbCertifiedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.jcbCertifiedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jcbCertifiedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.jcbCertifiedIndex, value);
        }
    }

    /**
     * model through machineType are all nullable string columns handled with the same getter and
     * setter pairs as operatorName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modelIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    /**
     * phoneNumber is kept as free-form text; no format is checked on either path.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$platform() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.platformIndex);
    }

    @Override
    public void realmSet$platform(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.platformIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.platformIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platformIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platformIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailIndex);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailIndex, value);
        }
    }

    /**
     * workEnd and workStart are plain strings here; no ordering between them is enforced by this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$workEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workEndIndex);
    }

    @Override
    public void realmSet$workEnd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workEndIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workEndIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workEndIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.workEndIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$workStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workStartIndex);
    }

    @Override
    public void realmSet$workStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workStartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workStartIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workStartIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.workStartIndex, value);
        }
    }

    /**
     * renewalDate is stored as text, not as a date column, so any string is accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$renewalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.renewalDateIndex);
    }

    @Override
    public void realmSet$renewalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.renewalDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.renewalDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.renewalDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.renewalDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dealerContact() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerContactIndex);
    }

    @Override
    public void realmSet$dealerContact(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerContactIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dealerContactIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerContactIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dealerContactIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dealerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerNameIndex);
    }

    @Override
    public void realmSet$dealerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dealerNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dealerNameIndex, value);
        }
    }

    /**
     * imeiNumber and imsiNumber are separate nullable string columns with identical accessors.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imeiNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imeiNumberIndex);
    }

    @Override
    public void realmSet$imeiNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imeiNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imeiNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imeiNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imeiNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imsiNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imsiNumberIndex);
    }

    @Override
    public void realmSet$imsiNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imsiNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imsiNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imsiNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imsiNumberIndex, value);
        }
    }

    /**
     * firmwareVersion and firmwareType are independent string columns; setting one never touches
     * the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmwareVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmwareVersionIndex);
    }

    @Override
    public void realmSet$firmwareVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmwareVersionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firmwareVersionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firmwareVersionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firmwareVersionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmwareType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firmwareTypeIndex);
    }

    @Override
    public void realmSet$firmwareType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firmwareTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firmwareTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firmwareTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firmwareTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transitMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transitModeIndex);
    }

    @Override
    public void realmSet$transitMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transitModeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transitModeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transitModeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transitModeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$site() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteIndex);
    }

    @Override
    public void realmSet$site(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$machineType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.machineTypeIndex);
    }

    @Override
    public void realmSet$machineType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.machineTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.machineTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.machineTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.machineTypeIndex, value);
        }
    }

    /**
     * Returns null when no link is stored; otherwise asks the Realm for a managed
     * RequestGeoFencing built from the linked row key, with no default values accepted and no
     * excluded fields, so the result reflects the stored row.
     */
    @Override
    @SuppressWarnings("cast")
    public RequestGeoFencing realmGet$requestGeoFencing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.requestGeoFencingIndex)) {
            return null;
        }
        return (RequestGeoFencing) proxyState.getRealm$realm().get(RequestGeoFencing.class, proxyState.getRow$realm().getLink(columnInfo.requestGeoFencingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: during construction it may copy an unmanaged value into the Realm first, while
     * after construction the value is passed to checkValidObject before its row key is read
     * through the RealmObjectProxy cast.
     */
    @Override
    public void realmSet$requestGeoFencing(RequestGeoFencing value) {
        // Taken before the construction check because the default-value branch needs the Realm
        // type to call copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the context's exclude list are skipped during construction, leaving
            // the stored link as it is.
            if (proxyState.getExcludeFields$realm().contains("requestGeoFencing")) {
                return;
            }
            // An unmanaged value has no row, so it is copied in first to obtain one; a managed
            // value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // If the value is null, the link is cleared rather than pointed at a row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.requestGeoFencingIndex);
                return;
            }

            // Checked after any copy, so the object passed to setLink is the managed one whose row
            // key is read on the next line.
            proxyState.checkValidObject(value);
            // The linked object's row key is stored in this row's column, with the default flag
            // set because this happens during construction.
            row.getTable().setLink(columnInfo.requestGeoFencingIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Post-construction path: no copy is made here, unlike the construction branch.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.requestGeoFencingIndex);
            return;
        }

        // Checked before the cast to RealmObjectProxy on the next line.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.requestGeoFencingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$requestGeoFencing, against responseTimeFencingIndex and the
     * ResponseTimeFencing class.
     */
    @Override
    @SuppressWarnings("cast")
    public ResponseTimeFencing realmGet$responseTimeFencing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.responseTimeFencingIndex)) {
            return null;
        }
        return (ResponseTimeFencing) proxyState.getRealm$realm().get(ResponseTimeFencing.class, proxyState.getRow$realm().getLink(columnInfo.responseTimeFencingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$requestGeoFencing; the exclude-list name checked is
     * "responseTimeFencing".
     */
    @Override
    public void realmSet$responseTimeFencing(ResponseTimeFencing value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("responseTimeFencing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.responseTimeFencingIndex);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.responseTimeFencingIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.responseTimeFencingIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.responseTimeFencingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null when the customerInfo link is empty, otherwise a managed ProfileCustomerInfo
     * for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProfileCustomerInfo realmGet$customerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerInfoIndex)) {
            return null;
        }
        return (ProfileCustomerInfo) proxyState.getRealm$realm().get(ProfileCustomerInfo.class, proxyState.getRow$realm().getLink(columnInfo.customerInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as the other two link properties, keyed on "customerInfo" in the
     * exclude list.
     */
    @Override
    public void realmSet$customerInfo(ProfileCustomerInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customerInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerInfoIndex);
                return;
            }

            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.customerInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerInfoIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the table shape this class expects, 25 persisted properties and 0 computed ones,
     * which is matched against the stored schema; the property names must equal those used in
     * MachineProfileColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MachineProfile", false, 25, 0);
        // The first boolean marks vin as the primary key; it is neither indexed separately nor
        // required, so a null vin is allowed, which is why copyOrUpdate searches with
        // findFirstNull.
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, true, false, false);
        // Every other scalar is neither primary key, indexed nor required, so each may hold null.
        builder.addPersistedProperty("", "operatorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        // Not required, matching the nullable Boolean accessor pair.
        builder.addPersistedProperty("", "jcbCertified", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "platform", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "workStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "renewalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dealerContact", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dealerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imeiNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imsiNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firmwareVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firmwareType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transitMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "site", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "machineType", RealmFieldType.STRING, false, false, false);
        // Single-object links, each naming the target object type by its schema name; links are
        // always nullable.
        builder.addPersistedLinkProperty("", "requestGeoFencing", RealmFieldType.OBJECT, "RequestGeoFencing");
        builder.addPersistedLinkProperty("", "responseTimeFencing", RealmFieldType.OBJECT, "ResponseTimeFencing");
        builder.addPersistedLinkProperty("", "customerInfo", RealmFieldType.OBJECT, "ProfileCustomerInfo");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation; no new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema each time it is called.
     */
    public static MachineProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MachineProfileColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed MachineProfile for the given object: an object already managed by this
     * Realm comes back as is, one already handled in this operation comes from cache, and
     * otherwise an existing row with the same vin is updated when update is true, or a new row is
     * inserted.
     */
    public static MachineProfile copyOrUpdate(Realm realm, MachineProfileColumnInfo columnInfo, MachineProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut below and are always copied, even when they come from
        // the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread cannot be read here, so
                // the copy is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice in one graph is written once and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MachineProfile) cachedRealmObject;
        }

        MachineProfileRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MachineProfile.class);
            long pkColumnIndex = columnInfo.vinIndex;
            String value = object.realmGet$vin();
            long objectKey;
            // Because vin is nullable, a null key is looked up as the row whose vin is null
            // instead of being passed to findFirstString.
            if (value == null) {
                objectKey = table.findFirstNull(pkColumnIndex);
            } else {
                objectKey = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key; for example update=true with a vin not yet stored
            // falls through to copy, still passing update=true so linked objects are upserted.
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Points a new proxy at the existing row; the finally block clears the
                    // thread-local context even when construction throws, so no later proxy picks
                    // up stale values.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new MachineProfileRealmProxy();
                    // Cached before update runs so that any reference back to this source object
                    // found while recursing resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row; copy inserts a new one.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all scalar values, wraps it in a proxy, then sets each link
     * through the proxy's setters, copying linked objects that are not yet cached; the caller's
     * object is only read.
     */
    public static MachineProfile copy(Realm realm, MachineProfileColumnInfo columnInfo, MachineProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source object was already written in the current operation, so
        // its managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MachineProfile) cachedRealmObject;
        }

        Table table = realm.getTable(MachineProfile.class);
        // The builder collects every scalar value, the primary key included, so the row is created
        // in one step with vin already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.vinIndex, newObject.realmGet$vin());
        builder.addString(columnInfo.operatorNameIndex, newObject.realmGet$operatorName());
        builder.addString(columnInfo.hoursIndex, newObject.realmGet$hours());
        builder.addString(columnInfo.imageIndex, newObject.realmGet$image());
        builder.addBoolean(columnInfo.jcbCertifiedIndex, newObject.realmGet$jcbCertified());
        builder.addString(columnInfo.modelIndex, newObject.realmGet$model());
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.platformIndex, newObject.realmGet$platform());
        builder.addString(columnInfo.tagIndex, newObject.realmGet$tag());
        builder.addString(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.addString(columnInfo.workEndIndex, newObject.realmGet$workEnd());
        builder.addString(columnInfo.workStartIndex, newObject.realmGet$workStart());
        builder.addString(columnInfo.renewalDateIndex, newObject.realmGet$renewalDate());
        builder.addString(columnInfo.dealerContactIndex, newObject.realmGet$dealerContact());
        builder.addString(columnInfo.dealerNameIndex, newObject.realmGet$dealerName());
        builder.addString(columnInfo.imeiNumberIndex, newObject.realmGet$imeiNumber());
        builder.addString(columnInfo.imsiNumberIndex, newObject.realmGet$imsiNumber());
        builder.addString(columnInfo.firmwareVersionIndex, newObject.realmGet$firmwareVersion());
        builder.addString(columnInfo.firmwareTypeIndex, newObject.realmGet$firmwareType());
        builder.addString(columnInfo.transitModeIndex, newObject.realmGet$transitMode());
        builder.addString(columnInfo.siteIndex, newObject.realmGet$site());
        builder.addString(columnInfo.machineTypeIndex, newObject.realmGet$machineType());

        // After this call the proxy is fully constructed, so the link setters below take their
        // post-construction path and need managed values.
        MachineProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed so a cycle that leads back to newObject resolves to
        // managedCopy.
        cache.put(newObject, managedCopy);

        // A null link is written as an explicit clear of the column.
        RequestGeoFencing requestGeoFencingObj = newObject.realmGet$requestGeoFencing();
        if (requestGeoFencingObj == null) {
            managedCopy.realmSet$requestGeoFencing(null);
        } else {
            // An object already written in this operation is linked directly, keeping one managed
            // row per source object.
            RequestGeoFencing cachedRequestGeoFencing = (RequestGeoFencing) cache.get(requestGeoFencingObj);
            if (cachedRequestGeoFencing != null) {
                managedCopy.realmSet$requestGeoFencing(cachedRequestGeoFencing);
            } else {
                // Otherwise the linked object is copied or updated by its own proxy class, with
                // the same update flag, cache and import flags, and the managed result is linked.
                managedCopy.realmSet$requestGeoFencing(RequestGeoFencingRealmProxy.copyOrUpdate(realm, (RequestGeoFencingRealmProxy.RequestGeoFencingColumnInfo) realm.getSchema().getColumnInfo(RequestGeoFencing.class), requestGeoFencingObj, update, cache, flags));
            }
        }

        ResponseTimeFencing responseTimeFencingObj = newObject.realmGet$responseTimeFencing();
        if (responseTimeFencingObj == null) {
            managedCopy.realmSet$responseTimeFencing(null);
        } else {
            ResponseTimeFencing cachedResponseTimeFencing = (ResponseTimeFencing) cache.get(responseTimeFencingObj);
            if (cachedResponseTimeFencing != null) {
                managedCopy.realmSet$responseTimeFencing(cachedResponseTimeFencing);
            } else {
                managedCopy.realmSet$responseTimeFencing(ResponseTimeFencingRealmProxy.copyOrUpdate(realm, (ResponseTimeFencingRealmProxy.ResponseTimeFencingColumnInfo) realm.getSchema().getColumnInfo(ResponseTimeFencing.class), responseTimeFencingObj, update, cache, flags));
            }
        }

        ProfileCustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
        if (customerInfoObj == null) {
            managedCopy.realmSet$customerInfo(null);
        } else {
            ProfileCustomerInfo cachedCustomerInfo = (ProfileCustomerInfo) cache.get(customerInfoObj);
            if (cachedCustomerInfo != null) {
                managedCopy.realmSet$customerInfo(cachedCustomerInfo);
            } else {
                managedCopy.realmSet$customerInfo(ProfileCustomerInfoRealmProxy.copyOrUpdate(realm, (ProfileCustomerInfoRealmProxy.ProfileCustomerInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomerInfo.class), customerInfoObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Builds an unmanaged copy of a managed MachineProfile, following links until currentDepth
     * exceeds maxDepth; for example maxDepth 0 copies every scalar but each child call receives
     * depth 1 and returns null, so all three links come back null.
     */
    public static MachineProfile createDetachedCopy(MachineProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, which is how empty links come back as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was built at, so an object
        // reached by several paths yields one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MachineProfile unmanagedObject;
        if (cachedObject == null) {
            // A plain MachineProfile with no proxy behind it; its setters store values in the
            // object itself.
            unmanagedObject = new MachineProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit is shallower than the cached one.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy built at the same or a shallower depth already reaches at least as far,
                // so it is returned untouched.
                return (MachineProfile) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the cached copy is refilled with a
            // larger remaining budget; for example an object first copied at depth 2 and later
            // seen at depth 1 gets its links followed one level further.
            unmanagedObject = (MachineProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Dispatches to MachineProfile's own accessor on the unmanaged copy, not to this proxy's,
        // so the primary-key guard in realmSet$vin does not apply here.
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());
        unmanagedObject.realmSet$operatorName(realmObject.realmGet$operatorName());
        unmanagedObject.realmSet$hours(realmObject.realmGet$hours());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$jcbCertified(realmObject.realmGet$jcbCertified());
        unmanagedObject.realmSet$model(realmObject.realmGet$model());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$workEnd(realmObject.realmGet$workEnd());
        unmanagedObject.realmSet$workStart(realmObject.realmGet$workStart());
        unmanagedObject.realmSet$renewalDate(realmObject.realmGet$renewalDate());
        unmanagedObject.realmSet$dealerContact(realmObject.realmGet$dealerContact());
        unmanagedObject.realmSet$dealerName(realmObject.realmGet$dealerName());
        unmanagedObject.realmSet$imeiNumber(realmObject.realmGet$imeiNumber());
        unmanagedObject.realmSet$imsiNumber(realmObject.realmGet$imsiNumber());
        unmanagedObject.realmSet$firmwareVersion(realmObject.realmGet$firmwareVersion());
        unmanagedObject.realmSet$firmwareType(realmObject.realmGet$firmwareType());
        unmanagedObject.realmSet$transitMode(realmObject.realmGet$transitMode());
        unmanagedObject.realmSet$site(realmObject.realmGet$site());
        unmanagedObject.realmSet$machineType(realmObject.realmGet$machineType());
        RequestGeoFencing requestGeoFencingObj = realmObject.realmGet$requestGeoFencing();
        // Each link costs one level; with currentDepth 3 and maxDepth 3 the children receive 4 and
        // return null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$requestGeoFencing(RequestGeoFencingRealmProxy.createDetachedCopy(requestGeoFencingObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$responseTimeFencing(ResponseTimeFencingRealmProxy.createDetachedCopy(realmObject.realmGet$responseTimeFencing(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$customerInfo(ProfileCustomerInfoRealmProxy.createDetachedCopy(realmObject.realmGet$customerInfo(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy: the constructor's injection step reads the thread-local
     * context, so it must be set before the new call and is cleared right after.
     */
    static MachineProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No default values are accepted and no fields excluded, so assignments made by the
        // model's own initialisers leave the existing row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MachineProfile.class), false, Collections.<String>emptyList());
        MachineProfileRealmProxy obj = new MachineProfileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes every property of newObject, scalars and links alike, onto the existing row that
     * realmObject wraps, and returns that same proxy.
     */
    static MachineProfile update(Realm realm, MachineProfileColumnInfo columnInfo, MachineProfile realmObject, MachineProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MachineProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included in the builder along with every other column.
        builder.addString(columnInfo.vinIndex, newObject.realmGet$vin());
        builder.addString(columnInfo.operatorNameIndex, newObject.realmGet$operatorName());
        builder.addString(columnInfo.hoursIndex, newObject.realmGet$hours());
        builder.addString(columnInfo.imageIndex, newObject.realmGet$image());
        builder.addBoolean(columnInfo.jcbCertifiedIndex, newObject.realmGet$jcbCertified());
        builder.addString(columnInfo.modelIndex, newObject.realmGet$model());
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.platformIndex, newObject.realmGet$platform());
        builder.addString(columnInfo.tagIndex, newObject.realmGet$tag());
        builder.addString(columnInfo.thumbnailIndex, newObject.realmGet$thumbnail());
        builder.addString(columnInfo.workEndIndex, newObject.realmGet$workEnd());
        builder.addString(columnInfo.workStartIndex, newObject.realmGet$workStart());
        builder.addString(columnInfo.renewalDateIndex, newObject.realmGet$renewalDate());
        builder.addString(columnInfo.dealerContactIndex, newObject.realmGet$dealerContact());
        builder.addString(columnInfo.dealerNameIndex, newObject.realmGet$dealerName());
        builder.addString(columnInfo.imeiNumberIndex, newObject.realmGet$imeiNumber());
        builder.addString(columnInfo.imsiNumberIndex, newObject.realmGet$imsiNumber());
        builder.addString(columnInfo.firmwareVersionIndex, newObject.realmGet$firmwareVersion());
        builder.addString(columnInfo.firmwareTypeIndex, newObject.realmGet$firmwareType());
        builder.addString(columnInfo.transitModeIndex, newObject.realmGet$transitMode());
        builder.addString(columnInfo.siteIndex, newObject.realmGet$site());
        builder.addString(columnInfo.machineTypeIndex, newObject.realmGet$machineType());

        // Links are collected in the builder instead of set through proxy setters, so they are
        // applied in the same write as the scalars.
        RequestGeoFencing requestGeoFencingObj = newObject.realmGet$requestGeoFencing();
        if (requestGeoFencingObj == null) {
            // A null link in newObject clears the stored link; an update never keeps an old link
            // the new object lacks.
            builder.addNull(columnInfo.requestGeoFencingIndex);
        } else {
            RequestGeoFencing cachedRequestGeoFencing = (RequestGeoFencing) cache.get(requestGeoFencingObj);
            if (cachedRequestGeoFencing != null) {
                builder.addObject(columnInfo.requestGeoFencingIndex, cachedRequestGeoFencing);
            } else {
                // Linked objects are always copied or updated with update=true here, whatever flag
                // the outer call was given.
                builder.addObject(columnInfo.requestGeoFencingIndex, RequestGeoFencingRealmProxy.copyOrUpdate(realm, (RequestGeoFencingRealmProxy.RequestGeoFencingColumnInfo) realm.getSchema().getColumnInfo(RequestGeoFencing.class), requestGeoFencingObj, true, cache, flags));
            }
        }

        ResponseTimeFencing responseTimeFencingObj = newObject.realmGet$responseTimeFencing();
        if (responseTimeFencingObj == null) {
            builder.addNull(columnInfo.responseTimeFencingIndex);
        } else {
            ResponseTimeFencing cachedResponseTimeFencing = (ResponseTimeFencing) cache.get(responseTimeFencingObj);
            if (cachedResponseTimeFencing != null) {
                builder.addObject(columnInfo.responseTimeFencingIndex, cachedResponseTimeFencing);
            } else {
                builder.addObject(columnInfo.responseTimeFencingIndex, ResponseTimeFencingRealmProxy.copyOrUpdate(realm, (ResponseTimeFencingRealmProxy.ResponseTimeFencingColumnInfo) realm.getSchema().getColumnInfo(ResponseTimeFencing.class), responseTimeFencingObj, true, cache, flags));
            }
        }

        ProfileCustomerInfo customerInfoObj = newObject.realmGet$customerInfo();
        if (customerInfoObj == null) {
            builder.addNull(columnInfo.customerInfoIndex);
        } else {
            ProfileCustomerInfo cachedCustomerInfo = (ProfileCustomerInfo) cache.get(customerInfoObj);
            if (cachedCustomerInfo != null) {
                builder.addObject(columnInfo.customerInfoIndex, cachedCustomerInfo);
            } else {
                builder.addObject(columnInfo.customerInfoIndex, ProfileCustomerInfoRealmProxy.copyOrUpdate(realm, (ProfileCustomerInfoRealmProxy.ProfileCustomerInfoColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomerInfo.class), customerInfoObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row in one write.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lets copyOrUpdate, the link setters and other proxies reach this object's realm and row; it
     * returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
