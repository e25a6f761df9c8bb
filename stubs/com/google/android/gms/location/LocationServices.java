// Stand-in for Play services' LocationServices: hands out the fused location and settings client
// stand-ins, which answer from Android's LocationManager, so the app's location code runs under
// Robolectric.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
