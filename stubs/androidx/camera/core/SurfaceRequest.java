// Stand-in for CameraX's SurfaceRequest: a camera's request for a preview surface. There is no
// camera device on this host, so none is ever made; the type lets the app's preview code compile
// and run under Robolectric.
package androidx.camera.core;

/**
 * Lacks CameraX's provideSurface and getResolution.
 */
public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
