// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): attributes of a
// field added through RealmObjectSchema.addField during a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
