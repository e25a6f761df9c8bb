// Stand-in for the Maps SDK's CameraUpdate: a camera move worked out against the map's current
// position and viewport when GoogleMap.moveCamera/animateCamera applies it, so the app's map code
// runs under Robolectric.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height, float tileSize);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
