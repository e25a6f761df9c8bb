/*
 * Keeps string secrets in SecurePrefs using two layers of encryption. putSecret makes a fresh
 * 128-bit AES key for each value and encrypts the value with AES/ECB. It encrypts the Base64 AES
 * key with an RSA pair held in AndroidKeyStore under one fixed alias. The wrapped key goes under
 * `key + "AES"` and the ciphertext under `key`. getSecret reverses both steps. The constructor
 * loads the key store and creates the RSA pair on first use, and every other method relies on
 * that. Most failures are logged, and the given input comes back unchanged.
 */
package app.common;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class KeyStoreCipher {

    /**
     * Stays null if loading fails; the methods below then throw inside their own try blocks and
     * take their fallback returns.
     */
    private KeyStore keyStore;
    private Context context;

    public KeyStoreCipher(Context context) {
        this.context = context;
        initKeyStore();
    }

    /**
     * Generates the pair only when the alias is missing, so later instances reuse the same
     * 2048-bit RSA keys. Errors are logged and not rethrown.
     */
    private void createKeyPair() {
        try {
            if (!keyStore.containsAlias("l!veliNkBJ")) {
                // Create new key if needed
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate for the pair is valid from now until one year from
                // now.
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias("l!veliNkBJ")
                        .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .setKeySize(2048)
                        .build();
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                kpg.initialize(spec);
                kpg.generateKeyPair();
            }
        } catch (Exception e) {
            Log.e("ContentValues", Log.getStackTraceString(e));
        }
    }

    /**
     * On first call this stores 64 random bytes as a Base64 secret under "Key" through putSecret.
     * Every call then reads them back through getSecret and decodes them. The check looks at the
     * raw "Key" preference entry, which putSecret writes alongside "KeyAES".
     */
    private byte[] loadOrCreateKey() {
        byte key[] = new byte[64];
        if (!SecurePrefs.getInstance().getPreferences().contains("Key")) {
            SecureRandom sr = new SecureRandom();
            sr.nextBytes(key);
            String keyString = Base64.encodeToString(key, Base64.DEFAULT);
            putSecret("Key", keyString);
        }
        byte[] bytes = getSecret("Key").getBytes();
        return Base64.decode(bytes, Base64.DEFAULT);
    }

    /**
     * Returns the raw 16 bytes of a new random AES key; each call gives a different key.
     */
    private byte[] generateAesKey() throws NoSuchAlgorithmException {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128, new SecureRandom());
        SecretKey skey = kgen.generateKey();
        return skey.getEncoded();
    }

    private void initKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore takes no input stream, so load(null) just opens it.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Log.e("ContentValues", e.getMessage(), e);
        }
        // Runs even after a load failure; createKeyPair catches and logs whatever that causes.
        createKeyPair();
    }

    /**
     * `key` is the RSA-wrapped, Base64 AES key text stored by putSecret. It is unwrapped to
     * Base64, decoded to the 16 key bytes, and used to AES-decrypt the Base64 `input`. On any
     * exception the input string is returned as given.
     */
    public String decrypt(String key, String input) {
        String value;
        try {
            String keyDecypted = decryptWithKeyStore(key);
            byte[] keyBytes = Base64.decode(keyDecypted, Base64.DEFAULT);
            SecretKeySpec k = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, k);
            byte[] bytes = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
            // Decodes with the platform default charset, matching the default-charset getBytes in
            // encryptAes.
            value = new String(bytes);
        } catch (Exception e) {
            Log.e("", e.getMessage());
            return input;
        }
        return value;
    }

    /**
     * RSA-decrypts Base64 `data` with the private key of the fixed alias, reading one byte at a
     * time until end of stream. The bytes are then decoded as UTF-8, matching rsaEncrypt's
     * encoding. On failure it returns `data` unchanged.
     */
    String decryptWithKeyStore(String data) {
        String nextEntry;
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("l!veliNkBJ", null);
            Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.DEFAULT)), output);
            ArrayList values = new ArrayList();
            while (true) {
                int nextByte = cipherInputStream.read();
                if (nextByte == -1) {
                    break;
                }
                values.add((byte) nextByte);
            }
            // Copies the boxed bytes collected above into a plain array for String decoding.
            byte[] bytes = new byte[values.size()];
            int i = 0;
            while (i < bytes.length) {
                bytes[i] = ((Byte) values.get(i)).byteValue();
                i++;
            }
            nextEntry = new String(bytes, 0, bytes.length, "UTF-8");
        } catch (Exception e) {
            Log.e("", e.getMessage());
            return data;
        }
        return nextEntry;

    }

    /**
     * Encrypts with the public key from the pair's certificate using PKCS#1 v1.5 padding. With a
     * 2048-bit key that allows at most 256 - 11 = 245 input bytes. The Base64 of a 16-byte AES key
     * is 24 characters plus a line break, well within that. An empty secret shows a toast and
     * returns "". An exception shows a toast and returns null.
     */
    public String rsaEncrypt(String secret) {
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("l!veliNkBJ", null);
            RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
            if (secret.isEmpty()) {
                Toast.makeText(this.context, "Enter text in the 'Initial Text' widget", Toast.LENGTH_LONG).show();
                return "";
            } else {
                Cipher inCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
                inCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inCipher);
                cipherOutputStream.write(secret.getBytes("UTF-8"));
                // Closing runs the cipher's final step; only after it does `outputStream` hold the
                // encrypted bytes.
                cipherOutputStream.close();
                byte[] vals = outputStream.toByteArray();
                String encryptedKeyB64 = Base64.encodeToString(vals, Base64.DEFAULT);
                return encryptedKeyB64;
            }
        } catch (Exception ex) {
            String message = "Exception " + ex.getMessage() + " occured";
            Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
            Log.e("ContentValues", Log.getStackTraceString(ex));
            return null;
        }
    }
    /**
     * Returns a pair: slot 0 is the RSA-wrapped Base64 AES key, slot 1 is the Base64 ciphertext. A
     * null `data` leaves slot 1 null. Exceptions are swallowed. In that case slot 0 stays null
     * unless rsaEncrypt already ran, and slot 1 holds `data` in whatever form it had reached.
     */
    public String[] encryptAes(String secretKey, String data){
        String[] encryptedKeyArray = new String[2];
        try {
            byte[] bytes = generateAesKey();
            SecretKeySpec k = new SecretKeySpec(bytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, k);
            if (data != null) {
                byte[] input = data.getBytes();
                byte[] bytesOut = cipher.doFinal(input);
                data = Base64.encodeToString(bytesOut, Base64.DEFAULT);
            }
            String secretKeyToEncrypt = Base64.encodeToString(bytes, Base64.DEFAULT);
            // May be "" or null if rsaEncrypt hit its empty-input or error branch.
            encryptedKeyArray[0] = rsaEncrypt(secretKeyToEncrypt);
        } catch (Exception e) {
        }
        encryptedKeyArray[1] = data;
        return encryptedKeyArray;
    }

    /**
     * Example: getSecret("Key") reads the wrapped key from "KeyAES" and the ciphertext from "Key".
     * A missing or empty ciphertext returns "" without any decryption.
     */
    public String getSecret(String key) {
        String encryptedKey = SecurePrefs.getInstance().getPreferences().getString(key + "AES", "");
        String data = SecurePrefs.getInstance().getPreferences().getString(key, "");
        if (!TextUtils.isEmpty(data)) {
            return decrypt(encryptedKey, data);
        } else {
            return data;
        }
    }

    public void putSecret(String key, String value) {
        String[] keyArray = encryptAes(key, value);
        // Two separate asynchronous `apply` writes; the wrapped key and the ciphertext must stay
        // paired under `key + "AES"` and `key`.
        SecurePrefs.getInstance().getPreferences().edit().putString(key + "AES", keyArray[0]).apply();
        SecurePrefs.getInstance().getPreferences().edit().putString(key, keyArray[1]).apply();
    }

    /**
     * Opens its own AndroidKeyStore instance and returns the encoded public key from the alias's
     * certificate. When there is no certificate or loading fails, it falls back to
     * loadOrCreateKey's stored 64 random bytes.
     */
    public byte[] getKeyBytes() {

        Key key = null;

            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);
                PrivateKey privateKey = null;
                try {
                    privateKey = (PrivateKey) ks.getKey("l!veliNkBJ", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                Certificate cert = null;
                if (ks.getCertificate("l!veliNkBJ") != null) {
                    cert = ks.getCertificate("l!veliNkBJ");
                    key = cert.getPublicKey();
                }

            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        byte[] keyBytes = null;
        if (key != null) {
            keyBytes = key.getEncoded();
        }
        // `key` is non-null only when the certificate was found, so every error path above ends in
        // the fallback.
        return keyBytes != null ? keyBytes : loadOrCreateKey();
    }
}
