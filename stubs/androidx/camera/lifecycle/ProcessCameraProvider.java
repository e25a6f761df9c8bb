// Stand-in for CameraX's ProcessCameraProvider: the process's camera provider, handed out through
// an already-complete Guava ListenableFuture; it keeps which use cases are bound to which
// lifecycle (unbinding them when that lifecycle is destroyed). There is no camera device on this
// host, so binding opens nothing; a host or test hands the camera's frames to the bound analysis
// use cases through the stand-in hook deliverFrame. Lets the app's camera code run under Robolectric.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // The future is already complete, unlike CameraX, where it completes only after camera
        // initialization, so listeners added to it run at once.
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The selector is ignored and no main-thread check is made. CameraX throws when no camera
     * matches the selector or when this is called off the main thread.
     */
    public Camera bindToLifecycle(final LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                  UseCase... useCases) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            LifecycleOwner owner = bound.get(useCase);
            if (owner != null && owner != lifecycleOwner) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
            bound.put(useCase, lifecycleOwner);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbindOwner(source);
            }
        });
        return new Camera() {
        };
    }

    public boolean isBound(UseCase useCase) {
        return bound.containsKey(useCase);
    }

    /** Stand-in hook (not in CameraX): the camera's next frame, handed to each bound ImageAnalysis. */
    public boolean deliverFrame(ImageProxy frame) {
        boolean taken = false;
        for (UseCase useCase : bound.keySet()) {
            if (useCase instanceof ImageAnalysis) {
                taken |= ((ImageAnalysis) useCase).deliverFrame(frame);
            }
        }
        return taken;
    }

    public void unbind(UseCase... useCases) {
        bound.keySet().removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    private void unbindOwner(LifecycleOwner owner) {
        for (Iterator<LifecycleOwner> it = bound.values().iterator(); it.hasNext(); ) {
            if (it.next() == owner) {
                it.remove();
            }
        }
    }
}
