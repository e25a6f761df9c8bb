// Stand-in for MPAndroidChart's PieData: the single data set of a pie chart and its value total.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        // With no data set this returns null, whereas the library's get(0) throws.
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }
}
