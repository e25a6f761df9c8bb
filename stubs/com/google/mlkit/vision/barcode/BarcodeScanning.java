// Stand-in for ML Kit's BarcodeScanning: its scanner hands the image's pixels (the luminance plane
// of a YUV_420_888 frame, or a decoded JPEG) to ZXing core and reports every QR code found; a frame
// without one gives an empty list. Lets the app's QR scanning run under Robolectric.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return BarcodeScanning::scan;
    }

    private static Task<List<Barcode>> scan(InputImage image) {
        // The Task is already complete when returned, since decoding runs on the calling thread,
        // unlike ML Kit, which detects in the background and completes the Task later.
        TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
        try {
            source.setResult(decode(image));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private static List<Barcode> decode(InputImage image) throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Only QR codes are looked for and the InputImage's rotation is not applied, unlike ML
        // Kit, which by default finds all supported formats and uses the rotation.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image.getMediaImage())));
        List<Barcode> found = new ArrayList<>();
        try {
            for (Result result : new QRCodeMultiReader().decodeMultiple(bitmap, hints)) {
                found.add(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE));
            }
        } catch (NotFoundException none) {
            try {
                found.add(new Barcode(new QRCodeReader().decode(bitmap, hints).getText(), Barcode.FORMAT_QR_CODE));
            } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException stillNone) {
                // No QR code in this frame.
            }
        }
        return found;
    }

    private static LuminanceSource luminance(Image image) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        if (image.getFormat() == ImageFormat.JPEG) {
            byte[] jpeg = new byte[buffer.remaining()];
            buffer.get(jpeg);
            Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            int[] pixels = new int[decoded.getWidth() * decoded.getHeight()];
            decoded.getPixels(pixels, 0, decoded.getWidth(), 0, 0, decoded.getWidth(), decoded.getHeight());
            return new RGBLuminanceSource(decoded.getWidth(), decoded.getHeight(), pixels);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                y[row * width + col] = buffer.get(row * rowStride + col * pixelStride);
            }
        }
        return new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false);
    }
}
