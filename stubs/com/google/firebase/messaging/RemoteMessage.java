// Stand-in for Firebase's RemoteMessage: a push message built from the delivering intent's extras;
// gives the data map (string extras other than the google./gcm. and envelope keys) and the
// notification title/body, so the app's push handling runs under Robolectric.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public Notification getNotification() {
        String title = first("gcm.notification.title", "gcm.n.title");
        String body = first("gcm.notification.body", "gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    private String first(String key, String alternative) {
        String value = bundle.getString(key);
        return value != null ? value : bundle.getString(alternative);
    }

    /**
     * Gives only the title and body; the SDK's Notification also exposes further fields, such as
     * the icon, channel ID and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
