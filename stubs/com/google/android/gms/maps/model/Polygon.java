// Stand-in for the Maps SDK's Polygon: a polygon on a GoogleMap stand-in that keeps its points
// and colours and removes itself from the map, so the app's map code runs under Robolectric.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;
    private final int strokeColor;
    private final int fillColor;
    private final float strokeWidth;

    /** Made by the map stand-in; owner is the map's live polygon list. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
        this.strokeWidth = options.strokeWidth;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        owner.remove(this);
    }
}
