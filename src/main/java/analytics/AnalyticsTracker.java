/*
 * Turns an event name and a property map into one Firebase Analytics event. track, trackEvent and
 * trackScreen all pass straight to logEvent, so the three make the same call.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Sends a screen or action event with its properties to Firebase Analytics.
 */
public class AnalyticsTracker {

    private final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String event, Map<String, Object> properties) {
        Bundle params = new Bundle();
        // Every value is stored as text through String.valueOf, so a number 5 arrives as "5" and a
        // null value as "null". A null map throws here, before anything is logged.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        analytics.logEvent(event, params);
    }

    public void track(String event, Map<String, Object> properties) {
        logEvent(event, properties);
    }

    public void trackEvent(String event, Map<String, Object> properties) {
        logEvent(event, properties);
    }

    public void trackScreen(String event, Map<String, Object> properties) {
        logEvent(event, properties);
    }
}
