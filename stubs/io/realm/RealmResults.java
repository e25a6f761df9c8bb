// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the live result
// of RealmQuery.findAll. It runs its query again whenever the Realm was written since the last read,
// and after each commit that changed it calls its change listeners with the deleted, inserted and
// changed positions (synchronously, at commit).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final RealmStore store;
    private List<E> rows;
    private long rowsVersion = -1;
    private List<E> notified;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query, RealmStore store) {
        this.query = query;
        this.store = store;
    }

    private List<E> rows() {
        if (rowsVersion != store.version) {
            rows = query.rows();
            rowsVersion = store.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // Neither checks for a Looper nor makes a first call with State.INITIAL, so listeners hear
        // only of later commits, always as UPDATE; Realm throws IllegalStateException on a thread
        // that can't deliver notifications and first reports the initial result.
        if (listeners.isEmpty()) {
            notified = new ArrayList<>(rows());
            store.listen(this);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void notifyCommit(Set<Object> changedObjects) {
        List<E> now = new ArrayList<>(rows());
        Set<Object> before = identities(notified);
        Set<Object> after = identities(now);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < notified.size(); i++) {
            if (!after.contains(notified.get(i))) deletions.add(i);
        }
        for (int i = 0; i < now.size(); i++) {
            if (!before.contains(now.get(i))) insertions.add(i);
            else if (changedObjects.contains(now.get(i))) changes.add(i);
        }
        notified = now;
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return;
        }
        OrderedCollectionChangeSet changeSet = new ChangeSet(ints(deletions), ints(insertions), ints(changes));
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this, changeSet);
        }
    }

    private static Set<Object> identities(List<?> list) {
        Set<Object> set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.addAll(list);
        return set;
    }

    private static int[] ints(List<Integer> list) {
        int[] a = new int[list.size()];
        for (int i = 0; i < a.length; i++) a[i] = list.get(i);
        return a;
    }

    private static final class ChangeSet implements OrderedCollectionChangeSet {
        private final int[] deletions;
        private final int[] insertions;
        private final int[] changes;

        ChangeSet(int[] deletions, int[] insertions, int[] changes) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        @Override
        public State getState() {
            return State.UPDATE;
        }

        @Override
        public int[] getDeletions() {
            return deletions.clone();
        }

        @Override
        public int[] getInsertions() {
            return insertions.clone();
        }

        @Override
        public int[] getChanges() {
            return changes.clone();
        }
    }
}
