// Stand-in for MPAndroidChart's BarData: bar data sets with a common bar width and grouping.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of one bar in x-axis units. */
    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Width on the x axis of one group: a bar plus barSpace per data set, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th entries of all data sets side by side as group i, the groups starting at
     * fromX; each entry's x is moved to its bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With fewer than two sets the stub returns without a change, where MPAndroidChart throws
        // a RuntimeException.
        if (mDataSets.size() <= 1) return;
        int groups = 0;
        for (BarDataSet set : mDataSets) groups = Math.max(groups, set.getEntryCount());
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(x + mBarWidth / 2f);
                x += mBarWidth + barSpace / 2f;
            }
        }
        notifyDataChanged();
    }
}
