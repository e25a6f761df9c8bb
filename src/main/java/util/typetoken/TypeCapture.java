/*
 * Holds the Type that the inherited capture() reports for a subclass's type argument and rejects
 * type variables. Equality, hashing and the printed name all come from that Type.
 */
package util.typetoken;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class TypeCapture<T> extends TypeCaptureBase<T> implements Serializable {
    /**
     * Field initializers run before the constructor body, so type is already set when the check
     * below reads it.
     */
    private final Type type = this.capture();

    protected TypeCapture() {
        // checkState throws IllegalStateException when the captured type is a variable, such as an
        // unresolved T.
        Preconditions.checkState(!(this.type instanceof TypeVariable), "Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.", this.type);
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TypeCapture) {
            TypeCapture<?> that = (TypeCapture)o;
            return this.type.equals(that.type);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return TypeNames.nameOf(this.type);
    }
}
