/*
 * Maps the MachineStatus model onto a stored table row: each accessor reads or writes the row
 * through a column key held in a_2, not through a Java field. newProxyInstance fills the shared
 * BaseRealm context and then constructs the proxy. The proxy's injectObjectContext copies that
 * context into proxyState and columnInfo, which every later accessor call uses. copyOrUpdate
 * returns an object already in the target realm as is and sends anything else to copy, which
 * collects all 18 values into an OsObjectBuilder and creates one row. createDetachedCopy goes the
 * other way, filling a plain MachineStatus from a managed one, and createExpectedObjectSchemaInfo
 * declares the columns that a_2 looks up.
 */
package io.realm;

import com.jaldevik.livelinkapp.model.MachineStatus;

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
 * Proxy subclass of MachineStatus whose accessors read and write a Row instead of plain fields. It
 * has 18 nullable columns: 7 Boolean and 11 String. Adding or removing a field means updating a_2,
 * copy(), every accessor, both copy paths and the schema builder together.
 */
public class com_jaldevik_livelinkapp_model_MachineStatusRealmProxy extends MachineStatus
    implements RealmObjectProxy, com_jaldevik_livelinkapp_model_MachineStatusRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the "MachineStatus" schema. A
     * key is only meaningful for the schema it was resolved from, so instances are not shared
     * across schemas.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * The seven Boolean columns are engineStatus, connectivity, coolant,
         * batteryConnectedStatus, airFilterStatus, fuelLevelStatus and oilPressureStatus; the
         * other eleven keys belong to String columns. Each key is set only by the constructor or
         * by copy(), and it is passed unchanged to the row calls of its own getter and setter.
         */
        long engineStatusColKey;
        /**
         * This is a String key, so its accessors use it with R on reads and with n or K on
         * non-null writes, never with the Boolean calls.
         */
        long engineValueColKey;
        long connectivityColKey;
        long connectivityValueColKey;
        long coolantColKey;
        long coolantValueColKey;
        long batteryConnectedStatusColKey;
        long batteryVoltageColKey;
        long oilValueColKey;
        long airFilterStatusColKey;
        long airValueColKey;
        long fuelLevelStatusColKey;
        long fuelValueColKey;
        /**
         * statusAsOnTime and lastCommunicationTime are STRING columns, so a time value is stored
         * and returned as exactly the String the caller passed; nothing in this class parses or
         * checks it.
         */
        long statusAsOnTimeColKey;
        long lastCommunicationTimeColKey;
        /**
         * image and thumbnail are also plain STRING columns, and their accessors treat them like
         * any other String field.
         */
        long imageColKey;
        long thumbnailColKey;
        long oilPressureStatusColKey;

        /**
         * Each addColumnDetails call looks up one name in objectSchemaInfo, and its returned key
         * goes into the field named on the same line, so the assignment target and the name on
         * each line must refer to the same field.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 18 is the number of key fields below and must match the column count passed at 776.
            super(18);
            // The class name must match the one registered in createExpectedObjectSchemaInfo, or
            // the lookups below find no columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MachineStatus");
            // The Java field name and the stored column name are the same for every field here.
            // Renaming one side alone breaks the lookup.
            this.engineStatusColKey = addColumnDetails("engineStatus", "engineStatus", objectSchemaInfo);
            this.engineValueColKey = addColumnDetails("engineValue", "engineValue", objectSchemaInfo);
            this.connectivityColKey = addColumnDetails("connectivity", "connectivity", objectSchemaInfo);
            this.connectivityValueColKey = addColumnDetails("connectivityValue", "connectivityValue", objectSchemaInfo);
            this.coolantColKey = addColumnDetails("coolant", "coolant", objectSchemaInfo);
            this.coolantValueColKey = addColumnDetails("coolantValue", "coolantValue", objectSchemaInfo);
            this.batteryConnectedStatusColKey = addColumnDetails("batteryConnectedStatus", "batteryConnectedStatus", objectSchemaInfo);
            this.batteryVoltageColKey = addColumnDetails("batteryVoltage", "batteryVoltage", objectSchemaInfo);
            this.oilValueColKey = addColumnDetails("oilValue", "oilValue", objectSchemaInfo);
            this.airFilterStatusColKey = addColumnDetails("airFilterStatus", "airFilterStatus", objectSchemaInfo);
            this.airValueColKey = addColumnDetails("airValue", "airValue", objectSchemaInfo);
            this.fuelLevelStatusColKey = addColumnDetails("fuelLevelStatus", "fuelLevelStatus", objectSchemaInfo);
            this.fuelValueColKey = addColumnDetails("fuelValue", "fuelValue", objectSchemaInfo);
            this.statusAsOnTimeColKey = addColumnDetails("statusAsOnTime", "statusAsOnTime", objectSchemaInfo);
            this.lastCommunicationTimeColKey = addColumnDetails("lastCommunicationTime", "lastCommunicationTime", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.thumbnailColKey = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            // oilPressureStatus comes last here, just as it does in copy(), in both copy paths and
            // in the schema builder.
            this.oilPressureStatusColKey = addColumnDetails("oilPressureStatus", "oilPressureStatus", objectSchemaInfo);
        }

        /**
         * Every key field has to be listed here. A field left out keeps its old key in dst and
         * then reads or writes the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // model, so callers must pass two a_2 instances.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // Only the key values move. src is not modified, and afterwards dst points at the same
            // columns as src.
            dst.engineStatusColKey = src.engineStatusColKey;
            dst.engineValueColKey = src.engineValueColKey;
            dst.connectivityColKey = src.connectivityColKey;
            dst.connectivityValueColKey = src.connectivityValueColKey;
            dst.coolantColKey = src.coolantColKey;
            dst.coolantValueColKey = src.coolantValueColKey;
            dst.batteryConnectedStatusColKey = src.batteryConnectedStatusColKey;
            dst.batteryVoltageColKey = src.batteryVoltageColKey;
            dst.oilValueColKey = src.oilValueColKey;
            dst.airFilterStatusColKey = src.airFilterStatusColKey;
            dst.airValueColKey = src.airValueColKey;
            dst.fuelLevelStatusColKey = src.fuelLevelStatusColKey;
            dst.fuelValueColKey = src.fuelValueColKey;
            dst.statusAsOnTimeColKey = src.statusAsOnTimeColKey;
            dst.lastCommunicationTimeColKey = src.lastCommunicationTimeColKey;
            dst.imageColKey = src.imageColKey;
            dst.thumbnailColKey = src.thumbnailColKey;
            dst.oilPressureStatusColKey = src.oilPressureStatusColKey;
        }
    }

    /**
     * Built once when the class loads. The same instance is returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    @SuppressWarnings("all")
    private ProxyState<MachineStatus> proxyState;
    /**
     * Both fields stay null until injectObjectContext runs, so an accessor called earlier throws
     * NullPointerException at its first use of proxyState.
     */
    private a_2 columnInfo;

    /**
     * proxyState is assigned only in injectObjectContext, so that must have run before this body,
     * or this line throws NullPointerException.
     */
    com_jaldevik_livelinkapp_model_MachineStatusRealmProxy() {
        proxyState.n();
    }

    /**
     * Runs at most once per instance: a later call returns early and keeps the first context's
     * values.
     */
    @Override
    public void injectObjectContext() {
        // Testing proxyState alone is enough, because it is assigned after columnInfo: if the cast
        // on columnInfo throws, proxyState stays null and a later call tries again.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills just before constructing. Called at any
        // other time, it would pick up whatever that context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // The cast relies on the context holding column info built for MachineStatus, which
        // newProxyInstance passes explicitly.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<MachineStatus>(this);
        // p, q, m and o copy four values from the context into proxyState. They must run while the
        // context still holds what newProxyInstance put there with g(...), which is before that
        // method calls context.a().
        proxyState.p(context.e());
        proxyState.q(context.f());
        proxyState.m(context.b());
        proxyState.o(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and createDetachedCopy reach the owning realm through this method, by
        // calling e() on the returned state.
        return proxyState;
    }

    /**
     * Boolean getter pattern, repeated for every Boolean field. The null test must come first,
     * because the value read after it is cast to a primitive boolean, which cannot carry null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$engineStatus() {
        // Every accessor calls this on the owning realm before touching the row. New accessors
        // should keep it as the first step.
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.engineStatusColKey)) {
            return null;
        }
        // The primitive is autoboxed back to Boolean on return, so callers see true, false or,
        // from the branch above, null.
        return (boolean) proxyState.f().w(columnInfo.engineStatusColKey);
    }

    /**
     * Boolean setter pattern, repeated for every Boolean field. When h() is true, the value goes
     * through row.q() using row.Z() and the row is not written directly. If c() is false in that
     * case, the assignment is dropped without error.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$engineStatus(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            // The same key column is used on the direct path below; only the calls differ between
            // the two paths.
            final Row row = proxyState.f();
            if (value == null) {
                // Null uses the same call for Boolean and String columns; only non-null values use
                // a type-specific call (E here, K for strings).
                row.q().J(columnInfo.engineStatusColKey, row.Z(), true);
            } else {
                // The null case was taken above, so E only ever receives a non-null Boolean here.
                row.q().E(columnInfo.engineStatusColKey, row.Z(), value, true);
            }
            return;
        }
        // On the direct path, null goes to L and a value goes to r. Using the String variant here
        // would not match the Boolean column.
        proxyState.e().f();
        // Only this direct path calls proxyState.e().f(). The h() branch above returns before
        // reaching it, so that step is skipped there.
        if (value == null) {
            proxyState.f().L(columnInfo.engineStatusColKey);
        } else {
            proxyState.f().r(columnInfo.engineStatusColKey, value);
        }
    }

    /**
     * String getter pattern. No null check is needed, because a null from the row passes through
     * the reference cast unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$engineValue() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.engineValueColKey);
    }

    /**
     * String setter pattern, repeated for every String field. It has the same h()/c() branching as
     * the Boolean setters, with K and n as the string calls.
     */
    @Override
    public void realmSet$engineValue(String value) {
        // Unlike the Boolean setters, the String setters carry no @SuppressWarnings("cast"),
        // because their bodies contain no cast.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.engineValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.engineValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.engineValueColKey);
        } else {
            proxyState.f().n(columnInfo.engineValueColKey, value);
        }
    }

    /**
     * connectivity is a BOOLEAN column. As with engineStatus, it yields null for a null cell and
     * true or false otherwise.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$connectivity() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.connectivityColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.connectivityColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$connectivity(Boolean value) {
        // Setting connectivity never touches connectivityValue, because each of the 18 columns is
        // written only through its own key.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.connectivityColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.connectivityColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.connectivityColKey);
        } else {
            proxyState.f().r(columnInfo.connectivityColKey, value);
        }
    }

    /**
     * connectivityValue sits after connectivity in every list here but is read on its own, so a
     * value set here does not change what realmGet$connectivity returns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$connectivityValue() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.connectivityValueColKey);
    }

    @Override
    public void realmSet$connectivityValue(String value) {
        // A null argument takes J on the h() path and L on the direct path, so n and K only ever
        // receive non-null strings.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.connectivityValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.connectivityValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.connectivityValueColKey);
        } else {
            proxyState.f().n(columnInfo.connectivityValueColKey, value);
        }
    }

    /**
     * The coolant getter has the same three outcomes as engineStatus, with coolantColKey choosing
     * the column.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$coolant() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.coolantColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.coolantColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$coolant(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.coolantColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.coolantColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.coolantColKey);
        } else {
            proxyState.f().r(columnInfo.coolantColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coolantValue() {
        // Reading coolantValue returns whatever String the row holds, null included, with no
        // conversion.
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.coolantValueColKey);
    }

    @Override
    public void realmSet$coolantValue(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.coolantValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.coolantValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.coolantValueColKey);
        } else {
            proxyState.f().n(columnInfo.coolantValueColKey, value);
        }
    }

    /**
     * batteryConnectedStatus is BOOLEAN, while batteryVoltage below is STRING, so a voltage comes
     * back as text and nothing in this class converts it to a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$batteryConnectedStatus() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.batteryConnectedStatusColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.batteryConnectedStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$batteryConnectedStatus(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.batteryConnectedStatusColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.batteryConnectedStatusColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.batteryConnectedStatusColKey);
        } else {
            proxyState.f().r(columnInfo.batteryConnectedStatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$batteryVoltage() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.batteryVoltageColKey);
    }

    @Override
    public void realmSet$batteryVoltage(String value) {
        // Writing batteryVoltage stores the String unchanged. For example, "12.6" is passed to n
        // or K as is and is not parsed.
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.batteryVoltageColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.batteryVoltageColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.batteryVoltageColKey);
        } else {
            proxyState.f().n(columnInfo.batteryVoltageColKey, value);
        }
    }

    /**
     * oilValue directly follows batteryVoltage, so two String columns sit side by side here and
     * break the Boolean/String alternation of the earlier fields, in every list in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$oilValue() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.oilValueColKey);
    }

    @Override
    public void realmSet$oilValue(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.oilValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.oilValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.oilValueColKey);
        } else {
            proxyState.f().n(columnInfo.oilValueColKey, value);
        }
    }

    /**
     * airFilterStatus resumes the Boolean/String alternation, with airValue as the String column
     * that follows it.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$airFilterStatus() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.airFilterStatusColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.airFilterStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$airFilterStatus(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.airFilterStatusColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.airFilterStatusColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.airFilterStatusColKey);
        } else {
            proxyState.f().r(columnInfo.airFilterStatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$airValue() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.airValueColKey);
    }

    @Override
    public void realmSet$airValue(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.airValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.airValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.airValueColKey);
        } else {
            proxyState.f().n(columnInfo.airValueColKey, value);
        }
    }

    /**
     * fuelLevelStatus is the last Boolean before a run of five String columns; oilPressureStatus
     * is the only Boolean after it.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$fuelLevelStatus() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.fuelLevelStatusColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.fuelLevelStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$fuelLevelStatus(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.fuelLevelStatusColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.fuelLevelStatusColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.fuelLevelStatusColKey);
        } else {
            proxyState.f().r(columnInfo.fuelLevelStatusColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fuelValue() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.fuelValueColKey);
    }

    @Override
    public void realmSet$fuelValue(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.fuelValueColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.fuelValueColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.fuelValueColKey);
        } else {
            proxyState.f().n(columnInfo.fuelValueColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusAsOnTime() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.statusAsOnTimeColKey);
    }

    @Override
    public void realmSet$statusAsOnTime(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.statusAsOnTimeColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.statusAsOnTimeColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.statusAsOnTimeColKey);
        } else {
            proxyState.f().n(columnInfo.statusAsOnTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastCommunicationTime() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.lastCommunicationTimeColKey);
    }

    @Override
    public void realmSet$lastCommunicationTime(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.lastCommunicationTimeColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.lastCommunicationTimeColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.lastCommunicationTimeColKey);
        } else {
            proxyState.f().n(columnInfo.lastCommunicationTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.imageColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.imageColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.imageColKey);
        } else {
            proxyState.f().n(columnInfo.imageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.e().f();
        return (java.lang.String) proxyState.f().R(columnInfo.thumbnailColKey);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.thumbnailColKey, row.Z(), true);
            } else {
                row.q().K(columnInfo.thumbnailColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.thumbnailColKey);
        } else {
            proxyState.f().n(columnInfo.thumbnailColKey, value);
        }
    }

    /**
     * oilPressureStatus is the last column, and its accessors follow the same pattern as the
     * engineStatus pair.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$oilPressureStatus() {
        proxyState.e().f();
        if (proxyState.f().D(columnInfo.oilPressureStatusColKey)) {
            return null;
        }
        return (boolean) proxyState.f().w(columnInfo.oilPressureStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$oilPressureStatus(Boolean value) {
        if (proxyState.h()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.q().J(columnInfo.oilPressureStatusColKey, row.Z(), true);
            } else {
                row.q().E(columnInfo.oilPressureStatusColKey, row.Z(), value, true);
            }
            return;
        }
        proxyState.e().f();
        if (value == null) {
            proxyState.f().L(columnInfo.oilPressureStatusColKey);
        } else {
            proxyState.f().r(columnInfo.oilPressureStatusColKey, value);
        }
    }

    /**
     * Creates a new row from an object not yet in this realm. The cache is checked first so that
     * an object reached twice while copying maps to one row, not two.
     */
    public static MachineStatus copy(Realm realm, a_2 columnInfo, MachineStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Map.get compares keys with equals, so the cache matches source objects by
        // MachineStatus's equals and hashCode.
        java.lang.Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            // The cast assumes the cache only maps MachineStatus sources to MachineStatus proxies.
            return (MachineStatus) realmObject;
        }

        // The new row lands in this MachineStatus table, so the keys in columnInfo must come from
        // this same table's schema.
        Table table = realm.c1(MachineStatus.class);
        // All 18 values are gathered in the builder and the row is created in a single step at
        // x(). No partial row exists while the getters below run.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.engineStatusColKey, newObject.realmGet$engineStatus());
        // Boolean values go to builder.a and String values go to builder.v, following each
        // column's schema type. The getters are called on newObject, which is only read and never
        // written.
        builder.v(columnInfo.engineValueColKey, newObject.realmGet$engineValue());
        builder.a(columnInfo.connectivityColKey, newObject.realmGet$connectivity());
        builder.v(columnInfo.connectivityValueColKey, newObject.realmGet$connectivityValue());
        builder.a(columnInfo.coolantColKey, newObject.realmGet$coolant());
        builder.v(columnInfo.coolantValueColKey, newObject.realmGet$coolantValue());
        builder.a(columnInfo.batteryConnectedStatusColKey, newObject.realmGet$batteryConnectedStatus());
        builder.v(columnInfo.batteryVoltageColKey, newObject.realmGet$batteryVoltage());
        builder.v(columnInfo.oilValueColKey, newObject.realmGet$oilValue());
        builder.a(columnInfo.airFilterStatusColKey, newObject.realmGet$airFilterStatus());
        builder.v(columnInfo.airValueColKey, newObject.realmGet$airValue());
        builder.a(columnInfo.fuelLevelStatusColKey, newObject.realmGet$fuelLevelStatus());
        builder.v(columnInfo.fuelValueColKey, newObject.realmGet$fuelValue());
        builder.v(columnInfo.statusAsOnTimeColKey, newObject.realmGet$statusAsOnTime());
        builder.v(columnInfo.lastCommunicationTimeColKey, newObject.realmGet$lastCommunicationTime());
        builder.v(columnInfo.imageColKey, newObject.realmGet$image());
        builder.v(columnInfo.thumbnailColKey, newObject.realmGet$thumbnail());
        builder.a(columnInfo.oilPressureStatusColKey, newObject.realmGet$oilPressureStatus());

        Row row = builder.x();
        // The object is cached only after its row exists, so a failure while building leaves no
        // cache entry.
        com_jaldevik_livelinkapp_model_MachineStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // The caller gets the managed proxy. newObject itself is left as it was, because this
        // method only reads from it.
        return realmObjectCopy;
    }

    /**
     * Returns an object usable in this realm. A live proxy already belonging to it is returned as
     * is; anything else is copied.
     */
    public static MachineStatus copyOrUpdate(Realm realm, a_2 columnInfo, MachineStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip both checks below and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The proxy's own state gives the realm it belongs to. A null realm skips both checks
            // below and falls through to the cache lookup and copy.
            BaseRealm otherRealm = proxy.realmGet$proxyState().e();
            // Comparing n_2 comes before the X() check, so a proxy failing this test throws even
            // if X() matches.
            if (otherRealm != null && otherRealm.n_2 != realm.n_2) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal X() on both realms means the object is already here, so no copy is made.
            if (otherRealm != null && otherRealm.X().equals(realm.X())) {
                // No cache entry is written on this early return.
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.w.get();
        // A hit means this object was already copied earlier in the same operation, so its
        // existing proxy is returned and no second row is created.
        java.lang.Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (MachineStatus) realmObject;
        }

        // Reached for unmanaged objects, frozen proxies and proxies from a realm with a different
        // X().
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a separate a_2 whose keys come only from the given schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged MachineStatus holding the current values. A null source, or currentDepth
     * above maxDepth, gives null. For example, with maxDepth 0 a call at depth 0 copies and a call
     * at depth 1 returns null.
     */
    public static MachineStatus createDetachedCopy(MachineStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Entries are keyed by the managed source and pair a depth, which is read and updated
        // through a, with the unmanaged copy held in b.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MachineStatus unmanagedObject;
        if (cachedObject == null) {
            // The entry is cached before the fields are filled, so a cycle back to this object
            // gets the same instance.
            unmanagedObject = new MachineStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // At an equal or greater depth, the earlier copy is returned without reading the
                // source again.
                return (MachineStatus) cachedObject.b;
            } else {
                unmanagedObject = (MachineStatus) cachedObject.b;
                // Recording the lower depth means a later visit at this same depth returns early
                // at the check above.
                cachedObject.a = currentDepth;
            }
        }
        // The cast to RealmObjectProxy requires realmObject to be a managed proxy; a plain
        // MachineStatus would throw ClassCastException here.
        Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
        MachineStatus unmanagedCopy = unmanagedObject;
        MachineStatus realmSource = realmObject;
        // Every field is a Boolean or String, so nothing here recurses to currentDepth + 1. Depth
        // only affects cache reuse and the cutoff above.
        unmanagedCopy.realmSet$engineStatus(realmSource.realmGet$engineStatus());
        unmanagedCopy.realmSet$engineValue(realmSource.realmGet$engineValue());
        unmanagedCopy.realmSet$connectivity(realmSource.realmGet$connectivity());
        unmanagedCopy.realmSet$connectivityValue(realmSource.realmGet$connectivityValue());
        unmanagedCopy.realmSet$coolant(realmSource.realmGet$coolant());
        unmanagedCopy.realmSet$coolantValue(realmSource.realmGet$coolantValue());
        unmanagedCopy.realmSet$batteryConnectedStatus(realmSource.realmGet$batteryConnectedStatus());
        unmanagedCopy.realmSet$batteryVoltage(realmSource.realmGet$batteryVoltage());
        unmanagedCopy.realmSet$oilValue(realmSource.realmGet$oilValue());
        unmanagedCopy.realmSet$airFilterStatus(realmSource.realmGet$airFilterStatus());
        unmanagedCopy.realmSet$airValue(realmSource.realmGet$airValue());
        unmanagedCopy.realmSet$fuelLevelStatus(realmSource.realmGet$fuelLevelStatus());
        unmanagedCopy.realmSet$fuelValue(realmSource.realmGet$fuelValue());
        unmanagedCopy.realmSet$statusAsOnTime(realmSource.realmGet$statusAsOnTime());
        unmanagedCopy.realmSet$lastCommunicationTime(realmSource.realmGet$lastCommunicationTime());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$oilPressureStatus(realmSource.realmGet$oilPressureStatus());

        // The same instance is in the cache, so a refill at a lower depth updates the object that
        // earlier callers already received.
        return unmanagedObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The class name and the count 18 must agree with a_2 and with the number of properties added
     * below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MachineStatus", false, 18, 0);
        // Property order here matches the field order in a_2 and in the copy methods. Keeping them
        // aligned makes mismatches easy to spot.
        builder.b("", "engineStatus", RealmFieldType.BOOLEAN, false, false, false);
        // The type given here must agree with the accessors. BOOLEAN columns are read with D and w
        // and written with E or r; STRING columns are read with R and written with K or n.
        builder.b("", "engineValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "connectivity", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "connectivityValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "coolant", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "coolantValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "batteryConnectedStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "batteryVoltage", RealmFieldType.STRING, false, false, false);
        builder.b("", "oilValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "airFilterStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "airValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "fuelLevelStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "fuelValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "statusAsOnTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastCommunicationTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "image", RealmFieldType.STRING, false, false, false);
        builder.b("", "thumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "oilPressureStatus", RealmFieldType.BOOLEAN, false, false, false);
        // c() returns the finished schema object, which the static field keeps for the life of the
        // loaded class.
        return builder.c();
    }

    /**
     * Order matters: the constructor body needs proxyState, which is set only by
     * injectObjectContext from this context. So g(...) must fill the context before new com_jaldevik_livelinkapp_model_MachineStatusRealmProxy(),
     * and a() runs only after construction.
     */
    static com_jaldevik_livelinkapp_model_MachineStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context comes from BaseRealm.w, the same source that injectObjectContext reads from
        // during construction.
        BaseRealm.RealmObjectContext context = BaseRealm.w.get();
        // Passes MachineStatus column info, which injectObjectContext casts to a_2.
        context.g(realm, row, realm.e0().f(MachineStatus.class), false, Collections.<String>emptyList());
        com_jaldevik_livelinkapp_model_MachineStatusRealmProxy obj = new com_jaldevik_livelinkapp_model_MachineStatusRealmProxy();
        context.a();
        // The proxy already holds its own copy of the context values, so a later newProxyInstance
        // call that refills the context does not change it.
        return obj;
    }
}
