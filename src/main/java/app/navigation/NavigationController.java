/*
 * Hands the NavController to the k1.y_2 superclass and exposes its inherited m and n under the
 * names navigate and navigateUp.
 */
package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** A NavController under the detection helpers' names for navigate and navigateUp. */
public final class NavigationController extends k1.y_2 {
    public NavigationController(NavController controller) {
        super(controller);
    }

    public void navigate(NavDirections directions) {
        m(directions);
    }

    public boolean navigateUp() {
        return n();
    }
}
