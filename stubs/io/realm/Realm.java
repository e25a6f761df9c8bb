// Stand-in for Realm's Java library (whose native core can't load on a desktop JVM): an open Realm
// over an in-memory store (RealmStore) that lives as long as the process, one per file path in the
// app's files directory. It opens stores by configuration (encryption key check, schema-version
// migration or delete), runs write transactions (begin/commit/cancel/execute), stores copies of
// model objects (copyToRealm, copyToRealmOrUpdate replacing by @PrimaryKey), queries, deletes and
// hands out detached copies (copyFromRealm).
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Stored "files" by path, and the open instance of each path (shared, reference-counted). */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<String, Realm> OPEN = new HashMap<>();

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private int references = 1;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Records the application whose files directory holds the Realms and sets the default
     * configuration. A new application (each Robolectric test has its own) starts with no stores.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application context empties every store and open instance, unlike Realm, whose
        // init leaves the files already on disk as they were.
        if (app != applicationContext) {
            applicationContext = app;
            STORES.clear();
            OPEN.clear();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized File filesDirectory() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        File dir = applicationContext.getFilesDir();
        return dir != null ? dir : new File(".");
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String path = configuration.getPath();
        // One instance per path is shared by every thread, and no method checks which thread calls
        // it, unlike Realm, which keeps a separate instance for each thread and throws when one is
        // used from another.
        Realm open = OPEN.get(path);
        if (open != null) {
            if (!open.configuration.equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                        + "The most likely cause is that equals() and hashCode() are not overridden in the migration class: "
                        + (configuration.getMigration() == null ? null : configuration.getMigration().getClass().getCanonicalName()));
            }
            open.references++;
            return open;
        }
        Realm realm = new Realm(configuration, openStore(configuration));
        OPEN.put(path, realm);
        return realm;
    }

    /** Finds or creates the store of the configuration's path and brings it to its schema version. */
    private static RealmStore openStore(RealmConfiguration c) {
        String path = c.getPath();
        long version = c.getSchemaVersion();
        RealmStore store = STORES.get(path);
        if (store != null && !Arrays.equals(store.key, c.getEncryptionKey())) {
            throw new RealmFileException("Unable to open a realm at path '" + path + "': invalid key or not an encrypted Realm file.");
        }
        if (store != null && store.schemaVersion > version) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    version, store.schemaVersion));
        }
        // Only the schema version decides whether a migration runs, so changed model classes under
        // the same version open without complaint, unlike Realm, which compares the schema and
        // throws RealmMigrationNeededException.
        if (store != null && store.schemaVersion < version) {
            if (c.shouldDeleteRealmIfMigrationNeeded()) {
                store = null;
            } else if (c.getMigration() == null) {
                throw new RealmMigrationNeededException(path, "Migration is required due to the following errors:\n"
                        + "- Schema version changed from " + store.schemaVersion + " to " + version + ".");
            } else {
                c.getMigration().migrate(new DynamicRealm(store.schema), store.schemaVersion, version);
                store.schemaVersion = version;
            }
        }
        if (store == null) {
            // The store is held in memory only, so its data outlives close but not the process,
            // unlike Realm, which writes it to the file at this path.
            store = new RealmStore(path, c.getEncryptionKey(), version);
            STORES.put(path, store);
        }
        return store;
    }

    RealmStore store() {
        return store;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void close() {
        synchronized (Realm.class) {
            if (closed) {
                return;
            }
            if (--references == 0) {
                if (store.isInTransaction()) {
                    store.cancel();
                }
                closed = true;
                OPEN.remove(configuration.getPath());
            }
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Runs the transaction and commits it; if it throws, the changes are cancelled and the error passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Error during transaction.", e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.delete(clazz);
    }

    /** Stores a copy of the object and the objects it links to; returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn(object, false, new IdentityHashMap<>());
    }

    /** Like copyToRealm, but a stored object with the same primary key is overwritten instead. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!store.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    /** A detached copy of a stored object (and of what it links to). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!store.isManaged(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }
}
