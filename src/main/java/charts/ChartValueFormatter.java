/*
 * Formats float chart values through one DecimalFormat pattern. It serves both MPAndroidChart
 * callbacks: the per-entry value text and the axis labels. Subclasses change only the pattern.
 */
package charts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Chart values and axis labels with at most one decimal, for example 12.5. Used for data set values and for axis labels.
 */
public class ChartValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private final DecimalFormat format;

    public ChartValueFormatter() {
        this("0.#");
    }

    /** The other formatters differ only in their pattern. */
    protected ChartValueFormatter(String pattern) {
        // English symbols keep the decimal separator a dot whatever the device locale, so 12.5
        // never shows as "12,5".
        format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // "0.#" rounds to one place and drops a trailing zero: 12.0 shows "12" and 12.46 shows
        // "12.5".
        return format.format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
