// Stand-in for MPAndroidChart's BarDataSet: bar entries, stacked or not; a stack's range runs from its negative to its positive parts.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** A stacked bar reaches from minus its negative parts to its positive parts. */
    @Override
    protected float entryMinY(BarEntry e) {
        return e.isStacked() ? -e.getNegativeSum() : e.getY();
    }

    @Override
    protected float entryMaxY(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : e.getY();
    }
}
