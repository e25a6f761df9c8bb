/*
 * Callback receiving a changed value together with its ordered change set.
 */
package io.realm;

public interface ChangeSetListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
