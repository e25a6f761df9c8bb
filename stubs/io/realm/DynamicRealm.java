// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): the untyped
// view of a stored Realm that a RealmMigration receives; it exposes that Realm's schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
