// Stand-in for ML Kit's InputImage: a camera frame (android.media.Image, YUV_420_888 or JPEG) and
// its rotation, which the barcode scanner stand-in decodes with ZXing, so the app's QR scanning
// runs under Robolectric.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image == null) {
            throw new NullPointerException("Please provide a valid image");
        }
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported");
        }
        // Any image format is accepted here, unlike ML Kit, which rejects images that are neither
        // JPEG nor YUV_420_888.
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getWidth() {
        return mediaImage.getWidth();
    }

    public int getHeight() {
        return mediaImage.getHeight();
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
