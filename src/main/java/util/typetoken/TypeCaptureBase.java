/*
 * capture reads the generic superclass of the runtime class, so it works only for a direct
 * subclass that names a type argument; a raw subclass makes it throw IllegalArgumentException.
 */
package util.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type argument that an anonymous subclass gives, e.g. {@code new TypeCapture<List<X>>() {}}.
 */
abstract class TypeCaptureBase<T> {

    final Type capture() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalArgumentException(superclass + " isn't parameterized");
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
