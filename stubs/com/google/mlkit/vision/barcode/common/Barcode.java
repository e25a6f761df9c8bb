// Stand-in for ML Kit's Barcode: one code the scanner stand-in decoded (its raw value and
// format), so the app's QR scanning runs under Robolectric.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    /** Made by the scanner stand-in from a decoded ZXing result. */
    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
