/*
 * Offers a read-only view of the schema. create always throws UnsupportedOperationException. get
 * validates the name, maps it with Table.getTableNameForClass, checks the shared realm for that
 * table and, if it exists, wraps the table and its column info in an ImmutableRealmObjectSchema.
 * The ColumnIndices given to the constructor go to RealmSchema, where getColumnInfo reads them.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

/**
 * Read-only schema. Any attempt to create a class throws, and lookups only wrap existing tables.
 */
class ImmutableRealmSchema extends RealmSchema {

    ImmutableRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema get(String className) {
        // A null or empty class name is rejected before any lookup.
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalTableName = Table.getTableNameForClass(className);
        // An unknown class gives null rather than an exception.
        if (!this.realm.getSharedRealm().hasTable(internalTableName)) {
            return null;
        }

        Table table = this.realm.getSharedRealm().getTable(internalTableName);
        // getColumnInfo is keyed by the class name, while the two table lookups above use the
        // internal table name.
        return new ImmutableRealmObjectSchema(realm, this, table, getColumnInfo(className));
    }
}
