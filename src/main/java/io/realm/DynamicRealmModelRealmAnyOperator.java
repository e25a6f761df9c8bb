/*
 * Resolves the referenced object once, during construction, and passes it to the c0_2 constructor.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

final class DynamicRealmModelRealmAnyOperator extends c0_2 {
    /**
     * The lookup sits in a static helper because Java allows no instance code before the super
     * call, only expressions in its argument.
     */
    DynamicRealmModelRealmAnyOperator(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        super(resolveRealmModel(realm, nativeRealmAny));
    }

    // Loads the object the native value points at, by its table name and row key.
    private static <T extends RealmModel> T resolveRealmModel(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        //noinspection unchecked
        return (T) realm.v(
                p_2.class,
                Table.l(nativeRealmAny.getRealmModelTableName(realm.f0())),
                nativeRealmAny.getRealmModelRowKey());
    }

    /**
     * Reports p_2.class, the same class resolveRealmModel passes to realm.v; keep the two in step.
     */
    @Override
    Class<?> f() {
        return p_2.class;
    }
}
