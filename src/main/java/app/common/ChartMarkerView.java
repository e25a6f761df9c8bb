/*
 * Marker popup for an MPAndroidChart bar chart. refreshContent stores the highlighted entry and
 * highlight and writes its value with no decimals and with thousands separators. For a stacked
 * segment that value is the segment's own value, otherwise the entry's total. getOffset then
 * places the popup above the touched point, shifted left by a share of the chart width. getOffset
 * reads the `entry` stored by refreshContent, so it relies on that call having run first.
 */
package app.common;

import android.content.Context;
import android.widget.TextView;

import com.jaldevik.livelinkapp.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class ChartMarkerView extends MarkerView {
    private BarChart chart;
    private TextView valueText;
    private BarEntry entry;
    private Highlight highlight;

    public ChartMarkerView(Context context, int layoutResource, BarChart chart) {
        super(context, layoutResource);
        this.valueText = findViewById(R.id.tvValue);
        this.chart = chart;
    }

    /**
     * Scales the chart width by the touched segment's share of the bar total, then halves it;
     * entries without stack values give 0. Example: chart width 1000, total y 200, segment 50
     * gives 1000 / 200 * 50 = 250, returned as 125. With no stack index the share is the whole
     * bar, so the result is half the chart width, 500.
     */
    private float getRelativeOffset() {
        float mul;
        if (entry.getYVals() != null && highlight != null) {
            if (highlight.getStackIndex() != -1) {
                mul = chart.getWidth() / entry.getY() * entry.getYVals()[highlight.getStackIndex()];
            } else {
                mul = chart.getWidth() / entry.getY() * entry.getY();
            }
            return mul / 2;
        }
        return 0;
    }

    @Override
    public MPPointF getOffset() {
        float relativeOffset = getRelativeOffset();
        // x centres the popup and moves it further left by half the relative offset. Example:
        // popup width 100 and offset 125 give (-100 - 125) / 2 = -112.5. y of minus the popup
        // height lifts it fully above the point.
        return new MPPointF((-getWidth() - relativeOffset) / 2, -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        this.highlight = highlight;
        if (e instanceof BarEntry) {
            this.entry = (BarEntry) e;
            // A stack index of -1 means the highlight is on the bar as a whole, so the total y is
            // shown instead of one segment.
            if (entry.getYVals() != null && highlight.getStackIndex() != -1) {
                valueText.setText(String.format("%s", Utils.formatNumber(entry.getYVals()[highlight.getStackIndex()], 0, true)));
            } else {
                valueText.setText(String.format("%s", Utils.formatNumber(entry.getY(), 0, true)));
            }
        } else {
            valueText.setText(String.format("%s", Utils.formatNumber(e.getY(), 0, true)));
        }
        // Called after the text is set so MarkerView measures and lays out the popup with the new
        // value.
        super.refreshContent(e, highlight);
    }
}
