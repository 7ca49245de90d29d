/*
 * updateComponent is a process-wide static slot that stays null until some code assigns it.
 * findNavController wraps the fragment's NavController in a new NavigationController on each call.
 */
package appupdate;

import androidx.appcompat.widget.h4_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationController;

/** The shared app-update component, and findNavController for the sign-in screen. */
public final class FragmentNavigation {
    public static h4_2 updateComponent;

    private FragmentNavigation() {
    }

    public static NavigationController findNavController(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }
}
