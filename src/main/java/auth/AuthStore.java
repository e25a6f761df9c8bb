/*
 * Lazily created singleton that reads "username" from SecurePrefs on every call, so it reflects
 * the latest saved value and gives an empty string when none is stored.
 */
package auth;

import app.common.SecurePrefs;

/**
 * The signed-in user's name, as the login screen stored it.
 */
public class AuthStore {

    private static AuthStore instance;

    public static synchronized AuthStore getInstance() {
        if (instance == null) {
            instance = new AuthStore();
        }
        return instance;
    }

    public String getUsername() {
        return SecurePrefs.getInstance().getPreferences().getString("username", "");
    }
}
