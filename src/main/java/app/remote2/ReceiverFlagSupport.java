/*
 * Package-private version check that is true only when the device runs API 33 (TIRAMISU) or later.
 */
package app.remote2;

import android.os.Build;

/**
 * Whether registerReceiver takes export flags, which Android 13 (API 33) requires for receivers
 * of non-system broadcasts.
 */
final class ReceiverFlagSupport {

    private ReceiverFlagSupport() {
    }

    static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
