/*
 * The receiving side of a Binder callback. The constructor registers this object under the
 * IIntegrityServiceCallback descriptor. onTransact checks the interface token on application
 * codes, lets Binder answer the system codes it knows, and passes everything else to the
 * subclass's handleTransaction.
 */
package integrity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends Binder implements IInterface {
    public IntegrityCallbackStub() {
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    /**
     * Subclasses decode the payload here; the returned value becomes the result of onTransact.
     */
    public abstract boolean handleTransaction(int i, Parcel payload, Parcel reply, int flags);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel payload, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        if (code <= 0xFFFFFF) {
            // enforceInterface throws a SecurityException when the caller wrote a different
            // descriptor, so handleTransaction only sees matching requests.
            payload.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(code, payload, reply, flags)) {
            return true;
        }
        return this.handleTransaction(code, payload, reply, flags);
    }
}
