// Stand-in for MPAndroidChart's IndexAxisValueFormatter: labels axis position i with the i-th given string.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] values = new String[0];

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) setValues(values.toArray(new String[0]));
    }

    /** Whole position 2 gives the label at index 2; fractional or out-of-range positions give "". */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // The library instead needs rounding and truncation to agree, so 2.4 gives label 2 and
        // 1.9999 gives "".
        if (Math.abs(value - index) > 0.001f || index < 0 || index >= values.length) return "";
        return values[index];
    }

    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values == null ? new String[0] : values;
    }
}
