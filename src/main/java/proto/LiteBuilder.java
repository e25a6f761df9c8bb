/*
 * Passes LiteMessage's default instance to the superclass; LiteMessage creates one with null as
 * the ignored argument.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class LiteBuilder extends h1_2 implements T1_2 {
    LiteBuilder(BuilderMarker unused) {
        super(LiteMessage.DEFAULT_INSTANCE);
    }
}
