// Stand-in for the Maps SDK's BitmapDescriptor: keeps the bitmap or drawable resource id a marker
// icon was made from, so the app's map code runs under Robolectric.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
