/*
 * Lazily created singleton over one private preference file that holds both plain and encrypted
 * values. An encrypted value is stored as two entries: the ciphertext under its key and a
 * companion entry under the key plus AES, which Decryptor needs to read it back. getInstance must
 * run after the application object exists, because it takes the context from it.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jaldevik.livelinkapp.application.JCBApp;

import crypto.Decryptor;

public class SecurePrefs {

    private static SecurePrefs instance = null;
    private static SharedPreferences prefs;
    private static Context mContext;

    private SecurePrefs() {
    }

    public static SecurePrefs getInstance() {
        if (instance == null) {
            // Double-checked locking, so concurrent first calls create one instance and open the
            // file once.
            synchronized (SecurePrefs.class) {
                if (instance == null) {
                    instance = new SecurePrefs();
                    mContext = JCBApp.getInstance().getApplicationContext();
                    initPreferences();
                }
            }
        }
        return instance;
    }

    public static void initPreferences() {
        try {
            // A failure is only logged and leaves prefs null, so later getPreferences calls return
            // null.
            prefs = mContext.getSharedPreferences("LiveLinkSharedPrefrences", Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /**
     * Get secure value from SharedPreference.
     *
     * @return String value of specific key.
     */
    public String getSecureValue(String key) {
        String secretKey = getInstance().getPreferences().getString(key + "AES", "");
        String encryptedValue = getInstance().getPreferences().getString(key, "");

        // A missing or empty value is returned as stored, without calling Decryptor.
        return (!TextUtils.isEmpty(encryptedValue)) ? Decryptor.getInstance().decrypt(secretKey, encryptedValue) : encryptedValue;
    }

    /** The name some screens use for getSecureValue. */
    public String getString(String key) {
        return getSecureValue(key);
    }

    /**
     * Put secure value to SharedPreference.
     *
     * @param key   put name of specific key.
     * @param value value of specific key.
     */
    public void putSecureValue(String key, String value) {

        // Encryptor returns a pair: index 0 is stored under key plus AES and index 1 under the key
        // itself, as two separate apply calls.
        String[] key_value = Encryptor.getInstance().encrypt(key, value);
        getInstance().getPreferences().edit().putString(key + "AES", key_value[0]).apply();
        getInstance().getPreferences().edit().putString(key, key_value[1]).apply();
    }
}
