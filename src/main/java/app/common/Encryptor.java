/*
 * Keeps one lazily built KeyStoreCipher, created from the application context of JCBApp, and hands
 * every encrypt call straight to its encryptAes. getInstance is synchronized, so concurrent first
 * calls still build a single instance.
 */
package app.common;

import com.jaldevik.livelinkapp.application.JCBApp;

/**
 * Encrypts a preference value with KeyStoreCipher: returns {wrapped key, ciphertext}.
 */
public class Encryptor {

    private static Encryptor instance;
    private final KeyStoreCipher cipher;

    private Encryptor() {
        cipher = new KeyStoreCipher(JCBApp.getInstance().getApplicationContext());
    }

    public static synchronized Encryptor getInstance() {
        if (instance == null) {
            instance = new Encryptor();
        }
        return instance;
    }

    public String[] encrypt(String key, String value) {
        return cipher.encryptAes(key, value);
    }
}
