/*
 * Client-side proxy that writes a request into a Parcel and sends it to the remote binder.
 */
package integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityService, IInterface {
    public final IBinder remote;

    public IntegrityServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int flags = ServiceConstants.defaultFlags;
	    // The leading 1 marks the following Bundle as present, which is how a non-null parcelable
	    // is written.
	    data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The callback must itself be an IBinder, such as an IntegrityCallbackStub subclass;
        // otherwise this cast throws.
        data.writeStrongBinder((IBinder) callback);
	    try {
		    // Transaction code 2 goes with flag 1, FLAG_ONEWAY, and a null reply, so the call
		    // returns without waiting and the result arrives only through the callback.
		    this.remote.transact(2, data, null, 1);
	    } finally {
		    // Recycling in finally returns the Parcel to the pool even when transact throws.
		    data.recycle();
	    }
    }
}
