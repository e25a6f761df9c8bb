// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): thrown when a
// stored Realm has an older schema version and the configuration gives neither a migration nor
// deleteRealmIfMigrationNeeded.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
