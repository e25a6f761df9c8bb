// Stand-in for CameraX's ImageInfo: the rotation that makes a camera frame upright, so the app's
// QR-scanning code runs under Robolectric.
package androidx.camera.core;

/**
 * Only the rotation; CameraX's ImageInfo also gives a timestamp.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
