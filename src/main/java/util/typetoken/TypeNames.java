/*
 * Plain classes print through getName, nested ones with a $, and every other Type prints through
 * toString.
 */
package util.typetoken;

import java.lang.reflect.Type;

/**
 * Readable names of reflected types.
 */
final class TypeNames {

    private TypeNames() {
    }

    static String nameOf(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
