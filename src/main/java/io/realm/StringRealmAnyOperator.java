/*
 * Pairs a String with RealmAny type STRING, taken either from a Java String or from a
 * NativeRealmAny via asString. Only the second constructor also hands the native value to J_2.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class StringRealmAnyOperator extends J_2 {

    StringRealmAnyOperator(String value) {
        super(value, RealmAny.Type.STRING);
    }

    /**
     * Built from a native value, reading it as a string.
     */
    StringRealmAnyOperator(NativeRealmAny realmAnyPointer) {
        super(realmAnyPointer.asString(), RealmAny.Type.STRING, realmAnyPointer);
    }

    @Override
    protected NativeRealmAny a() {
        // Wraps the held String in a new native value.
        return new NativeRealmAny(super.g(String.class));
    }
}
