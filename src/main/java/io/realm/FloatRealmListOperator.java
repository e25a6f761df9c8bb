/*
 * Manages a stored list of Float values. e() screens each incoming value, and c, i and o narrow
 * any Number to float before passing it to the OsList; get casts what the list returns back to
 * Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class FloatRealmListOperator extends ManagedListOperator<Float> {
    FloatRealmListOperator(BaseRealm realm, OsList osList, Class<Float> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        Number value = (Number) object;
        osList.f(value.floatValue());
    }

    /**
     * Null passes this check, and any non-Number fails with IllegalArgumentException naming both
     * types. An Integer 3 passes and is stored as 3.0f, while a String fails.
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }
        if (! (value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName()
                    )
            );
        }
    }

    @Override
    public void i(int index, Object object) {
        osList.x(index, ((Number) object).floatValue());
    }

    @Override
    protected void o(int index, Object object) {
        osList.N(index, ((Number) object).floatValue());
    }

    @Override
    public Float get(int index) {
        return (Float) osList.r(index);
    }

}
