/*
 * Returns true at the first listed path that exists, and false only when none of them do.
 */
package security;

import java.io.File;

/**
 * Looks for an su binary in the usual places of a rooted device.
 */
public final class RootDetector {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private RootDetector() {
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            // File.exists also returns false when a path cannot be checked for lack of access, so
            // such a path counts as absent.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
