/*
 * Binder interface through which a result arrives as a Bundle.
 */
package integrity;

import android.os.Bundle;
import android.os.IInterface;

public interface IntegrityCallback extends IInterface {
    void onResult(Bundle bundle);
}
