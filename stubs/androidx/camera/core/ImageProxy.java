// Stand-in for CameraX's ImageProxy: one camera frame handed to an ImageAnalysis analyzer (a host
// or test can implement it around an android.media.Image), so the app's QR-scanning code runs
// under Robolectric.
package androidx.camera.core;

import android.media.Image;

/**
 * Lacks CameraX's width, height, format and planes getters.
 */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Image getImage();

    ImageInfo getImageInfo();
}
