/*
 * Registers a broadcast receiver and takes the overload with flags when
 * ReceiverFlagSupport.isAvailable() returns true.
 */
package app.remote2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverRegistrar extends androidx.core.content.ContextCompat {
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (ReceiverFlagSupport.isAvailable()) {
            // flag is 2 if isAvailable() returns true again here, otherwise 0.
            int flag = true == ReceiverFlagSupport.isAvailable() ? 2 : 0;
            return context.registerReceiver(receiver, filter, flag);
        }
        return context.registerReceiver(receiver, filter);
    }
}
