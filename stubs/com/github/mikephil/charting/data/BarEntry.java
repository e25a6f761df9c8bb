// Stand-in for MPAndroidChart's BarEntry: a bar at x, either one value or a stack of values whose sum
// is the bar's y.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
    private float[] yVals;
    private float negativeSum;
    private float positiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setVals(vals);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    /** The stack's values in order, or null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    public void setVals(float[] vals) {
        yVals = vals;
        setY(sum(vals));
        negativeSum = 0f;
        positiveSum = 0f;
        if (vals != null) {
            for (float v : vals) {
                if (v <= 0f) negativeSum += Math.abs(v);
                else positiveSum += v;
            }
        }
    }

    public boolean isStacked() {
        return yVals != null;
    }

    public float getNegativeSum() {
        return negativeSum;
    }

    public float getPositiveSum() {
        return positiveSum;
    }
}
