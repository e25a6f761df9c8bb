/*
 * Builds a vertical bar chart with one bar per integer and hides axis labels, grid lines, legend
 * and description, so only the bars show. The constructor stores the chart and context.
 * configureBarChart then sets up the axes, builds the data set, attaches a marker for taps and
 * drags, installs the data and redraws.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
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

public class BarChartConfigurer {
    private BarChart chart;
    private Context context;

    public BarChartConfigurer(Context context, BarChart chart) {
        this.chart = chart;
        this.context = context;
    }

    public void configureBarChart(ArrayList<Integer> values, int[] colorArray) {

        // configure axes
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawLabels(false);
        // Both y axes start at zero, so each bar rises from a zero baseline rather than from the
        // smallest value.
        yAxisLeft.setAxisMinimum(0f);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setAxisMinimum(0f);

        // configure data set
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();


        // Each value becomes a bar at x equal to its list index: [4, 0, 7] gives bars at x 0, 1
        // and 2. A null element fails when it is unboxed, and an empty list gives an empty data
        // set.
        for (int i = 0; i < values.size(); i++) {
            yVals1.add(new BarEntry(i, values.get(i)));
        }

        BarDataSet dataSet;

        dataSet = new BarDataSet(yVals1, "");
        // This overload treats colorArray as color resource IDs and resolves them through the
        // context, while the horizontal configurer passes ready color ints.
        dataSet.setColors(colorArray, context);
        dataSet.setHighlightEnabled(true);

        BarData data = new BarData(dataSet);
        // Bar width is in x-axis units, so with bars one unit apart, 0.5 fills half of each slot
        // and leaves the rest as gap.
        data.setBarWidth(0.5f);
        // Numbers are not drawn on the bars; a value shows only through the marker when its bar is
        // highlighted.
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
}
