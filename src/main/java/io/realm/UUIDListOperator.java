/*
 * Handles UUID elements. e lets null or a UUID through. c passes the value to b.m, i passes it to
 * b.E with an index, o passes it to b.U with an index, and f reads b.r; each casts to UUID.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;
import java.util.UUID;

/**
 * List of UUID values over an OsList. Each adder and the getter cast to UUID, so other types fail
 * there.
 */
final class UUIDListOperator extends ManagedListOperator<UUID> {

    UUIDListOperator(BaseRealm realm, OsList osList, Class<UUID> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        b.m((UUID) object);
    }

    @Override
    public void i(int index, Object object) {
        b.E(index, (UUID) object);
    }

    @Override
    protected void o(int index, Object object) {
        b.U(index, (UUID) object);
    }

    // Rejects non-null values that are not UUIDs
    @Override
    protected void e(Object value) {
        // Null passes. Any other non-UUID value throws IllegalArgumentException naming
        // java.util.UUID and the actual class, such as java.lang.String.
        if (value == null) {
            return;
        }

        if (!(value instanceof UUID)) {
            String detail = String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    UUID.class.getName(), value.getClass().getName());
            throw new IllegalArgumentException(detail);
        }
    }

    @Override
    public UUID f(int location) {
        // The cast passes null through, and any other stored type throws ClassCastException.
        return (UUID) b.r(location);
    }
}
