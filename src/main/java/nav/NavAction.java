/*
 * Implementers write only toBundle, and each call to NavDirections' getArguments is answered by
 * calling it.
 */
package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** NavDirections whose arguments the app writes as toBundle(). */
public interface NavAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
