/*
 * Answers whether a runtime permission is granted right now by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. It never requests a permission, so
 * callers must ask for it themselves when the answer is false.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks of the screens that save charts and reports or take pictures.
 */
public class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when the app holds the permission. */
    public static boolean hasPermission(String permission, Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(String permission, Context context) {
        return hasPermission(permission, context);
    }
}
