// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the migration
// that RealmConfiguration.Builder.migration sets and Realm runs when a stored file's schema version
// is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
