/*
 * Base class for client-side Binder proxies. A subclass gets a request parcel from
 * newRequestParcel, which is stamped with the interface token, fills it, and sends it either
 * waiting for a reply through transactAndRead or one-way through transactOneway.
 */
package app.remote2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String interfaceDescriptor;

    protected InterfaceProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    /**
     * Flags 0 make the call wait for the reply. readException rethrows any exception the remote
     * side wrote, and both parcels are recycled, so callers must not touch data afterwards.
     */
    protected final void transactAndRead(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    protected final void transactOneway(int code, Parcel data) {
        try {
            try {
                // Flag 1 sends the call one-way, with no reply parcel and no wait.
                this.binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.interfaceDescriptor);
        return data;
    }

    // Rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
