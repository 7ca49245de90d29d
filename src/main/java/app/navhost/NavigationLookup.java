/*
 * Each call wraps the NavController found for the fragment in a new NavigationController;
 * NavHostFragment.findNavController throws when the fragment has no navigation host above it.
 */
package app.navhost;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.NavigationController;

/** NavHostFragment.findNavController under the detection helpers' name. */
public final class NavigationLookup {
    private NavigationLookup() {
    }

    public static NavigationController findNavigationController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }
}
