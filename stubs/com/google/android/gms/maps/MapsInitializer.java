// Stand-in for the Maps SDK's MapsInitializer: there is nothing to load on this host, so it
// reports success and the app's map code runs under Robolectric.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public enum Renderer {
        LEGACY,
        LATEST
    }

    private MapsInitializer() {
    }

    /** Returns 0 (ConnectionResult.SUCCESS): nothing has to be downloaded on this host. */
    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        return 0;
    }
}
