/*
 * Backs HealthAlert objects with a row of the HealthAlert table: every overridden accessor reads
 * or writes the bound row at a column key held in HealthAlertColumnInfo. A proxy gets its Realm,
 * row and column info from the per-thread object context, which newProxyInstance and copyOrUpdate
 * fill right before the constructor and release right after. copyOrUpdate returns an object
 * already in this Realm, overwrites the row with the same id through update, or inserts a new row
 * through c. One cache map runs through the whole copy, so each source object yields one managed
 * object, and createDetachedCopy builds plain HealthAlert objects down to a link depth.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.AlertInfo;
import com.jaldevik.livelinkapp.model.HealthAlert;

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
 * Each field accessor of HealthAlert is overridden here, so code holding a managed HealthAlert
 * reads and writes the row rather than the object's own fields.
 */
public class com_jaldevik_livelinkapp_model_HealthAlertRealmProxy extends HealthAlert
    implements RealmObjectProxy, G1_2 {

    /**
     * Column keys of the HealthAlert fields, filled in constructor order: e id, f vin, g name, h
     * eventLevel, i eventGeneratedTime, j thumbnail, k readFlag, l tag, m platform, n isActive, o
     * alertDetails. Every accessor and copy method indexes the row through these, so this
     * letter-to-field mapping must stay in step with the constructor.
     */
    static final class HealthAlertColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;

        HealthAlertColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 must equal the number of addColumnDetails calls below.
            super(11);
            // Keys are looked up by field name in the "HealthAlert" entry of schemaInfo, so a
            // renamed field needs the same new string here and in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HealthAlert");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("vin", "vin", objectSchemaInfo);
            this.g = addColumnDetails("name", "name", objectSchemaInfo);
            this.h = addColumnDetails("eventLevel", "eventLevel", objectSchemaInfo);
            this.i = addColumnDetails("eventGeneratedTime", "eventGeneratedTime", objectSchemaInfo);
            this.j = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.k = addColumnDetails("readFlag", "readFlag", objectSchemaInfo);
            this.l = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.m = addColumnDetails("platform", "platform", objectSchemaInfo);
            this.n = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.o = addColumnDetails("alertDetails", "alertDetails", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            // Every column key is copied. A column added to the constructor must be added here
            // too, or the copy keeps its old key.
            final HealthAlertColumnInfo src1 = (HealthAlertColumnInfo) src;
            final HealthAlertColumnInfo dst1 = (HealthAlertColumnInfo) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private HealthAlertColumnInfo columnInfo;
    /**
     * Both fields stay null until injectContext runs. The constructor body already calls
     * proxyState, so injectContext must have filled them before that body starts, and every
     * accessor depends on them.
     */
    private ProxyState<HealthAlert> proxyState;

    /**
     * Setters called before this line take their under-construction branch. After it, id can no
     * longer be set and the other setters check the Realm first.
     */
    com_jaldevik_livelinkapp_model_HealthAlertRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        // State that is already set is kept, so a second call does not rebind the proxy to another
        // row.
        if (proxyState != null) {
            return;
        }
        // The realm, row and column info come from the per-thread object context. newProxyInstance
        // and copyOrUpdate fill it just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only when the context carries HealthAlertColumnInfo, as newProxyInstance
        // and copyOrUpdate arrange; any other column info fails here with a ClassCastException.
        columnInfo = (HealthAlertColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<HealthAlert>(this);
        // The context is read only in this method, so its caller may release it as soon as the
        // constructor returns, as newProxyInstance and copyOrUpdate do.
        proxyState.p(context.getRealm());
        proxyState.q(context.getRow());
        proxyState.m(context.b());
        proxyState.o(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter runs the Realm check before touching the row, so reading through a Realm
        // that checkIfValid rejects throws instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        // Column e is the id column, the primary key that c puts into the row through the builder.
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.e);
    }

    /**
     * The primary key can only be given at creation. On a finished object this throws, and during
     * construction the call does nothing. id must therefore reach the row through the builder, as
     * c() does.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is left alone while the object is being built.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // checkIfValid runs first, so a closed or other-thread Realm is reported instead of
            // the primary key error.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.f);
    }

    @Override
    public void realmSet$vin(String value) {
        // While the object is being built, the value goes straight to the row. Afterwards the
        // Realm is checked first, so a closed or other-thread Realm throws before anything is
        // written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values take different row calls in both branches. vin is nullable
            // in the schema, so both are accepted.
            if (value == null) {
                row.q().J(columnInfo.f, row.Z(), true);
            } else {
                row.q().K(columnInfo.f, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.f);
            } else {
                proxyState.getRow$realm().n(columnInfo.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.g);
    }

    @Override
    public void realmSet$name(String value) {
        // Same pattern as realmSet$vin.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.g, row.Z(), true);
            } else {
                row.q().K(columnInfo.g, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.g);
            } else {
                proxyState.getRow$realm().n(columnInfo.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.h);
    }

    /**
     * Same two branches as realmSet$vin, writing column h; eventLevel is nullable in the schema,
     * and null takes its own row call in both branches.
     */
    @Override
    public void realmSet$eventLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.h, row.Z(), true);
            } else {
                row.q().K(columnInfo.h, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.h);
            } else {
                proxyState.getRow$realm().n(columnInfo.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventGeneratedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.i);
    }

    /**
     * Same two branches as realmSet$vin, writing column i, the eventGeneratedTime column, which
     * the schema stores as a nullable string.
     */
    @Override
    public void realmSet$eventGeneratedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.i, row.Z(), true);
            } else {
                row.q().K(columnInfo.i, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.i);
            } else {
                proxyState.getRow$realm().n(columnInfo.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.j);
    }

    /**
     * Same two branches as realmSet$vin, at column j, the thumbnail column.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.j, row.Z(), true);
            } else {
                row.q().K(columnInfo.j, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.j);
            } else {
                proxyState.getRow$realm().n(columnInfo.j, value);
            }
        }
    }

    @Override
    public Boolean realmGet$readFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // readFlag is nullable in the schema, so the null state is checked first and a stored null
        // comes back as null rather than through w().
        if (proxyState.getRow$realm().D(columnInfo.k)) {
            return null;
        }
        // Reached only when the column is not null; the cast unboxes the stored value before it is
        // returned as a Boolean.
        return (boolean) proxyState.getRow$realm().w(columnInfo.k);
    }

    /**
     * Same two branches as the string setters, but a non-null value goes through the boolean calls
     * E during construction and r afterwards, while null still takes J and L, which the nullable
     * readFlag column accepts.
     */
    @Override
    public void realmSet$readFlag(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.k, row.Z(), true);
            } else {
                row.q().E(columnInfo.k, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.k);
            } else {
                proxyState.getRow$realm().r(columnInfo.k, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.l);
    }

    /**
     * Same two branches as realmSet$vin, at column l, the tag column.
     */
    @Override
    public void realmSet$tag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.l, row.Z(), true);
            } else {
                row.q().K(columnInfo.l, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.l);
            } else {
                proxyState.getRow$realm().n(columnInfo.l, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$platform() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().R(columnInfo.m);
    }

    /**
     * Same two branches as realmSet$vin, at column m, the platform column.
     */
    @Override
    public void realmSet$platform(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.q().J(columnInfo.m, row.Z(), true);
            } else {
                row.q().K(columnInfo.m, row.Z(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().L(columnInfo.m);
            } else {
                proxyState.getRow$realm().n(columnInfo.m, value);
            }
        }
    }

    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        // isActive is required in the schema, so there is no null check and a primitive is
        // returned.
        return (boolean) proxyState.getRow$realm().w(columnInfo.n);
    }

    /**
     * The primitive parameter can never be null, so unlike realmSet$readFlag there is no null
     * branch; this matches isActive being the one required column.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.q().E(columnInfo.n, row.Z(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().r(columnInfo.n, value);
        }
    }

    /**
     * The link is read from the row on every call and nothing is kept on the proxy, so the result
     * follows whatever link is stored at that moment.
     */
    @Override
    @SuppressWarnings("cast")
    public AlertInfo realmGet$alertDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link returns null before any linked row is looked up.
        if (proxyState.getRow$realm().K(columnInfo.o)) {
            return null;
        }
        // The linked row key read from column o is turned into an AlertInfo through the Realm.
        return (AlertInfo) proxyState.getRealm$realm().t(AlertInfo.class, proxyState.getRow$realm().P(columnInfo.o), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alertDetails(AlertInfo value) {
        // The Realm is only needed in the construction branch, where an unmanaged value is passed
        // through realm.Q0.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.c()) {
                return;
            }
            // A field in the exclude set is left untouched while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("alertDetails")) {
                return;
            }
            // An unmanaged AlertInfo is first passed through realm.Q0, because checkValidObject
            // below accepts only objects managed by this Realm.
            if (value != null && !io.realm.RealmObject.isManaged(value)) {
                // value is replaced by the result of Q0, so the link points at that object and not
                // at the caller's unmanaged instance.
                value = realm.Q0(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value empties the link during construction too; the exclude check above
                // is the only way the link is left untouched.
                row.F(columnInfo.o);
            } else {
                // Throws unless value is managed and valid in this Realm. The cast to
                // RealmObjectProxy below relies on that.
                proxyState.checkValidObject(value);
                // The link stores the target's row key, read through the target proxy's own state
                // via b().
                row.q().H(columnInfo.o, row.Z(), ((RealmObjectProxy) value).b().getRow$realm().Z(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().F(columnInfo.o);
            } else {
                // This path makes no copy, so an unmanaged value is rejected here instead of being
                // added.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().z(columnInfo.o, ((RealmObjectProxy) value).b().getRow$realm().Z());
            }
        }
    }

    /**
     * Must match the model: 11 persisted and 0 computed properties, the same count as super(11).
     * The three flags per property are primary key, indexed and required. id is the only primary
     * key and isActive the only required field, so every other column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HealthAlert", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "vin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventGeneratedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "readFlag", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "platform", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, true);
        // The link column names "AlertInfo" as its target, so that class must be part of the same
        // schema for HealthAlert to be set up.
        builder.addPersistedLinkProperty("", "alertDetails", RealmFieldType.OBJECT, "AlertInfo");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes new column info on each call, looking every key up again in the given schema.
     */
    public static HealthAlertColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthAlertColumnInfo(schemaInfo);
    }

    /**
     * The context must be filled before new com_jaldevik_livelinkapp_model_HealthAlertRealmProxy(), because the proxy reads its state from it
     * while constructing. a() is called once the proxy exists, but here not in a finally block.
     */
    static com_jaldevik_livelinkapp_model_HealthAlertRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled with this Realm, the row and HealthAlert's column info from the
        // Realm's schema; injectContext reads them back while the constructor runs.
        objectContext.g(realm, row, realm.e0().f(HealthAlert.class), false, Collections.<String> emptyList());
        com_jaldevik_livelinkapp_model_HealthAlertRealmProxy proxyObject = new com_jaldevik_livelinkapp_model_HealthAlertRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Copies a HealthAlert into this Realm or returns a managed instance. A live managed object
     * from another thread is rejected. One already in a Realm at the same path is returned
     * unchanged. Frozen objects and objects from a Realm at another path are copied. With update
     * set, the row whose id matches is overwritten instead of a new row being inserted.
     */
    public static HealthAlert copyOrUpdate(Realm realm, HealthAlertColumnInfo columnInfo, HealthAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.b().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.b().getRealm$realm();
                // The thread check runs before the path check, so an object from the same Realm
                // file on another thread throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched here but only used when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the whole copy operation. An object
        // reached twice, or through a cycle, therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthAlert) cachedRealmObject;
        }

        com_jaldevik_livelinkapp_model_HealthAlertRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c1(HealthAlert.class);
            // Column e is the id column, the primary key used to find an existing row.
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is looked up through its own call, because the primary key column accepts
            // null.
            if (value == null) {
                // Example: a null id is looked up through table.g, an id of "a1" through table.h;
                // either returns -1 when no row matches.
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 means no row has this id, so the object is inserted through c() even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context points at the existing row, so the proxy built next is bound to
                    // that row instead of to a new one.
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_jaldevik_livelinkapp_model_HealthAlertRealmProxy();
                    // The existing proxy is cached before update() walks the links, so a link
                    // leading back to this object resolves to it rather than starting a second
                    // copy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    // This sits in finally so it runs even when constructing the proxy throws.
                    objectContext.a();
                }
            }
        }

        // Example: update true and a row with id "a1" exists, so update overwrites it and returns
        // its proxy; update true but no such row, so c inserts and still receives update as true
        // for the nested AlertInfo copy; update false, so c inserts directly.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts object as a new row and returns its proxy. The update flag does not affect this row
     * and is only handed on to the AlertInfo copy. When object was already copied earlier in the
     * same operation, the cached proxy is returned instead.
     */
    public static HealthAlert c(Realm realm, HealthAlertColumnInfo columnInfo, HealthAlert object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthAlert) cachedRealmObject;
        }

        Table table = realm.c1(HealthAlert.class);
        // The builder collects column values before any row exists; flags are passed to it
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.v(columnInfo.e, object.realmGet$id());
        builder.v(columnInfo.f, object.realmGet$vin());
        builder.v(columnInfo.g, object.realmGet$name());
        builder.v(columnInfo.h, object.realmGet$eventLevel());
        builder.v(columnInfo.i, object.realmGet$eventGeneratedTime());
        builder.v(columnInfo.j, object.realmGet$thumbnail());
        // readFlag passes its Boolean, null included, while isActive passes a primitive, in line
        // with their nullable and required columns.
        builder.a(columnInfo.k, object.realmGet$readFlag());
        builder.v(columnInfo.l, object.realmGet$tag());
        builder.v(columnInfo.m, object.realmGet$platform());
        builder.a(columnInfo.n, object.realmGet$isActive());

        // All scalar fields go into the new row together. The link is set afterwards, because it
        // needs the proxy of the new row.
        Row uncheckedRow = builder.x();
        // The constructor ends construction, so the realmSet$alertDetails calls below take the
        // finished-object branch, which makes no copy; that is why the value given is always null,
        // a cached copy or the result of the nested copyOrUpdate.
        com_jaldevik_livelinkapp_model_HealthAlertRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        // The proxy is cached before alertDetails is copied, so a cycle that leads back here
        // reuses this proxy instead of inserting again.
        cache.put(object, realmObjectCopy);

        AlertInfo alertDetailsObj = object.realmGet$alertDetails();
        if (alertDetailsObj == null) {
            // A null source link leaves the new row with an empty link.
            realmObjectCopy.realmSet$alertDetails(null);
        } else {
            // A linked AlertInfo already copied in this operation is reused, so two HealthAlert
            // objects sharing one AlertInfo end up linked to one row.
            AlertInfo cachealertDetails = (AlertInfo) cache.get(alertDetailsObj);
            if (cachealertDetails != null) {
                realmObjectCopy.realmSet$alertDetails(cachealertDetails);
            } else {
                // The nested copy gets the same update flag the caller passed, so AlertInfo
                // follows the same insert-or-overwrite rule as HealthAlert.
                realmObjectCopy.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.copyOrUpdate(realm, (io.realm.AlertInfoColumnInfo) realm.e0().f(AlertInfo.class), alertDetailsObj, update, cache, flags));
            }
        }

        // The proxy is returned, not the source object, so the caller gets a managed HealthAlert
        // bound to the new row.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. With currentDepth 0 and
     * maxDepth 0, the scalars are copied, but alertDetails is requested at depth 1 and comes back
     * null.
     */
    public static HealthAlert createDetachedCopy(HealthAlert realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, a call at currentDepth 3 returns null. A null realmObject also
        // returns null, which is how an empty alertDetails link ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthAlert unmanagedObject;
        // The cache is keyed by the managed object, so one managed HealthAlert maps to one
        // unmanaged instance across the whole call tree.
        if (cachedObject == null) {
            unmanagedObject = new HealthAlert();
            // The copy is registered before its fields are filled, so a cycle that reaches this
            // object again returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same depth or shallower already has at least as many links
                // filled, so it is returned as is.
                return (HealthAlert) cachedObject.object;
            }
            // The object was seen before, but deeper. The same instance is refilled from this
            // shallower level, where more links fit under maxDepth.
            unmanagedObject = (HealthAlert) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();

        // Values are read through the managed getters, each of which checks the Realm, so this
        // copy must run where the source Realm is valid; they are written through the plain
        // HealthAlert's setters.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$vin(realmObject.realmGet$vin());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$eventLevel(realmObject.realmGet$eventLevel());
        unmanagedObject.realmSet$eventGeneratedTime(realmObject.realmGet$eventGeneratedTime());
        unmanagedObject.realmSet$thumbnail(realmObject.realmGet$thumbnail());
        unmanagedObject.realmSet$readFlag(realmObject.realmGet$readFlag());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$platform(realmObject.realmGet$platform());
        unmanagedObject.realmSet$isActive(realmObject.realmGet$isActive());

        // Deep copy of alertDetails
        unmanagedObject.realmSet$alertDetails(com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.createDetachedCopy(realmObject.realmGet$alertDetails(), currentDepth + 1, maxDepth, cache));

        // On a refill the instance returned is the one already cached, now holding values copied
        // at the shallower depth.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing row behind realmObject, then returns that
     * same proxy rather than a new one.
     */
    static HealthAlert update(Realm realm, HealthAlertColumnInfo columnInfo, HealthAlert realmObject, HealthAlert newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All values, the link included, go through the builder; the setters of realmObject are
        // not used here.
        Table table = realm.c1(HealthAlert.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written with the value the row was found by, so the key itself does not change.
        builder.v(columnInfo.e, newObject.realmGet$id());
        builder.v(columnInfo.f, newObject.realmGet$vin());
        builder.v(columnInfo.g, newObject.realmGet$name());
        builder.v(columnInfo.h, newObject.realmGet$eventLevel());
        builder.v(columnInfo.i, newObject.realmGet$eventGeneratedTime());
        builder.v(columnInfo.j, newObject.realmGet$thumbnail());
        builder.a(columnInfo.k, newObject.realmGet$readFlag());
        builder.v(columnInfo.l, newObject.realmGet$tag());
        builder.v(columnInfo.m, newObject.realmGet$platform());
        builder.a(columnInfo.n, newObject.realmGet$isActive());

        // The link value is settled before builder.N() is called, so any nested AlertInfo copy is
        // made first.
        AlertInfo alertDetailsObj = newObject.realmGet$alertDetails();
        if (alertDetailsObj == null) {
            // A null alertDetails is still given to the builder, through builder.o, rather than
            // being skipped.
            builder.o(columnInfo.o);
        } else {
            AlertInfo cachealertDetails = (AlertInfo) cache.get(alertDetailsObj);
            if (cachealertDetails != null) {
                // An AlertInfo already copied in this operation is reused instead of being copied
                // again.
                builder.r(columnInfo.o, cachealertDetails);
            } else {
                // Always passes true. This method is only reached from copyOrUpdate when update
                // was requested.
                builder.r(columnInfo.o, com_jaldevik_livelinkapp_model_AlertInfoRealmProxy.copyOrUpdate(realm, (io.realm.AlertInfoColumnInfo) realm.e0().f(AlertInfo.class), alertDetailsObj, true, cache, flags));
            }
        }

        // Called once, after every column and the link have been given to the builder.
        builder.N();

        // The proxy returned is realmObject itself, which copyOrUpdate has already put in the
        // cache.
        return realmObject;
    }

    /**
     * Other proxies read this object's row key through the state returned here, as
     * realmSet$alertDetails does with its value; it is null until injectContext runs.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }
}
