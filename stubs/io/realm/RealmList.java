// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): a list field of
// a model. Unmanaged lists are plain lists, so Gson, Parcel and the app fill and read them directly.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extends ArrayList, unlike Realm's RealmList, which extends AbstractList.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }
}
