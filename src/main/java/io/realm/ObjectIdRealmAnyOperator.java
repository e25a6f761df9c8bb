/*
 * Wraps an ObjectId read from a NativeRealmAny as a J_2 of type OBJECT_ID and also passes that
 * native value on to J_2; a() builds a new NativeRealmAny from super.g(ObjectId.class) on every
 * call.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

final class ObjectIdRealmAnyOperator extends J_2 {

    ObjectIdRealmAnyOperator(NativeRealmAny realmAny) {
        // Stores the value as an ObjectId, and a() wraps it back into a NativeRealmAny.
        super(realmAny.asObjectId(), RealmAny.Type.OBJECT_ID, realmAny);
    }

    @Override
    protected NativeRealmAny a() {
        ObjectId objectId = super.g(ObjectId.class);
        return new NativeRealmAny(objectId);
    }
}
