/*
 * Binder interface that sends a request Bundle; the answer comes back through the given
 * IntegrityCallback.
 */
package integrity;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IntegrityService extends IInterface {
    void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException;
}
