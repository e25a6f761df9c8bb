/*
 * Loads a font from the assets and writes it, through reflection, into the named static field of
 * Typeface. Later reads of that field, such as Typeface.SERIF, then get the asset font.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the system's static typefaces (such as "SERIF") with a font from the assets.
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, customFont);
        } catch (Exception e) {
            // A missing asset, an unknown field name or a failed write is logged, not thrown, and
            // the field keeps its old value.
            Log.e("FontUtils", "Can not set custom font " + fontAssetName, e);
        }
    }
}
