package dex;

import android.content.Context;

/**
 * Secondary dex files load natively from Android 5 on, which is this app's minimum, so there is
 * nothing to install.
 */
public final class DexInstaller {

    private DexInstaller() {
    }

    public static void install(Context context) {
    }
}
