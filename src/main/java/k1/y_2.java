/*
 * Wraps one NavController and forwards both calls to it.
 */
package k1;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** A NavController: m() navigates, n() goes up to the screen that opened this one. */
public class y_2 {
    public final NavController controller;

    public y_2(NavController controller) {
        this.controller = controller;
    }

    public final void m(NavDirections directions) {
        // Throws IllegalArgumentException when the current destination has no such action.
        controller.navigate(directions);
    }

    /**
     * Returns false when there is no screen to go up to.
     */
    public final boolean n() {
        return controller.navigateUp();
    }
}
