// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): thrown when a
// stored Realm cannot be opened, e.g. with another encryption key than the one it was created with.
package io.realm.exceptions;

public class RealmFileException extends RealmException {
    public RealmFileException(String message) {
        super(message);
    }
}
