// Stand-in for CameraX's PreviewView: a FrameLayout whose surface provider keeps the last surface
// request it was given (none comes, since there is no camera device on this host), so the app's
// camera screen inflates and runs under Robolectric.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private SurfaceRequest lastRequest;
    /**
     * The request is kept but never answered; CameraX's PreviewView provides a surface for it.
     */
    private final Preview.SurfaceProvider surfaceProvider = request -> lastRequest = request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
