// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): thrown by
// copyToRealm when an object with the same primary key is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
