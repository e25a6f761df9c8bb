// Stand-in for MPAndroidChart's LineDataSet: line entries with line and circle styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleRadius = 8f;
    private boolean mDrawCircleHole = true;
    private float mLineWidth = 2.5f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public void setCircleRadius(float radius) {
        // The library stores the radius converted from dp to pixels; this stub keeps the dp value.
        if (radius >= 1f) mCircleRadius = radius;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleColors(int... colors) {
        mCircleColors = new ArrayList<>();
        for (int c : colors) mCircleColors.add(c);
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    /** The library keeps the width between 0.2 and 10. */
    public void setLineWidth(float width) {
        // The width stays in dp here; the library converts it to pixels.
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
