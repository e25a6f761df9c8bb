// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): listener that
// RealmResults.addChangeListener calls after a commit changed the results.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
