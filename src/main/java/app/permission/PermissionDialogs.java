/*
 * Builds the ordered maps from request code to PermissionInfo that a PermissionHelper works
 * through. Because the maps are LinkedHashMaps, their put order becomes the order in which the
 * permissions are asked. forSdkVersion picks its entries by the device API level, while
 * cameraDialogs always holds only the camera entry. Each dialog factory pairs the permission name
 * stored in a PermissionCode constant with a title and a message.
 */
package app.permission;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionDialogs {

    public static Map<Integer, PermissionHelper.PermissionInfo> forSdkVersion() {
        // On API 33 and above this holds the notification code (232) first and then location
        // (229), and they are requested in that order.
        Map<Integer, PermissionHelper.PermissionInfo> seq = new LinkedHashMap<>();
        // TIRAMISU is API 33, the level where POST_NOTIFICATIONS became a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            seq.put(PermissionCode.REQ_CODE_POST_NOTIFICATION.getCode(), notificationDialog());
        // Below API 23 neither condition holds, so the returned map is empty and
        // PermissionHelper.start does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            seq.put(PermissionCode.REQ_CODE_ACCESS_FINE_LOCATION.getCode(), locationDialog());
        }
        return seq;
    }

    public static Map<Integer, PermissionHelper.PermissionInfo> cameraDialogs() {
        Map<Integer, PermissionHelper.PermissionInfo> seq = new LinkedHashMap<>();
        seq.put(PermissionCode.REQ_CODE_CAMERA.getCode(), cameraDialog());
        return seq;
    }


    public static PermissionHelper.PermissionInfo cameraDialog() {
        return new PermissionHelper.PermissionInfo(PermissionCode.REQ_CODE_CAMERA.permission,
                "Permission Required",
                "");
    }

    public static PermissionHelper.PermissionInfo locationDialog() {
        return new PermissionHelper.PermissionInfo(PermissionCode.REQ_CODE_ACCESS_FINE_LOCATION.permission,
                "Permission Required",
                "");
    }

	private static PermissionHelper.PermissionInfo notificationDialog() {
        return new PermissionHelper.PermissionInfo(PermissionCode.REQ_CODE_POST_NOTIFICATION.permission,
                "Permission Required",
                "You have to grant Post Notification permission to receive alert messages");
    }



    /**
     * Each constant carries an Android permission name and an integer code, which serves both as a
     * map key and as the requestCode handed to the system.
     */
    public enum PermissionCode {

		REQ_CODE_WRITE_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE", 228),
		REQ_CODE_ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", 229),
		REQ_CODE_READ_SMS("android.permission.READ_SMS", 231),
        REQ_CODE_POST_NOTIFICATION("android.permission.POST_NOTIFICATIONS",232),
        REQ_CODE_CAMERA("android.permission.CAMERA",233);

        /**
         * Package-private, so the factory methods above read the name directly.
         */
        String permission = "";
        int code = 0;

        PermissionCode(final String permission, final int code) {
            this.permission = permission;
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
