// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): what one commit
// changed in a RealmResults (indices of deleted rows in the old results, of inserted and changed
// rows in the new results).
package io.realm;

public interface OrderedCollectionChangeSet {

    enum State {
        INITIAL,
        UPDATE,
        ERROR
    }

    State getState();

    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
