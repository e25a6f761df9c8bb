// Stand-in for CameraX's CameraSelector: which lens (front or back) the app asks for, so its camera
// code runs under Robolectric (there is no camera device on this host).
package androidx.camera.core;

/**
 * Lacks CameraX's ready-made DEFAULT_BACK_CAMERA and DEFAULT_FRONT_CAMERA selectors; use the
 * Builder.
 */
public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    private final Integer lensFacing;

    private CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
