// Stand-in for Play services' LocationSettingsResponse: the successful answer of the SettingsClient
// stand-in (the device's location settings satisfy the request), so the app's location code runs
// under Robolectric.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
