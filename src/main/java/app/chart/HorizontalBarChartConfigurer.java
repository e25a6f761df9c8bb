/*
 * Draws all the given integers as stacked segments of a single horizontal bar, with axes, grids,
 * legend and description hidden. configure copies the values into a float array, builds one
 * stacked entry, attaches a marker for taps and drags, and redraws. updateBarWidth later changes
 * the width of the data that configure installed.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.jaldevik.livelinkapp.R;

import java.util.ArrayList;

import app.common.ChartMarkerView;

public class HorizontalBarChartConfigurer {
    private HorizontalBarChart chart;
    private Context context;

    public HorizontalBarChartConfigurer(Context context, HorizontalBarChart chart) {
        this.chart = chart;
        this.context = context;
    }

    public void configure(ArrayList<Integer> values, int[] colorArray) {
        // The list is copied into a float array because a stacked BarEntry takes float[]; a null
        // element fails here when it is unboxed.
        float[] valueArray = new float[values.size()];
        for (int i = 0; i < values.size(); ++i) {
            valueArray[i] = values.get(i);
        }

        // configure axes
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false);
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setAxisMinimum(0f);


        // configure data set
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // All values share x 0 as segments of one stack. For [3, 5, 2], one bar of total 10 is
        // split 3, 5 and 2, colored in order from colorArray, and the colors repeat when there are
        // fewer colors than segments.
        yVals1.add(new BarEntry(0, valueArray));

        BarDataSet dataSet;
        dataSet = new BarDataSet(yVals1, "");
        // Here colorArray holds ready color ints, not resource IDs.
        dataSet.setColors(colorArray);
        dataSet.setHighlightEnabled(true);

        BarData data = new BarData(dataSet);
        data.setBarWidth(0.5f);
        data.setDrawValues(false);

        // configure marker
        MarkerView marker = new ChartMarkerView(context, R.layout.chart_marker_view, chart);
        marker.setChartView(chart);

        // attach configuration
        chart.setData(data);
        chart.setHighlightPerTapEnabled(true);
        chart.setDragEnabled(true);
        chart.setHighlightPerDragEnabled(true);
        chart.setMarker(marker);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setScaleEnabled(false);

        chart.invalidate(); // refresh
    }

    /**
     * Must be called after configure, because there is no bar data to change before setData. It
     * does not call invalidate, so the new width appears on the next redraw.
     */
    public void updateBarWidth(Float width) {
        chart.getBarData().setBarWidth(width);
    }
}
