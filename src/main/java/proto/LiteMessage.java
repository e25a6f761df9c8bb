package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class LiteMessage extends m1_2 implements T1_2 {

    private LiteMessage() {
    }

    static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    static {
        A(LiteMessage.class, DEFAULT_INSTANCE);
    }

    // Protobuf-lite dispatch: the requested operation arrives as a 1-based ordinal.
    @Override
    protected final Object I(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return x(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new LiteMessage();
            case 4:
                return new LiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
