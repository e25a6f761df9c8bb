// Stand-in for CameraX's Preview use case: keeps its target rotation and the surface provider the
// app gives it (there is no camera device on this host, so no surface is ever requested). Lets the
// app's camera code run under Robolectric.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview(int targetRotation) {
        super(targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // The provider is only stored; CameraX calls its onSurfaceRequested once the preview is
        // bound to a started lifecycle.
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
