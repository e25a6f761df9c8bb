/*
 * Handles ObjectId elements. e lets null or an ObjectId through and throws
 * IllegalArgumentException for any other type, while c, i, o and f cast to or from ObjectId around
 * calls on b. Those casts depend on e having accepted the value first.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

final class ObjectIdListOperator extends ManagedListOperator<ObjectId> {

    ObjectIdListOperator(BaseRealm realm, OsList osList, Class<ObjectId> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        // The cast throws ClassCastException for any value that e() has not first checked.
        b.i((ObjectId) value);
    }

    @Override
    protected void e(Object element) {
        // Null passes this check. Other types throw, for example "Acceptable:
        // org.bson.types.ObjectId, actual: java.lang.String".
        if (element == null) {
            return;
        } else if (!(element instanceof ObjectId)) {
            String s = String.format(Locale.ENGLISH,
              "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
              "org.bson.types.ObjectId",
              element.getClass().getName());
            throw new IllegalArgumentException(s);
        }
    }

    @Override
    public void i(int index, Object object) {
        // i and o take the same index and cast and differ only in the b method they call: A for i
        // and Q for o.
        b.A(index, (ObjectId) object);
    }

    @Override
    protected void o(int index, Object object) {
        b.Q(index, (ObjectId) object);
    }

    @Override
    public ObjectId f(int location) {
        // The value from b.r is cast to ObjectId, so null comes back as null and any other stored
        // type throws ClassCastException.
        return (ObjectId) b.r(location);
    }
}
