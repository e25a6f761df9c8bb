/*
 * Opens the app's encrypted Realm database and keeps one handle to it for the rest of the code.
 * The constructor makes sure secure preferences hold a database file name, builds configurations
 * for that name, and chooses one by the current default configuration's file name. A
 * pending-migration error saves the new file name instead, and any other open error moves to a
 * backup file. getInstance hands out one lazily built manager, and recreateTable and queryFirst
 * work on the Realm that the constructor opened.
 */
package app.realm;

import android.annotation.SuppressLint;

import com.jaldevik.livelinkapp.application.JCBApp;

import app.common.KeyStoreCipher;
import app.common.SecurePrefs;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Arrays;
import java.util.Objects;

@SuppressLint("ApplySharedPref")
public class RealmManager {
    private static String DEFAULT_FILE_NAME = "livelink.realm";
    private static String NEW_FILE_NAME = "livelink_new.realm";
    private static String BACKUP_FILE_NAME = "livelink_backup.realm";
    private Realm realm;
    private static RealmManager instance;

    /**
     * The manager is created on the first call, and later calls return that same object.
     */
    public static RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }
        return instance;
    }

    public RealmManager() {
        if (realm == null) {
            SecurePrefs securePrefs = SecurePrefs.getInstance();
            Realm.init(JCBApp.getInstance().getApplicationContext());
            KeyStoreCipher keyStoreCipher = new KeyStoreCipher(JCBApp.getInstance().getApplicationContext());

            // The saved name lasts across restarts, and on first launch it is seeded with
            // DEFAULT_FILE_NAME, so both configurations below are named "livelink.realm" rather
            // than the "NotFound" fallback.
            if (!securePrefs.getPreferences().contains("fileName")) {
                securePrefs.getPreferences().edit().putString("fileName", DEFAULT_FILE_NAME).commit();
            }

            // This configuration runs SchemaMigration when the stored schema is older, so existing
            // data is kept.
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                    .schemaVersion(3)
                    .allowWritesOnUiThread(true)
                    .migration(new SchemaMigration());
            // Realm expects a 64-byte encryption key, so only the first 64 bytes of the keystore
            // key are passed.
            RealmConfiguration config = builder.name(Objects.requireNonNull(securePrefs.getPreferences().getString("fileName", "NotFound")))
                    .encryptionKey(Arrays.copyOfRange(Objects.requireNonNull(keyStoreCipher.getKeyBytes()), 0, 64)).build();

            // This configuration drops and rebuilds the file whenever its schema differs, so
            // opening it does not raise a migration error.
            RealmConfiguration.Builder builder1 = new RealmConfiguration.Builder()
                    .schemaVersion(2)
                    .allowWritesOnUiThread(true)
                    .deleteRealmIfMigrationNeeded();
            RealmConfiguration newConfig = builder1.name(Objects.requireNonNull(securePrefs.getPreferences().getString("fileName", "NotFound")))
                    .encryptionKey(Arrays.copyOfRange(Objects.requireNonNull(keyStoreCipher.getKeyBytes()), 0, 64)).build();

            // The branch is chosen by the file name of the default configuration Realm holds at
            // this moment, not by the saved preference.
            String name = Realm.getDefaultConfiguration().getRealmFileName();
            try {
                if (!name.isEmpty() && name.equals(DEFAULT_FILE_NAME)) {
                    Realm.setDefaultConfiguration(config);
                    realm = Realm.getDefaultInstance();
                } else if (!name.isEmpty() && name.equals(NEW_FILE_NAME)) {
                    Realm.setDefaultConfiguration(newConfig);
                    realm = Realm.getInstance(newConfig);
                } else {
                    Realm.setDefaultConfiguration(config);
                    realm = Realm.getInstance(config);
                }
            } catch (Exception ex) {
                // A migration error saves NEW_FILE_NAME so that later starts read that name from
                // preferences. If this retry also fails, realm stays unset.
                if (ex instanceof RealmMigrationNeededException) {
                    try {
                        securePrefs.getPreferences().edit().putString("fileName", NEW_FILE_NAME).commit();
                        Realm.setDefaultConfiguration(newConfig);
                        realm = Realm.getInstance(newConfig);
                        Realm.getDefaultConfiguration().getRealmFileName();
                    } catch (Exception e) {
                    }
                } else {
                    // Any other failure switches to the backup file; the name is saved once, and the
                    // backup is opened each time.
                    if (!securePrefs.getPreferences().getString("fileName", "").equalsIgnoreCase(BACKUP_FILE_NAME)) {
                        securePrefs.getPreferences().edit().putString("fileName", BACKUP_FILE_NAME).commit();
                    }
                    realm = Realm.getInstance(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name(BACKUP_FILE_NAME)
                            .encryptionKey(Arrays.copyOfRange(keyStoreCipher.getKeyBytes(), 0, 64)).build());
                }
            }
        } else {
            realm = Realm.getDefaultInstance();
        }
    }

    /**
     * Removes every object of the given model class inside one write transaction, which Realm
     * requires for changes. The table and its fields remain.
     */
    public void recreateTable(Class clazz) {
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }

    /**
     * Returns the first object whose string field named by key equals value, or null when
     * findFirst finds no match.
     */
    public RealmModel queryFirst(Class clazz, String key, String value) {
        return (RealmModel) realm.where(clazz).equalTo(key, value).findFirst();
    }

    public Realm getRealm() {
        return realm;
    }

}
