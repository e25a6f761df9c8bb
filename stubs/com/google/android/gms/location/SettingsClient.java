// Stand-in for Play services' SettingsClient: checks the device's location settings through
// Android's LocationManager. A high-accuracy request needs GPS on, any other request needs GPS or
// network location; otherwise the task fails with a ResolvableApiException that opens the system
// location settings. Lets the app's location code run under Robolectric.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = isEnabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = isEnabled(manager, LocationManager.NETWORK_PROVIDER);
        boolean needsGps = false;
        for (LocationRequest r : request.getLocationRequests()) {
            needsGps |= r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        if (needsGps ? gps : (gps || network)) {
            source.setResult(new LocationSettingsResponse());
        } else {
            // The library's resolution shows the Play services dialog for turning location on, not
            // the system settings screen.
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            source.setException(new ResolvableApiException(new Status(
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location settings are off", settings)));
        }
        return source.getTask();
    }

    private static boolean isEnabled(LocationManager manager, String provider) {
        try {
            return manager != null && manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
