/*
 * Returns true when the build tags contain "test-keys"; missing tags count as false.
 */
package device;

import android.os.Build;

/**
 * Tells whether the device runs a build that is not a signed release build.
 */
public final class DeviceStateChecker {

    private DeviceStateChecker() {
    }

    public static boolean isCompromised() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }
}
