// Stand-in for the Maps SDK's Projection: converts screen pixels of the map view to coordinates
// with the Web Mercator projection around the current camera, so the app's map code runs under
// Robolectric.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final float centerX;
    private final float centerY;
    private final float tileSize;

    Projection(CameraPosition camera, float centerX, float centerY, float tileSize) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
        this.tileSize = tileSize;
    }

    /**
     * Ignores the camera's tilt and bearing and treats the map as flat and north-up, while the
     * SDK's projection takes both into account.
     */
    public LatLng fromScreenLocation(Point point) {
        double world = tileSize * Math.pow(2, camera.zoom);
        double x = mercatorX(camera.target.longitude) * world + (point.x - centerX);
        double y = mercatorY(camera.target.latitude) * world + (point.y - centerY);
        return new LatLng(latitudeOf(y / world), x / world * 360.0 - 180.0);
    }

    /** Longitude as a fraction of the world width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world height, 0 at the top. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
