/*
 * Holds a FLOAT RealmAny read from native data with asFloat(), and a() rebuilds native data from
 * the Float it holds.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class FloatRealmAny extends PrimitiveRealmAnyOperator {
    FloatRealmAny(NativeRealmAny data) {
        super(data.asFloat(), RealmAny.Type.FLOAT, data);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.getValue(Float.class));
    }
}
