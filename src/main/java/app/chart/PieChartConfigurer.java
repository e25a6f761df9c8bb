/*
 * Sets up a donut-style pie chart in one of two modes. configureSinglePie shows numbers on
 * unlabeled slices, and configureLabeledPie shows a text label per slice with the numbers hidden.
 * Both apply the same look (white hole, rotation, tap highlight), build one data set from their
 * inputs, clear any highlight and redraw. Both do nothing when the chart passed to the constructor
 * is null.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;

public class PieChartConfigurer {
    private PieChart chart;
    private Context context;

    public PieChartConfigurer(Context context, PieChart chart) {
        this.chart = chart;
        this.context = context;
    }

    public void configureSinglePie(ArrayList<Integer> values, int[] colorArray) {

        if (chart != null) {
            chart.getDescription().setEnabled(false);

            // A coefficient close to 1 lets a flung pie keep spinning longer before it stops.
            chart.setDragDecelerationFrictionCoef(0.95f);

            chart.setDrawHoleEnabled(true);
            chart.setHoleColor(Color.WHITE);

            chart.setTransparentCircleColor(Color.WHITE);
            chart.setTransparentCircleAlpha(110);

            // The hole takes 45% of the radius and the translucent ring 61%, and the ring is drawn
            // at alpha 110 of 255.
            chart.setHoleRadius(45f);
            chart.setTransparentCircleRadius(61f);

            chart.setDrawCenterText(true);

            chart.setRotationAngle(0);

            chart.setRotationEnabled(true);

            chart.setHighlightPerTapEnabled(true);

            ArrayList<PieEntry> values1 = new ArrayList<>();


            // Null values are skipped, so slices and their colors follow only the non-null values:
            // [5, null, 3] gives two slices, colored with the first two colors.
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) != null) {
                    values1.add(new PieEntry(values.get(i), ""));
                }
            }


            PieDataSet dataSet = new PieDataSet(values1, "");
            dataSet.setDrawIcons(false);

            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            dataSet.setDrawValues(true);
            dataSet.setColors(colorArray);

            PieData pieData = new PieData(dataSet);
            pieData.setValueTextSize(8f);

            chart.setData(pieData);

            Legend l = chart.getLegend();

            l.setEnabled(false);

            chart.setDrawEntryLabels(false);

            // Clears any highlight left from earlier data, so no slice stays selected after the
            // reload.
            chart.highlightValues(null);

            chart.invalidate();
        }
    }

    public void configureLabeledPie(ArrayList<Float> values, ArrayList<Integer> message, int[] colorArray) {

        if (chart != null) {
            chart.getDescription().setEnabled(false);

            chart.setDragDecelerationFrictionCoef(0.95f);

            chart.setDrawHoleEnabled(true);
            chart.setHoleColor(Color.WHITE);

            chart.setTransparentCircleColor(Color.WHITE);
            chart.setTransparentCircleAlpha(110);

            chart.setHoleRadius(45f);
            chart.setTransparentCircleRadius(61f);

            chart.setDrawCenterText(true);

            chart.setRotationAngle(0);

            chart.setRotationEnabled(true);

            chart.setHighlightPerTapEnabled(true);

            ArrayList<PieEntry> values1 = new ArrayList<>();


            // message needs at least as many elements as values, because each slice is labeled
            // with message.get(i) as text. For example, values [0.6, 0.4] with message [12, 8]
            // labels the slices "12" and "8".
            for (int i = 0; i < values.size(); i++) {
                values1.add(new PieEntry(values.get(i), message.get(i).toString()));
            }


            PieDataSet dataSet = new PieDataSet(values1, "");
            dataSet.setDrawIcons(false);

            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            // In this mode the numbers are hidden and the entry labels, turned on below, are drawn
            // instead.
            dataSet.setDrawValues(false);
            dataSet.setColors(colorArray);

            PieData pieData = new PieData(dataSet);
            pieData.setValueTextSize(8f);

            chart.setData(pieData);

            Legend l = chart.getLegend();

            l.setEnabled(false);

            chart.setDrawEntryLabels(true);

            chart.highlightValues(null);

            chart.invalidate();
        }
    }
}
