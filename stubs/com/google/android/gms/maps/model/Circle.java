// Stand-in for the Maps SDK's Circle: a circle on a GoogleMap stand-in that keeps its centre,
// radius, colours and stroke pattern and removes itself from the map, so the app's map code runs
// under Robolectric.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private LatLng center;
    private final double radius;
    private final int strokeColor;
    private final int fillColor;
    private final float strokeWidth;
    private List<PatternItem> strokePattern;

    /** Made by the map stand-in; owner is the map's live circle list. */
    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
        this.strokeWidth = options.strokeWidth;
        this.strokePattern = options.strokePattern;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setStrokePattern(List<PatternItem> pattern) {
        this.strokePattern = pattern;
    }

    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    public void remove() {
        owner.remove(this);
    }
}
