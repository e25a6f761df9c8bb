// Stand-in for the Maps SDK's Dot stroke-pattern item, so the app's map code runs under
// Robolectric.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
        super(1, null);
    }
}
