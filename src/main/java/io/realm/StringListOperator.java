/*
 * Handles String elements of a native list. checkValidValue lets null and any String through.
 * appendValue, insertValue, setValue and get cast to or from String around osList's addString,
 * insertString, setString and getValue.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for String elements. Each call goes straight to the native list and casts the
 * value to String.
 */
final class StringListOperator extends ManagedListOperator<String> {
    StringListOperator(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        osList.addString((String) value);
    }

    /**
     * Null is accepted as an element. Any other non-String value is refused before it reaches the
     * native list.
     */
    @Override
    protected void checkValidValue(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof String)) {
            // For an Integer the message reads "Unacceptable value type. Acceptable:
            // java.lang.String, actual: java.lang.Integer ."
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int index, Object value) {
        osList.insertString(index, (String) value);
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setString(index, (String) value);
    }

    @Override
    public String get(int index) {
        // The cast passes null through, so a null element is returned as null.
        return (String) osList.getValue(index);
    }
}
