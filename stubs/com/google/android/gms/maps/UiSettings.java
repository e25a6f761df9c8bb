// Stand-in for the Maps SDK's UiSettings: keeps the map's gesture, toolbar and zoom-control flags,
// so the app's map code runs under Robolectric.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;
    private boolean zoomControls;
    private boolean mapToolbar = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        zoomGestures = enabled;
        tiltGestures = enabled;
        rotateGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }
}
