// Stand-in for the Maps SDK's CameraUpdateFactory: builds camera moves to a point, a point and
// zoom, a zoom level, or the zoom that fits bounds into the map view (Web Mercator), so the app's
// map code runs under Robolectric.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Every factory here works without the maps SDK having been initialized, unlike the SDK's
 * CameraUpdateFactory, whose methods throw until MapsInitializer has run or a map is ready.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate((current, w, h, tile) ->
                new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, w, h, tile) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h, tile) ->
                new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h, tile) -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0;
            }
            double lngFraction = lngSpan / 360.0;
            double latFraction = Projection.mercatorY(bounds.southwest.latitude)
                    - Projection.mercatorY(bounds.northeast.latitude);
            double usableW = Math.max(1, w - 2 * padding);
            double usableH = Math.max(1, h - 2 * padding);
            double zoomW = lngFraction > 0 ? log2(usableW / tile / lngFraction) : Double.MAX_VALUE;
            double zoomH = latFraction > 0 ? log2(usableH / tile / latFraction) : Double.MAX_VALUE;
            float zoom = (float) Math.min(zoomW, zoomH);
            return new CameraPosition(bounds.getCenter(), zoom, 0f, 0f);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
