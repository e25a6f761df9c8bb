// Stand-in for the Maps SDK's PatternItem: one element (dash, dot or gap) of a stroke pattern, so
// the app's map code runs under Robolectric.
package com.google.android.gms.maps.model;

public class PatternItem {
    private final int type;
    private final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
