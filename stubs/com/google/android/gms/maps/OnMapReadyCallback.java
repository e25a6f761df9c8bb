// Stand-in for the Maps SDK's OnMapReadyCallback: receives the GoogleMap stand-in once a map view
// or fragment hands it out, so the app's map code runs under Robolectric.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
