/*
 * Binder base for receiving IPC calls. The constructor registers it under a descriptor chosen by
 * mode, and onTransact routes each incoming call. Ordinary codes must carry the matching interface
 * token, since a mismatched token makes enforceInterface throw. Calls that pass reach
 * handleTransaction, which subclasses override and which returns false by default to mark the call
 * unhandled.
 */
package app.update.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends Binder implements IInterface {
    public final int mode;

    public AppUpdateCallbackStub(String descriptor, int mode) {
        this.mode = mode;
        // Mode 1 always binds the app update callback descriptor; other modes use the given one.
        if (mode != 1) {
            attachInterface(this, descriptor);
            return;
        }
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions and
                // go to Binder first; any that Binder does not handle still reach
                // handleTransaction.
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, parcel2, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, parcel, parcel2);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, parcel, parcel2, flags)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, parcel, parcel2);
        }
    }
}
