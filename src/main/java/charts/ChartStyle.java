/*
 * Holds the look shared by the report charts and turns API dates into short day labels. Everything
 * is static, so callers read the constants and call formatDate without an instance.
 */
package charts;

import android.graphics.Color;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared look of the report charts (value font, value text size, bar colours) and the day label
 * shown under a bar or on a day chip.
 */
public final class ChartStyle {

    /** Asset path of the font used for chart values. */
    public static final String FONT_PATH = "fonts/JCBEuroRoman.TTF";

    /** Text size of the values drawn on bars and lines. */
    public static final float VALUE_TEXT_SIZE = 10f;

    /** Colours of stacked data sets, in stack order. */
    public static final int[] COLORS = {
            Color.rgb(252, 176, 23), Color.rgb(96, 96, 96), Color.rgb(76, 175, 80),
            Color.rgb(33, 150, 243), Color.rgb(244, 67, 54)};

    /**
     * Private so the class stays a holder of static members only.
     */
    private ChartStyle() {
    }

    /**
     * Turns a date given as yyyy-MM-dd (a time part after it is ignored) into a day label such as
     * "05 Mar". A null stays null; a value that does not parse is returned unchanged.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            // SimpleDateFormat.parse(String) reads from the start and ignores trailing text, so a
            // time part after the date still parses. A new formatter is built on every call
            // because SimpleDateFormat is not thread-safe. Locale.ENGLISH keeps month names
            // English on any device.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
