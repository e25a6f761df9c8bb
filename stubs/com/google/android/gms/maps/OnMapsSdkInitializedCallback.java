// Stand-in for the Maps SDK's OnMapsSdkInitializedCallback: told which renderer the maps SDK
// stand-in uses, so the app's map screens compile and run under Robolectric.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
