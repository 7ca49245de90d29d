// Stand-in for the app store's integrity service (the store is not here): the binder that its
// service hands to the client. A token request is answered at once, through the request's
// callback, with a token that carries the request's nonce.
package integrity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class StoreIntegrityService extends IntegrityServiceStub {
    public static final String DESCRIPTOR = "com.google.android.play.core.integrity.protocol.IIntegrityService";
    public static final String CALLBACK = "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback";

    public StoreIntegrityService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean handleTransaction(int code, Parcel payload, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        Bundle request = payload.readInt() != 0 ? Bundle.CREATOR.createFromParcel(payload) : new Bundle();
        IBinder callback = payload.readStrongBinder();
        requestIntegrityToken(request, (IntegrityCallback) callback.queryLocalInterface(CALLBACK));
        return true;
    }

    @Override
    public void requestIntegrityToken(Bundle request, IntegrityCallback callback) {
        Bundle answer = new Bundle();
        answer.putString("token", "integrity-token." + request.getString("nonce"));
        callback.onResult(answer);
    }
}
