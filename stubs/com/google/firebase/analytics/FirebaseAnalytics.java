// Stand-in for Firebase's FirebaseAnalytics: records each event it is given (name and parameters),
// writes it to the log under the tag "FA", and lets a host or test read the record through the
// stand-in hook getLoggedEvents() (not in the SDK). Lets the app's analytics calls run under
// Robolectric.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context applicationContext;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** One instance per application (a new application, as in each Robolectric test, gets a new one). */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : null;
        synchronized (events) {
            events.add(Pair.create(name, copy));
        }
        Log.v("FA", "Logging event: name=" + name + ", params=" + copy);
    }

    /** Stand-in hook (not in the SDK): the events logged so far, oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public static class Event {
        public static final String LOGIN = "login";

        protected Event() {
        }
    }

    public static class Param {
        public static final String METHOD = "method";

        protected Param() {
        }
    }
}
