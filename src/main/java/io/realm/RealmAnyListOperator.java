/*
 * Handles RealmAny elements. e admits only null or a RealmAny. Every write first converts the
 * value with g_2.c(a, value) and stores the result's b() through b. f turns what b.r returns into
 * a new RealmAny through S_2.b.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

/**
 * List wrapper whose elements are RealmAny values held in an OsList.
 */
@SuppressWarnings("WeakerAccess")
final class RealmAnyListOperator extends ManagedListOperator<RealmAny> {

    RealmAnyListOperator(BaseRealm realm, OsList osList, Class<RealmAny> typeClazz) {
        super(realm, osList, typeClazz);
    }

    /**
     * Null passes without a check. Any value that is not a RealmAny throws
     * IllegalArgumentException, and the message names both the accepted type and the actual class.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof RealmAny)) {
            String message = String.format(Locale.ENGLISH,
                                           "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                                           "java.util.RealmAny",
                                           value.getClass().getName());
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public void c(Object value) {
        // The caller's RealmAny is not written directly: g_2.c with a gives val, and only val.b()
        // reaches b.j.
        RealmAny val = g_2.c(a, (RealmAny) value);
        b.j(val.b());
    }

    @Override
    protected void o(int index, Object value) {
        // Uses the same conversion as c, with b.R writing val.b() at index.
        RealmAny val = g_2.c(a, (RealmAny) value);
        b.R(index, val.b());
    }

    @Override
    public void i(int index, Object value) {
        // d(index) runs before the value is converted or inserted.
        d(index);
        RealmAny val = g_2.c(a, (RealmAny) value);
        b.B(index, val.b());
    }

    @Override
    public RealmAny f(int index) {
        // A null element is read as an empty NativeRealmAny, so this never returns null.
        NativeRealmAny nativeRealmAny = (NativeRealmAny) b.r(index);
        if (nativeRealmAny == null) {
            nativeRealmAny = new NativeRealmAny();
        }
        // A new RealmAny is built on every call, so two reads of the same index give distinct
        // objects.
        return new RealmAny(S_2.b(a, nativeRealmAny));
    }
}
