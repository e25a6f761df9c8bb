// Stand-in for the Maps SDK's Gap stroke-pattern item (a gap of the given length in pixels), so
// the app's map code runs under Robolectric.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        super(2, Math.max(length, 0f));
        this.length = Math.max(length, 0f);
    }
}
