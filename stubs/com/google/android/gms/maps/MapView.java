// Stand-in for the Maps SDK's MapView: a FrameLayout that owns one GoogleMap stand-in (sized by
// this view) and hands it to getMapAsync callbacks on the main looper, so the app's map code runs
// under Robolectric.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;
    private Bundle savedState;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    public void onResume() {
        resumed = true;
    }

    /** Releases the map; a later getMapAsync makes a new one. */
    public void onDestroy() {
        map = null;
        resumed = false;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(getMap()));
    }

    GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap(this);
        }
        return map;
    }
}
