/*
 * checkValidValue is the only method that looks at the value's type. The writers and get simply
 * cast, so a wrong type that reaches them ends in ClassCastException, not the
 * IllegalArgumentException that checkValidValue gives.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/**
 * List operator for Date elements. Each call goes straight to the native list and casts the value
 * to Date.
 */
final class DateListOperator extends ManagedListOperator<Date> {
    DateListOperator(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        osList.addDate((Date) value);
    }

    /**
     * Null is accepted as an element. Any other non-Date value is refused before it reaches the
     * native list.
     */
    @Override
    protected void checkValidValue(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Date)) {
            // For example, a Long gives "Acceptable: java.util.Date, actual: java.lang.Long ."
            // with a space before the final period.
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int index, Object value) {
        // The index and value go to the native list unchanged; nothing here checks the bounds.
        osList.insertDate(index, (Date) value);
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setDate(index, (Date) value);
    }

    @Override
    public Date get(int index) {
        return (Date) osList.getValue(index);
    }
}
