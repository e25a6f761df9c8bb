// Stand-in for the maps-utils IconGenerator: draws a text label on a rounded coloured bubble as a
// bitmap for marker icons, so the app's clustering code runs under Robolectric.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class IconGenerator {
    private final float density;
    private int color = Color.WHITE;

    public IconGenerator(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Bitmap makeIcon(CharSequence text) {
        String label = text == null ? "" : text.toString();
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(14 * density);
        // Text turns white on a dark bubble and black otherwise, unlike maps-utils, whose setColor
        // changes only the background and leaves the text style as it was.
        textPaint.setColor(isDark(color) ? Color.WHITE : Color.BLACK);
        int padding = Math.round(8 * density);
        int width = Math.max(1, Math.round(textPaint.measureText(label)) + 2 * padding);
        int height = Math.max(1, Math.round(textPaint.getTextSize()) + 2 * padding);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubble.setColor(color);
        canvas.drawRoundRect(new RectF(0, 0, width, height), padding, padding, bubble);
        canvas.drawText(label, padding, height - padding, textPaint);
        return bitmap;
    }

    private static boolean isDark(int color) {
        return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 < 128000;
    }
}
