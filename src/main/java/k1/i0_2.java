/*
 * Implementers supply b() and a(); the default NavDirections methods forward to them, so
 * Navigation reads the app's short names.
 */
package k1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** NavDirections, whose action id the app writes as b() and arguments as a(). */
public interface i0_2 extends NavDirections {
    int b();

    Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
