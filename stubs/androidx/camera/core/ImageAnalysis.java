// Stand-in for CameraX's ImageAnalysis use case: keeps its target rotation and the analyzer and
// executor the app sets. There is no camera device on this host, so frames come only from a host
// or test through the stand-in hook deliverFrame (not in CameraX), and the analyzer receives them
// on its executor. Lets the app's QR-scanning code run under Robolectric.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis(int targetRotation) {
        super(targetRotation);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Stand-in hook (not in CameraX): hands a frame to the analyzer on its executor. */
    public boolean deliverFrame(final ImageProxy frame) {
        final Analyzer target = analyzer;
        if (target == null) {
            return false;
        }
        // Every call runs the analyzer even if the previous frame was never closed; CameraX holds
        // back new frames until the analyzer closes the current one.
        executor.execute(() -> target.analyze(frame));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetRotation);
        }
    }
}
