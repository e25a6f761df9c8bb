// Stand-in for the Maps SDK's Dash stroke-pattern item (a dash of the given length in pixels), so
// the app's map code runs under Robolectric.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        super(0, Math.max(length, 0f));
        this.length = Math.max(length, 0f);
    }
}
