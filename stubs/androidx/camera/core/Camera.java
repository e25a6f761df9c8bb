// Stand-in for CameraX's Camera: what binding use cases returns; there is no camera device on this
// host, so it offers nothing further to the app under Robolectric.
package androidx.camera.core;

/**
 * Declares no methods, unlike CameraX's Camera, which offers getCameraControl and getCameraInfo.
 */
public interface Camera {
}
