// Stand-in for CameraX's UseCase: the base of the preview and image-analysis stand-ins, keeping the
// target rotation they were built with. There is no camera on this host, so the app's camera code
// only binds and unbinds them under Robolectric.
package androidx.camera.core;

public abstract class UseCase {
    private final int targetRotation;

    UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
