package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

/**
 * Internal base implementation of all RealmAny subclasses of known storage types.
 */
public abstract class RealmAnyHolder {

    /**
     * Fixed at construction; getValueClass derives its answer from it.
     */
    private RealmAny.Type type;
    /**
     * Stays null when the one-argument constructor is used, until getNativeRealmAny fills it once.
     */
    private NativeRealmAny nativeRealmAny;

    /**
     * Creates a holder whose native value is created on demand.
     *
     * @param type type of object that subclass holds.
     */
    protected RealmAnyHolder(RealmAny.Type type) {
        this.type = type;
    }

    /**
     * Creates an instance of {@link RealmAnyHolder}, a wrapper that holds a NativeRealmAny pointer.
     * @param realm the RealmAny holder is being created on (used to check if its ok to create a type-safe RealmModel).
     * @param nativeRealmAny the native RealmAny wrapper with the data.
     */
    static RealmAnyHolder fromNativeRealmAny(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        // Picks the operator subclass that matches the type stored in the native value.
        RealmAny.Type type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER: return new IntegerRealmAnyOperator(nativeRealmAny);
            case BOOLEAN: return new BooleanRealmAnyOperator(nativeRealmAny);
            case STRING: return new StringRealmAnyOperator(nativeRealmAny);
            case BINARY: return new BinaryRealmAnyOperator(nativeRealmAny);
            case DATE: return new DateRealmAnyOperator(nativeRealmAny);
            case FLOAT: return new FloatRealmAnyOperator(nativeRealmAny);
            case DOUBLE: return new DoubleRealmAnyOperator(nativeRealmAny);
            case DECIMAL128: return new Decimal128RealmAnyOperator(nativeRealmAny);
            case OBJECT_ID: return new ObjectIdRealmAnyOperator(nativeRealmAny);
            case UUID: return new UUIDRealmAnyOperator(nativeRealmAny);
            case OBJECT:
                // A typed model is attempted only on a Realm. If the class cannot be resolved, the
                // RealmException is swallowed and the untyped operator below is used instead.
                if (realm instanceof Realm) {
                    // Try to create a type-safe version of RealmModel.
                    try {
                        Class model = nativeRealmAny.getModelClass(realm.q, realm.o.o());
                        return new RealmModelOperator(realm, nativeRealmAny, model);
                    } catch (RealmException ignored) {}
                }
                // Fall back to return an untyped RealmModel.
                return new DynamicRealmModelRealmAnyOperator(realm, nativeRealmAny);
            case NULL: return new NullRealmAnyOperator(nativeRealmAny);
        }
        // Reached only for a type that has no case above.
        throw new ClassCastException("Couldn't cast to " + type);
    }
    protected abstract NativeRealmAny createNativeRealmAny();
    /**
     * Creates a holder that already wraps the given native value.
     */
    protected RealmAnyHolder(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }
    /**
     * Synchronized so that concurrent first calls create the native value once and all of them see
     * the same instance.
     */
    private synchronized NativeRealmAny getNativeRealmAny() {
        if (nativeRealmAny == null) {
            nativeRealmAny = createNativeRealmAny();
        }
        return nativeRealmAny;
    }
    abstract <T> T cast(Class<T> clazz);
    /**
     * Forces creation of the native value if it was deferred.
     */
    long getNativePtr2() {
        return getNativeRealmAny().getNativePtr();
    }
    RealmAny.Type getType() {
        return type;
    }
    Class<?> getValueClass() {
        return type.j();
    }
}
