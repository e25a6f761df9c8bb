/*
 * Forwards decryption to one KeyStoreCipher built from the application context and created on the
 * first getInstance call. getInstance is synchronized, so concurrent first calls still make one
 * instance. JCBApp must already have its instance by then.
 */
package crypto;

import com.jaldevik.livelinkapp.application.JCBApp;

import app.common.KeyStoreCipher;

/**
 * Decrypts a preference value that app.common.Encryptor stored, with its wrapped key.
 */
public class Decryptor {

    private static Decryptor instance;
    private final KeyStoreCipher cipher;

    private Decryptor() {
        cipher = new KeyStoreCipher(JCBApp.getInstance().getApplicationContext());
    }

    public static synchronized Decryptor getInstance() {
        if (instance == null) {
            instance = new Decryptor();
        }
        return instance;
    }

    public String decrypt(String wrappedKey, String value) {
        return cipher.decrypt(wrappedKey, value);
    }
}
