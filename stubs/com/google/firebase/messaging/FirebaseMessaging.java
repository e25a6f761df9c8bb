// Stand-in for Firebase's FirebaseMessaging: getToken() answers through its Task with this
// install's registration token, made once and kept in the app's shared preferences (in memory
// when no FirebaseApp was initialised), so the app's push registration runs under Robolectric.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String TOKEN_KEY = "token";
    private static FirebaseMessaging instance;

    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // Completed before it is returned; Firebase's getToken may complete its task later, after
        // fetching a token.
        source.setResult(token());
        return source.getTask();
    }

    private synchronized String token() {
        SharedPreferences prefs = null;
        try {
            prefs = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences(PREFS, 0);
        } catch (IllegalStateException noApp) {
            // No FirebaseApp: keep the token for this process only.
        }
        String token = prefs != null ? prefs.getString(TOKEN_KEY, null) : memoryToken;
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":APA91b"
                    + UUID.randomUUID().toString().replace("-", "");
            if (prefs != null) {
                prefs.edit().putString(TOKEN_KEY, token).apply();
            } else {
                memoryToken = token;
            }
        }
        return token;
    }
}
