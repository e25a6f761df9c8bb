/*
 * Base class for the service side of a Binder interface. It registers itself under a descriptor
 * and routes incoming transactions to dispatchTransaction.
 */
package app.remote2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    protected InterfaceStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF are application calls and must carry the matching interface token.
        // Higher codes go to Binder's own handling first and reach dispatch only if that returns
        // false.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
