/*
 * Fails every data request before looking at its arguments: a valid column key, an invalid one, a
 * null column name and a null value all reach the same throw, and nothing is written first. Y, i
 * and j are the only ways to query the row without an exception.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsSet;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * A single shared row whose data methods all throw IllegalStateException with the same message.
 * Any read or write on an object frozen before its query finished fails at once instead of
 * returning a default.
 */
public enum FrozenPendingRow implements io.realm.internal.q_2 {
    /**
     * An enum with one constant gives one instance for all such objects, and it holds no state.
     */
    INSTANCE;

    @Override
    public OsList A(long columnKey) {
        // Every column accessor and setter throws this message. A new method should do the same
        // unless, like Y, i and j, it must answer without data.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void B(long columnKey, long value) {
        // B and z both take a column key and a long, and neither writes anything before it throws.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public Date C(long columnKey) {
        // Methods with an object return type, such as Date, throw rather than return null, so no
        // caller sees a null it might mistake for a stored null.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean D(long columnKey) {
        // D differs from i and j, which also return boolean but answer false.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void F(long columnKey) {
        // F and L take only a column key and return nothing, yet they throw all the same.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long G(String columnName) {
        // G is the only member keyed by a name instead of a key; the name is ignored, so even a
        // null name reaches the throw.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsMap H(long columnKey) {
        // H and T would each give an OsMap, T also with a field type; both throw before building
        // one.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsSet I(long columnKey, RealmFieldType fieldType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public NativeRealmAny J(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean K(long columnKey) {
        // K, w and D all return boolean for a column key and all throw; only i and j give false.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void L(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public byte[] M(long columnKey) {
        // M would give a byte array; because it throws, no empty array stands in for binary data.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public double O(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long P(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public float Q(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String R(long columnKey) {
        // R throws instead of returning any String, including null.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsList S(long columnKey, RealmFieldType fieldType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsMap T(long columnKey, RealmFieldType fieldType) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public RealmFieldType W(long columnKey) {
        // W throws as well, so no RealmFieldType is reported for any column key.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void X(long columnKey, double value) {
        // X, o and r take double, float and boolean values, and all end in the same throw.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * Y is the one method that returns another row. It gives f_2.INSTANCE for any sharedRealm,
     * including null, since the argument is never read.
     */
    @Override
    public io.realm.internal.q_2 Y(OsSharedRealm sharedRealm) {
        return io.realm.internal.f_2.INSTANCE;
    }

    @Override
    public long Z() {
        // Z throws too, so no row key can be used to reach the data another way.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * i and j return false rather than throwing, so callers can query them without triggering the
     * exception.
     */
    @Override
    public boolean i() {
        return false;
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public Decimal128 k(long columnKey) {
        // k, t and u cover Decimal128, ObjectId and UUID; they throw like the rest, so every value
        // type behaves the same.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void n(long columnKey, String value) {
        // n takes a String value; a null value throws just the same.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void o(long columnKey, float value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    /**
     * q throws as well, which also blocks the table-level writes that the proxy setters use.
     */
    @Override
    public Table q() {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void r(long columnKey, boolean value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public OsSet s(long columnKey) {
        // s, like I, would give an OsSet, and it throws before one exists.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public ObjectId t(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public UUID u(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public String[] v() {
        // v takes no argument, yet it still throws, unlike i and j.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public boolean w(long columnKey) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public long y(long columnKey) {
        // y and P both return long for a column key, and both throw.
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }

    @Override
    public void z(long columnKey, long value) {
        throw new IllegalStateException("This object was frozen while a query for it was still running.");
    }
}
