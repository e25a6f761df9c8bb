package compat;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds the notification channels of the push alerts and the report download notifications
 * (Android 8 and later). The caller sets lights, sound and vibration and registers the channel
 * with the NotificationManager.
 */
public class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel create(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
