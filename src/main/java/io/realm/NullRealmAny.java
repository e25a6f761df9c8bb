/*
 * Subclass of S_2 for the NULL kind, which supplies an empty NativeRealmAny and returns null for
 * any requested class.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class NullRealmAny extends S_2 {
    NullRealmAny(NativeRealmAny nativeRealmAny) {
        super(O_2.a_2.NULL, nativeRealmAny);
    }

    NullRealmAny() {
        super(O_2.a_2.NULL);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny();
    }

    /**
     * Equality depends only on the exact runtime class, so any two instances are equal.
     */
    public boolean equals(Object obj) {
        return obj != null && NullRealmAny.class.equals(obj.getClass());
    }

    @Override
    public <T> T g(Class<T> clazz) {
        return null;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        return "null";
    }
}
