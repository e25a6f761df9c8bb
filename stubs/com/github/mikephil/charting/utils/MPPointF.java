// Stand-in for MPAndroidChart's MPPointF: a plain x/y point, so the app's chart code runs under Robolectric.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
