/*
 * Hands ProtoMessage's shared default instance to the superclass; the constructor's argument is
 * ignored.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class LiteAltBuilder extends h1_2 implements T1_2 {
    LiteAltBuilder(ProtoBuilder unused) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
