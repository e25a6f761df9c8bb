/*
 * Keeps the Decimal128 read from the native value at construction. a() wraps the value returned by
 * super.g(Decimal128.class) in a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

final class Decimal128RealmAnyOperator extends J_2 {

    /**
     * The only constructor takes a native value, read as Decimal128.
     */
    Decimal128RealmAnyOperator(NativeRealmAny realmAnyPointer) {
        super(realmAnyPointer.asDecimal128(), RealmAny.Type.DECIMAL128, realmAnyPointer);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Decimal128.class));
    }
}
