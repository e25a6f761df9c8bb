/*
 * Converts RealmAny query arguments into a long array holding each value's b() in argument order.
 * It then hands the array, the key path mapping and the operator string to query.e in a single
 * call.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

/**
 * Passes managed RealmAny values to a query as native object arguments.
 */
public class RealmAnyNativeFunctionsImpl implements io.realm.internal.m_2 {

    /**
     * An IllegalStateException from any b() call is rethrown as IllegalArgumentException, with the
     * original as its cause, before the query is touched. An empty argument list passes an empty
     * array.
     */
    public void a(TableQuery query,
                  OsKeyPathMapping keyPathMapping,
                  String operator,
                  RealmAny... objectsValues) {
        // nativeValues has one slot per argument, so slot i always holds the b() of the i-th
        // RealmAny.
        long[] nativeValues = new long[objectsValues.length];
        try {
            for (int i = 0; i < nativeValues.length; i++) {
                // Only IllegalStateException is caught; any other exception from b() leaves the
                // method as it is, and query.e is not reached.
                nativeValues[i] = objectsValues[i].b();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        query.e(keyPathMapping, operator, nativeValues);
    }
}
