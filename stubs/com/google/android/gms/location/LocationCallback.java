// Stand-in for Play services' LocationCallback: receives the fixes the fused location stand-in
// passes on from Android's LocationManager, so the app's location code runs under Robolectric.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
