/*
 * Only e rejects a value with a message. c, i and o cast the value and hand it to b, with an index
 * for i and o, and f casts what b.r returns.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

/**
 * List of Decimal128 values over an OsList. The adders and getter cast to Decimal128, so other
 * types fail at the cast.
 */
final class Decimal128ListOperator extends ManagedListOperator<Decimal128> {

    Decimal128ListOperator(BaseRealm realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        // A null passes the cast, so c forwards null unchanged; any other wrong type throws
        // ClassCastException here, not the IllegalArgumentException of e.
        b.d((Decimal128) object);
    }

    @Override
    public void i(int index, Object object) {
        b.v(index, (Decimal128) object);
    }

    @Override
    protected void o(int index, Object object) {
        b.L(index, (Decimal128) object);
    }

    // Rejects non-null values that are not Decimal128
    @Override
    protected void e(Object value) {
        // Null passes this check. Any other non-Decimal128 value throws. An Integer gives
        // "Acceptable: org.bson.types.Decimal128, actual: java.lang.Integer ."
        if (value == null) {
            return;
        }

        if (!(value instanceof Decimal128)) {
            String detail = String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Decimal128.class.getName(), value.getClass().getName());
            throw new IllegalArgumentException(detail);
        }
    }

    @Override
    public Decimal128 f(int location) {
        // location is handed to b.r as it is; nothing here checks its range.
        return (Decimal128) b.r(location);
    }
}
