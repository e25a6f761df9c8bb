/*
 * Reads the Date out of the native value once, in the constructor. When asked, it builds a fresh
 * NativeRealmAny from that stored Date.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

/**
 * Holds a RealmAny of type DATE. createNativeRealmAny rebuilds the native value from the stored
 * Date.
 */
final class DateRealmAnyOperator extends PrimitiveRealmAnyOperator {

    DateRealmAnyOperator(NativeRealmAny value) {
        super(value.asDate(), RealmAny.Type.DATE, value);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Date.class));
    }
}
