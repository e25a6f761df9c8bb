// Stand-in for Firebase's FirebaseInAppMessaging: records the events the app triggers (this host
// has no campaigns, so none leads to a message) and writes them to the log under the tag "FIAM";
// getTriggeredEvents() is a stand-in hook (not in the SDK). Lets the app's dashboards run under
// Robolectric.
package com.google.firebase.inappmessaging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    private final List<String> triggeredEvents = new ArrayList<>();

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void triggerEvent(String eventName) {
        synchronized (triggeredEvents) {
            triggeredEvents.add(eventName);
        }
        Log.d("FIAM", "Triggered event: " + eventName);
    }

    /** Stand-in hook (not in the SDK): the events triggered so far, oldest first. */
    public List<String> getTriggeredEvents() {
        synchronized (triggeredEvents) {
            return Collections.unmodifiableList(new ArrayList<>(triggeredEvents));
        }
    }
}
